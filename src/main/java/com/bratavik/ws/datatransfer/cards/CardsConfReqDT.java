/*
 * Carries branch code, sdAccNo, debit account, amount and traPass for the two calls named above.
 * All fields are write-only and stay null unless set, so one filled object can be sent to both
 * calls with the same values.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cards/submitCardsInfo, cards/validateCardsInfo, sent as JSON: field names are the
 * wire names.
 */
public class CardsConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String sdAccNo;
	private String accountNo;
	/**
	 * amount is text and is sent without parsing or rounding.
	 */
	private String amount;
	private String traPass;

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setSdAccNo(String sdAccNo) {
		this.sdAccNo = sdAccNo;
	}

	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

}
