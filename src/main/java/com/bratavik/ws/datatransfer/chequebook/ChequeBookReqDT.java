/*
 * Write-only request: it has setters but no getters, so its values are read only when the object
 * is serialized to JSON.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of chequeBooks/cancelChequeBookRequestSuccNew, chequeBooks/cancelChqBookReqSucc, sent as
 * JSON: field names are the wire names.
 */
public class ChequeBookReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	/**
	 * Sent under the key traPassword exactly as set.
	 */
	private String traPassword;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

}
