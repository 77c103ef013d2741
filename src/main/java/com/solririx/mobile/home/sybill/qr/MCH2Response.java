/*
 * Carries eleven String values read from a JSON reply, as a Gson-mapped object extending
 * ResponseCommonDT. Gson fills each field from the key named in its @SerializedName, and callers
 * read the results through the getters. Amounts, cxrRate and the out* values stay exactly as
 * received, so any parsing or formatting is the reader's job. A key absent from the JSON leaves
 * its field null.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class MCH2Response extends ResponseCommonDT {

    /**
     * Eight of these keys, billAmount through outTotDebAmt, are the same ones MCHResponse maps, so
     * a change to a shared key usually has to be made in both classes.
     */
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

    /**
     * The key is eqvBillAmt while the tip counterpart is eqvTipAmount; each annotation must match
     * its JSON key letter for letter, or Gson leaves the field null.
     */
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
     * outBankDate, outTraDate and outTraSeq have no counterpart in MCHResponse, which carries
     * otpFlag instead.
     */
    @SerializedName("outBankDate")
    @Expose
    private String outBankDate;

    @SerializedName("outTraDate")
    @Expose
    private String outTraDate;

    @SerializedName("outTraSeq")
    @Expose
    private String outTraSeq;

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

    public String getOutBankDate() {
        return outBankDate;
    }

    public String getOutTotDebAmt() {
        return outTotDebAmt;
    }

    public String getOutTraDate() {
        return outTraDate;
    }

    public String getOutTraSeq() {
        return outTraSeq;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public String getToCurDesc() {
        return toCurDesc;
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

    public void setOutBankDate(String outBankDate) {
        this.outBankDate = outBankDate;
    }

    public void setOutTotDebAmt(String outTotDebAmt) {
        this.outTotDebAmt = outTotDebAmt;
    }

    public void setOutTraDate(String outTraDate) {
        this.outTraDate = outTraDate;
    }

    public void setOutTraSeq(String outTraSeq) {
        this.outTraSeq = outTraSeq;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setToCurDesc(String toCurDesc) {
        this.toCurDesc = toCurDesc;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order for logging; null values print as null.
        return "MCH2Response [billAmount=" + billAmount + ", tipAmount=" + tipAmount + ", frmCurDesc=" + frmCurDesc
                + ", toCurDesc=" + toCurDesc + ", cxrRate=" + cxrRate + ", eqvBillAmt=" + eqvBillAmt
                + ", eqvTipAmount=" + eqvTipAmount + ", outTotDebAmt=" + outTotDebAmt + ", outBankDate="
                + outBankDate + ", outTraDate=" + outTraDate + ", outTraSeq=" + outTraSeq + "]";
    }

}
