/*
 * Requests a card's transaction history by branch, sdAccNo and a date range, plus statFlag and
 * tranNum. All fields are write-only and stay null unless set.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cards/cardTransHistList, sent as JSON: field names are the wire names.
 */
public class CardHistoryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String sdAccNo;
	private String statFlag;
	private String tranNum;
	/**
	 * fromDate and toDate are text, their format is not fixed here, and nothing checks that
	 * fromDate comes before toDate.
	 */
	private String fromDate;
	private String toDate;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setSdAccNo(String sdAccNo) {
		this.sdAccNo = sdAccNo;
	}

	public void setStatFlag(String statFlag) {
		this.statFlag = statFlag;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTranNum(String tranNum) {
		this.tranNum = tranNum;
	}

}
