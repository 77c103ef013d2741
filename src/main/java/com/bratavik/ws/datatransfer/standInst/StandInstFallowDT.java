/*
 * Describes one standing instruction: its type and date, payment type, remarks, schedule from
 * start to end date with a frequency, beneficiary and destination account, the first, regular and
 * last amounts, and the two narratives.
 */
package com.bratavik.ws.datatransfer.standInst;

import java.io.Serializable;

/**
 * One entry of StandInstFallowRespDT.standInstFallowList; field names are the JSON keys.
 */
public class StandInstFallowDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a string filled from the JSON and exposed only through getters; dates and
	 * amounts keep the service's own format, so comparing or summing them needs parsing by the
	 * caller.
	 */
	private String insType;
	private String insDate;
	private String payType;
	private String drCrRemarks;
	private String startDate;
	private String endDate;
	private String frequency;
	private String beneficiaryName;
	private String destAccount;
	private String firstAmount;
	private String regularAmount;
	private String lastAmount;
	private String fromNarrative;
	private String toNarrative;

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getInsDate() {
		return insDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getPayType() {
		return payType;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getDestAccount() {
		return destAccount;
	}

	public String getFirstAmount() {
		return firstAmount;
	}

	public String getRegularAmount() {
		return regularAmount;
	}

	public String getLastAmount() {
		return lastAmount;
	}

	public String getFromNarrative() {
		return fromNarrative;
	}

	public String getToNarrative() {
		return toNarrative;
	}

}
