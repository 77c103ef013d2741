/*
 * Maps the root element of the transaction list reply, which holds a result, a response code and
 * label, and the wrapped TransType2User rows. JAXB reads and writes the private fields directly.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Children use namespace "" while only the root carries the service namespace, so children must
 * arrive unqualified to bind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transactionList", namespace = "https://mepsdb/TRANSACTION_LIST_WS.wsdl")
public class TransactionListResponse {

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;
	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;
	@XmlElement(name = "result", namespace = "")
	private String result;
	/**
	 * Stays null if transTypeTabP_out is absent, so callers must check it before calling
	 * getTransType2User on it.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransType2UserArray transType2UserArray;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	/**
	 * @return the transType2UserArray
	 */
	public TransType2UserArray getTransType2UserArray() {
		return transType2UserArray;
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

	/**
	 * @param transType2UserArray the transType2UserArray to set
	 */
	public void setTransType2UserArray(TransType2UserArray transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}

	@Override
	public String toString() {
		// The array wrapper defines no toString and prints as an identity string, so the
		// individual rows do not show in this output.
		return "TransactionListResponse [result=" + result + ", transType2UserArray=" + transType2UserArray + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
