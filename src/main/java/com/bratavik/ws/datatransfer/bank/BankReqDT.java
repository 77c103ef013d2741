/*
 * Adds country, beneficiary type, branch and bank codes to the common request fields. All four are
 * optional here: which ones a call needs is not decided in this class, and nothing checks that
 * they agree.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the banks of a country and beneficiary type.
 */
public class BankReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String countryCode;
	private String benfType;
	private String braCode;
	private String bankCode;

	public String getBankCode() {
		return bankCode;
	}

	public String getBenfType() {
		return benfType;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

}
