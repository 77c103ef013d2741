/*
 * Carries the account number and amount of a quick deposit on top of the common request fields;
 * both are plain text with getters and setters, and no format check happens here.
 */
package com.bratavik.ws.datatransfer.quds;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to deposit a cheque quickly.
 */
public class QuickDepositReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String amount;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
