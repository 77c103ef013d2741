/*
 * Returns the amount already formatted, plus the debit currency, alongside the common response
 * fields.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of cards/validateCardsInfo; Gson fills it, so field names are the JSON keys.
 */
public class CardsConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Renaming this field changes the JSON key Gson matches, so the name must stay exactly as
	 * spelled.
	 */
	private String amountForamtted;
	private String debitCur;

	public String getAmountForamtted() {
		return amountForamtted;
	}

	public String getDebitCur() {
		return debitCur;
	}

}
