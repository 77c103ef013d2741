/*
 * Request sent for a customer's loans, for a loan's details or for its installments, adding three
 * identifiers to the common fields of RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the client's loans, a loan's details or its installments.
 */
public class LoanReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * All three start null, and nothing here checks that any of them is set before the request is
	 * sent.
	 */
	private String refKey;
	private String branchCode;
	private String custNo;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getRefKey() {
		return refKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

}
