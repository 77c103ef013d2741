/*
 * Carries card and payment fields on top of RequestCommonDT: account number, card number, expiry
 * date, CVV, card currency, total amount, branch code and charge fees. All of these are strings
 * behind plain pass-through accessors with no defaults or checks.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class CardBillsConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * All fields start null; each getter returns null until its setter runs.
	 */
	private String accountNum;
	/**
	 * Expiry date and the amounts are plain text with no format enforced here, so the consumer
	 * must parse them.
	 */
	private String expiryDate;
	private String cardCurrency;
	/**
	 * The card number and CVV getters return the full stored values; only toString hides them.
	 */
	private String cardNumber;
	private String cvvCode;
	private String totalAmount;
	private String branchCode;
	private String chargeFeesAmount;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardCurrency() {
		return cardCurrency;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getChargeFeesAmount() {
		return chargeFeesAmount;
	}

	public String getCvvCode() {
		return cvvCode;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardCurrency(String cardCurrency) {
		this.cardCurrency = cardCurrency;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setChargeFeesAmount(String chargeFeesAmount) {
		this.chargeFeesAmount = chargeFeesAmount;
	}

	public void setCvvCode(String cvvCode) {
		this.cvvCode = cvvCode;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * A null card number or CVV prints as null rather than as the mask, so the output still shows
	 * whether the value was supplied.
	 */
	@Override
	public String toString() {
		// Every field is printed as stored, with null shown as "null", except card number and CVV,
		// which are masked, followed by the parent's toString output.
		return "CardBillsConfReqDT [accountNum=" + accountNum + ", expiryDate=" + expiryDate + ", cardCurrency="
				+ cardCurrency + ", cardNumber=" + (cardNumber == null ? null : "****") + ", cvvCode="
				+ (cvvCode == null ? null : "***") + ", totalAmount=" + totalAmount
				+ ", branchCode=" + branchCode + ", chargeFeesAmount=" + chargeFeesAmount + ", toString()="
				+ super.toString() + "]";
	}
}
