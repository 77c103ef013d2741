/*
 * Holds the code and label of a card reload reply, bound by JAXB from a root element in the
 * CardReload namespace whose two children carry no namespace.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardreload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardReloadResponse", namespace = "https://mepsdb/CardReload.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardReloadResponse {

	/**
	 * Element names are matched case-sensitively, so the element must read Response_Code exactly;
	 * a differently spelled element is skipped and the field stays null.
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

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}
}
