/*
 * One card in a card list: hashed number, type name, shadow account, limit, available amount and
 * expiry date, all as text. Three fields also have setters, so an entry can be built in code.
 * Limit, available amount and expiry have no setters and are filled only by parsing.
 */
package com.bratavik.ws.datatransfer.cards;

import java.io.Serializable;

/**
 * One entry of CardsRespDT.cardsDt; field names are the JSON keys.
 */
public class CardsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardNoHashed;
	private String cardTypeName;
	/**
	 * Uses the same key that CardsReqDT sends, so a listed card's value can be passed to
	 * setShadowAccount there.
	 */
	private String shadowAccount;
	private String limitAmount;
	private String availableAmount;
	private String expiryDate;

	public String getAvailableAmount() {
		return availableAmount;
	}

	public String getCardNoHashed() {
		return cardNoHashed;
	}

	public String getCardTypeName() {
		return cardTypeName;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public String getShadowAccount() {
		return shadowAccount;
	}

	public void setCardNoHashed(String cardNoHashed) {
		this.cardNoHashed = cardNoHashed;
	}

	public void setCardTypeName(String cardTypeName) {
		this.cardTypeName = cardTypeName;
	}

	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}

}
