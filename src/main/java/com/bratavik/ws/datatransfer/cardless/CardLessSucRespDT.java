/*
 * Returns the result of a completed cardless payment: transaction key, pass key, transaction date,
 * sequence and bank date. All are text and are filled only by parsing.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of cardLess/cardlessSucc; Gson fills it, so field names are the JSON keys.
 */
public class CardLessSucRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String traKey;
	private String passKey;
	/**
	 * traDate and bnkDate are separate keys with no conversion between them; both are kept as
	 * received.
	 */
	private String traDate;
	private String traSeq;
	private String bnkDate;

	public String getBnkDate() {
		return bnkDate;
	}

	public String getPassKey() {
		return passKey;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTraKey() {
		return traKey;
	}

	public String getTraSeq() {
		return traSeq;
	}

}
