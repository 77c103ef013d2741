/*
 * Wraps the list of offered currencies.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Currencies for the account rates screen.
 */
public class CurrencyRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The list reference is stored and returned directly, so callers share one list; it is null
	 * when unset.
	 */
	private List<CurrencyDT> currencyDT;

	public List<CurrencyDT> getCurrencyDT() {
		return currencyDT;
	}

	public void setCurrencyDT(List<CurrencyDT> currencyDT) {
		this.currencyDT = currencyDT;
	}

}
