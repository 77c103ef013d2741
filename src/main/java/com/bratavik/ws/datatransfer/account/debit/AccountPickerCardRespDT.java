/*
 * Carries one card's masked number, limit, type and balance with a list of full AccountDT entries,
 * so each choice also brings its balances. All card values are strings stored as received, and the
 * list is null until set.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

/**
 * Accounts to settle a card from, with the card's details.
 */
public class AccountPickerCardRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given; this class performs no masking of its own.
	 */
	private String cardNumHide;
	private String cardLimit;
	private String cardType;
	private String balance;
	/**
	 * Holds AccountDT, not AccountPickerDT, so the balance fields are available for each account.
	 */
	private List<AccountDT> accountPickerList;

	public List<AccountDT> getAccountPickerList() {
		return accountPickerList;
	}

	public String getBalance() {
		return balance;
	}

	public String getCardLimit() {
		return cardLimit;
	}

	public String getCardNumHide() {
		return cardNumHide;
	}

	public String getCardType() {
		return cardType;
	}

	public void setAccountPickerList(List<AccountDT> accountPickerList) {
		this.accountPickerList = accountPickerList;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCardLimit(String cardLimit) {
		this.cardLimit = cardLimit;
	}

	public void setCardNumHide(String cardNumHide) {
		this.cardNumHide = cardNumHide;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

}
