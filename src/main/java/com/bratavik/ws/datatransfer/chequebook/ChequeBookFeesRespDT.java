/*
 * Fee answer holding the commission text and a flag for an OTP step.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of chqBooks/chequeBookFees; Gson fills it, so field names are the JSON keys.
 */
public class ChequeBookFeesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String commission;
	/**
	 * This field is a primitive, so a missing key leaves it false.
	 */
	private boolean otpFlag;

	public String getCommission() {
		return commission;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

}
