/*
 * Request that adds one currency code to what RequestCommonDT holds.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the saving account rates of a currency.
 */
public class CurrencyReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Sent as set, with no check against the codes listed in CurrencyRespDT.
	 */
	private String currencyCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

}
