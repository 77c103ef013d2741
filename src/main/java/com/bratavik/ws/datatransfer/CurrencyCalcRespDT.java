/*
 * Adds one rate string to the error fields; with no import, ResponseCommonDT resolves to the class
 * in this same package.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

/**
 * Exchange rate between two currencies.
 */
public class CurrencyCalcRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String rate;

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

}
