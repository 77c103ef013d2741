/*
 * Extends WorkflowCommonDadRespDT with twelve String fields covering a debit account and amount, a
 * target amount, three currency descriptions, an exchange rate, and branch, ledger and IBAN/BBAN
 * identifiers. Getters and setters move text unchanged, so unset values read as null.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad53.
 */
public class WorkflowDetailsDad53RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Java serialization uses this to accept or reject stored instances of this class.
	 */
	private static final long serialVersionUID = 1L;
	private String acctStatLangDesc;
	private String branchName;
	/**
	 * creditCurDesc, currencyDesc and debitCurDesc are three separate descriptions, and no code
	 * here keeps them consistent.
	 */
	private String creditCurDesc;
	private String currencyDesc;
	private String debitAccount;
	private String debitAmount;
	private String debitCurDesc;
	/**
	 * Held as text, and nothing here multiplies debitAmount by it, so with a debit of "100" and a
	 * rate of "2" targetAmount stays null until it is set explicitly.
	 */
	private String exchRate;
	private String ibanBban;
	private String ledName;
	private String subAcctCode;
	private String targetAmount;

	public String getAcctStatLangDesc() {
		return acctStatLangDesc;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCreditCurDesc() {
		return creditCurDesc;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getDebitCurDesc() {
		return debitCurDesc;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getLedName() {
		return ledName;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public void setAcctStatLangDesc(String acctStatLangDesc) {
		this.acctStatLangDesc = acctStatLangDesc;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCreditCurDesc(String creditCurDesc) {
		this.creditCurDesc = creditCurDesc;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setDebitCurDesc(String debitCurDesc) {
		this.debitCurDesc = debitCurDesc;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setLedName(String ledName) {
		this.ledName = ledName;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}
}
