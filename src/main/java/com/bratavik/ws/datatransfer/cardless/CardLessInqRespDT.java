/*
 * Returns a list of CardLessInqListDT entries with the common response fields;
 * CardLessResendRespDT extends it unchanged.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of cardLess/cardLessInq, cardLess/retPayDetails; Gson fills it, so field names are the
 * JSON keys.
 */
public class CardLessInqRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the key is absent; there is no setter, so only parsing fills it.
	 */
	private List<CardLessInqListDT> cardLessInqListDt;

	public List<CardLessInqListDT> getCardLessInqListDt() {
		return cardLessInqListDt;
	}

}
