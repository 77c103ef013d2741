package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BkPrepaidPayConfResponseUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayConfResponseUser", propOrder = { "paramOut", "signature" })
@XmlRootElement(name = "result")
public class BkPrepaidPayConfResponseUser extends BkPrepaidPayConfResponseBase implements Serializable {

	// The root element name result matches the WebResult name, so a standalone marshal gives the
	// same element. paramOut precedes signature, and each is required and nillable.
	@XmlElement(required = true, nillable = true)
	public BkPrepaidPayConfOutUser paramOut;
	@XmlElement(required = true, nillable = true)
	public String signature;

	/**
	 * Gets the value of the paramOut property.
	 * 
	 */
	public BkPrepaidPayConfOutUser getParamOut() {
		return paramOut;
	}

	/**
	 * Gets the value of the signature property.
	 * 
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * Sets the value of the paramOut property.
	 * 
	 */
	public void setParamOut(BkPrepaidPayConfOutUser paramOut) {
		this.paramOut = paramOut;
	}

	/**
	 * Sets the value of the signature property.
	 * 
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

}
