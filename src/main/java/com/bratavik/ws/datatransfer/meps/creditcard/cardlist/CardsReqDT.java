/*
 * Carries a card list request's branch code, card type, status and two card identifiers as
 * strings, on top of the shared request fields from RequestCommonDT. The setters and getters copy
 * values in and out without checking them.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	private String cardType;

	private String status;

	private String pmaskPan;
	 
	private String cardNumber;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCardType() {
		return cardType;
	}

	public String getPmaskPan() {
		return pmaskPan;
	}

	public String getStatus() {
		return status;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setPmaskPan(String pmaskPan) {
		this.pmaskPan = pmaskPan;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Never writes out cardNumber: a fixed literal takes its place, so the stored number stays out
	 * of the returned string. pmaskPan, by contrast, is printed as stored.
	 */
	@Override
	public String toString() {
		return "CardsReqDT [branchCode=" + branchCode + ", cardType=" + cardType + ", status=" + status + ", pmaskPan="
				+ pmaskPan + ", cardNumber=1234XXXXXXXX1234, toString()=" + super.toString() + "]";
	}

}
