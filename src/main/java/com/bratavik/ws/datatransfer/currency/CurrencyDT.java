/*
 * One currency with two codes and a description, all strings.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

/**
 * A currency as offered for account rates.
 */
public class CurrencyDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String currencyCode;
	/**
	 * altCurrencyCode is a second code held beside currencyCode. The class does not relate the
	 * two, and CurrencyReqDT carries only currencyCode.
	 */
	private String altCurrencyCode;
	private String description;

	public String getAltCurrencyCode() {
		return altCurrencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public void setAltCurrencyCode(String altCurrencyCode) {
		this.altCurrencyCode = altCurrencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
