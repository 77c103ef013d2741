/*
 * Returns the accounts as a List of AccountDT. Setter and getter share the caller's list without
 * copying, so it is null until set and edits made through either are visible to both.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

/**
 * Accounts a NIP transfer can be made from.
 */
public class NipTransRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<AccountDT> accountList;

	public List<AccountDT> getAccountList() {
		return accountList;
	}

	public void setAccountList(List<AccountDT> accountList) {
		this.accountList = accountList;
	}

}
