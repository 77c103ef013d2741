/*
 * Describes one fixed amount a service offers, with its id, label, status and currency, and is
 * held in a DenominationList.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;

public class Denomination implements Serializable {
	private String denomCurrency;
	private String denomId;
	private String denomLabel;
	private String denomStatus;
	/**
	 * The value is a plain int with no conversion here. It stays 0 when the input has no
	 * denomValue, so a missing value cannot be told apart from an explicit zero.
	 */
	private int denomValue;

	public String getdenomCurrency() {
		return denomCurrency;
	}

	public String getdenomId() {
		return denomId;
	}

	public String getdenomLabel() {
		return denomLabel;
	}

	public String getdenomStatus() {
		return denomStatus;
	}

	public int getdenomValue() {
		return denomValue;
	}

	public void setdenomCurrency(String denomCurrency) {
		this.denomCurrency = denomCurrency;
	}

	public void setdenomId(String denomId) {
		this.denomId = denomId;
	}

	public void setdenomLabel(String denomLabel) {
		this.denomLabel = denomLabel;
	}

	public void setdenomStatus(String denomStatus) {
		this.denomStatus = denomStatus;
	}

	public void setdenomValue(int denomValue) {
		this.denomValue = denomValue;
	}
}
