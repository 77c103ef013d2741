/*
 * One card transaction: transaction and process dates, description, type, amount, equivalent
 * amount and merchant name. All are text with only getters, so entries are filled solely by
 * parsing.
 */
package com.bratavik.ws.datatransfer.cards;

import java.io.Serializable;

/**
 * One entry of CardHistoryRespDT.cardHistoryDt; field names are the JSON keys.
 */
public class CardHistoryDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transDate;
	private String desc;
	private String transType;
	/**
	 * transAmount and equivalentAmount are separate strings, and no conversion links them in this
	 * class.
	 */
	private String transAmount;
	private String equivalentAmount;
	private String processDate;
	private String merchantName;

	public String getDesc() {
		return desc;
	}

	public String getEquivalentAmount() {
		return equivalentAmount;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getProcessDate() {
		return processDate;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransType() {
		return transType;
	}

}
