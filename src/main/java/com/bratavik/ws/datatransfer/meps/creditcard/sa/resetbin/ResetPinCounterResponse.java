/*
 * JAXB binding for the resetPinCounterResponse root element in the WS_RESET_PIN_COUNTER.wsdl
 * namespace. When a reply is unmarshalled, its five unqualified String children are copied
 * straight into the fields. Several element names are renamed on the Java side, so the getters
 * follow the field names rather than the XML. getResponseCode, getResponseLabel and getResult have
 * the same names as those in CardStatusChangeResponse.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.resetbin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <br/>
 * <p>
 * Title : RESPONSE RESET PIN COUNTER RESPONSE
 * </p>
 * <br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "resetPinCounterResponse", namespace = "https://mepsdb/WS_RESET_PIN_COUNTER.wsdl")
public class ResetPinCounterResponse {

	@XmlElement(name = "result", namespace = "")
	private String	result;

	@XmlElement(name = "macout_out", namespace = "")
	private String	macout;

	/**
	 * serverdatetime_out is kept as text, and nothing here parses it into a date.
	 */
	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String	serverDateTime;

	/**
	 * responsecode_out, in lower case, arrives here as responseCode.
	 */
	@XmlElement(name = "responsecode_out", namespace = "")
	private String	responseCode;

	/**
	 * The addrespcodedesc_out element is exposed under the accessor name responseLabel, which
	 * CardStatusChangeResponse uses for responseLabel_out.
	 */
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String	responseLabel;

	public ResetPinCounterResponse() {
	}

	public String getMacout() {
		return macout;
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

	public String getServerDateTime() {
		return serverDateTime;
	}

	public void setMacout(String macout) {
		this.macout = macout;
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

	public void setServerDateTime(String serverDateTime) {
		this.serverDateTime = serverDateTime;
	}

	@Override
	public String toString() {
		return "ResetPinCounterResponse [result=" + result + ", macout=" + macout + ", serverDateTime=" + serverDateTime
				+ ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
