/*
 * Response object for an inquiry that returns inbound and outbound payment records, together with
 * accounts and two code-text lists, on top of the common response fields inherited from
 * ResponseCommonDT. It has no setters. Each list is created empty the first time its getter runs,
 * and each add method goes through that getter, so callers can append without initializing
 * anything and the getters never return null. The getters return the live backing lists, so
 * changes a caller makes to them show up in this object.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetInOutPaymentsRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<AccountDT> accountList;
	private List<TextTabDT> inwardPayStatusList;
	private List<TextTabDT> returnMotivesList;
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

	public void addReturnMotivesList(TextTabDT returnMotivesList) {
		getReturnMotivesList().add(returnMotivesList);
	}

	public List<AccountDT> getAccountList() {
		if (accountList == null) {
			accountList = new ArrayList<>();
		}
		return accountList;
	}

	public List<IpsInquiryDT> getInPayList() {
		if (inPayList == null) {
			inPayList = new ArrayList<IpsInquiryDT>();
		}
		return inPayList;
	}

	public List<TextTabDT> getInwardPayStatusList() {
		if (inwardPayStatusList == null) {
			inwardPayStatusList = new ArrayList<TextTabDT>();
		}
		return inwardPayStatusList;
	}

	public List<IpsOutInquiryDT> getOutPayList() {
		if (outPayList == null) {
			outPayList = new ArrayList<>();
		}
		return outPayList;
	}

	public List<TextTabDT> getReturnMotivesList() {
		if (returnMotivesList == null) {
			returnMotivesList = new ArrayList<>();
		}
		return returnMotivesList;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a list whose getter or add
		// method was never called prints as null, while one that was touched prints as [] or its
		// contents.
		return "GetInOutPaymentsRespDT [accountList=" + accountList + ", inwardPayStatusList=" + inwardPayStatusList
				+ ", returnMotivesList=" + returnMotivesList + ", inPayList=" + inPayList + ", outPayList=" + outPayList
				+ ", toString()=" + super.toString() + "]";
	}

}
