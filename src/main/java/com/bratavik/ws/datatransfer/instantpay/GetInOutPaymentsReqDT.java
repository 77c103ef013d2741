/*
 * Carries the search criteria for listing incoming or outgoing payments: branch, an inquiry flag,
 * a from and to date, an account number, a status, a related reference and an in/out flag, on top
 * of RequestCommonDT. Dates are strings, so this class neither parses their format nor checks the
 * order of the range. toString lists the criteria and appends the superclass rendering.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class GetInOutPaymentsReqDT extends RequestCommonDT implements Serializable{
	private static final long serialVersionUID = 1L;
	private String branchCode;
	/**
	 * A free-form string; this class does not decide which other criteria it makes mandatory.
	 */
	private String inquiryFlag;
	/**
	 * Nothing checks that this falls on or before inquiryToDate, so an inverted range is stored as
	 * given.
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
		return "GetInOutPaymentsReqDT [branchCode=" + branchCode + ", inquiryFlag=" + inquiryFlag + ", inquiryFromDate="
				+ inquiryFromDate + ", inquiryToDate=" + inquiryToDate + ", inquiryAccountNum=" + inquiryAccountNum
				+ ", inquiryStatus=" + inquiryStatus + ", relRef=" + relRef + ", inOutFlag=" + inOutFlag
				+ ", toString()=" + super.toString() + "]";
	}
	
	
}
