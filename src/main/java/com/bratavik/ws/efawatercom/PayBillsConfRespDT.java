/*
 * Response bean with four string values added to ResponseCommonDT; amounts are kept as strings
 * exactly as set, so no number parsing or rounding happens here.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

/**
 * Amounts and validation code returned by a bill payment confirmation.
 */
public class PayBillsConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String dueAmount;
	private String feesAmount;
	private String paidAmountFormat;
	/**
	 * dueAmount, feesAmount and validationCode share their names and String type with fields of
	 * PayBillsSuccReqDT.
	 */
	private String validationCode;

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}
}
