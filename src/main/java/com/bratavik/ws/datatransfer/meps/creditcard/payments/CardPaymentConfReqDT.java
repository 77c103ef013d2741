/*
 * Carries the input for a card payment confirmation request, on top of the common request fields
 * inherited from RequestCommonDT. All values are strings stored as given. The only logic is the
 * default for otpType and a toString that keeps the card number and traPass out of its text.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardPaymentConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String accFrom;
	private String cardAcc;
	private String payAmount;
	private String cardNumber;
	private String statCrd;
	/**
	 * Starts at "2", so a newly built object already carries the default.
	 */
	private String otpType = "2";
	private String traPass;

	public String getAccFrom() {
		return accFrom;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardAcc() {
		return cardAcc;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the otpType
	 */
	public String getOtpType() {

		if (otpType == null || otpType.equals("")) {
			otpType = "2";
		}
		return otpType;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getStatCrd() {
		return statCrd;
	}

	public String getTraPass() {
		return traPass;
	}

	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardAcc(String cardAcc) {
		this.cardAcc = cardAcc;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @param otpType the otpType to set
	 */
	public void setOtpType(String otpType) {
		// Stores the value unchecked. A null or empty value stays in the field until getOtpType()
		// runs, so toString can print otpType=null before that.
		this.otpType = otpType;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setStatCrd(String statCrd) {
		this.statCrd = statCrd;
	}

	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The cardNumber field is not read here; a fixed masked literal is printed in its place,
		// and traPass is left out entirely.
		return "CardPaymentConfReqDT [branchCode=" + branchCode + ", accFrom=" + accFrom + ", cardAcc=" + cardAcc + ", payAmount=" + payAmount
				+ ", cardNumber=" + "1234XXXXXXXX1234" + ", statCrd=" + statCrd + ", otpType=" + otpType + ", toString()=" + super.toString()
				+ "]";
	}

}
