/*
 * JAXB binding for a cardChangeStatusResponse root element in the CARD_STATUS_CHANGE_WS.wsdl
 * namespace. It maps the same three unqualified child elements into String fields that
 * CardStatusChangeResponse maps for its own namespace. A reply binds to this class only when both
 * its root name and its root namespace match.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changestatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardChangeStatusResponse", namespace = "https://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
public class CardStatusChangeResponse2 {

	@XmlElement(name = "responseCode_out", namespace = "")
	private String	responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String	responseLabel;

	@XmlElement(name = "result", namespace = "")
	private String	result;

	public CardStatusChangeResponse2() {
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
		// The label printed is CardStatusChangeResponse, so log lines from this class and from
		// that one look the same.
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
