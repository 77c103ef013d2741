/*
 * Points at an account by branchCode, currencyCode, ledCode and subAcctCode, together with the new
 * title. Setters store values as given.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to give an account a new nickname.
 */
public class RenameAccountReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * These four codes have the same names as in ChequeBookFollowDT, so a row there supplies all
	 * four.
	 */
	private String branchCode;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;
	/**
	 * The new nickname is stored as given; empty or null is not rejected here.
	 */
	private String title;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTitle() {
		return title;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
