/*
 * Profile request that adds only a branch code to what RequestCommonDT holds.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the client's profile.
 */
public class ClientProfileReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given, and null is allowed.
	 */
	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
