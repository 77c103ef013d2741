/*
 * Request carrying the account and the period to chart, both as unchecked strings.
 */
package com.bratavik.ws.datatransfer.charts;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the charts of an account.
 */
public class ChartsReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accountNum;
	/**
	 * Any string is accepted, and the set of valid periods is not enforced here.
	 */
	private String chartPeriod;

	public String getAccountNum() {
		return accountNum;
	}

	public String getChartPeriod() {
		return chartPeriod;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setChartPeriod(String chartPeriod) {
		this.chartPeriod = chartPeriod;
	}

}
