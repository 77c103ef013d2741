/*
 * Holds the seven String request values also found in MCH2Request plus otpType, as a Gson-mapped
 * object extending RequestCommonDT. Each field is tied to a JSON key by @SerializedName, marked
 * @Expose, and set and read through plain accessors with no checks or conversion.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.RequestCommonDT;

public class MCHRequest extends RequestCommonDT {

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("subGroupNum")
    @Expose
    private String subGroupNum;

    /**
     * Amounts are Strings, so the text set by the caller goes out unchanged; no numeric range or
     * format is enforced here.
     */
    @SerializedName("billAmount")
    @Expose
    private String billAmount;

    @SerializedName("tipAmount")
    @Expose
    private String tipAmount;

    @SerializedName("billNum")
    @Expose
    private String billNum;

    @SerializedName("fromAcct")
    @Expose
    private String fromAcct;

    @SerializedName("toAcct")
    @Expose
    private String toAcct;

    /**
     * The only key this request has beyond MCH2Request. Left unset it stays null, and Gson omits
     * null fields from its output unless serializeNulls is enabled.
     */
    @SerializedName("otpType")
    @Expose
    private String otpType;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillNum() {
        return billNum;
    }

    public String getFromAcct() {
        return fromAcct;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOtpType() {
        return otpType;
    }

    public String getSubGroupNum() {
        return subGroupNum;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public String getToAcct() {
        return toAcct;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public void setFromAcct(String fromAcct) {
        this.fromAcct = fromAcct;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setSubGroupNum(String subGroupNum) {
        this.subGroupNum = subGroupNum;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setToAcct(String toAcct) {
        this.toAcct = toAcct;
    }

    @Override
    public String toString() {
        return "MCHRequest [groupId=" + groupId + ", subGroupNum=" + subGroupNum + ", billAmount=" + billAmount
                + ", tipAmount=" + tipAmount + ", billNum=" + billNum + ", fromAcct=" + fromAcct + ", toAcct="
                + toAcct + "]";
    }

}
