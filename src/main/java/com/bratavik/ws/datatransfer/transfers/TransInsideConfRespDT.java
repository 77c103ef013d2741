/*
 * Returns the validated view of an in-bank transfer: the debit account, the credit account with
 * creditIbanBban, formatted amount, target amount, exchange rate and both currency descriptions,
 * plus otpFlag. Every field has a getter and setter, so Gson can fill the object or code can build
 * it.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a transfer inside the bank validation.
 */
public class TransInsideConfRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * otpFlag is a primitive boolean, so a missing key gives false; its getter is getOtpFlag, as
	 * in TransBetAccountConfRespDT.
	 */
	private boolean otpFlag;
	private String debitAccount;
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	private String exchangeRate;
	/**
	 * targetAmount and transferAmountFormatted are both text; no conversion through exchangeRate
	 * is done in this class.
	 */
	private String targetAmount;
	private String creditCurrencyDescription;
	private String creditIbanBban;
	/**
	 * The debit and credit account fields are filled only from the answer, and each is null when
	 * the service leaves its key out.
	 */
	private String creditAccount;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

}
