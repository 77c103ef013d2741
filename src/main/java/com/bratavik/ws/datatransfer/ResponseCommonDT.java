/*
 * Holds the error code and message shared by the response types of this package, with plain
 * accessors. It has the same shape as the eFAWATEERcom class of the same name but is a distinct
 * type, so the two are not interchangeable.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

/**
 * Base for response objects: the error code and message every answer carries.
 */
public class ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String errorCode;
	private String errorMessage;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Reports only errorCode and errorMessage, so subclasses without their own toString log none
	 * of their data; a null prints as null.
	 */
	@Override
	public String toString() {
		return "ResponseCommonDT [errorCode=" + errorCode + ", errorMessage=" + errorMessage + "]";
	}

}
