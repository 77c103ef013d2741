/*
 * Returns the list of BranchDT entries and a customer short name, alongside the common response
 * fields.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of branches/getBranches, chqBooks/getBranches; Gson fills it, so field names are the JSON
 * keys.
 */
public class BranchRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields have only getters and stay null when the JSON lacks the key, so the list can be
	 * null, not just empty.
	 */
	private List<BranchDT> branchDT;
	private String cusShortName;

	public List<BranchDT> getBranchDT() {
		return branchDT;
	}

	public String getCusShortName() {
		return cusShortName;
	}

}
