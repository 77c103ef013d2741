/*
 * Response bean pairing a lazily created list of MyWcBill entries with an inquiry reference
 * string, both added to the ResponseCommonDT fields.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Open bills found by a bill inquiry, with the inquiry reference.
 */
public class BillInquiryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWcBill> wcBillInquiryList;
	private String inqRefNo;

	/**
	 * Creates an empty list on first call when none was set, so callers may add bills to the
	 * returned list without calling the setter.
	 */
	public List<MyWcBill> getWcBillInquiryList() {
		if (wcBillInquiryList == null) {
			wcBillInquiryList = new ArrayList<>();
		}
		return wcBillInquiryList;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public void setWcBillInquiryList(List<MyWcBill> wcBillInquiryList) {
		this.wcBillInquiryList = wcBillInquiryList;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}
}
