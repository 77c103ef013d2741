/*
 * Reports an executed in-bank transfer: debit account, formatted transferred and target amounts,
 * both currency descriptions, exchange rate, plus traSeq and traDate, all as text with getters and
 * setters.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a transfer inside the bank.
 */
public class TransInsideSuccRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Unlike TransInsideConfRespDT it has no otpFlag or credit account fields, and its amount
	 * fields are named transAmountFormatted and targetAmountFormatted, matching
	 * TransBetAccountSuccRespDT rather than the validation answer.
	 */
	private String debitAccount;
	private String transAmountFormatted;
	private String debitCurrencyDescription;
	/**
	 * The exchange rate is plain text; no amount is derived from it in this class.
	 */
	private String exchangeRate;
	private String targetAmountFormatted;
	private String creditCurrencyDescription;
	/**
	 * traSeq and traDate are kept as the service's text with no format parsed or checked, and each
	 * is null if its key is missing.
	 */
	private String traSeq;
	private String traDate;

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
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

	public String getTargetAmountFormatted() {
		return targetAmountFormatted;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTransAmountFormatted() {
		return transAmountFormatted;
	}

	public String getTraSeq() {
		return traSeq;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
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

	public void setTargetAmountFormatted(String targetAmountFormatted) {
		this.targetAmountFormatted = targetAmountFormatted;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTransAmountFormatted(String transAmountFormatted) {
		this.transAmountFormatted = transAmountFormatted;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

}
