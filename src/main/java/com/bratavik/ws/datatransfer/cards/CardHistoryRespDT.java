/*
 * Returns the list of CardHistoryDT entries with the common response fields.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of cards/cardTransHistList; Gson fills it, so field names are the JSON keys.
 */
public class CardHistoryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the key is absent; only parsing fills it.
	 */
	private List<CardHistoryDT> cardHistoryDt;

	public List<CardHistoryDT> getCardHistoryDt() {
		return cardHistoryDt;
	}

}
