/*
 * Request bean of eighteen string fields over RequestCommonDT; every value, amounts included, is
 * stored as given, with no parsing, validation or cross-field checks. Several names match fields
 * elsewhere: dueAmount, feesAmount and validationCode in PayBillsConfRespDT, inqRefNo in
 * BillInquiryRespDT, and billerCode, branchCode, connModel and serviceType in BillInquiryReqDT.
 * Nothing here enforces that related values are set together.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

/**
 * Pays a confirmed bill.
 */
public class PayBillsSuccReqDT extends RequestCommonDT {

	/**
	 * serialVersionUID is fixed at 1, so serialized instances stay readable after compatible
	 * changes such as added fields.
	 */
	private static final long serialVersionUID = 1L;
	private String accountNum;
	private String billFlag;
	private String billNo;
	private String billingNo;
	/**
	 * denoFlag and billFlag are separate free strings; nothing here ties either flag to whether
	 * denomValue or billNo is set.
	 */
	private String denoFlag;
	/**
	 * The due, fees and paid amounts are strings, so any sum or comparison between them must be
	 * done by the caller after parsing.
	 */
	private String dueAmount;
	private String feesAmount;
	private String paidAmount;
	private String serviceType;
	private String billerCode;
	private String branchCode;
	private String connModel;
	private String denomValue;
	private String inqRefNo;
	private String projectModel;
	/**
	 * serviceTypeDesc is independent of serviceType; setting one never fills the other.
	 */
	private String serviceTypeDesc;
	private String transPassword;
	private String validationCode;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillNo() {
		return billNo;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getConnModel() {
		return connModel;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public String getProjectModel() {
		return projectModel;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}
}
