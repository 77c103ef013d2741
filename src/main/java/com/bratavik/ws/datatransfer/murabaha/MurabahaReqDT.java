/*
 * Callers set the reference code and branch through the setters before sending; with no getters,
 * the serializer reads the private fields directly.
 */
package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of murabaha/getMurabahaDetails, sent as JSON: field names are the wire names.
 */
public class MurabahaReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String refCode;
	private String branchCode;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

}
