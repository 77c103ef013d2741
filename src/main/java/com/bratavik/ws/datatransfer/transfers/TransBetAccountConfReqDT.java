/*
 * Holds the debit and credit accounts, amount, currency and remarks of an own-account transfer to
 * be validated, all as text with getters and setters. TransBetAccountSuccReqDT carries the same
 * five fields plus a branch code and a password but does not extend this class, so values must be
 * copied field by field.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to validate a transfer between the client's own accounts.
 */
public class TransBetAccountConfReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transferCurrency;
	private String remarks;
	/**
	 * The amount is text; nothing here checks that it is numeric or positive.
	 */
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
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

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
