/*
 * Holds the number, English description, currency code and description, and the ibanBan value of
 * an account, each as a string with plain accessors. AccountDT extends it, so any field added here
 * also appears on every full account object.
 */
package com.bratavik.ws.datatransfer.account;

import java.io.Serializable;

/**
 * An account as offered in account pickers: number, description and currency.
 */
public class AccountPickerDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a string, so leading zeros are preserved and no format is checked.
	 */
	private String accountNumber;
	private String desEng;
	private String currencyCode;
	private String currencyDesc;
	/**
	 * A single field; this class doesn't tell IBAN from BBAN and stores whatever text it is given.
	 */
	private String ibanBan;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getDesEng() {
		return desEng;
	}

	public String getIbanBan() {
		return ibanBan;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setIbanBan(String ibanBan) {
		this.ibanBan = ibanBan;
	}

}
