/*
 * Collects a bulk response on top of the shared response fields from ResponseCommonDT. It holds a
 * list of MyWcBill entries, separate lists of validation and submission error messages and codes,
 * and a total amount string. Each list getter creates an empty ArrayList on first access when the
 * field is null, so callers can add to the returned list directly, and addWcBillsInfo relies on
 * this. Setters replace the list reference, and a null set this way becomes a fresh empty list on
 * the next getter call.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BulkInquiryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<MyWcBill> wcBillsInfo;
	/**
	 * Messages and codes are separate lists that nothing links by index, so a caller that reads
	 * them as pairs must add to both in the same order.
	 */
	private List<String> validateErrorMsgs;
	private List<String> validateErrorCodes;
	private List<String> submitErrorMsgs;
	private List<String> submitErrorCodes;
	/**
	 * Set directly by the caller; it is not computed from the entries in wcBillsInfo.
	 */
	private String totalAmount;

	/**
	 * Goes through the getter rather than the field so the first add works even when no list was
	 * set; null and duplicate entries are appended without checks.
	 */
	public void addWcBillsInfo(MyWcBill myWcBills) {
		getWcBillsInfo().add(myWcBills);
	}

	public List<String> getSubmitErrorCodes() {
		if (submitErrorCodes == null)
			submitErrorCodes = new ArrayList<String>();
		return submitErrorCodes;
	}

	public List<String> getSubmitErrorMsgs() {
		if (submitErrorMsgs == null)
			submitErrorMsgs = new ArrayList<String>();
		return submitErrorMsgs;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public List<String> getValidateErrorCodes() {
		if (validateErrorCodes == null)
			validateErrorCodes = new ArrayList<String>();
		return validateErrorCodes;
	}

	public List<String> getValidateErrorMsgs() {
		if (validateErrorMsgs == null)
			validateErrorMsgs = new ArrayList<String>();
		return validateErrorMsgs;
	}

	public List<MyWcBill> getWcBillsInfo() {
		if (wcBillsInfo == null)
			wcBillsInfo = new ArrayList<MyWcBill>();
		return wcBillsInfo;
	}

	public void setSubmitErrorCodes(List<String> submitErrorCodes) {
		this.submitErrorCodes = submitErrorCodes;
	}

	public void setSubmitErrorMsgs(List<String> submitErrorMsgs) {
		this.submitErrorMsgs = submitErrorMsgs;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setValidateErrorCodes(List<String> validateErrorCodes) {
		this.validateErrorCodes = validateErrorCodes;
	}

	public void setValidateErrorMsgs(List<String> validateErrorMsgs) {
		this.validateErrorMsgs = validateErrorMsgs;
	}

	/**
	 * Stores the caller's list itself, so later changes made through either reference are shared.
	 */
	public void setWcBillsInfo(List<MyWcBill> wcBillsInfo) {
		this.wcBillsInfo = wcBillsInfo;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a list that was never
		// accessed prints as null rather than [].
		return "BulkInquiryRespDT [wcBillsInfo=" + wcBillsInfo + ", validateErrorMsgs=" + validateErrorMsgs
				+ ", validateErrorCodes=" + validateErrorCodes + ", submitErrorMsgs=" + submitErrorMsgs
				+ ", submitErrorCodes=" + submitErrorCodes + ", totalAmount=" + totalAmount + ", toString()="
				+ super.toString() + "]";
	}
}
