/*
 * Asks for the recent transactions of the account or card given in debitAccount, with a
 * transaction filter and a count, all as text set before sending.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the details and last transactions of an account or card.
 */
public class TransactionReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String traFilter;
	/**
	 * The count is a string, so a non-numeric or negative value passes through unchanged to the
	 * service.
	 */
	private String numOfTransaction;
	private String debitAccount;

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getNumOfTransaction() {
		return numOfTransaction;
	}

	public String getTraFilter() {
		return traFilter;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setNumOfTransaction(String numOfTransaction) {
		this.numOfTransaction = numOfTransaction;
	}

	public void setTraFilter(String traFilter) {
		this.traFilter = traFilter;
	}

}
