/*
 * Carries the full details of one murabaha record on top of the common response fields. Every
 * value, including amounts and installment counts, stays as the text the service sent, so nothing
 * here parses or checks numbers.
 */
package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of murabaha/getMurabahaDetails; Gson fills it, so field names are the JSON keys.
 */
public class MurabahaDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String refKey;
	private String accounttNo;
	private String status;
	private String currency;
	/**
	 * Amounts are kept as strings, so any arithmetic or formatting is left to callers, and a key
	 * missing from the JSON leaves its field null.
	 */
	private String financingAmount;
	private String murabahaAmount;
	private String murabahaBalance;
	private String pastDaueAmount;
	private String noOfInstallment;
	private String noOfSetInstallment;
	private String noOfUnsettleInstallment;

	public String getAccounttNo() {
		return accounttNo;
	}

	public String getCurrency() {
		return currency;
	}

	public String getFinancingAmount() {
		return financingAmount;
	}

	public String getMurabahaAmount() {
		return murabahaAmount;
	}

	public String getMurabahaBalance() {
		return murabahaBalance;
	}

	public String getNoOfInstallment() {
		return noOfInstallment;
	}

	public String getNoOfSetInstallment() {
		return noOfSetInstallment;
	}

	public String getNoOfUnsettleInstallment() {
		return noOfUnsettleInstallment;
	}

	public String getPastDaueAmount() {
		return pastDaueAmount;
	}

	public String getRefKey() {
		return refKey;
	}

	public String getStatus() {
		return status;
	}

}
