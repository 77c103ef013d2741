/*
 * Carries a JSON reply with eight String values and the boolean otpFlag, as a Gson-mapped object
 * extending ResponseCommonDT. Gson fills each field from the key in its @SerializedName and
 * callers read them through getters. Text values stay as received with no parsing.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class MCHResponse extends ResponseCommonDT {

    @SerializedName("billAmount")
    @Expose
    private String billAmount;

    @SerializedName("tipAmount")
    @Expose
    private String tipAmount;

    @SerializedName("frmCurDesc")
    @Expose
    private String frmCurDesc;

    @SerializedName("toCurDesc")
    @Expose
    private String toCurDesc;

    @SerializedName("cxrRate")
    @Expose
    private String cxrRate;

    @SerializedName("eqvBillAmt")
    @Expose
    private String eqvBillAmt;

    @SerializedName("eqvTipAmount")
    @Expose
    private String eqvTipAmount;

    @SerializedName("outTotDebAmt")
    @Expose
    private String outTotDebAmt;

    /**
     * A primitive boolean, so a missing or null otpFlag key leaves it false; a reader cannot tell
     * an absent key from an explicit false.
     */
    @SerializedName("otpFlag")
    @Expose
    private boolean otpFlag;

    public String getBillAmount() {
        return billAmount;
    }

    public String getCxrRate() {
        return cxrRate;
    }

    public String getEqvBillAmt() {
        return eqvBillAmt;
    }

    public String getEqvTipAmount() {
        return eqvTipAmount;
    }

    public String getFrmCurDesc() {
        return frmCurDesc;
    }

    public String getOutTotDebAmt() {
        return outTotDebAmt;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public String getToCurDesc() {
        return toCurDesc;
    }

    public boolean isOtpFlag() {
        return otpFlag;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCxrRate(String cxrRate) {
        this.cxrRate = cxrRate;
    }

    public void setEqvBillAmt(String eqvBillAmt) {
        this.eqvBillAmt = eqvBillAmt;
    }

    public void setEqvTipAmount(String eqvTipAmount) {
        this.eqvTipAmount = eqvTipAmount;
    }

    public void setFrmCurDesc(String frmCurDesc) {
        this.frmCurDesc = frmCurDesc;
    }

    public void setOtpFlag(boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    public void setOutTotDebAmt(String outTotDebAmt) {
        this.outTotDebAmt = outTotDebAmt;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setToCurDesc(String toCurDesc) {
        this.toCurDesc = toCurDesc;
    }

    @Override
    public String toString() {
        // Builds a debug string of the eight String fields in declaration order; nulls print as
        // null.
        return "MCHResponse [billAmount=" + billAmount + ", tipAmount=" + tipAmount + ", frmCurDesc=" + frmCurDesc
                + ", toCurDesc=" + toCurDesc + ", cxrRate=" + cxrRate + ", eqvBillAmt=" + eqvBillAmt
                + ", eqvTipAmount=" + eqvTipAmount + ", outTotDebAmt=" + outTotDebAmt + "]";
    }

}
