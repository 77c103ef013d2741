/*
 * Adds creditAccount, debitAccount, newBenfFlag, remarks and saveBeneficiary to the shared
 * activity fields inherited from WorkflowCommonDadRespDT; each is a String stored and returned as
 * set.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad40.
 */
public class WorkflowDetailsDad40RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String creditAccount;
	private String debitAccount;
	/**
	 * The two flags are text, so their values are whatever the filler puts in, with no check or
	 * boolean conversion here.
	 */
	private String newBenfFlag;
	private String remarks;
	private String saveBeneficiary;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}
}
