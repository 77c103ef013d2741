/*
 * One row of chart data, with all three values kept as strings.
 */
package com.bratavik.ws.datatransfer.charts;

import java.io.Serializable;

/**
 * One slice of the account charts: description, count and sum of transactions.
 */
public class ChartsDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transDesc;
	/**
	 * Count and sum stay text here, so a caller that plots or adds them must parse them and handle
	 * null or non-numeric values.
	 */
	private String transNum;
	private String transSum;

	public String getTransDesc() {
		return transDesc;
	}

	public String getTransNum() {
		return transNum;
	}

	public String getTransSum() {
		return transSum;
	}

	public void setTransDesc(String transDesc) {
		this.transDesc = transDesc;
	}

	public void setTransNum(String transNum) {
		this.transNum = transNum;
	}

	public void setTransSum(String transSum) {
		this.transSum = transSum;
	}

}
