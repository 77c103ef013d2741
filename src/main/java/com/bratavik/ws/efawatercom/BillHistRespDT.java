/*
 * Holds MyWcHisBill entries in addition to the fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment history of one bill.
 */
public class BillHistRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWcHisBill> wcBillHistList;

	/**
	 * Never returns null: an unset list is replaced by a new empty ArrayList, so adding to the
	 * returned list fills this response.
	 */
	public List<MyWcHisBill> getWcBillHistList() {
		if (wcBillHistList == null) {
			wcBillHistList = new ArrayList<>();
		}
		return wcBillHistList;
	}

	public void setWcBillHistList(List<MyWcHisBill> wcBillHistList) {
		this.wcBillHistList = wcBillHistList;
	}
}
