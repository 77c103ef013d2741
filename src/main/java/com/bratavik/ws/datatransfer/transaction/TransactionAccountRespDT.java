/*
 * Describes one account together with its recent transactions: identifiers, status, balances,
 * currency, nickname, opening date and branch, plus a list of TransactionDT rows. Values are
 * strings passed through unchanged, and every field has a getter and a setter, so the object can
 * be filled by Gson or assembled in code.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Details of an account with its last transactions.
 */
public class TransactionAccountRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Transactions as parsed, in the order the JSON array listed them; null when the key is
	 * absent.
	 */
	private List<TransactionDT> accountTransactionDt;
	private String ibanBban;
	private String accountStatus;
	/**
	 * crentBal and availableBalance are plain text; nothing here checks that they are numeric or
	 * how they relate.
	 */
	private String crentBal;
	private String currencyDesc;
	private String availableBalance;
	private String accountNickname;
	private String openingDate;
	private String branchName;
	private String accountDesc;
	private String accountNumber;

	public String getAccountDesc() {
		return accountDesc;
	}

	public String getAccountNickname() {
		return accountNickname;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public List<TransactionDT> getAccountTransactionDt() {
		return accountTransactionDt;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCrentBal() {
		return crentBal;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNickname(String accountNickname) {
		this.accountNickname = accountNickname;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes to that list show through this
	 * object; passing null clears it.
	 */
	public void setAccountTransactionDt(List<TransactionDT> accountTransactionDt) {
		this.accountTransactionDt = accountTransactionDt;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCrentBal(String crentBal) {
		this.crentBal = crentBal;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}

}
