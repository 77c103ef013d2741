/*
 * Pairs the client's account list with the chart slices; both lists are null until set, and the
 * setters keep the caller's list object itself.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

/**
 * The client's accounts and the chart values of the home screen.
 */
public class AccountRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<AccountDT> accountList;
	private List<ChartsDT> chartValue;

	public List<AccountDT> getAccountList() {
		return accountList;
	}

	public List<ChartsDT> getChartValue() {
		return chartValue;
	}

	public void setAccountList(List<AccountDT> accountList) {
		this.accountList = accountList;
	}

	public void setChartValue(List<ChartsDT> chartValue) {
		this.chartValue = chartValue;
	}

}
