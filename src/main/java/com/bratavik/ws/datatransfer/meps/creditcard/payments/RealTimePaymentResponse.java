/*
 * Binds the reply of a real-time payment call to two strings, a response code and a label. It has
 * the same layout as the debit reply but a different root element name and namespace. Access is by
 * field, so JAXB sets the private fields directly.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "realTimePaymentResponse", namespace = "https://mepsdb/Real_time_payment_Ws.wsdl")
public class RealTimePaymentResponse {

	/**
	 * The element name is unqualified; a namespaced responseCode_out in the reply would not match,
	 * and this field would stay null.
	 */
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The appended super.toString() is Object's default, which adds the class name and hash
		// code.
		return "RealTimePaymentResponse [responseCode=" + responseCode + ", responseLabel=" + responseLabel + ", toString()=" + super.toString()
				+ "]";
	}

}
