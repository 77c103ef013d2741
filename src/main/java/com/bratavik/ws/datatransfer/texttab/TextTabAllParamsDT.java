/*
 * Holds one text table entry: table id, entry, description and currency code, each readable and
 * writable through plain accessors.
 */
package com.bratavik.ws.datatransfer.texttab;

import java.io.Serializable;

/**
 * One entry of TextTabAllParamsRespDT.textTabAllParamsDt; field names are the JSON keys.
 */
public class TextTabAllParamsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Setters exist alongside the getters, so an entry can be built in code as well as parsed from
	 * JSON, and the field names are the keys either way.
	 */
	private String tabId;
	private String tabEnt;
	private String description;
	private String currencyCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public String getTabEnt() {
		return tabEnt;
	}

	public String getTabId() {
		return tabId;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

}
