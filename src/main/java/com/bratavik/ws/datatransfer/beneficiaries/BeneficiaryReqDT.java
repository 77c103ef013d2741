/*
 * Collects the inputs of a beneficiary request as text fields, on top of the common request fields
 * inherited from RequestCommonDT. A caller fills only the fields an operation needs through the
 * setters, and the rest stay null. Many fields mirror BeneficiaryDT (name, account, nick, address,
 * bank data, beneficiaryId), so values read from a listed beneficiary can be copied across one for
 * one.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to list, add or delete beneficiaries.
 */
public class BeneficiaryReqDT extends RequestCommonDT implements Serializable {

	/**
	 * Kept at 1 so that serialized instances stay compatible; fields of RequestCommonDT are
	 * serialized with it only if that class is Serializable too.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Two branch codes are carried: this one and beneficiaryBranchCode further down. They are
	 * separate fields, and setting one never fills the other.
	 */
	private String branchCode;
	private String benfType;
	private String bankName;
	private String bankNumber;
	private String country;
	private String bankBIC;
	private String clearingCode;
	private String beneficiaryCat;
	private String beneficiaryNick;
	private String beneficiaryName;
	private String beneficiaryAccount;
	private String beneficiaryAddress1;
	private String ibanBbanNum;
	private String beneficiaryBranchCode;
	private String branchName;
	private String beneficiaryId;
	/**
	 * clearingNum sits beside clearingCode with no link between them; each is kept exactly as set,
	 * and neither is derived from the other.
	 */
	private String clearingNum;

	/**
	 * Accessors do no conversion or checks, so whatever text a caller sets is exactly what a
	 * getter returns, null included.
	 */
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

	public String getBeneficiaryBranchCode() {
		return beneficiaryBranchCode;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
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

	public String getBenfType() {
		return benfType;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getClearingNum() {
		return clearingNum;
	}

	public String getCountry() {
		return country;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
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

	public void setBeneficiaryBranchCode(String beneficiaryBranchCode) {
		this.beneficiaryBranchCode = beneficiaryBranchCode;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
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

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setClearingNum(String clearingNum) {
		this.clearingNum = clearingNum;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

}
