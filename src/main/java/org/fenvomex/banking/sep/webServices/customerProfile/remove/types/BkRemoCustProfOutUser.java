/*
 * Adds errorCode and errorDescription to the fields of BkRemoCustProfOutBase. With
 * XmlAccessType.FIELD, JAXB reads and writes the public fields directly, not through the accessors
 * below.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result parameters of the call: errorCode, then errorDescription.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkRemoCustProfOutUser", propOrder = { "errorCode", "errorDescription" })
public class BkRemoCustProfOutUser extends BkRemoCustProfOutBase implements Serializable {

	// Required and nillable: the element must be present but may be marked nil, which binds to a
	// null String.
	@XmlElement(required = true, nillable = true)
	public String errorCode;
	@XmlElement(required = true, nillable = true)
	public String errorDescription;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

}
