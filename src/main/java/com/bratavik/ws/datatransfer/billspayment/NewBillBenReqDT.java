/*
 * Carries branch, company, nickname and bill number for the three calls named above; a caller sets
 * only what a given call needs and leaves the rest null. There are no getters, so the values are
 * write-only in Java and matter only once the object is sent.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of billsPayment/getCompanyServices, billsPayment/insertBillBenef,
 * billsPayment/retriaveBillsBenef, sent as JSON: field names are the wire names.
 */
public class NewBillBenReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String companyCode;
	private String accountNickName;
	private String billNo;

	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

}
