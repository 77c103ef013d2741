/*
 * Carries the list of BillBenDT entries on top of the common response fields.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of billsPayment/retriaveBillsBenef; Gson fills it, so field names are the JSON keys.
 */
public class BillBenRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null when the answer has no billBenDt key; there is no setter, so only deserialization
	 * fills it.
	 */
	private List<BillBenDT> billBenDt;

	public List<BillBenDT> getBillBenDt() {
		return billBenDt;
	}

}
