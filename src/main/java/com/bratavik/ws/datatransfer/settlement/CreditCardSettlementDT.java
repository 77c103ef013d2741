/*
 * Describes one card of a settlement list by its card value, hashed number, name, company code,
 * limit and currency description, all as text.
 */
package com.bratavik.ws.datatransfer.settlement;

import java.io.Serializable;

/**
 * One entry of CreditCardListSetRespDT.creditCardSettlementList; field names are the JSON keys.
 */
public class CreditCardSettlementDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String card;
	private String cardNoHashed;
	private String cardName;
	private String compCode;
	private String cardLimit;
	private String currencyDesc;

	public String getCard() {
		return card;
	}

	public String getCardLimit() {
		return cardLimit;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNoHashed() {
		return cardNoHashed;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	/**
	 * Only the name and hashed card number have setters, so callers can overwrite these two after
	 * parsing while the other fields stay as received.
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNoHashed(String cardNoHashed) {
		this.cardNoHashed = cardNoHashed;
	}

}
