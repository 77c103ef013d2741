/*
 * JAXB binding for the cardChangeStatusResponse root element. Unmarshalling copies the child
 * elements responseCode_out, responseLabel_out and result straight into the three String fields,
 * and marshalling writes them back. Because access is by field, the getters and setters serve Java
 * callers only and play no part in the XML mapping.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changestatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <br/>
 * <p>
 * Title : class for CardStatusChangeResponse
 * </p>
 * <br/>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardChangeStatusResponse", namespace = "https://mepsdb/CARD_CHANGE_STATUS.wsdl")
public class CardStatusChangeResponse {

	/**
	 * The empty namespace makes the child elements unqualified, even though the root element sits
	 * in the WSDL namespace.
	 */
	@XmlElement(name = "responseCode_out", namespace = "")
	private String	responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String	responseLabel;

	@XmlElement(name = "result", namespace = "")
	private String	result;

	public CardStatusChangeResponse() {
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
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
