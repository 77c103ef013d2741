/*
 * Shared answer type for several cheque book calls. Each call may fill only some of the three
 * fields, and unfilled ones stay null or false.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of chequeBooks/cancelChequeBookRequest, chequeBooks/cancelChqBookReq,
 * chequeBooks/followUpCheBookReq, chequeBooks/followUpChequeBookRequestSN, chqBooks/sendOtp; Gson
 * fills it, so field names are the JSON keys.
 */
public class ChequeBookFollowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the answer carries no rows, so check it before iterating.
	 */
	private List<ChequeBookFollowDT> chequeBookDt;
	private boolean otpFlag;
	private String secCodePassType;

	public List<ChequeBookFollowDT> getChequeBookDt() {
		return chequeBookDt;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

}
