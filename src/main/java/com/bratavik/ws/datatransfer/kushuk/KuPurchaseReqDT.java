/*
 * Carries the inputs of a purchase (voucher id, token, branch, account, value and price amounts,
 * product, mobile number, OTP type, service and company codes) on top of the request fields
 * inherited from RequestCommonDT. The class has no Jackson annotations, so any JSON mapping uses
 * the default bean names of its getters and setters. Amounts are held as text and nothing here
 * parses or checks them.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class KuPurchaseReqDT  extends RequestCommonDT {
	
	private static final long serialVersionUID = 1L;
	/**
	 * An Integer rather than an int, so an unset voucher id stays null instead of becoming 0.
	 */
	private Integer voucherId;
	private String tokenId;
	private String branchCode;
	private String accountNo;
	/**
	 * valueAmount and priceAmount are plain strings, so their number format is whatever the caller
	 * supplies.
	 */
	private String valueAmount;
	private String priceAmount;
	private String compDesc;
	private String productId;
	private String mobileNum;
	private String otpType;
	
	private String serviceType;
	private String compCode;

	/**
	 * Leaves every field null; callers fill the request through the setters.
	 */
	public KuPurchaseReqDT() {
		super();
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getPriceAmount() {
		return priceAmount;
	}

	public String getProductId() {
		return productId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTokenId() {
		return tokenId;
	}

	public String getValueAmount() {
		return valueAmount;
	}

	public Integer getVoucherId() {
		return voucherId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setPriceAmount(String priceAmount) {
		this.priceAmount = priceAmount;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public void setValueAmount(String valueAmount) {
		this.valueAmount = valueAmount;
	}

	public void setVoucherId(Integer voucherId) {
		this.voucherId = voucherId;
	}

	@Override
	public String toString() {
		// Prints the token, the inherited password and the OTP pass as fixed text instead of their
		// values, while every other field is shown, many of them twice (once by field and once by
		// getter), followed by the inherited getters and the parent's toString. Any new field that
		// must stay out of logs has to be masked here in the same way, because this method writes
		// each value out as given.
		return "KuPurchaseReqDT [voucherId=" + voucherId + ", tokenId=" + "XXXXXXX" + ", branchCode=" + branchCode
				+ ", accountNo=" + accountNo + ", valueAmount=" + valueAmount + ", priceAmount=" + priceAmount
				+ ", compDesc=" + compDesc + ", productId=" + productId + ", mobileNum=" + mobileNum + ", otpType="
				+ otpType + ", getProductId()=" + getProductId() + ", getVoucherId()=" + getVoucherId()
				+ ", getTokenId()=" +"XXXXXXX"+ ", getAccountNo()=" + getAccountNo() + ", getValueAmount()=" + getValueAmount()
				+ ", getMobileNum()=" + getMobileNum() + ", getCompCode()=" + getCompCode() + ", getBranchCode()="
				+ getBranchCode() + ", getPriceAmount()=" + getPriceAmount() + ", getOtpType()=" + getOtpType()
				+ ", getCompDesc()=" + getCompDesc() + ", getServiceType()=" + getServiceType() + ", getChannelId()="
				+ getChannelId() + ", getUserName()=" + getUserName() + ", getPassword()=" + "XXXXXXX"
				+ ", getSerialDevice()=" + getSerialDevice() + ", getBrand()=" + getBrand() + ", getClientId()="
				+ getClientId() + ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()="
				+ getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease()
				+ ", getModel()=" + getModel() + ", getHashValue()=" + getHashValue() + ", getDeviceNotifyId()="
				+ getDeviceNotifyId() + ", getFunctionName()=" + getFunctionName() + ", getOtpPass()=" +"ABCD"+ ", toString()="
				+ super.toString() + "]";
	}

	
}
