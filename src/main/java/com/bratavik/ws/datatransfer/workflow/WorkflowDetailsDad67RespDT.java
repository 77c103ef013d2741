/*
 * Holds the detail fields of one workflow response, extending WorkflowCommonDadRespDT with string
 * fields for an invest flag, deposit type, currency, source account and IBANs, amount, starting
 * date, period, renewal, profit account and maturity dates. Each field has a plain getter and
 * setter pair with no defaults or checks. Identifier fields come paired with description fields,
 * such as depositTypeId with depositTypeDesc, and nothing keeps the two in step. toString prints
 * these fields followed by the parent's toString output.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad67RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null and stays null until its setter runs; the getters never supply a
	 * default.
	 */
	private String investFlag;
	private String investFlagDesc;
	/**
	 * Id and description pairs are set independently, so a caller that changes an id must also
	 * update its description.
	 */
	private String depositTypeId;
	private String depositTypeDesc;
	private String currCode; 
	private String currDesc;
	private String fromAccountNumber;
	/**
	 * traAmount, period and the dates are strings; any arithmetic or date comparison needs the
	 * consumer to parse them first.
	 */
	private String traAmount;
	private String startingDate;
	private String periodTypeId;
	private String periodTypeDesc;
	private String period;
	private String renewalTypeVal;
	private String profitAccount;
	/**
	 * Kept separately from matDate; nothing here derives one value from the other.
	 */
	private String initiatlMatDate;
	private String matDate;
	/**
	 * The IBANs sit alongside fromAccountNumber and are not checked against it or against any IBAN
	 * format.
	 */
	private String fromAccountIBAN;
	private String toAccountIBAN;
	/**
	 * Getters hand back the stored reference, null included.
	 */
	public String getCurrCode() {
		return currCode;
	}
	public String getCurrDesc() {
		return currDesc;
	}
	
	public String getDepositTypeDesc() {
		return depositTypeDesc;
	}
	public String getDepositTypeId() {
		return depositTypeId;
	}
	public String getFromAccountIBAN() {
		return fromAccountIBAN;
	}
	public String getFromAccountNumber() {
		return fromAccountNumber;
	}
	public String getInitiatlMatDate() {
		return initiatlMatDate;
	}
	public String getInvestFlag() {
		return investFlag;
	}
	public String getInvestFlagDesc() {
		return investFlagDesc;
	}
	public String getMatDate() {
		return matDate;
	}
	public String getPeriod() {
		return period;
	}
	public String getPeriodTypeDesc() {
		return periodTypeDesc;
	}
	public String getPeriodTypeId() {
		return periodTypeId;
	}
	public String getProfitAccount() {
		return profitAccount;
	}
	public String getRenewalTypeVal() {
		return renewalTypeVal;
	}
	public String getStartingDate() {
		return startingDate;
	}
	public String getToAccountIBAN() {
		return toAccountIBAN;
	}
	 
	public String getTraAmount() {
		return traAmount;
	}
	/**
	 * Setters assign the value as given, without trimming or validation.
	 */
	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}
	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}
 
	public void setDepositTypeDesc(String depositTypeDesc) {
		this.depositTypeDesc = depositTypeDesc;
	}
	public void setDepositTypeId(String depositTypeId) {
		this.depositTypeId = depositTypeId;
	}
	public void setFromAccountIBAN(String fromAccountIBAN) {
		this.fromAccountIBAN = fromAccountIBAN;
	}
	public void setFromAccountNumber(String fromAccountNumber) {
		this.fromAccountNumber = fromAccountNumber;
	}
	public void setInitiatlMatDate(String initiatlMatDate) {
		this.initiatlMatDate = initiatlMatDate;
	}
	public void setInvestFlag(String investFlag) {
		this.investFlag = investFlag;
	}
	public void setInvestFlagDesc(String investFlagDesc) {
		this.investFlagDesc = investFlagDesc;
	}
	public void setMatDate(String matDate) {
		this.matDate = matDate;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public void setPeriodTypeDesc(String periodTypeDesc) {
		this.periodTypeDesc = periodTypeDesc;
	}
	public void setPeriodTypeId(String periodTypeId) {
		this.periodTypeId = periodTypeId;
	}
	public void setProfitAccount(String profitAccount) {
		this.profitAccount = profitAccount;
	}
	public void setRenewalTypeVal(String renewalTypeVal) {
		this.renewalTypeVal = renewalTypeVal;
	}
	public void setStartingDate(String startingDate) {
		this.startingDate = startingDate;
	}
	public void setToAccountIBAN(String toAccountIBAN) {
		this.toAccountIBAN = toAccountIBAN;
	}
	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order with nulls shown as null, then nests the parent's
		// toString at the end.
		return "WorkflowDetailsDad67RespDT [investFlag=" + investFlag
				+ ", tnvestFlagDesc=" + investFlagDesc + ", depositTypeId="
				+ depositTypeId + ", depositTypeDesc=" + depositTypeDesc
				+ ", currCode=" + currCode + ", currDesc=" + currDesc
				+ ", fromAccountNumber=" + fromAccountNumber + ", traAmount="
				+ traAmount + ", startingDate=" + startingDate
				+ ", periodTypeId=" + periodTypeId + ", periodTypeDesc="
				+ periodTypeDesc + ", period=" + period + ", renewalTypeVal="
				+ renewalTypeVal + ", profitAccount=" + profitAccount
				+ ", initiatlMatDate=" + initiatlMatDate + ", matDate="
				+ matDate + ", fromAccountIBAN=" + fromAccountIBAN
				+ ", toAccountIBAN=" + toAccountIBAN + ", toString()="
				+ super.toString() + "]";
	}
	
 
}
