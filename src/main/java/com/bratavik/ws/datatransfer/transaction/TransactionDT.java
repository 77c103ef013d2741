/*
 * Holds one transaction row with its remarks, date, debit amount, credit amount and
 * transactionCrnBal, all as text, with getters and setters so it can be parsed or built in code.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;

/**
 * A transaction of an account.
 */
public class TransactionDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String remarks;
	private String transactionDate;
	/**
	 * Debit and credit are separate strings with no sign or numeric check here, so a caller that
	 * needs one net amount must parse and combine them itself.
	 */
	private String debitAmount;
	private String creditAmount;
	private String transactionCrnBal;

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransactionCrnBal() {
		return transactionCrnBal;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTransactionCrnBal(String transactionCrnBal) {
		this.transactionCrnBal = transactionCrnBal;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

}
