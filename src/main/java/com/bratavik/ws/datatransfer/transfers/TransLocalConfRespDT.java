/*
 * Carries the outcome of a transfer validation back to the client: the otpFlag, the formatted
 * transfer amount, the exchange rate and a breakdown of charges, each as ready-made text. Every
 * property is an independent field with a plain getter and setter, and nothing is computed here.
 * Totals and their parts therefore agree only if the code filling the object makes them agree.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a local or international transfer validation, with the charges.
 */
public class TransLocalConfRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Being a primitive boolean, otpFlag reads false on a fresh object, so a response whose filler
	 * never sets it cannot be told apart from one set to false.
	 */
	private boolean otpFlag;
	private String transferAmountFormatted;
	private String transferCurrencyDescription;
	/**
	 * Held as text. Any rounding or formatting was applied before it was set, and no amount here
	 * is converted with it.
	 */
	private String exchangeRate;
	private String totalPayAmnt;
	/**
	 * totalCharges and totalDebitAmount are stored, not summed. With bankCommisionCharges "10" and
	 * swiftCharges "5", totalCharges reads "15" only if the filler writes "15", and a component
	 * left unset stays null rather than zero.
	 */
	private String totalCharges;
	private String totalDebitAmount;
	private String paymentCurrencyDescription;
	private String bankCommisionCharges;
	private String branchCommisionCharges;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String postTelexCharges;
	private String stampsCharges;
	private String swiftCharges;
	private String correspondingCharges;
	private String vatCharges;
	/**
	 * Charge amounts get their own currency text, separate from transferCurrencyDescription and
	 * paymentCurrencyDescription, so each group of amounts is labelled by its own field.
	 */
	private String chargeCurrencyDescription;
	/**
	 * debitIbanBban is also a property of NipTransConfRespDT and NipTransSuccReqDT; the three are
	 * separate fields with no link between them.
	 */
	private String debitIbanBban;

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmnt() {
		return totalPayAmnt;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setChargeCurrencyDescription(String chargeCurrencyDescription) {
		this.chargeCurrencyDescription = chargeCurrencyDescription;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPaymentCurrencyDescription(String paymentCurrencyDescription) {
		this.paymentCurrencyDescription = paymentCurrencyDescription;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTotalPayAmnt(String totalPayAmnt) {
		this.totalPayAmnt = totalPayAmnt;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

}
