/*
 * Carries the input for a prepaid card reload, on top of the common request fields from
 * RequestCommonDT, as a plain bean with no JAXB mapping.
 */
package com.bratavik.ws.datatransfer.meps.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardReloadReqDT extends RequestCommonDT{

	private String amount;
	
	private String accountNumber;
	
	private String token;
	
	private String branchCode;
	
	private String traDetails;
	
	private String cardNumber;
	
	private String traPassword;
	
	/**
	 * Defaults to "2". The getter restores this value whenever the field has been set to null or
	 * empty.
	 */
	private String otpType = "2";

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getOtpType() {
		// For example, after setOtpType("") this call writes "2" back into the field and returns
		// it, so the getter has a side effect.
		if(otpType == null || otpType.equals("")) {
			otpType = "2";
		}
		return otpType;
	}

	public String getToken() {
		return token;
	}

	public String getTraDetails() {
		return traDetails;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTraDetails(String traDetails) {
		this.traDetails = traDetails;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// The password is replaced by a fixed literal. otpType is read from the field, so it
		// prints null or empty if it was cleared and no getter call has run since.
		return "CardReloadReqDT [amount=" + amount + ", token=" + token + ", branchCode=" + branchCode
				+ ", accountNumber=" + accountNumber + ", traDetails=" + traDetails + ", cardNumber=" + cardNumber
				+ ", traPassword=" + "ABCD" + ", otpType=" + otpType + ", toString()=" + super.toString() + "]";
	}

}
