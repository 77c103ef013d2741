/*
 * Carries a bill payment request as strings on top of RequestCommonDT: biller and service fields,
 * billing, account and mobile numbers, amounts, flags, models and an otpType. Most getters return
 * the field as stored. getConnModel, getProjectModel, getDueAmount, getFeesAmount and
 * getServiceName instead replace a null field with an empty string and store it. getOtpType
 * restores "2" when the field is null or empty. Because these getters write to their fields,
 * toString, which reads fields directly, can show null before such a getter has run and an empty
 * string after.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class PayBillsConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String accountNum;
	private String mobileNum;
	private String paidAmount;
	private String denomValue;
	private String denoFlag;
	private String billFlag;
	private String connModel;
	private String projectModel;
	/**
	 * Starts as "2", but setOtpType can still store null or ""; getOtpType then puts "2" back.
	 * Example: setOtpType("") followed by getOtpType() returns "2" and leaves the field holding
	 * "2".
	 */
	private String otpType = "2";
	private String dueAmount;
	private String feesAmount;
	
	/**
	 * Capitalised field name; its setter assigns it without this. because the parameter name
	 * differs in case.
	 */
	private String ServiceName;
	
	public String getAccountNum() {
		return accountNum;
	}

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getConnModel() {
		// First call on a null field stores a new empty String, so later getter calls and toString
		// see "" rather than null.
		if (connModel == null) {
			connModel = new String();
		}
		return connModel;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public String getDueAmount() {
		// Same lazy empty default as getConnModel, so setDueAmount(null) is replaced by "" on the
		// next get.
		if(dueAmount == null)
			dueAmount = new String();
		return dueAmount;
	}

	public String getFeesAmount() {
		if(feesAmount == null)
			feesAmount = new String();
		return feesAmount;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getOtpType() {
		// Tests null before calling equals so a null field does not throw; a value of only spaces,
		// such as " ", is not empty and is returned unchanged.
		if (otpType == null || otpType.equals("")) {
			otpType = "2";
		}
		return otpType;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getProjectModel() {
		if (projectModel == null) {
			projectModel = new String();
		}
		return projectModel;
	}

	public String getServiceName() {
		// Same empty default, so callers never receive null from this getter.
		if(ServiceName == null)
			ServiceName = new String();
		return ServiceName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	/**
	 * Accepts any value, including null or ""; the "2" default is restored by getOtpType, not
	 * here.
	 */
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Reads fields directly, so the empty-string defaults appear only after the matching
		// getters were called, and otpType prints whatever setOtpType last stored.
		return "PayBillsConfReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", serviceType="
				+ serviceType + ", billingNo=" + billingNo + ", accountNum=" + accountNum + ", mobileNum=" + mobileNum
				+ ", paidAmount=" + paidAmount + ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", billFlag="
				+ billFlag + ", connModel=" + connModel + ", projectModel=" + projectModel + ", otpType=" + otpType
				+ ", dueAmount=" + dueAmount + ", feesAmount=" + feesAmount + ", ServiceName=" + ServiceName
				+ ", toString()=" + super.toString() + "]";
	}
}
