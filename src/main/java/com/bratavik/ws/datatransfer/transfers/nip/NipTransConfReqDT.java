/*
 * Gathers the inputs of a NIP transfer validation as private String properties with plain getters
 * and setters, next to the fields inherited from RequestCommonDT. Nothing is parsed or checked
 * here, so every property is null until set and the consumer must cope with missing text. Its
 * fields overlap TransLocalConfReqDT, but it is a separate class, so a change to one is not seen
 * by the other.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to validate a NIP transfer.
 */
public class NipTransConfReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String debitAccount;
	private String transferCurrency;
	/**
	 * The amount is text exactly as sent, so the client decides its decimal separator and
	 * precision, and it must be parsed before any arithmetic.
	 */
	private String transferAmount;
	/**
	 * newBenfFlag and saveBeneficiary are String flags; their accepted values are whatever the
	 * consumer compares against.
	 */
	private String newBenfFlag;
	private String creditAccount;
	/**
	 * Beneficiary fields are not checked against creditAccount or against each other, so they may
	 * describe different parties.
	 */
	private String beneficiaryName;
	private String beneficiaryAddress;
	private String saveBeneficiary;
	private String beneficiaryBankCode;
	private String remarks;
	private String beneficiaryId;
	private String beneficiaryCountry;
	private String beneficiaryNickName;
	private String beneficiaryBankName;
	private String bankBra;
	private String funFlag;
	private String beneficiaryBicCode;
	/**
	 * A single senderNarr takes the place of the sourceNarr and targetNarr pair found in
	 * TransLocalConfReqDT.
	 */
	private String senderNarr;
	/**
	 * tabId also appears in NipTransSuccReqDT. No code links the two objects, so the value used
	 * here must be set again on the execution request.
	 */
	private String tabId;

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

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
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

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSenderNarr() {
		return senderNarr;
	}

	public String getTabId() {
		return tabId;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	/**
	 * Setters assign the argument as given, without trimming or null checks, so passing null
	 * clears the property.
	 */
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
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

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSenderNarr(String senderNarr) {
		this.senderNarr = senderNarr;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
