/*
 * Holds everything needed to execute an own-account transfer: the same accounts, amount, currency
 * and remarks as the validation request, plus a branch code and the transfer password. It is a
 * separate class, not a subclass of TransBetAccountConfReqDT, so the shared fields are declared
 * again and keep the same JSON keys.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to carry out a transfer between the client's own accounts.
 */
public class TransBetAccountSuccReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String transferCurrency;
	private String remarks;
	private String debitAccount;
	private String creditAccount;
	private String transferAmount;
	/**
	 * The password is a plain String readable through its getter and included whenever the object
	 * is serialized.
	 */
	private String transPassword;

	public String getBranchCode() {
		return branchCode;
	}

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

	public String getTransPassword() {
		return transPassword;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

}
