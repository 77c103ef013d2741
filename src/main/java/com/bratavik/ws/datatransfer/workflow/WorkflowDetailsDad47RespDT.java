/*
 * Extends WorkflowCommonDadRespDT with five String fields for a salary batch: the company, the
 * debit account, the salary type, a total amount and an employee count. Every accessor stores or
 * returns its text unchanged.
 */
package com.bratavik.ws.datatransfer.workflow;

/**
 * Workflow detail response for the screen WorkflowDetailsDad47.
 */
public class WorkflowDetailsDad47RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String companyDesc;
	private String debitAccount;
	private String salTypeDesc;
	/**
	 * Holds whatever text the caller set, because nothing in this class formats the amount;
	 * totalEmpNo is likewise text, so neither is checked as a number.
	 */
	private String totalAmntFormatted;
	private String totalEmpNo;

	public String getCompanyDesc() {
		return companyDesc;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getSalTypeDesc() {
		return salTypeDesc;
	}

	public String getTotalAmntFormatted() {
		return totalAmntFormatted;
	}

	public String getTotalEmpNo() {
		return totalEmpNo;
	}

	public void setCompanyDesc(String companyDesc) {
		this.companyDesc = companyDesc;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setSalTypeDesc(String salTypeDesc) {
		this.salTypeDesc = salTypeDesc;
	}

	public void setTotalAmntFormatted(String totalAmntFormatted) {
		this.totalAmntFormatted = totalAmntFormatted;
	}

	public void setTotalEmpNo(String totalEmpNo) {
		this.totalEmpNo = totalEmpNo;
	}
}
