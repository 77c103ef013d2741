/*
 * Adds currencyMode to the common request fields; the values it may take are defined outside this
 * class, and nothing here checks them.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the currencies of local or international transfers.
 */
public class CurrencyTransReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String currencyMode;

	public String getCurrencyMode() {
		return currencyMode;
	}

	public void setCurrencyMode(String currencyMode) {
		this.currencyMode = currencyMode;
	}

}
