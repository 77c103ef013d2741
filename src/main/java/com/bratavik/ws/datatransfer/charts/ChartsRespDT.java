/*
 * Wraps the list of chart rows for one account.
 */
package com.bratavik.ws.datatransfer.charts;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Chart values of an account.
 */
public class ChartsRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until it is set or when the answer lacks it, so null and an empty list are distinct
	 * cases for callers.
	 */
	private List<ChartsDT> numOfTransChartDt;

	public List<ChartsDT> getNumOfTransChartDt() {
		return numOfTransChartDt;
	}

	public void setNumOfTransChartDt(List<ChartsDT> numOfTransChartDt) {
		this.numOfTransChartDt = numOfTransChartDt;
	}

}
