/*
 * Carries one bill record as a serializable bean. Every value, amounts and dates included, is kept
 * as a String with no parsing or checking, and the boolean allowPart defaults to false. Eighteen
 * fields are public, so they can be read or written directly as well as through the accessors; the
 * rest are reachable only through the accessors. Getters and setters pass the reference straight
 * through, so null goes in and comes out unchanged, and toString renders every field.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcBill implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream; changing it makes previously
	 * serialized instances fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Callers may assign these public fields directly and bypass the setters. Because the setters
	 * only assign, both routes leave the object in the same state.
	 */
	public String billNo;
	public String billStatus;
	public String billType;
	/**
	 * Amounts are text: a value such as "12.500" is stored exactly as given. There is no numeric
	 * check, rounding or currency handling here, so any arithmetic must parse the value first.
	 */
	public String dueAmount;
	public String feesAmt;
	/**
	 * Dates are plain strings as well. No format is enforced, so comparing two of them is only a
	 * textual comparison.
	 */
	public String issueDate;
	public String dueDate;
	public String serviceType;
	public String serviceTypeDesc;
	public String feesOnBiller;
	/**
	 * lower and upper are stored independently; nothing here parses either one or checks one
	 * against the other.
	 */
	public String lower;
	public String upper;
	public String billerDesc;
	public String billingNo;
	public String nickName;
	public String paidAmount;
	public String billerCode;
	public String inqRefNo;
	/**
	 * Because this is a primitive, an instance that was never set reports false from isAllowPart
	 * rather than null.
	 */
	private boolean allowPart;

	/**
	 * The remaining fields are private and reachable only through the accessors below, though
	 * toString still prints them.
	 */
	private String senderEName;
	private String senderAName;
	private String senderNation;
	private String senderIDType;
	private String senderID;
	private String benEName;
	private String benAName;
	private String benNation;
	private String transferReason;
	private String receivingCountry;
	private String custName;
	private String freeText;

	/**
	 * Leaves every String null and allowPart false; the bean is filled afterwards through the
	 * setters or the public fields.
	 */
	public MyWcBill() {
	}

	public String getBenAName() {
		return benAName;
	}

	public String getBenEName() {
		return benEName;
	}

	public String getBenNation() {
		return benNation;
	}

	/**
	 * Getters in this class return the field unchanged, null included. This differs from the
	 * null-to-empty getters in RequestCommonDT and LoginRespDT.
	 */
	public String getBillNo() {
		return billNo;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public String getBillType() {
		return billType;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getCustName() {
		return custName;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getFeesAmt() {
		return feesAmt;
	}

	public String getFeesOnBiller() {
		return feesOnBiller;
	}

	public String getFreeText() {
		return freeText;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public String getLower() {
		return lower;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getReceivingCountry() {
		return receivingCountry;
	}

	public String getSenderAName() {
		return senderAName;
	}

	public String getSenderEName() {
		return senderEName;
	}

	public String getSenderID() {
		return senderID;
	}

	public String getSenderIDType() {
		return senderIDType;
	}

	public String getSenderNation() {
		return senderNation;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getTransferReason() {
		return transferReason;
	}

	public String getUpper() {
		return upper;
	}

	public boolean isAllowPart() {
		return allowPart;
	}

	public void setAllowPart(boolean allowPart) {
		this.allowPart = allowPart;
	}

	public void setBenAName(String benAName) {
		this.benAName = benAName;
	}

	public void setBenEName(String benEName) {
		this.benEName = benEName;
	}

	public void setBenNation(String benNation) {
		this.benNation = benNation;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillerDesc(String billerDesc) {
		this.billerDesc = billerDesc;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setFeesAmt(String feesAmt) {
		this.feesAmt = feesAmt;
	}

	public void setFeesOnBiller(String feesOnBiller) {
		this.feesOnBiller = feesOnBiller;
	}

	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public void setLower(String lower) {
		this.lower = lower;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setReceivingCountry(String receivingCountry) {
		this.receivingCountry = receivingCountry;
	}

	public void setSenderAName(String senderAName) {
		this.senderAName = senderAName;
	}

	public void setSenderEName(String senderEName) {
		this.senderEName = senderEName;
	}

	public void setSenderID(String senderID) {
		this.senderID = senderID;
	}

	public void setSenderIDType(String senderIDType) {
		this.senderIDType = senderIDType;
	}

	public void setSenderNation(String senderNation) {
		this.senderNation = senderNation;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setTransferReason(String transferReason) {
		this.transferReason = transferReason;
	}

	public void setUpper(String upper) {
		this.upper = upper;
	}

	@Override
	public String toString() {
		// Concatenation turns each null field into the text "null". Every field appears, private
		// ones included, in declaration order, with allowPart between inqRefNo and senderEName.
		return "MyWcBill [billNo=" + billNo + ", billStatus=" + billStatus + ", billType=" + billType + ", dueAmount="
				+ dueAmount + ", feesAmt=" + feesAmt + ", issueDate=" + issueDate + ", dueDate=" + dueDate
				+ ", serviceType=" + serviceType + ", serviceTypeDesc=" + serviceTypeDesc + ", feesOnBiller="
				+ feesOnBiller + ", lower=" + lower + ", upper=" + upper + ", billerDesc=" + billerDesc + ", billingNo="
				+ billingNo + ", nickName=" + nickName + ", paidAmount=" + paidAmount + ", billerCode=" + billerCode
				+ ", inqRefNo=" + inqRefNo + ", allowPart=" + allowPart + ", senderEName=" + senderEName
				+ ", senderAName=" + senderAName + ", senderNation=" + senderNation + ", senderIDType=" + senderIDType
				+ ", senderID=" + senderID + ", benEName=" + benEName + ", benAName=" + benAName + ", benNation="
				+ benNation + ", transferReason=" + transferReason + ", receivingCountry=" + receivingCountry
				+ ", custName=" + custName + ", freeText=" + freeText + "]";
	}

}
