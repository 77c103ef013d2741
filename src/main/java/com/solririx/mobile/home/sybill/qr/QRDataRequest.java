/*
 * Request body for a QR payment data call, built on the shared request base type. It carries
 * group, sub-group, bill, tip, source account, destination account and branch values as JSON
 * strings. Callers fill it through the setters before it is serialized, and nothing here checks or
 * converts the values.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.RequestCommonDT;

public class QRDataRequest extends RequestCommonDT {

	/**
	 * JSON keys equal the field names, so a field can be renamed only if its key string stays the
	 * same, or the server no longer sees the value.
	 */
	@Expose
	@SerializedName("groupId")
	private String groupId;
	@Expose
	@SerializedName("subGroupNum")
	private String subGroupNum;
	/**
	 * Amounts are strings, so whatever text the caller sets, decimal separator included, is sent
	 * unchanged.
	 */
	@Expose
	@SerializedName("billAmount")
	private String billAmount;
	@Expose
	@SerializedName("tipAmount")
	private String tipAmount;
	@Expose
	@SerializedName("billNum")
	private String billNum;
	@Expose
	@SerializedName("fromAcct")
	private String fromAcct;
	@Expose
	@SerializedName("toAcct")
	private String toAcct;
	@Expose
	@SerializedName("branchCode")
	private String branchCode;
	public String getBillAmount() {
		return billAmount;
	}
	public String getBillNum() {
		return billNum;
	}
	public String getBranchCode(){
		return  branchCode;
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
	public void setBranchCode(String branchCode){
		this.branchCode=branchCode;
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
}
