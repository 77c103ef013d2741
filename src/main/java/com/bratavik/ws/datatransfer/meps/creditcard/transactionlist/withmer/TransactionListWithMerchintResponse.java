/*
 * Maps the root element of the merchant transaction list reply. The status strings and the wrapper
 * of transaction rows are unmarshalled into private fields and read back through getters. Rows are
 * reached through getTransWithMerlistType2UserArray() and then the wrapper's own list getter.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transWithMerlistResponse", namespace = "https://mepsdb/TRANS_WITH_MERLIST_WS.wsdl")
public class TransactionListWithMerchintResponse {
	
	/**
	 * An empty namespace makes the child elements unqualified even though the root is in the
	 * service namespace. Changing it would stop these fields from binding.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * Bound to transTypeTabP_out rather than the field name. It stays null when the reply has no
	 * such element, so check it before reading rows.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransWithMerlistType2UserArray transWithMerlistType2UserArray;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransWithMerlistType2UserArray getTransWithMerlistType2UserArray() {
		return transWithMerlistType2UserArray;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTransWithMerlistType2UserArray(TransWithMerlistType2UserArray transWithMerlistType2UserArray) {
		this.transWithMerlistType2UserArray = transWithMerlistType2UserArray;
	}

	@Override
	public String toString() {
		return "TransactionListWithMerchintResponse [result=" + result + ", transWithMerlistType2UserArray="
				+ transWithMerlistType2UserArray + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel
				+ "]";
	}
   
}
