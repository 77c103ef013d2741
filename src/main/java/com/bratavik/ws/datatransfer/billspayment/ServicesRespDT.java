/*
 * Wraps the list of ServicesDT entries together with the common response fields.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of billsPayment/getCompanyServices; Gson fills it, so field names are the JSON keys.
 */
public class ServicesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the answer omits the key; there is no setter, so only parsing fills it.
	 */
	private List<ServicesDT> servicesDt;

	public List<ServicesDT> getServicesDt() {
		return servicesDt;
	}

}
