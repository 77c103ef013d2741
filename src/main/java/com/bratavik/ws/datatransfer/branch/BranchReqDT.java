/*
 * Sends a single branch code, plus the common request fields, to the two calls named above.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of branches/getBranches, chqBooks/getBranches, sent as JSON: field names are the wire
 * names.
 */
public class BranchReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Write-only: there is no getter, and it stays null unless setBranchCode is called.
	 */
	private String branchCode;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
