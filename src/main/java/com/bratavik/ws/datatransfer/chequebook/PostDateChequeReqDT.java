/*
 * One request type serving two calls, so a sender sets only the fields its call needs and the rest
 * stay null. It has no getters, so values leave only through serialization.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of postDataChequeBook/getPostDataCheque, postDataChequeBook/getSepChequeData, sent as
 * JSON: field names are the wire names.
 */
public class PostDateChequeReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String chequeStatus;
	/**
	 * Both dates are plain strings, and their format is whatever the caller sets; nothing checks
	 * that fromDate precedes toDate.
	 */
	private String fromDate;
	private String toDate;
	private String accountNo;
	private String chequeSeq;

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setChequeSeq(String chequeSeq) {
		this.chequeSeq = chequeSeq;
	}

	public void setChequeStatus(String chequeStatus) {
		this.chequeStatus = chequeStatus;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
