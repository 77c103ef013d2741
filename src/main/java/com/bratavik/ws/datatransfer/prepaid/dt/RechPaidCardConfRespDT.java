/*
 * Extends ResponseCommonDT with the result of a recharge confirmation: fee, net and converted net
 * amounts, each paired with its currency code, plus a receiver currency and an OTP flag. Amounts
 * and codes are kept as strings exactly as set, so any formatting or arithmetic is left to the
 * code that fills or reads them.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class RechPaidCardConfRespDT extends ResponseCommonDT {

	private String feeAmount;
	private String feeCurrencyCode;
	private String netAmount;
	private String netCurrencyCode;
	private String convertedNetAmount;
	private String convertedNetCurrencyCode;
	private String receiverCurrency;

	/**
	 * A primitive boolean, so it reads false unless setOtpFlag(true) is called, and an unset flag
	 * cannot be told apart from an explicit false.
	 */
	private boolean otpFlag;

	public String getConvertedNetAmount() {
		return convertedNetAmount;
	}

	public String getConvertedNetCurrencyCode() {
		return convertedNetCurrencyCode;
	}

	public String getFeeAmount() {
		return feeAmount;
	}

	public String getFeeCurrencyCode() {
		return feeCurrencyCode;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public String getNetCurrencyCode() {
		return netCurrencyCode;
	}

	public String getReceiverCurrency() {
		return receiverCurrency;
	}

	public boolean isOtpFlag() {
		return otpFlag;
	}

	public void setConvertedNetAmount(String convertedNetAmount) {
		this.convertedNetAmount = convertedNetAmount;
	}

	public void setConvertedNetCurrencyCode(String convertedNetCurrencyCode) {
		this.convertedNetCurrencyCode = convertedNetCurrencyCode;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setFeeCurrencyCode(String feeCurrencyCode) {
		this.feeCurrencyCode = feeCurrencyCode;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public void setNetCurrencyCode(String netCurrencyCode) {
		this.netCurrencyCode = netCurrencyCode;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setReceiverCurrency(String receiverCurrency) {
		this.receiverCurrency = receiverCurrency;
	}

	@Override
	public String toString() {
		// Lists this class's own fields first, then embeds the parent's toString output.
		return "RechPaidCardConfRespDT [feeAmount=" + feeAmount + ", feeCurrencyCode=" + feeCurrencyCode
				+ ", netAmount=" + netAmount + ", netCurrencyCode=" + netCurrencyCode + ", convertedNetAmount="
				+ convertedNetAmount + ", convertedNetCurrencyCode=" + convertedNetCurrencyCode + ", receiverCurrency="
				+ receiverCurrency + ", otpFlag=" + otpFlag + ", toString()=" + super.toString() + "]";
	}

}
