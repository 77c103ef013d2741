/*
 * Wraps a payload of any type together with an error code, an error message, and token, serial and
 * validation strings. The no-argument constructor delegates to the three-argument one with code
 * "0", an empty message and no payload.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class GenericResponse<T> implements Serializable {

	/**
	 * Serializing this response succeeds only if the runtime object held here is itself
	 * serializable; otherwise writing it throws NotSerializableException.
	 */
	private T responseData;

	/**
	 * These initializers run before each constructor body, and the body then overwrites errorCode
	 * and errorMessage. Only tokenKey keeps its empty default, while serialNumber and
	 * validationCode start as null.
	 */
	private String errorCode = String.valueOf("");

	private String errorMessage = String.valueOf("");

	private String tokenKey = String.valueOf("");
	
	private String serialNumber;
	
	private String validationCode;

	public GenericResponse() {
		this("0", "", null);
	}

	/**
	 * Stores each argument unchanged, null included; nothing here ties a code to a message.
	 */
	public GenericResponse(String errorCode, String errorMessage, T responseData) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.responseData = responseData;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public T getResponseData() {
		return responseData;
	}

	public String getSerialNumber() {
		return serialNumber;
	}
	
	public String getTokenKey() {
		return tokenKey;
	}

	public String getValidationCode() {
		return validationCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setResponseData(T responseData) {
		this.responseData = responseData;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		return "GenericResponse [responseData=" + responseData + ", errorCode=" + errorCode + ", errorMessage="
				+ errorMessage + ", tokenKey=" + tokenKey + ", serialNumber=" + serialNumber + ", validationCode="
				+ validationCode + "]";
	}

}
