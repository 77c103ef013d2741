/*
 * Holds a serial number and validation code as a plain Serializable bean without JAXB annotations.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import java.io.Serializable;

public class BkPrepaidPayConfResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The fields are public, so callers can set them without the setters; toString prints both,
	 * with null shown as "null".
	 */
	public String serialNumber;
	public String validationCode; 
	public String getSerialNumber() {
		return serialNumber;
	}
	public String getValidationCode() {
		return validationCode;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}
	@Override
	public String toString() {
		return "BkPrepaidPayConfResponse [serialNumber=" + serialNumber + ", validationCode=" + validationCode + "]";
	}
	
}
