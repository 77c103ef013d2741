/*
 * Describes one saved bill beneficiary: the nickname given to it, the company code and name, and
 * servNum, all as text.
 */
package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

/**
 * One entry of BillBenRespDT.billBenDt; field names are the JSON keys.
 */
public class BillBenDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountNickName;
	private String companyCode;
	private String companyName;
	private String servNum;

	/**
	 * Setters exist alongside the getters, so an entry can also be built in code; Gson writes the
	 * fields directly and does not call them.
	 */
	public String getAccountNickName() {
		return accountNickName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getServNum() {
		return servNum;
	}

	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setServNum(String servNum) {
		this.servNum = servNum;
	}

}
