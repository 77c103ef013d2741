/*
 * Response bean carrying a list of MyWcBills over ResponseCommonDT.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered bills of the client.
 */
public class GetRegBillingRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWcBills> regBillsList;

	/**
	 * Lazily creates an empty ArrayList so the result is never null; the same instance is returned
	 * on later calls until the setter replaces it.
	 */
	public List<MyWcBills> getRegBillsList() {
		if (regBillsList == null) {
			regBillsList = new ArrayList<>();
		}
		return regBillsList;
	}

	public void setRegBillsList(List<MyWcBills> regBillsList) {
		this.regBillsList = regBillsList;
	}
}
