/*
 * Gathers the inputs that carry out a NIP transfer, as private String properties with plain
 * getters and setters next to the fields inherited from RequestCommonDT. Many property names match
 * NipTransConfReqDT and NipTransConfRespDT, but these are separate fields with no link to those
 * objects, so the caller must set each one again. Nothing is parsed, checked or defaulted here.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request to carry out a NIP transfer.
 */
public class NipTransSuccReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Some properties of NipTransConfReqDT have no counterpart here, among them
	 * beneficiaryAddress, beneficiaryCountry, beneficiaryBankName, bankBra and funFlag, so this
	 * request does not carry those values.
	 */
	private String branchCode;
	private String debitAccount;
	private String transferCurrency;
	/**
	 * The amount is text as sent and is not compared here with any earlier value, so a mismatch
	 * with what was validated passes through this class unnoticed.
	 */
	private String transferAmount;
	private String newBenfFlag;
	private String creditAccount;
	private String beneficiaryName;
	private String saveBeneficiary;
	private String beneficiaryBankCode;
	private String beneficiaryId;
	private String beneficiaryNickName;
	private String beneficiaryBicCode;
	private String senderNarr;
	private String transPass;
	private String tabId;
	/**
	 * These four properties share their names with NipTransConfRespDT, so values taken from that
	 * response can be set here one by one.
	 */
	private String debitIbanBban;
	private String custName;
	private String natNum;
	private String refNum;
	/**
	 * This property is remark, singular, while NipTransConfReqDT uses remarks, so any copy that
	 * matches properties by name leaves it unset.
	 */
	private String remark;

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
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

	public String getCustName() {
		return custName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getRemark() {
		return remark;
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

	public String getTransPass() {
		return transPass;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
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

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	/**
	 * Like the other setters, this assigns the argument as given, with no trimming or null check.
	 */
	public void setTransPass(String transPass) {
		this.transPass = transPass;
	}

}
