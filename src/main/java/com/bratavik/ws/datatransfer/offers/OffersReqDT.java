/*
 * Adds only a mode value to the common request fields; it is set before sending and has no getter.
 */
package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of offersAndProducts/getOffersAndProducts, sent as JSON: field names are the wire names.
 */
public class OffersReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String mode;

	public void setMode(String mode) {
		this.mode = mode;
	}

}
