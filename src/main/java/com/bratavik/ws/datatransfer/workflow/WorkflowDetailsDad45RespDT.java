/*
 * Extends WorkflowCommonDadRespDT with four String fields giving a beneficiary's name and mobile
 * number, a debit account and a description; getters return them as stored and setters overwrite
 * them without checks, so unset fields read as null.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad45.
 */
public class WorkflowDetailsDad45RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Read by Java serialization to match stored instances against this class.
	 */
	private static final long serialVersionUID = 1L;
	private String beneficiaryMobileNumber;
	private String beneficiaryName;
	private String debitAccount;
	private String description;

	public String getBeneficiaryMobileNumber() {
		return beneficiaryMobileNumber;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDescription() {
		return description;
	}

	public void setBeneficiaryMobileNumber(String beneficiaryMobileNumber) {
		this.beneficiaryMobileNumber = beneficiaryMobileNumber;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
