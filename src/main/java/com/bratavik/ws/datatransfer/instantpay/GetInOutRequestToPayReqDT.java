/*
 * Request object carrying the filters of an inquiry over inbound and outbound request-to-pay
 * records, alongside the common request fields inherited from RequestCommonDT. Every filter is a
 * plain String with a matching getter and setter, so it holds exactly what the caller set, or null
 * if it was never set.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class GetInOutRequestToPayReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String inquiryFlag;
	/**
	 * Dates are kept as strings and nothing here parses or compares them, so any format, or a from
	 * date later than the to date, is passed on as given.
	 */
	private String inquiryFromDate;
	private String inquiryToDate;
	private String inquiryAccountNum;
	private String inquiryStatus;
	private String relRef;
	private String inOutFlag;

	public String getBranchCode() {
		return branchCode;
	}

	public String getInOutFlag() {
		return inOutFlag;
	}

	public String getInquiryAccountNum() {
		return inquiryAccountNum;
	}

	public String getInquiryFlag() {
		return inquiryFlag;
	}

	public String getInquiryFromDate() {
		return inquiryFromDate;
	}

	public String getInquiryStatus() {
		return inquiryStatus;
	}

	public String getInquiryToDate() {
		return inquiryToDate;
	}

	public String getRelRef() {
		return relRef;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setInOutFlag(String inOutFlag) {
		this.inOutFlag = inOutFlag;
	}

	public void setInquiryAccountNum(String inquiryAccountNum) {
		this.inquiryAccountNum = inquiryAccountNum;
	}

	public void setInquiryFlag(String inquiryFlag) {
		this.inquiryFlag = inquiryFlag;
	}

	public void setInquiryFromDate(String inquiryFromDate) {
		this.inquiryFromDate = inquiryFromDate;
	}

	public void setInquiryStatus(String inquiryStatus) {
		this.inquiryStatus = inquiryStatus;
	}

	public void setInquiryToDate(String inquiryToDate) {
		this.inquiryToDate = inquiryToDate;
	}

	public void setRelRef(String relRef) {
		this.relRef = relRef;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the inherited common request fields appear after this
		// class's own; unset fields print as the text null.
		return "GetInOutRequestToPayReqDT [branchCode=" + branchCode + ", inquiryFlag=" + inquiryFlag
				+ ", inquiryFromDate=" + inquiryFromDate + ", inquiryToDate=" + inquiryToDate + ", inquiryAccountNum="
				+ inquiryAccountNum + ", inquiryStatus=" + inquiryStatus + ", relRef=" + relRef + ", inOutFlag="
				+ inOutFlag + ", toString()=" + super.toString() + "]";
	}

}
