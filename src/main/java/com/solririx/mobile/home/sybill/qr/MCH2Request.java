/*
 * Holds seven String values (groupId, subGroupNum, billAmount, tipAmount, billNum, fromAcct,
 * toAcct) as a Gson-mapped object extending RequestCommonDT. Each field is bound to a JSON key by
 * @SerializedName and set and read only through plain accessors. Nothing here parses, rounds or
 * validates a value.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.RequestCommonDT;

public class MCH2Request extends RequestCommonDT {

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("subGroupNum")
    @Expose
    private String subGroupNum;

    /**
     * Amounts are kept as text, so a value set as "12.50" is sent as "12.50" with no number
     * formatting.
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
        // Builds a one-line debug string from all seven fields; unset fields print as null.
        return "MCHRequest [groupId=" + groupId + ", subGroupNum=" + subGroupNum + ", billAmount=" + billAmount
                + ", tipAmount=" + tipAmount + ", billNum=" + billNum + ", fromAcct=" + fromAcct + ", toAcct="
                + toAcct + "]";
    }

}
