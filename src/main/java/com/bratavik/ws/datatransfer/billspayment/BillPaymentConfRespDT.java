/*
 * Returns the amount already formatted for display, together with a currency description, on top
 * of the common response fields.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of billsPayment/billsPaymentConf; Gson fills it, so field names are the JSON keys.
 */
public class BillPaymentConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Formatted text, not a number, so arithmetic must not rely on it without explicit parsing.
	 */
	private String formattedTransAmount;
	private String currencyDesc;

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getFormattedTransAmount() {
		return formattedTransAmount;
	}

}
