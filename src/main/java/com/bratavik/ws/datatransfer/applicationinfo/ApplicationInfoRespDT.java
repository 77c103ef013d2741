/*
 * Has getters only: Gson sets the fields by reflection, so no setters are needed. A list whose key
 * is missing from the JSON stays null, so callers must check each one before use.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of generalInfo/getAppInfo; Gson fills it, so field names are the JSON keys.
 */
public class ApplicationInfoRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AtmsDT> atmList;
	private List<BranchDT> branchList;
	private List<BankInfoDT> bankInfoList;
	/**
	 * Uses CurrencyDT from com.bratavik.ws.datatransfer, the same type JSONMessageDT lists.
	 */
	private List<CurrencyDT> currencyDTList;
	private List<FAQsDT> faqList;
	private List<TermsCondetionsDT> termsCondetionsDT;

	public List<AtmsDT> getAtmList() {
		return atmList;
	}

	public List<BankInfoDT> getBankInfoList() {
		return bankInfoList;
	}

	public List<BranchDT> getBranchList() {
		return branchList;
	}

	public List<CurrencyDT> getCurrencyDTList() {
		return currencyDTList;
	}

	public List<FAQsDT> getFaqList() {
		return faqList;
	}

	public List<TermsCondetionsDT> getTermsCondetionsDT() {
		return termsCondetionsDT;
	}

}
