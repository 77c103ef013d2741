/*
 * Holds a bank's code, name and address as plain strings with accessors. The code is stored as
 * text and no format is checked.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

/**
 * A bank as listed for beneficiaries.
 */
public class BankDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bankCode;
	private String bankName;
	private String address;

	public String getAddress() {
		return address;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

}
