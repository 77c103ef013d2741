/*
 * Carries the filters for one account's transaction history: a count, a transaction filter, an
 * amount filter with its bounds and comparison values, a transaction type and a date range. All
 * values are text that the caller fills through setters before sending, and the getters let the
 * same object be read back; nothing here validates ranges or checks that the filters agree with
 * each other.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the transaction history of an account, with its filters.
 */
public class TransactionHistoryReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String numOfTra;
	private String traFilter;
	private String amountFilter;
	/**
	 * fromAmount and toAmount are set separately from amountLess, amountGreater and amountEqual;
	 * the class neither checks that from is below to nor that only one kind is set.
	 */
	private String fromAmount;
	private String toAmount;
	private String amountLess;
	private String amountGreater;
	private String amountEqual;
	private String traType;
	/**
	 * Dates are strings in whatever format the service expects; no parsing or ordering check is
	 * done here.
	 */
	private String fromDate;
	private String toDate;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmountEqual() {
		return amountEqual;
	}

	public String getAmountFilter() {
		return amountFilter;
	}

	public String getAmountGreater() {
		return amountGreater;
	}

	public String getAmountLess() {
		return amountLess;
	}

	public String getFromAmount() {
		return fromAmount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getNumOfTra() {
		return numOfTra;
	}

	public String getToAmount() {
		return toAmount;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTraFilter() {
		return traFilter;
	}

	public String getTraType() {
		return traType;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmountEqual(String amountEqual) {
		this.amountEqual = amountEqual;
	}

	public void setAmountFilter(String amountFilter) {
		this.amountFilter = amountFilter;
	}

	public void setAmountGreater(String amountGreater) {
		this.amountGreater = amountGreater;
	}

	public void setAmountLess(String amountLess) {
		this.amountLess = amountLess;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setNumOfTra(String numOfTra) {
		this.numOfTra = numOfTra;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTraFilter(String traFilter) {
		this.traFilter = traFilter;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

}
