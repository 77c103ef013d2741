package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BkPrepaidPayConfRequestUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayConfRequestUser", propOrder = { "paramIn", "signature" })
public class BkPrepaidPayConfRequestUser extends BkPrepaidPayConfRequestBase {

	// paramIn is written before signature, and signature is a sibling string outside paramIn. Both
	// are required, and null is sent as xsi:nil.
	@XmlElement(required = true, nillable = true)
	public BkPrepaidPayConfInUser paramIn;
	@XmlElement(required = true, nillable = true)
	public String signature;
	/**
	 * Gets the value of the paramIn property.
	 * 
	 */
	public BkPrepaidPayConfInUser getParamIn() {
		return paramIn;
	}

	/**
	 * Gets the value of the signature property.
	 * 
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * Sets the value of the paramIn property.
	 * 
	 */
	public void setParamIn(BkPrepaidPayConfInUser paramIn) {
		this.paramIn = paramIn;
	}

	/**
	 * Sets the value of the signature property.
	 * 
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

}
