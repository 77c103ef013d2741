/*
 * Returns the details of one card directly, not wrapped in a list: hashed number, type, holder,
 * expiry and value dates, limit, available, used and due amounts, currency description and shadow
 * account. All fields are text with only getters, so nothing here computes or checks them. For
 * example, available plus used is never compared with the limit.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of cards/cardDetails; Gson fills it, so field names are the JSON keys.
 */
public class CardDetailsDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String cardNoHashed;
	private String cardTypeName;
	private String cardHolderName;
	private String expiryDate;
	private String valueDate;
	private String limitAmount;
	private String availableAmount;
	private String usedAmount;
	private String minDueAmount;
	private String totalDueAmount;
	private String curDesc;
	/**
	 * Uses the same key as shadowAccount in CardsDT, so a card picked from cardsDt can be passed
	 * to CardsReqDT.setShadowAccount.
	 */
	private String shadowAccount;

	public String getAvailableAmount() {
		return availableAmount;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardNoHashed() {
		return cardNoHashed;
	}

	public String getCardTypeName() {
		return cardTypeName;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public String getMinDueAmount() {
		return minDueAmount;
	}

	public String getShadowAccount() {
		return shadowAccount;
	}

	public String getTotalDueAmount() {
		return totalDueAmount;
	}

	public String getUsedAmount() {
		return usedAmount;
	}

	public String getValueDate() {
		return valueDate;
	}

}
