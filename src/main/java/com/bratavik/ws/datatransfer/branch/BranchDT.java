/*
 * Pairs a branch code with its name; both have setters, so entries can be built in code as well as
 * parsed from an answer.
 */
package com.bratavik.ws.datatransfer.branch;

import java.io.Serializable;

/**
 * One entry of BranchRespDT.branchDT; field names are the JSON keys.
 */
public class BranchDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both values are text, so leading zeros in a code are kept exactly as received.
	 */
	private String branchCode;
	private String branchName;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

}
