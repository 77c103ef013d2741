package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outer request wrapper. The element order is paramIn, then signature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCreaCustProfRequestUser", propOrder = { "paramIn", "signature" })
public class BkCreaCustProfRequestUser extends
		BkCreaCustProfRequestBase {

	// Both elements are always emitted, and a null is sent as xsi:nil.
	@XmlElement(required = true, nillable = true)
	public BkCreaCustProfInUser paramIn;
	@XmlElement(required = true, nillable = true)
	public String signature;

	/**
	 * Gets the value of the paramIn property.
	 * 
	 * @return possible object is {@link BkCreaCustProfInUser }
	 * 
	 */
	public BkCreaCustProfInUser getParamIn() {
		return paramIn;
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
	 * Sets the value of the paramIn property.
	 * 
	 * @param value
	 *            allowed object is {@link BkCreaCustProfInUser }
	 * 
	 */
	public void setParamIn(BkCreaCustProfInUser value) {
		this.paramIn = value;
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
