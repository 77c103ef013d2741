/*
 * Reports an executed own-account transfer: formatted transferred and target amounts, debit and
 * credit currency descriptions, exchange rate and a remark, all as text with getters and setters.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a transfer between own accounts.
 */
public class TransBetAccountSuccRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Names differ from the validation answer: transAmountFormatted instead of
	 * transferAmountFormatted, targetAmountFormatted instead of targetAmount, and remark instead
	 * of remarks, so code reading both answers cannot share accessors.
	 */
	private String transAmountFormatted;
	private String debitCurrencyDescription;
	/**
	 * The exchange rate is text as sent; no amount is recomputed from it here.
	 */
	private String exchangeRate;
	private String targetAmountFormatted;
	private String creditCurrencyDescription;
	private String remark;

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getRemark() {
		return remark;
	}

	public String getTargetAmountFormatted() {
		return targetAmountFormatted;
	}

	public String getTransAmountFormatted() {
		return transAmountFormatted;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTargetAmountFormatted(String targetAmountFormatted) {
		this.targetAmountFormatted = targetAmountFormatted;
	}

	public void setTransAmountFormatted(String transAmountFormatted) {
		this.transAmountFormatted = transAmountFormatted;
	}

}
