/*
 * Holds a slice label and its value as two strings; the value must be parsed before it can be
 * drawn or summed.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

/**
 * One slice of the home screen chart.
 */
public class ChartsDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tnxDesc;
	private String tnxNum;

	public String getTnxDesc() {
		return tnxDesc;
	}

	public String getTnxNum() {
		return tnxNum;
	}

	public void setTnxDesc(String tnxDesc) {
		this.tnxDesc = tnxDesc;
	}

	public void setTnxNum(String tnxNum) {
		this.tnxNum = tnxNum;
	}

}
