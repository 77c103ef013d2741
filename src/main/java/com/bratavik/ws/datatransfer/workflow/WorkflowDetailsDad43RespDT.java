/*
 * Extends WorkflowCommonDadRespDT with twenty-three String fields for a debit and credit account
 * pair, a payment schedule, limits and their descriptions. Every getter returns its field
 * unchanged and every setter overwrites it, with no parsing, trimming or validation, so amounts
 * and dates stay in whatever text form the filling code chose. An unset field reads as null, and a
 * setter called twice keeps only the second value. No method reads another field, so the setters
 * can be called in any order.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad43.
 */
public class WorkflowDetailsDad43RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Java serialization compares this value when reading an instance back, so changing it makes
	 * instances written under the old value fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	/**
	 * Paired with debAcct below, but the two are independent: nothing here checks that they differ
	 * or that either agrees with its IbanBban field.
	 */
	private String creAcct;
	private String creIbanBban;
	private String curDesc;
	private String currencyCode;
	private String customerNo;
	private String debAcct;
	private String debIbanBban;
	private String drCrRemarks;
	/**
	 * Held as text, so a value such as "1,250.00" is returned exactly as set; nothing compares it
	 * with totAmt or converts it to a number.
	 */
	private String firstPayAmt;
	/**
	 * The first, second and last dates are separate Strings with no ordering checked between them,
	 * so a last date earlier than the first passes through unchanged.
	 */
	private String firstPayDate;
	private String insType;
	private String insTypeDesc;
	private String lastPayDate;
	private String ledCode;
	private String payFreqDesc;
	private String payType;
	private String payTypeDesc;
	private String remarks;
	private String secPayDate;
	private String subAcctCode;
	private String totAmt;
	private String uppLowLmt;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreAcct() {
		return creAcct;
	}

	public String getCreIbanBban() {
		return creIbanBban;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDebAcct() {
		return debAcct;
	}

	public String getDebIbanBban() {
		return debIbanBban;
	}

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getFirstPayAmt() {
		return firstPayAmt;
	}

	public String getFirstPayDate() {
		return firstPayDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getInsTypeDesc() {
		return insTypeDesc;
	}

	public String getLastPayDate() {
		return lastPayDate;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getPayFreqDesc() {
		return payFreqDesc;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecPayDate() {
		return secPayDate;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTotAmt() {
		return totAmt;
	}

	public String getUppLowLmt() {
		return uppLowLmt;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreAcct(String creAcct) {
		this.creAcct = creAcct;
	}

	public void setCreIbanBban(String creIbanBban) {
		this.creIbanBban = creIbanBban;
	}

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDebAcct(String debAcct) {
		this.debAcct = debAcct;
	}

	public void setDebIbanBban(String debIbanBban) {
		this.debIbanBban = debIbanBban;
	}

	public void setDrCrRemarks(String drCrRemarks) {
		this.drCrRemarks = drCrRemarks;
	}

	public void setFirstPayAmt(String firstPayAmt) {
		this.firstPayAmt = firstPayAmt;
	}

	public void setFirstPayDate(String firstPayDate) {
		this.firstPayDate = firstPayDate;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setInsTypeDesc(String insTypeDesc) {
		this.insTypeDesc = insTypeDesc;
	}

	public void setLastPayDate(String lastPayDate) {
		this.lastPayDate = lastPayDate;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setPayFreqDesc(String payFreqDesc) {
		this.payFreqDesc = payFreqDesc;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecPayDate(String secPayDate) {
		this.secPayDate = secPayDate;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTotAmt(String totAmt) {
		this.totAmt = totAmt;
	}

	public void setUppLowLmt(String uppLowLmt) {
		this.uppLowLmt = uppLowLmt;
	}
}
