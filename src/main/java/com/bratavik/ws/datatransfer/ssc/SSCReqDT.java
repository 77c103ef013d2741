/*
 * Request bean that adds an account number and a branch code to RequestCommonDT, with plain
 * getters and setters and no validation.
 */
package com.bratavik.ws.datatransfer.ssc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class SSCReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 6478922599037473159L;

	private String accountNo;

	private String branchCode;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Shows both fields and then the inherited toString; a field never set prints as null.
	 */
	@Override
	public String toString() {
		return "SSCReqDT [branchCode=" + branchCode + ", accountNo=" + accountNo + ", toString()=" + super.toString()
				+ "]";
	}

	
}
