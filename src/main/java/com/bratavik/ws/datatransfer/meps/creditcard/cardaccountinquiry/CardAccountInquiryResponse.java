/*
 * Root object of the card account inquiry reply, holding a result, a response code and label, and
 * the account list. The root element carries a namespace, while every child is bound with an empty
 * namespace. The children are therefore read and written unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardAccountInquiryResponse", namespace = "https://mepsdb/CARD_ACCOUNT_INQUIRY_WS.wsdl")
public class CardAccountInquiryResponse {
	 
	 /**
	  * The Java names differ from the element names; the mapping follows each name attribute, so
	  * renaming a field leaves the XML unchanged.
	  */
	 @XmlElement(name = "result", namespace = "")
	 private String result;
	
	 @XmlElement(name = "responseCode_out", namespace = "")
	 private String responseCode;
	 
	 @XmlElement(name = "responseLabel_out", namespace = "")
	 private String responseLabel;
	 
	 /**
	  * No lazy creation here: the getter returns null when the reply had no accTypeTabP_out
	  * element.
	  */
	 @XmlElement(name = "accTypeTabP_out", namespace = "")
	 private AccTypeUserArray accTypeUserArray;
	
	 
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

	/**
	 * super.toString() here is Object's, so the output ends with the class name and a hash code.
	 */
	@Override
	public String toString() {
		return "CardAccountInquiryResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", accTypeUserArray=" + accTypeUserArray + ", toString()=" + super.toString() + "]";
	}

	   
}
