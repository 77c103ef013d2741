/*
 * Bundles a list of PayBillsSuccReqDT entries into one request on top of RequestCommonDT. The
 * getter creates an empty list when none is set, so entries can be added without a setter call
 * first.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BulkPaySuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private List<PayBillsSuccReqDT> listOfBills;

	public List<PayBillsSuccReqDT> getListOfBills() {
		if(listOfBills == null)
			listOfBills = new ArrayList<PayBillsSuccReqDT>();
		return listOfBills;
	}

	public void setListOfBills(List<PayBillsSuccReqDT> listOfBills) {
		this.listOfBills = listOfBills;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a list never set or read prints as null.
		return "BulkPaySuccReqDT [listOfBills=" + listOfBills + ", toString()=" + super.toString() + "]";
	}

}
