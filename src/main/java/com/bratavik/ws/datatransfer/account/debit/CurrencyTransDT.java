/*
 * Describes a transfer currency by two codes and a description. Its field names differ from
 * CurrencyDT's curCode and altCurCode, so the two types cannot be mapped onto each other by name.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

/**
 * A currency a transfer can be made in.
 */
public class CurrencyTransDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String currCode;
	private String description;
	private String alternativeCurCode;

	public String getAlternativeCurCode() {
		return alternativeCurCode;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getDescription() {
		return description;
	}

	public void setAlternativeCurCode(String alternativeCurCode) {
		this.alternativeCurCode = alternativeCurCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
