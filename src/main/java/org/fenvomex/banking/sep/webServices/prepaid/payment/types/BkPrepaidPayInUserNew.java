/*
 * Holds the fields of a prepaid payment request as a plain bean built on RequestCommonDT, with
 * getters and setters and no logic. It has no JAXB annotations, so it is not the type the SOAP
 * port binds; that is BkPrepaidPayRequestUser. Amounts are BigDecimal, while codes, flags, dates
 * and identifiers are all kept as strings.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

public class BkPrepaidPayInUserNew extends RequestCommonDT {

	/**
	 * If instances are serialized, Java uses this fixed value rather than one computed from the
	 * class layout.
	 */
	private static final long serialVersionUID = 1L;

	private String billerCode;
	private String tokenKey;
	private String ebppsTrx;
	private String serviceType;
	private String serviceTypeDesc;
	private String billingNo;
	/**
	 * Dates are kept as raw strings; no format is parsed or checked here.
	 */
	private String processDate;
	private String transPassword;
	private String accountNum;
	private String currency;
	/**
	 * Capitalised, unlike the other fields. Bean tools still see the property as feesAmt, because
	 * introspection goes by the getFeesAmt and setFeesAmt names, not the field name.
	 */
	private BigDecimal FeesAmt;
	private String pmtStatus;
	private String billFlag;
	private String denomination;
	private String denoFlag;
	/**
	 * Amounts use BigDecimal so a value such as 1500.25 keeps its exact digits and scale instead
	 * of a binary approximation.
	 */
	private BigDecimal dueAmt;
	private BigDecimal paidAmt;
	private String paymentType;
	private String billNo;
	private String stmtDate;
	private String accessChannel;
	private String paymentMethod;
	private String bankTrxId;
	private String branchCode;

	/**
	 * Accessors return the stored reference directly, so any property that was never set comes
	 * back as null.
	 */
	public String getAccessChannel() {
		return accessChannel;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public String getBankTrxId() {
		return bankTrxId;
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

	public String getCurrency() {
		return currency;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomination() {
		return denomination;
	}

	public BigDecimal getDueAmt() {
		return dueAmt;
	}

	public String getEbppsTrx() {
		return ebppsTrx;
	}

	public BigDecimal getFeesAmt() {
		return FeesAmt;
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

	public String getStmtDate() {
		return stmtDate;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public String getTransPassword() {
		return transPassword;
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

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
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

	/**
	 * No this prefix is needed: the parameter is feesAmt and the field is FeesAmt, and since Java
	 * names are case-sensitive they do not clash.
	 */
	public void setFeesAmt(BigDecimal feesAmt) {
		FeesAmt = feesAmt;
	}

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

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

}
