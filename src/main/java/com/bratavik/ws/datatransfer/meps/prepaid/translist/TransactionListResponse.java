/*
 * Binds the root of a transaction list reply. It holds a result string, a response code and label,
 * and the wrapped table of transaction rows. The root element is namespace-qualified while its
 * children are not.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="transactionListResponse", namespace = "https://mepsdb/TransList.wsdl")
public class TransactionListResponse {

	/**
	 * namespace = "" requires the child elements to be unqualified, so a reply that puts them in
	 * the root's namespace would leave these fields null.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	/**
	 * This wrapper is null when the table element is absent, so the null-safe list getter is only
	 * reached after checking the wrapper.
	 */
	@XmlElement(name = "Trans_type_tab_P", namespace = "")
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
	
	public void setTransType2UserArray(TransType2UserArray transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}
	
}
