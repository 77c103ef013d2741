/*
 * Holds the data of a single bill payment on top of the common request fields of RequestCommonDT:
 * account and branch, biller and bill identifiers, due, paid and fee amounts, currency, the
 * bankTrxId and ebppsTrx references, status and payment method. The accessors store and return
 * values as given, with no checks or defaults, so any field that is not set stays null. toString
 * prints the fields after a fixed label and then nests the parent's own toString output.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

public class InsertPayBillsSYReqDT extends RequestCommonDT {

	/**
	 * Fixed identifier for Java serialization; serialized instances stay readable across builds
	 * only while this value and the field layout stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identifiers and codes are all free-form Strings, and none is trimmed or checked for length
	 * or format.
	 */
	private String tokenKey;
	private String branchCode;
	private String accountNum;
	private String billerCode;
	private String projectModel;
	private String billingNo;
	private String serviceType;
	private String serviceDesc;
	private String billNo;
	/**
	 * Kept as a String, unlike the three amounts below, so it passes through without any numeric
	 * handling.
	 */
	private String denomValue;
	private String denoFlag;
	private String billFlag;
	/**
	 * The amounts use BigDecimal, so decimal values keep their exact digits and scale; toString
	 * prints them in BigDecimal form, so a paid amount of 10.50 appears as paidAmount=10.50, not
	 * 10.5.
	 */
	private BigDecimal dueAmount;
	private BigDecimal paidAmount;
	private BigDecimal feesAmount;
	private String currCode;
	private String bankTrxId;
	private String ebppsTrx;
	/**
	 * Dates are plain Strings, and no format is parsed or checked here.
	 */
	private String stmtDate;
	private String pmtStatus;
	private String chanld;
	private String payMethod;
	private String payType;
	private String serialNumber;
	private String validationCode;
	private String phone;
	private String refNum;

	/**
	 * The accessors below hold no logic. Setting a BigDecimal shares the caller's instance, but
	 * BigDecimal is immutable, so the stored amount cannot change afterwards.
	 */
	public String getAccountNum() {
		return accountNum;
	}

	public String getBankTrxId() {
		return bankTrxId;
	}

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillNo() {
		return billNo;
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

	public String getChanld() {
		return chanld;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public BigDecimal getDueAmount() {
		return dueAmount;
	}

	public String getEbppsTrx() {
		return ebppsTrx;
	}

	public BigDecimal getFeesAmount() {
		return feesAmount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getPayType() {
		return payType;
	}

	public String getPhone() {
		return phone;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getProjectModel() {
		return projectModel;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getStmtDate() {
		return stmtDate;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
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

	public void setChanld(String chanld) {
		this.chanld = chanld;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setEbppsTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}

	public void setFeesAmount(BigDecimal feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// Null fields print as null and amounts print in BigDecimal form. The parent's fields come
		// last, nested under toString()=. This text includes tokenKey and validationCode as plain
		// values.
		return "PayBillsSYReqDT [tokenKey=" + tokenKey + ", branchCode=" + branchCode + ", accountNum=" + accountNum
				+ ", billerCode=" + billerCode + ", projectModel=" + projectModel + ", billingNo=" + billingNo
				+ ", serviceType=" + serviceType + ", serviceDesc=" + serviceDesc + ", billNo=" + billNo
				+ ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", billFlag=" + billFlag + ", dueAmount="
				+ dueAmount + ", paidAmount=" + paidAmount + ", feesAmount=" + feesAmount + ", currCode=" + currCode
				+ ", bankTrxId=" + bankTrxId + ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate + ", pmtStatus="
				+ pmtStatus + ", chanld=" + chanld + ", payMethod=" + payMethod + ", payType=" + payType
				+ ", serialNumber=" + serialNumber + ", validationCode=" + validationCode + ", phone=" + phone
				+ ", toString()=" + super.toString() + "]";
	}

}
