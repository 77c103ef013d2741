/*
 * Holds the inputs of a change-mobile-number request (token, new mobile number, OTP type)
 * alongside the common request fields, with plain accessors. Its toString serializes the object to
 * JSON with Jackson only when debug logging is on for this class's logger, and returns an empty
 * string otherwise.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavik.ws.datatransfer.RequestCommonDT;

import org.apache.log4j.Logger;

public class ChangeMobileNoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(ChangeMobileNoReqDT.class.getName());

	private String token;
	private String mobileNo;
	private String otpType;
	
	
	
	public String getMobileNo() {
		return mobileNo;
	}
	
	public String getOtpType() {
		return otpType;
	}
	
	public String getToken() {
		return token;
	}



	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {

		// Starts empty, so toString returns "" rather than null when debug is off or serialization
		// throws.
		String jsonRequest = "";

		if (log.isDebugEnabled()) {
			// Jackson builds the JSON from the public getters, including any inherited ones. A new
			// ObjectMapper is created on every call.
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
