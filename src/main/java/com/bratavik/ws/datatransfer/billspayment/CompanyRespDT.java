/*
 * Wraps the list of CompanyDT entries together with the common response fields.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of billsPayment/getCompanies; Gson fills it, so field names are the JSON keys.
 */
public class CompanyRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the answer omits the key; there is no setter, so it is filled only when the JSON
	 * is parsed.
	 */
	private List<CompanyDT> companyDt;

	public List<CompanyDT> getCompanyDt() {
		return companyDt;
	}

}
