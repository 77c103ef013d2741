/*
 * Request for the fee of a cheque book order. ChequeBookSuccReqDT extends it, so every field
 * declared here is also sent with that request.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of chqBooks/chequeBookFees, sent as JSON: field names are the wire names.
 */
public class ChequeBookFeesReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Renaming any field changes the JSON key sent, for this class and for its subclass.
	 */
	private String accountNumber;
	private String chequeBookCode;
	/**
	 * The count travels as text, so the caller decides its format; nothing here checks that it is
	 * a number.
	 */
	private String numOfChequeBookTxt;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

}
