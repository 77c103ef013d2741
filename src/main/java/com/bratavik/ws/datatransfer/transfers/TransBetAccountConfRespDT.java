/*
 * Returns the validated view of an own-account transfer: formatted amount, debit currency code and
 * description, exchange rate, target amount, credit currency description and remarks, plus otpFlag
 * and secCodePassType. Every field has a getter and setter, so Gson can fill the object or code
 * can build it.
 */
package com.bratavik.ws.datatransfer.transfers;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer to a transfer between own accounts validation.
 */
public class TransBetAccountConfRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	private String debitCurrencyCode;
	private String exchangeRate;
	/**
	 * targetAmount sits next to exchangeRate and the debit currency fields; all are text, and no
	 * conversion is computed here.
	 */
	private String targetAmount;
	private String creditCurrencyDescription;
	private String remarks;
	/**
	 * otpFlag is a primitive boolean, so a missing key reads as false and it can never be null,
	 * unlike the string fields.
	 */
	private boolean otpFlag;
	/**
	 * secCodePassType is kept as the service's own text, with no fixed set of values checked here.
	 */
	private String secCodePassType;

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitCurrencyCode() {
		return debitCurrencyCode;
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

	public String getRemarks() {
		return remarks;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setDebitCurrencyCode(String debitCurrencyCode) {
		this.debitCurrencyCode = debitCurrencyCode;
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

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecCodePassType(String secCodePassType) {
		this.secCodePassType = secCodePassType;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

}
