/*
 * Holds an in-bank transfer to be validated: branch, amount, currency, remarks, debit account, and
 * the beneficiary given by creditAccount or creditIbanBban with its category, name and nickname.
 * The flags newBenfFlag, addByAcctIbanFlag and saveBeneficiary travel as text.
 * TransInsideSuccReqDT extends this class, so every field here is also sent with the execute
 * request.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to validate a transfer inside the bank.
 */
public class TransInsideConfReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String transferAmount;
	private String debitAccount;
	private String beneficiaryCat;
	/**
	 * creditAccount and creditIbanBban both name the beneficiary; the class does not require
	 * exactly one of them, so both or neither may be set.
	 */
	private String creditAccount;
	/**
	 * The flags are strings, not booleans, so their accepted values are set by the service;
	 * nothing here restricts them or checks that they agree with each other.
	 */
	private String newBenfFlag;
	private String addByAcctIbanFlag;
	private String saveBeneficiary;
	private String creditIbanBban;
	/**
	 * Beneficiary name and nickname are free text with no length or content check here.
	 */
	private String beneficiaryName;
	private String beneficiaryNick;
	private String remarks;
	private String transferCurrency;

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBranchCode() {
		return branchCode;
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

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
