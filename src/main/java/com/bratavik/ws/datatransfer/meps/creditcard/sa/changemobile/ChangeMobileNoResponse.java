/*
 * Maps the update-customer-phone-number reply onto five String fields. JAXB binds the namespaced
 * root element and fills each field from an unqualified child element whose name ends in _out. The
 * getters and setters only pass values through. For logging, toString renders the object as JSON
 * through Jackson. That output is gated by the debug level of a logger registered under the
 * ChangeMobileNoReqDT class name, so that logger's level turns it on, not one named after this
 * class.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.log4j.Logger;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updateCustomerPhoneNumberResponse", namespace = "https://mepsdb/WS_UPDATE_CUSTOMER_PHONE_NUMBER.wsdl")
public class ChangeMobileNoResponse {
	/**
	 * This logger shares the request class's name, so one log level setting controls the JSON
	 * output of both the request's and the response's toString.
	 */
	private static final Logger log = Logger.getLogger(ChangeMobileNoReqDT.class.getName());
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespcodeDesc;

	@XmlElement(name = "macout_out", namespace = "")
	private String macout;

	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverDateTime;

	public String getAddrespcodeDesc() {
		return addrespcodeDesc;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResult() {
		return result;
	}

	public String getServerDateTime() {
		return serverDateTime;
	}

	public void setAddrespcodeDesc(String addrespcodeDesc) {
		this.addrespcodeDesc = addrespcodeDesc;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerDateTime(String serverDateTime) {
		this.serverDateTime = serverDateTime;
	}
	
	/**
	 * A plain ObjectMapper ignores the JAXB annotations, so the JSON keys come from getter names
	 * such as addrespcodeDesc and serverDateTime, not from the XML names. The static logger field
	 * is not serialized. On any exception the message goes to standard error and "" is returned.
	 */
	@Override
	public String toString() {

		String jsonRequest = "";

		if (log.isDebugEnabled()) {
			ObjectMapper mapper = new ObjectMapper();

			try {
				// convert this object to json string and return it
				jsonRequest = mapper.writeValueAsString(this);
			} catch (Exception e) {
				System.err.println("ERROR IN PRINT LOG>>>" + e);
			}
		}

		return jsonRequest;
	}

}
