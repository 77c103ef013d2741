/*
 * Describes one loan in a customer's loan list, as carried in LoanRespDT.loanList. Every value is
 * a string that is stored and returned unchanged, with no parsing, checks or derived values.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

/**
 * A loan of the client.
 */
public class LoanDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * custNo, refKey and branchCode match the fields of LoanReqDT of the same name, so a loan from
	 * the list can be copied into a request for its details or installments.
	 */
	private String custNo;
	private String refKey;
	private String branchCode;
	private String loanLedgerDesc;
	/**
	 * The amount and both installment counts are text. Nothing here keeps numberOfSettledIns at or
	 * below numberOfInstallment, and any arithmetic needs parsing first.
	 */
	private String amount;
	private String loanDescription;
	private String numberOfSettledIns;
	private String numberOfInstallment;

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getLoanDescription() {
		return loanDescription;
	}

	public String getLoanLedgerDesc() {
		return loanLedgerDesc;
	}

	public String getNumberOfInstallment() {
		return numberOfInstallment;
	}

	public String getNumberOfSettledIns() {
		return numberOfSettledIns;
	}

	public String getRefKey() {
		return refKey;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setLoanDescription(String loanDescription) {
		this.loanDescription = loanDescription;
	}

	public void setLoanLedgerDesc(String loanLedgerDesc) {
		this.loanLedgerDesc = loanLedgerDesc;
	}

	public void setNumberOfInstallment(String numberOfInstallment) {
		this.numberOfInstallment = numberOfInstallment;
	}

	public void setNumberOfSettledIns(String numberOfSettledIns) {
		this.numberOfSettledIns = numberOfSettledIns;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

}
