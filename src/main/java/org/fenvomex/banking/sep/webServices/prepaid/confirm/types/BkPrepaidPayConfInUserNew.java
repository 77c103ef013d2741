/*
 * Carries the data of a prepaid payment confirmation in a plain bean with no JAXB annotations:
 * branch, biller, billing and token identifiers, amounts as BigDecimal, dates and statuses as
 * strings, and channel, method and account details. It extends RequestCommonDT and adds only
 * fields, accessors and a toString that appends the inherited toString. Nothing here checks or
 * converts values; each setter stores what it is given, including null.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

public class BkPrepaidPayConfInUserNew extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	  
	private String branchCode;
	
	private String tokenKey;
	 
	private String billerCode;
	 
	private String billingNo;
	private String serviceType;
	private String denomination;
	private String bankTrxId;
	
	private String ebppsTrx;
	/**
	 * Both dates are plain strings, so their format is set by whoever fills them; nothing here
	 * parses or compares them.
	 */
	private String stmtDate;
	private String pmtStatus;
	/**
	 * BigDecimal keeps scale exactly, so 10.50 stays 10.50; dueAmt, paidAmt and feesAmt are not
	 * linked by any calculation in this class.
	 */
	private BigDecimal dueAmt;
	private BigDecimal paidAmt;
	private String processDate;

	private String billNo;

	private String accessChannel;

	private String paymentMethod;

	private String paymentType;

	private String accountNum;
	
	private String transPassword;
	
	private String billFlag;

	private String currency;
	
	private String denoFlag;
	
	private String serviceTypeDesc;
	
	private BigDecimal feesAmt;

	public String getAccessChannel() {
		return accessChannel;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public String getBankTrxId() {
		return bankTrxId;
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

	public String getCurrency() {
		return currency;
	}

	public String getDenomination() {
		return denomination;
	}

	/**
	 * Returns the stored reference; BigDecimal is immutable, so a caller cannot change the amount
	 * through it.
	 */
	public BigDecimal getDueAmt() {
		return dueAmt;
	}

	public String getEbppsTrx() {
		return ebppsTrx;
	}

	public BigDecimal getFeesAmt() {
		return feesAmt;
	}

	public BigDecimal getPaidAmt() {
		return paidAmt;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getProcessDate() {
		return processDate;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getStmtDate() {
		return stmtDate;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setAccessChannel(String accessChannel) {
		this.accessChannel = accessChannel;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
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

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}

	public void setDueAmt(BigDecimal dueAmt) {
		this.dueAmt = dueAmt;
	}

	public void setEbppsTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}

	public void setFeesAmt(BigDecimal feesAmt) {
		this.feesAmt = feesAmt;
	}

	/**
	 * No check against dueAmt: a paid amount above, below or equal to the due amount, or null, is
	 * stored as given.
	 */
	public void setPaidAmt(BigDecimal paidAmt) {
		this.paidAmt = paidAmt;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	/**
	 * Lists 17 of the 24 fields in a fixed order; billNo, accountNum, transPassword, billFlag,
	 * denoFlag, serviceTypeDesc and feesAmt are left out. Nulls print as "null", and amounts print
	 * through BigDecimal.toString, which can use exponent form, e.g. unscaled 1 with scale -3
	 * prints as 1E+3.
	 */
	@Override
	public String toString() {
		return "BkPrepaidPayConfInUserNew [branchCode=" + branchCode + ", tokenKey=" + tokenKey + ", billerCode="
				+ billerCode + ", billingNo=" + billingNo + ", serviceType=" + serviceType + ", denomination="
				+ denomination + ", bankTrxId=" + bankTrxId + ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate
				+ ", pmtStatus=" + pmtStatus + ", dueAmt=" + dueAmt + ", paidAmt=" + paidAmt + ", processDate="
				+ processDate + ", accessChannel=" + accessChannel + ", paymentMethod=" + paymentMethod
				+ ", paymentType=" + paymentType + ", currency=" + currency + ", toString()=" + super.toString() + "]";
	}

}
