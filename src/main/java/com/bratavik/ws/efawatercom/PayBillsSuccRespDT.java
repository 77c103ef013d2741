/*
 * Response bean holding five strings over ResponseCommonDT; values are stored exactly as set, so
 * no formatting or arithmetic happens in this class.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

/**
 * Amounts of a paid bill.
 */
public class PayBillsSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String currencyDesc;
	/**
	 * The fields ending in Format are plain strings; this class applies no formatting to them.
	 */
	private String dueAmountFormat;
	private String feesAmountFormat;
	private String paidAmountFormat;
	/**
	 * totalAmount is its own field, not computed from the due, fees and paid values, and nothing
	 * here checks it against them.
	 */
	private String totalAmount;

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getDueAmountFormat() {
		return dueAmountFormat;
	}

	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setDueAmountFormat(String dueAmountFormat) {
		this.dueAmountFormat = dueAmountFormat;
	}

	public void setFeesAmountFormat(String feesAmountFormat) {
		this.feesAmountFormat = feesAmountFormat;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
}
