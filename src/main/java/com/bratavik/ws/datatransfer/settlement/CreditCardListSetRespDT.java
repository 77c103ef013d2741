/*
 * Holds the cards of a settlement list as CreditCardSettlementDT entries; the getter returns that
 * list as parsed, or null if the key is missing.
 */
package com.bratavik.ws.datatransfer.settlement;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of creditCartSettlement/getCreditCardList; Gson fills it, so field names are the JSON
 * keys.
 */
public class CreditCardListSetRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CreditCardSettlementDT> creditCardSettlementList;

	public List<CreditCardSettlementDT> getCreditCardSettlementList() {
		return creditCardSettlementList;
	}

}
