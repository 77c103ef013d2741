/*
 * Extends ResponseCommonDT with two account lists, one of strings and one of AccountDT objects.
 * Each is created empty on first access through its getter, which its add method uses.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class RechPaidCardRespDT extends ResponseCommonDT {

	/**
	 * Public, so reading either field directly skips the lazy creation and can see null; toString
	 * prints accountList this way.
	 */
	public List<String> accountList;
	public List<AccountDT> accountListNew;

	public List<String> getAccountList() {
		if (accountList == null) {
			accountList = new ArrayList<>();
		}
		return accountList;
	}

	public void addAccountList(String s) {
		getAccountList().add(s);
	}

	public void setAccountList(List<String> accountList) {
		this.accountList = accountList;
	}

	@Override
	public String toString() {
		return "RechPaidCardRespDT [accountList=" + accountList + ", toString()=" + super.toString() + "]";
	}

	public List<AccountDT> getAccountListNew() {
		if (accountListNew == null) {
			accountListNew = new ArrayList<>();
		}
		return accountListNew;
	}
	
	public void addAccountListNew(AccountDT anAccountDT) {
		getAccountListNew().add(anAccountDT);
	}


}
