/*
 * Returns formattedAmt, a display string for the deposit amount, next to the fields inherited from
 * ResponseCommonDT; it is null until set and is returned as stored.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a time deposit request validation, with the amount formatted.
 */
public class TimeDepositRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String formattedAmt;

	public String getFormattedAmt() {
		return formattedAmt;
	}

	public void setFormattedAmt(String formattedAmt) {
		this.formattedAmt = formattedAmt;
	}

}
