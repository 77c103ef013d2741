/*
 * JAXB-bound response for the version-two PCI mail order operation, holding a correlation id,
 * success and error indicators, a result, and the response code, message and date as strings.
 * Field access means JAXB reads and writes the public fields directly, and the getters and setters
 * are plain accessors for calling code.
 */
package com.bratavik.ws.datatransfer.emp.internetMailOrder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output to the sequence listed, independent of how the
 * fields are declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "internetMailordMngV2PciResponse", propOrder = { "osbCorrelationId", "success", "error", "result",
		"responseCode", "responseMessage", "responseDate" })
@XmlRootElement(name = "internetMailordMngV2PciResponse")

public class InternetMailordMngV2PciResponse {

	// Every element is required and nillable, so a null field is written as an element marked nil
	// instead of being left out.
	@XmlElement(required = true, nillable = true)
	public String osbCorrelationId;
	@XmlElement(required = true, nillable = true)
	public String success;
	@XmlElement(required = true, nillable = true)
	public String error;
	@XmlElement(required = true, nillable = true)
	public String result;
	@XmlElement(required = true, nillable = true)
	public String responseCode;
	@XmlElement(required = true, nillable = true)
	public String responseMessage;
	@XmlElement(required = true, nillable = true)
	public String responseDate;

	public String getError() {
		return error;
	}

	public String getOsbCorrelationId() {
		return osbCorrelationId;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseDate() {
		return responseDate;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public String getResult() {
		return result;
	}

	public String getSuccess() {
		return success;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setOsbCorrelationId(String osbCorrelationId) {
		this.osbCorrelationId = osbCorrelationId;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseDate(String responseDate) {
		this.responseDate = responseDate;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	// Lists every field in propOrder sequence, for logging the whole response in one line.
	@Override
	public String toString() {
		return "InternetMailordMngV2PciResponse [osbCorrelationId=" + osbCorrelationId + ", success=" + success
				+ ", error=" + error + ", result=" + result + ", responseCode=" + responseCode + ", responseMessage="
				+ responseMessage + ", responseDate=" + responseDate + "]";
	}

}
