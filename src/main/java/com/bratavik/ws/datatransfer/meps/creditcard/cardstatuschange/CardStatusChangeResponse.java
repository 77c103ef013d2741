/*
 * Holds the reply of a card status change web-service call as a JAXB-bound object. JAXB fills the
 * three private fields straight from the XML, and callers read them through the getters. The root
 * element is matched in the service's WSDL namespace, while each child element is matched with no
 * namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardstatuschange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With FIELD access JAXB binds the private fields themselves, so the getters and setters below
 * play no part in marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardStatusChangeResponse", namespace = "https://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
public class CardStatusChangeResponse {

	/**
	 * An empty namespace means the child must appear unqualified even though the root carries a
	 * namespace; a qualified child would not match, and the field would stay null.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @return the responseLabel
	 */
	public String getResponseLabel() {
		return responseLabel;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param responseLabel the responseLabel to set
	 */
	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// super.toString() here is Object's, so the text ends with the class name and hash code.
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", toString()=" + super.toString() + "]";
	}

}
