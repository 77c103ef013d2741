/*
 * Extends the common response bean with lists of accounts, banks, beneficiaries and currencies,
 * text-table entries for transaction purposes, purpose categories, alias types and account types,
 * and a redirect flag. Each list is created empty on first access through its getter. Each add
 * method goes through that getter, so adding never meets a null list. Most lists have no setter,
 * so they are filled only by add calls or by changing the list a getter returns.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.bank.BankDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageSendPaymentRespDT extends ResponseCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<AccountDT> accountList;
	private List<TextTabDT> acctType;
	private List<TextTabDT> aliasType;
	private List<BankDT> bankList;
	private List<BeneficiaryDT> beneficiaryList;
	private List<TextTabDT> catTraPurpList;
	private List<CurrencyDT> currencyList;
	private String redirectFlag;
	private List<TextTabDT> traPurpList;

	/**
	 * Appends to the list returned by getAccountList, creating that list first if it is null;
	 * duplicates are kept, since ArrayList allows them.
	 */
	public void addAccountList(AccountDT dt) {
		getAccountList().add(dt);
	}

	public void addBankList(BankDT dt) {
		getBankList().add(dt);
	}

	public void addBeneficiaryList(BeneficiaryDT dt) {
		getBeneficiaryList().add(dt);
	}

	public void addCatTraPurpList(TextTabDT dt) {
		getCatTraPurpList().add(dt);
	}

	public void addCurrList(CurrencyDT dt) {
		getCurrencyList().add(dt);
	}

	public void addTraPurpList(TextTabDT dt) {
		getTraPurpList().add(dt);
	}

	/**
	 * Lazy creation: a null field is replaced by a new empty raw ArrayList, and later calls return
	 * that same list instance.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null)
			this.accountList = new ArrayList();
		return accountList;
	}

	public List<TextTabDT> getAcctType() {
		if (acctType == null)
			this.acctType = new ArrayList();
		return acctType;
	}

	public List<TextTabDT> getAliasType() {
		if (aliasType == null)
			this.aliasType = new ArrayList();
		return aliasType;
	}

	public List<BankDT> getBankList() {
		if (bankList == null)
			this.bankList = new ArrayList();
		return bankList;
	}

	public List<BeneficiaryDT> getBeneficiaryList() {
		if (beneficiaryList == null)
			this.beneficiaryList = new ArrayList();
		return beneficiaryList;
	}

	public List<TextTabDT> getCatTraPurpList() {
		if (catTraPurpList == null)
			this.catTraPurpList = new ArrayList();
		return catTraPurpList;
	}

	public List<CurrencyDT> getCurrencyList() {
		if (currencyList == null)
			this.currencyList = new ArrayList();
		return currencyList;
	}

	public String getRedirectFlag() {
		return redirectFlag;
	}

	public List<TextTabDT> getTraPurpList() {
		if (traPurpList == null)
			this.traPurpList = new ArrayList();
		return traPurpList;
	}

	/**
	 * Replaces the list as a whole; if null is passed, the next getAcctType call installs a fresh
	 * empty list.
	 */
	public void setAcctType(List<TextTabDT> acctType) {
		this.acctType = acctType;
	}

	public void setAliasType(List<TextTabDT> aliasType) {
		this.aliasType = aliasType;
	}

	public void setRedirectFlag(String redirectFlag) {
		this.redirectFlag = redirectFlag;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a list that was never
		// accessed prints as "null", while one whose getter ran once prints as "[]".
		return "ManageSendPaymentRespDT [accountList=" + accountList + ", bankList=" + bankList + ", beneficiaryList="
				+ beneficiaryList + ", currencyList=" + currencyList + ", catTraPurpList=" + catTraPurpList
				+ ", traPurpList=" + traPurpList + ", aliasType=" + aliasType + ", acctType=" + acctType
				+ ", redirectFlag=" + redirectFlag + ", toString()=" + super.toString() + "]";
	}
}
