/*
 * Holds the outcome of a submitted payment: transaction date, sequence and id, the bank date, a
 * nested PurchaseDT with the voucher details, and currency, exchange-rate and amount figures,
 * added to the common response fields from ResponseCommonDT. Every figure is kept as a string, and
 * nothing here converts or computes between them. With no Jackson annotations, any JSON mapping
 * goes by the default bean names of the getters and setters.
 */
package com.bratavik.ws.datatransfer.kushuk;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class KuSubmitPayRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankDate;
	private String traDate;
	private String traSeq;
	private String traId;
	
	/**
	 * Nested voucher details, which stay null until setData is called. toString prints them
	 * through PurchaseDT.toString.
	 */
	private PurchaseDT data;

	private String billCurrDesc;
	private String actCurrDesc;
	/**
	 * exchangeRate, eqvAmount, totalAmount and chargeAmount are stored exactly as set. For
	 * example, nothing checks that totalAmount equals eqvAmount plus chargeAmount, so whoever
	 * fills the object must keep them consistent.
	 */
	private String exchangeRate;
	private String eqvAmount;
	private String totalAmount;
	private String chargeAmount;
	/**
	 * Display-formatted amounts, kept apart from the raw valueAmount and priceAmount strings of
	 * the purchase request.
	 */
	private String priceAmountFormat;
	private String valueAmountFormat;

	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getBankDate() {
		return bankDate;
	}

	public String getBillCurrDesc() {
		return billCurrDesc;
	}

	public String getChargeAmount() {
		return chargeAmount;
	}

	public PurchaseDT getData() {
		return data;
	}

	public String getEqvAmount() {
		return eqvAmount;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getPriceAmountFormat() {
		return priceAmountFormat;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTraId() {
		return traId;
	}

	public String getTraSeq() {
		return traSeq;
	}

	public String getValueAmountFormat() {
		return valueAmountFormat;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
	}

	public void setBillCurrDesc(String billCurrDesc) {
		this.billCurrDesc = billCurrDesc;
	}

	public void setChargeAmount(String chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	public void setData(PurchaseDT data) {
		this.data = data;
	}

	public void setEqvAmount(String eqvAmount) {
		this.eqvAmount = eqvAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setPriceAmountFormat(String priceAmountFormat) {
		this.priceAmountFormat = priceAmountFormat;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraId(String traId) {
		this.traId = traId;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setValueAmountFormat(String valueAmountFormat) {
		this.valueAmountFormat = valueAmountFormat;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, with the nested data rendered by its own
		// toString, and ends with the parent's toString.
		return "KuSubmitPayRespDT [bankDate=" + bankDate + ", traDate=" + traDate + ", traSeq=" + traSeq + ", traId="
				+ traId + ", data=" + data + ", billCurrDesc=" + billCurrDesc + ", actCurrDesc=" + actCurrDesc
				+ ", exchangeRate=" + exchangeRate + ", eqvAmount=" + eqvAmount + ", totalAmount=" + totalAmount
				+ ", chargeAmount=" + chargeAmount + ", priceAmountFormat=" + priceAmountFormat + ", valueAmountFormat="
				+ valueAmountFormat + ", toString()=" + super.toString() + "]";
	}

}
