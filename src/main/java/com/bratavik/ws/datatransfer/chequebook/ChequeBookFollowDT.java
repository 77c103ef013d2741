/*
 * One cheque book request row read from the answer. All values are strings and the class has only
 * getters, so Gson sets the fields directly.
 */
package com.bratavik.ws.datatransfer.chequebook;

import java.io.Serializable;

/**
 * One entry of ChequeBookFollowRespDT.chequeBookDt; field names are the JSON keys.
 */
public class ChequeBookFollowDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountNum;
	private String branchCode;
	/**
	 * The key is spelled customerNO with a capital NO. Gson matches names case-sensitively, so
	 * renaming this field to customerNo would leave it unfilled.
	 */
	private String customerNO;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;
	private String requestSource;
	private String status;
	/**
	 * The date is kept as raw text, with no parsing or format applied here.
	 */
	private String requestDate;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerNO() {
		return customerNO;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public String getStatus() {
		return status;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

}
