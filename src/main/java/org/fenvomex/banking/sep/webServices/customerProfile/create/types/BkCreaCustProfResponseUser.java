package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper. It is also a root element named "result", matching the result part of the
 * operation. The element order is paramOut, then signature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCreaCustProfResponseUser", propOrder = { "paramOut", "signature" })
@XmlRootElement(name = "result")
public class BkCreaCustProfResponseUser extends
		BkCreaCustProfResponseBase implements Serializable {

	// Both elements are always emitted, and a null is sent as xsi:nil.
	@XmlElement(required = true, nillable = true)
	public BkCreaCustProfOutUser paramOut;
	@XmlElement(required = true, nillable = true)
	public String signature;

	/**
	 * Gets the value of the paramOut property.
	 * 
	 * @return possible object is {@link BkCreaCustProfOutUser }
	 * 
	 */
	public BkCreaCustProfOutUser getParamOut() {
		return paramOut;
	}

	/**
	 * Gets the value of the signature property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * Sets the value of the paramOut property.
	 * 
	 * @param value
	 *            allowed object is {@link BkCreaCustProfOutUser }
	 * 
	 */
	public void setParamOut(BkCreaCustProfOutUser value) {
		this.paramOut = value;
	}

	/**
	 * Sets the value of the signature property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSignature(String value) {
		this.signature = value;
	}

}
