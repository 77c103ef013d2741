/*
 * Binds the reply of a real-time debit call. JAXB fills the response code and label from
 * unqualified child elements of a root element in the service's WSDL namespace. Both fields are
 * plain strings read through getters, with no parsing or checks.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "realTimeDebitResponse", namespace = "https://mepsdb/REAL_TIME_DEBIT_WS.wsdl")
public class RealTimeDebitResponse {
	/**
	 * Either field stays null if its element is missing from the reply.
	 */
	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// super.toString() is Object's, so the text ends with the class name and hash code.
		return "RealTimePaymentResponse [responseCode=" + responseCode + ", responseLabel=" + responseLabel + ", toString()=" + super.toString()
				+ "]";
	}

}
