/*
 * Binds a card status change reply through JAXB. The root sits in the CARD_STATUS_CHANGE_WS
 * namespace, and its result, code and label children have no namespace. All three values are kept
 * as plain strings with no parsing.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardstatuschange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardStatusChangeResponse", namespace = "https://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardStatusChangeResponse {

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * The card list reply reads its code from responseCode_out, but this reply names it
	 * Response_Code, even though both fill a field called responseCode.
	 */
	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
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

	@Override
	public String toString() {
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
