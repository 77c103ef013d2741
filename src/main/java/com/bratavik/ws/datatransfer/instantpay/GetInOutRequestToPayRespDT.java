/*
 * Response object for the request-to-pay inquiry, holding accounts, one code-text list, and
 * inbound and outbound records on top of ResponseCommonDT. It exposes no setters: each getter
 * creates its list on first call and the add methods append through the getter. A list is
 * therefore never null once accessed, and callers share the live list.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetInOutRequestToPayRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<AccountDT> accountList;
	private List<TextTabDT> inwardPayStatusList;
	private List<IpsInquiryDT> inPayList;
	private List<IpsOutInquiryDT> outPayList;

	public void addAccountList(AccountDT accountList) {
		getAccountList().add(accountList);
	}

	public void addInPayList(IpsInquiryDT inPayList) {
		getInPayList().add(inPayList);
	}

	public void addInwardPayStatusList(TextTabDT inwardPayStatusList) {
		getInwardPayStatusList().add(inwardPayStatusList);
	}

	public void addOutPayList(IpsOutInquiryDT outPayList) {
		getOutPayList().add(outPayList);
	}

	public List<AccountDT> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<>();
		return accountList;
	}

	public List<IpsInquiryDT> getInPayList() {
		if (inPayList == null)
			inPayList = new ArrayList<IpsInquiryDT>();
		return inPayList;
	}

	public List<TextTabDT> getInwardPayStatusList() {
		if (inwardPayStatusList == null)
			inwardPayStatusList = new ArrayList<TextTabDT>();
		return inwardPayStatusList;
	}

	public List<IpsOutInquiryDT> getOutPayList() {
		if (outPayList == null)
			outPayList = new ArrayList<>();
		return outPayList;
	}

	@Override
	public String toString() {
		// Instead of super.toString(), it pulls in only the error message and error code from the
		// inherited getters.
		return "GetInOutPaymentsRespDT [accountList=" + accountList + ", inwardPayStatusList=" + inwardPayStatusList
				+ ", inPayList=" + inPayList + ", outPayList=" + outPayList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
