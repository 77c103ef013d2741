/*
 * Describes a currency by codes, a description and six rate strings, and also carries language,
 * fromCurrency and toCurrency for a conversion request. Only plain accessors are present, so which
 * fields hold data depends on whether the object came from a currency list or was built as a
 * request. Every value is an unparsed string.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

/**
 * A currency with its exchange rates; also the body of the exchange calculator request.
 */
public class CurrencyDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * altCurCode and curCode are two independent codes; neither is derived from the other here.
	 */
	private String altCurCode;
	private String curCode;
	private String description;
	/**
	 * All rate fields are raw strings; nothing parses them or keeps buy, sell and mid in any order
	 * or relation.
	 */
	private String buyRate;
	private String sellRate;
	private String midRate;
	private String fixRate;
	/**
	 * Bank-note rates are stored apart from the buy and sell rates above, so both pairs can
	 * differ.
	 */
	private String bankNoteBuyRate;
	private String bankNoteSellRate;
	/**
	 * Request-side fields with no link to the rate fields; in an object read from a list they stay
	 * null unless set.
	 */
	private String language;
	private String fromCurrency;
	private String toCurrency;

	public String getAltCurCode() {
		return altCurCode;
	}

	public String getBankNoteBuyRate() {
		return bankNoteBuyRate;
	}

	public String getBankNoteSellRate() {
		return bankNoteSellRate;
	}

	public String getBuyRate() {
		return buyRate;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getDescription() {
		return description;
	}

	public String getFixRate() {
		return fixRate;
	}

	public String getFromCurrency() {
		return fromCurrency;
	}

	public String getLanguage() {
		return language;
	}

	public String getMidRate() {
		return midRate;
	}

	public String getSellRate() {
		return sellRate;
	}

	public String getToCurrency() {
		return toCurrency;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setBankNoteBuyRate(String bankNoteBuyRate) {
		this.bankNoteBuyRate = bankNoteBuyRate;
	}

	public void setBankNoteSellRate(String bankNoteSellRate) {
		this.bankNoteSellRate = bankNoteSellRate;
	}

	public void setBuyRate(String buyRate) {
		this.buyRate = buyRate;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFixRate(String fixRate) {
		this.fixRate = fixRate;
	}

	public void setFromCurrency(String fromCurrency) {
		this.fromCurrency = fromCurrency;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMidRate(String midRate) {
		this.midRate = midRate;
	}

	public void setSellRate(String sellRate) {
		this.sellRate = sellRate;
	}

	public void setToCurrency(String toCurrency) {
		this.toCurrency = toCurrency;
	}

}
