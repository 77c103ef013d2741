/*
 * Returns a list of CardBenefListDT entries, each with a name, mobile number and benefID,
 * alongside the common response fields.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of cardLess/beneficiaries, cardLess/deleteBenCardless; Gson fills it, so field names are
 * the JSON keys.
 */
public class CardLessBenefRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the answer has no cardBenefDt key, so check it before iterating.
	 */
	private List<CardBenefListDT> cardBenefDt;

	public List<CardBenefListDT> getCardBenefDt() {
		return cardBenefDt;
	}

}
