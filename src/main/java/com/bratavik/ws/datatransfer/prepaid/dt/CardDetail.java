/*
 * Holds one prepaid card's details as plain strings: customer and card numbers, holder name,
 * expiry, status, the elec, hide and image card numbers, balance, product type and account. Each
 * field has a getter and a setter that store the value unchanged, with no parsing or validation. A
 * balance or expiry therefore stays in whatever text form the caller supplies. CardListRespDt
 * collects instances of this class into its list.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

public class CardDetail {
	private String cusNum;
	private String cardNum;
	private String cardHldrName;
	private String expDate;
	private String status;
	private String elecNum;
	private String hideCardNumber;
	/**
	 * Read and written through getAccountNumber and setAccountNumber rather than accessors named
	 * after the field, and labelled accountNumber in toString, so anything that finds the property
	 * by accessor name sees accountNumber, not account.
	 */
	private String account;
	private String imageCardNumber;
	private String cardBalance;
	private String prdType;

	public String getAccountNumber() {
		return account;
	}

	public String getCardBalance() {
		return cardBalance;
	}

	public String getCardHldrName() {
		return cardHldrName;
	}

	public String getCardNum() {
		return cardNum;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getElecNum() {
		return elecNum;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getHideCardNumber() {
		return hideCardNumber;
	}

	public String getImageCardNumber() {
		return imageCardNumber;
	}

	public String getPrdType() {
		return prdType;
	}

	public String getStatus() {
		return status;
	}

	public void setAccountNumber(String tmpAccountNumber) {
		this.account = tmpAccountNumber;
	}

	public void setCardBalance(String cardBalance) {
		this.cardBalance = cardBalance;
	}

	public void setCardHldrName(String cardHldrName) {
		this.cardHldrName = cardHldrName;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setElecNum(String elecNum) {
		this.elecNum = elecNum;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setHideCardNumber(String hideCardNumber) {
		this.hideCardNumber = hideCardNumber;
	}

	public void setImageCardNumber(String imageCardNumber) {
		this.imageCardNumber = imageCardNumber;
	}

	public void setPrdType(String prdType) {
		this.prdType = prdType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Builds the text by plain concatenation, so a null field appears as the word null; the
		// account field comes last, under the label accountNumber.
		return "CardDetail{" + "cusNum='" + cusNum + '\'' + ", cardNum='" + cardNum + '\'' + ", cardHldrName='"
				+ cardHldrName + '\'' + ", expDate='" + expDate + '\'' + ", status='" + status + '\'' + ", elecNum="
				+ elecNum + ", hideCardNumber='" + hideCardNumber + '\'' + ", imageCardNumber='" + imageCardNumber
				+ '\'' + ", cardBalance='" + cardBalance + '\'' + ", prdType='" + prdType + '\'' + ", accountNumber='"
				+ account + '\'' + '}';
	}
}
