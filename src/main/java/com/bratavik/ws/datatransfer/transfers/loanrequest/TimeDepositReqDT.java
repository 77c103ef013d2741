/*
 * Collects the inputs for opening a time deposit: amount, currency, period and contact details.
 * All are Strings, stored and returned unchanged, next to the fields inherited from
 * RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to open a time deposit.
 */
public class TimeDepositReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * amount and period are text, not numbers, so whoever fills the request sets their unit and
	 * format, and no range is checked here.
	 */
	private String amount;
	private String currency;
	private String period;
	private String phoneNumber;
	private String email;

	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getEmail() {
		return email;
	}

	public String getPeriod() {
		return period;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

}
