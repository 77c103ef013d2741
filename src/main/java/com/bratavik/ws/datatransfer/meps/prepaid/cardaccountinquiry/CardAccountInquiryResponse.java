/*
 * Maps the root element of the card account inquiry reply into four private fields with getters
 * and setters. The account rows sit in an AccTypeUserArray, reached through getAccTypeUserArray().
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardAccountInquiryResponse", namespace = "https://mepsdb/CARDACCOUNTINQUIRY.wsdl")
public class CardAccountInquiryResponse {

	/**
	 * Children are unqualified under the namespaced root. Their XML names are acc_type_tab_P,
	 * Response_Label and Response_Code, which differ from the _out names in the transaction list
	 * reply.
	 */
	@XmlElement(name="result", namespace="")
	private String result;
	
	/**
	 * Null when the element is absent, so callers must check it before asking for the row list.
	 */
	@XmlElement(name="acc_type_tab_P", namespace="")
	private AccTypeUserArray accTypeUserArray;
	
	@XmlElement(name="Response_Label", namespace="")
	private String responseLabel;
	
	@XmlElement(name="Response_Code", namespace="")
	private String responseCode;

	public AccTypeUserArray getAccTypeUserArray() {
		return accTypeUserArray;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public void setAccTypeUserArray(AccTypeUserArray accTypeUserArray) {
		this.accTypeUserArray = accTypeUserArray;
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

}
