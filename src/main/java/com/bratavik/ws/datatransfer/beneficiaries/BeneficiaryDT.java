/*
 * Holds one beneficiary record as plain text fields that are read and written only through the
 * paired getters and setters below, with no checks or conversions. Every field starts null and
 * stays null until its setter is called, so readers must handle missing values. BeneficiaryRespDT
 * carries a list of these records. Because the class is Serializable, a whole record can also be
 * passed through Java serialization.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

/**
 * A beneficiary of the client.
 */
public class BeneficiaryDT implements Serializable {

	/**
	 * Fixed at 1 so that serialized copies stay readable across builds; changing it makes earlier
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String beneficiaryName;
	private String beneficiaryAccount;
	private String beneficiaryNick;
	/**
	 * No format check is made on this or any other number field; a value is stored exactly as
	 * given, including spaces or leading zeros.
	 */
	private String ibanBbanNum;
	private String beneficiaryAddress1;
	private String bankBIC;
	private String clearingCode;
	private String countryDesc;
	private String currencyCode;
	private String bankNumber;
	private String bankName;
	private String country;
	private String beneficiaryCat;
	private String beneficiaryCatDesc;
	/**
	 * The date is kept as text, so its format is whatever the producer sent, and no parsing or
	 * time-zone handling happens here.
	 */
	private String requestDate;
	private String beneficiaryId;
	private String currencyDesc;
	/**
	 * A flag held as a String, not a boolean; the class gives no meaning to its values, so callers
	 * must compare against the exact text they expect.
	 */
	private String addByAcctIbanFlag;

	/**
	 * Getters return the stored reference as is; since String is immutable, a caller cannot change
	 * the record through a returned value.
	 */
	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBankBIC() {
		return bankBIC;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getRequestDate() {
		return requestDate;
	}

	/**
	 * Setters overwrite without validation: passing null clears the field, and an empty string is
	 * kept as an empty string.
	 */
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

}
