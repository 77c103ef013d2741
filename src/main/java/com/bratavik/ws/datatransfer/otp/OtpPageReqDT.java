/*
 * Adds a branch code to the common request fields; the field is write-only and is set before
 * serialization.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of otp/checkOtpPage, sent as JSON: field names are the wire names.
 */
public class OtpPageReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
