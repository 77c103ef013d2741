package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Top-level request, with paramIn written before signature. Both are required elements, and a null
 * value is sent as xsi:nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkRemoCustProfRequestUser", propOrder = { "paramIn", "signature" })
public class BkRemoCustProfRequestUser extends BkRemoCustProfRequestBase {

	@XmlElement(required = true, nillable = true)
	public BkRemoCustProfInUser	paramIn;
	@XmlElement(required = true, nillable = true)
	public String				signature;

	public BkRemoCustProfRequestUser() {

	}

	/**
	 * Gets the value of the paramIn property.
	 * 
	 * @return possible object is {@link BkRemoCustProfInUser }
	 * 
	 */
	public BkRemoCustProfInUser getParamIn() {
		return this.paramIn;
	}

	/**
	 * Gets the value of the signature property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSignature() {
		return this.signature;
	}

	/**
	 * Sets the value of the paramIn property.
	 * 
	 * @param value
	 *            allowed object is {@link BkRemoCustProfInUser }
	 * 
	 */
	public void setParamIn(BkRemoCustProfInUser value) {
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
