/*
 * Holds the card list answer, adding one list to what ResponseCommonDT carries.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of cards/cardList; Gson fills it, so field names are the JSON keys.
 */
public class CardsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the answer lacks the key, so callers must check it before iterating.
	 */
	private List<CardsDT> cardsDt;

	public List<CardsDT> getCardsDt() {
		return cardsDt;
	}

}
