/*
 * Extends AccountPickerDT with three balance strings, so one object carries both the picker fields
 * and the balances. Amounts stay unparsed strings and nothing checks them.
 */
package com.bratavik.ws.datatransfer.account;

import java.io.Serializable;

/**
 * An account of the client with its balances.
 */
public class AccountDT extends AccountPickerDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String availableBalance;
	/**
	 * preferTotals and preferCurDesc are stored apart from availableBalance and currencyDesc;
	 * nothing converts between them here.
	 */
	private String preferTotals;
	private String preferCurDesc;

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getPreferCurDesc() {
		return preferCurDesc;
	}

	public String getPreferTotals() {
		return preferTotals;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setPreferCurDesc(String preferCurDesc) {
		this.preferCurDesc = preferCurDesc;
	}

	public void setPreferTotals(String preferTotals) {
		this.preferTotals = preferTotals;
	}

}
