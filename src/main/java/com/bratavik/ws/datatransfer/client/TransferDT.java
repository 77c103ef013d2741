/*
 * Carries every field of a transfer in one flat bean: debit and credit sides, beneficiary details,
 * amount, currency and flags. Because it extends RequestCommonDT, a filled instance is sent as a
 * request, and the same type is read back as an answer row. All 29 fields are strings with plain
 * getters and setters. None of them validates, trims or converts, so empty strings, nulls and
 * badly formed amounts pass through unchanged. The caller decides which fields a given transfer
 * fills, and the rest stay null.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * A local or international transfer as sent to be carried out; also a row of the transfer answer.
 */
public class TransferDT extends RequestCommonDT implements Serializable {

	/**
	 * This value stays 1 across edits, so Java serialization does not reject an older stream on
	 * version grounds; fields missing from such a stream load as null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Renaming a field changes how serialized copies map back to it, so keep the names stable.
	 */
	private String branchCode;
	/**
	 * funFlag, newBenfFlag and saveBeneficiary are strings rather than booleans, and any value the
	 * caller sets is kept as it is.
	 */
	private String funFlag;
	private String transferCurrency;
	private String bankBra;
	private String benfTel1;
	private String benfTel2;
	private String transferPurpose;
	private String traType;
	private String newBenfFlag;
	/**
	 * creditIbanBban and creditAccount both exist, and nothing here requires exactly one of them
	 * to be set.
	 */
	private String creditIbanBban;
	private String saveBeneficiary;
	private String remarks;
	private String chargeType;
	private String sourceNarr;
	private String creditAccount;
	/**
	 * The beneficiary data comes in ten separate fields, plus benfTel1, benfTel2 and bankBra. Each
	 * one is independent and unchecked.
	 */
	private String beneficiaryName;
	private String beneficiaryAddress;
	private String beneficiaryBankCode;
	private String beneficiaryId;
	private String beneficiaryCountry;
	private String paymentDetails;
	private String beneficiaryNickName;
	private String beneficiaryBankName;
	private String beneficiaryCat;
	private String beneficiaryBicCode;
	/**
	 * A description kept beside transferCurrency. The two are not linked, so setting one does not
	 * update the other.
	 */
	private String transferCurrencyDescription;
	/**
	 * outRefKey is held as set; this class neither creates nor checks it.
	 */
	private String outRefKey;
	private String debitAccount;
	/**
	 * The amount is text, with no rounding, scale or sign applied. For example, "1500.50" stays
	 * exactly that string, so a caller that computes with it must parse it first.
	 */
	private String transferAmount;
	/**
	 * transferPassword is an ordinary field: it is serialized with the rest and returned by its
	 * getter like any other value.
	 */
	private String transferPassword;

	/**
	 * The accessors below are plain field reads and writes in alphabetical order; none of them
	 * copies, checks or derives a value.
	 */
	public String getBankBra() {
		return bankBra;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getBenfTel1() {
		return benfTel1;
	}

	public String getBenfTel2() {
		return benfTel2;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFunFlag() {
		return funFlag;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getOutRefKey() {
		return outRefKey;
	}

	public String getPaymentDetails() {
		return paymentDetails;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getTransferPassword() {
		return transferPassword;
	}

	public String getTransferPurpose() {
		return transferPurpose;
	}

	public String getTraType() {
		return traType;
	}

	public void setBankBra(String bankBra) {
		this.bankBra = bankBra;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setBenfTel1(String benfTel1) {
		this.benfTel1 = benfTel1;
	}

	public void setBenfTel2(String benfTel2) {
		this.benfTel2 = benfTel2;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFunFlag(String funFlag) {
		this.funFlag = funFlag;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setOutRefKey(String outRefKey) {
		this.outRefKey = outRefKey;
	}

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferPassword(String transferPassword) {
		this.transferPassword = transferPassword;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

}
