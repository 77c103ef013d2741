package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransListReqDT extends RequestCommonDT {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNumber;
	private String dateFrom;
	private String dateTo;

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the dateFrom
	 */
	public String getDateFrom() {
		return dateFrom;
	}

	/**
	 * @return the dateTo
	 */
	public String getDateTo() {
		return dateTo;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param cardNumber the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @param dateFrom the dateFrom to set
	 */
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * @param dateTo the dateTo to set
	 */
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * The card number is never printed. A fixed masked string always stands in for it, so logging
	 * this request does not show the card.
	 */
	@Override
	public String toString() {
		return "TransListReqDT [branchCode=" + branchCode + ", cardNumber=1234XXXXXXXX1234, dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", toString()=" + super.toString() + "]";
	}

}
