/*
 * Binds a card-to-card transfer reply through JAXB, from a root in the Card2Card namespace with
 * unqualified result, code and label children stored as strings.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardtocard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardToCardResponse", namespace = "https://mepsdb/Card2Card.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardToCardResponse {

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * Here the code element is Response_code with a lower-case c, unlike the reload and status
	 * change replies; names are case-sensitive, so a Response_Code element would not fill this
	 * field.
	 */
	@XmlElement(name = "Response_code", namespace = "")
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

}
