/*
 * Adds only creditAccount, debitAccount and remarks to the shared activity fields inherited from
 * WorkflowCommonDadRespDT. Unlike WorkflowDetailsDad40RespDT it has no beneficiary flags, and each
 * field is a String stored and returned as set.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad41.
 */
public class WorkflowDetailsDad41RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String creditAccount;
	private String debitAccount;
	private String remarks;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
