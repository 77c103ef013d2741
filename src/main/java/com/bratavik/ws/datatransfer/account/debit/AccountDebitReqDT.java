/*
 * Adds a branch code to the common request fields; it is null unless set, and the class holds no
 * further logic.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the client's accounts.
 */
public class AccountDebitReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
