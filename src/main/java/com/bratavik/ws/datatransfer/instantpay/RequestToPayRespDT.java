/*
 * Holds the lists and redirect flag for a request-to-pay response, on top of the common response
 * fields inherited from the parent. Each list getter creates its list on first access, and each
 * add method appends through that getter, so callers can append without any setup. Lists have no
 * setters; they are filled only through the add methods or by changing the list a getter returns.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The Class RequestToPayRespDT.
 */
public class RequestToPayRespDT extends ResponseCommonDT implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The log. */
	private static Logger log = Logger.getLogger(RequestToPayRespDT.class
			.getName());

	/** The account list. */
	private List<AccountDT> accountList;

	/** The inward pay status list . */
	private List<TextTabDT> inwardPayStatusList;

	/** The out pay list. */
	private List<IpsOutInquiryDT> outPayList;

	/** The redirect flag. */
	private String redirectFlag;

	/** The rejection motives list. */
	private List<TextTabDT> rejectionMotivesList;

	private List<RequestToPay> requestToPayList;

	/**
	 * Goes through the getter so the first add creates the list; null entries and duplicates are
	 * kept as given, since ArrayList accepts both.
	 */
	public void addAccountList(AccountDT accountDT) {
		getAccountList().add(accountDT);
	}

	public void addInwardPayStatusList(TextTabDT inwardPayStatusDT) {
		getInwardPayStatusList().add(inwardPayStatusDT);
	}

	public void addOutPayList(IpsOutInquiryDT outPayDT) {
		getOutPayList().add(outPayDT);
	}

	public void addRejectionMotivesList(TextTabDT rejectionDT) {
		getRejectionMotivesList().add(rejectionDT);
	}

	public void addRequestToPayList(RequestToPay requestToPayList) {
		getRequestToPayList().add(requestToPayList);
	}

	/**
	 * @return the accountList
	 */
	public List<AccountDT> getAccountList() {
		// Stays null until the first call, then the same ArrayList instance is returned on every
		// later call, so changes a caller makes to it show in this object.
		if (accountList == null)
			accountList = new ArrayList<AccountDT>();
		return accountList;
	}

	public List<TextTabDT> getInwardPayStatusList() {
		if (inwardPayStatusList == null)
			inwardPayStatusList = new ArrayList<TextTabDT>();
		return inwardPayStatusList;
	}

	/**
	 * @return the outPayList
	 */
	public List<IpsOutInquiryDT> getOutPayList() {
		if (outPayList == null)
			outPayList = new ArrayList<IpsOutInquiryDT>();
		return outPayList;
	}

	/**
	 * @return the redirectFlag
	 */
	public String getRedirectFlag() {
		return redirectFlag;
	}

	/**
	 * @return the rejectionMotivesList
	 */
	public List<TextTabDT> getRejectionMotivesList() {
		if (rejectionMotivesList == null)
			rejectionMotivesList = new ArrayList<TextTabDT>();
		return rejectionMotivesList;
	}

	public List<RequestToPay> getRequestToPayList() {
		if (requestToPayList == null){
			requestToPayList = new ArrayList<RequestToPay>();
		}
		return requestToPayList;
	}

	/**
	 * @param redirectFlag
	 *            the redirectFlag to set
	 */
	public void setRedirectFlag(String redirectFlag) {
		this.redirectFlag = redirectFlag;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Reads the fields directly instead of through the getters, so a list never touched prints
		// as "null" rather than "[]", and calling toString creates no lists.
		return "RequestToPayRespDT [accountList=" + accountList
				+ ", inwardPayStatusList=" + inwardPayStatusList
				+ ", requestToPayList=" + requestToPayList + ", outPayList="
				+ outPayList + ", rejectionMotivesList=" + rejectionMotivesList
				+ ", redirectFlag=" + redirectFlag + ", toString()="
				+ super.toString() + "]";
	}
}
