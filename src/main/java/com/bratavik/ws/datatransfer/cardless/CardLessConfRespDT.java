/*
 * Returns the quote for a cardless payment: amount, from and to currency descriptions, exchange
 * rate, equivalent amount, charge and total debit, all as text.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of cardLess/cardLessConf; Gson fills it, so field names are the JSON keys.
 */
public class CardLessConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Amounts and the rate are strings, so any arithmetic needs explicit parsing; the class does
	 * not check that the total matches its parts.
	 */
	private String payAmount;
	private String toCurDes;
	private String fromCurDes;
	private String exchRate;
	private String equivAmount;
	private String chgAmount;
	private String totDebAmount;

	public String getChgAmount() {
		return chgAmount;
	}

	public String getEquivAmount() {
		return equivAmount;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getFromCurDes() {
		return fromCurDes;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getToCurDes() {
		return toCurDes;
	}

	public String getTotDebAmount() {
		return totDebAmount;
	}

}
