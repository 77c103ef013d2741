/*
 * Holds the bank's phone number, email, URL, info text and toll-free number as strings with plain
 * accessors.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One entry of ApplicationInfoRespDT.bankInfoList; field names are the JSON keys.
 */
public class BankInfoDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String phoneNum;
	private String email;
	/**
	 * The upper-case name must match the JSON key exactly for Gson to fill it; getURL and setURL
	 * give a JavaBeans property also named URL, because both leading letters are capitals.
	 */
	private String URL;
	private String bankInfo;
	private String tollFree;

	public String getBankInfo() {
		return bankInfo;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getTollFree() {
		return tollFree;
	}

	public String getURL() {
		return URL;
	}

	public void setBankInfo(String bankInfo) {
		this.bankInfo = bankInfo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setTollFree(String tollFree) {
		this.tollFree = tollFree;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

}
