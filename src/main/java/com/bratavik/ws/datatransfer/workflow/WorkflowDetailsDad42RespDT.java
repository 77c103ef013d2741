/*
 * Adds account, branch and cheque book details to the shared activity fields inherited from
 * WorkflowCommonDadRespDT. Each is a String, stored and returned as set, and null until the filler
 * sets it.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad42.
 */
public class WorkflowDetailsDad42RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String branchName;
	private String chequeBookDesc;
	/**
	 * commission is text, so any amount and currency formatting was applied before it was set.
	 */
	private String commission;
	private String currencyCode;
	/**
	 * numOfChequeBookTxt holds the count as text, so a value like "2" is not checked as a number
	 * and cannot be summed without parsing.
	 */
	private String numOfChequeBookTxt;
	private String receiverName;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChequeBookDesc() {
		return chequeBookDesc;
	}

	public String getCommission() {
		return commission;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChequeBookDesc(String chequeBookDesc) {
		this.chequeBookDesc = chequeBookDesc;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
}
