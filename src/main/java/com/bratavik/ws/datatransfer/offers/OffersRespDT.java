/*
 * Delivers the offers content as one string, not as a list of records, so any further parsing is
 * up to the caller.
 */
package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of offersAndProducts/getOffersAndProducts; Gson fills it, so field names are the JSON
 * keys.
 */
public class OffersRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String offersDT;

	public String getOffersDT() {
		return offersDT;
	}

}
