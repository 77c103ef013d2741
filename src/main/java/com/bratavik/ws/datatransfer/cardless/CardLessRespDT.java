/*
 * Returns the client's accounts as AccountDT entries, plus a home currency code, alongside the
 * common response fields.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.List;

/**
 * Answer of cardLess/getAcctAndBenef; Gson fills it, so field names are the JSON keys.
 */
public class CardLessRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountDT> accountList;
	/**
	 * The key here is homeCrCode, while CardLessConfReqDT uses homeCurrCode, so a value read here
	 * must be copied across with setHomeCurrCode.
	 */
	private String homeCrCode;

	public List<AccountDT> getAccountList() {
		return accountList;
	}

	public String getHomeCrCode() {
		return homeCrCode;
	}

}
