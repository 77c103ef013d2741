/*
 * Carries two text settings, remarkSecCode and currencySecCode, on top of the common response
 * fields, with getters and setters; their allowed values are not checked here.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Security code settings of the remark and currency of a transfer inside the bank.
 */
public class TransInsideSecCodRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both are null when their keys are absent.
	 */
	private String remarkSecCode;
	private String currencySecCode;

	public String getCurrencySecCode() {
		return currencySecCode;
	}

	public String getRemarkSecCode() {
		return remarkSecCode;
	}

	public void setCurrencySecCode(String currencySecCode) {
		this.currencySecCode = currencySecCode;
	}

	public void setRemarkSecCode(String remarkSecCode) {
		this.remarkSecCode = remarkSecCode;
	}

}
