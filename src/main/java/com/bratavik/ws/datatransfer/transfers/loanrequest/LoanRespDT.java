/*
 * Returns two display strings, formattedAmt and formattedSal, next to the fields inherited from
 * ResponseCommonDT. Both start null and are stored and returned exactly as set, since no
 * formatting happens in this class.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a loan request validation, with the amount and salary formatted.
 */
public class LoanRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String formattedAmt;
	private String formattedSal;

	public String getFormattedAmt() {
		return formattedAmt;
	}

	public String getFormattedSal() {
		return formattedSal;
	}

	public void setFormattedAmt(String formattedAmt) {
		this.formattedAmt = formattedAmt;
	}

	public void setFormattedSal(String formattedSal) {
		this.formattedSal = formattedSal;
	}

}
