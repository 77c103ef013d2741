package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body. The root element name "result" matches the WebResult name of
 * bankRemoveCustomerProfile, and paramOut comes before signature in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkRemoCustProfResponseUser", propOrder = { "paramOut", "signature" })
@XmlRootElement(name = "result")
public class BkRemoCustProfResponseUser extends BkRemoCustProfResponseBase implements Serializable {

	@XmlElement(required = true, nillable = true)
	public BkRemoCustProfOutUser	paramOut;
	@XmlElement(required = true, nillable = true)
	public String				signature;

	public BkRemoCustProfResponseUser() {

	}

	/**
	 * Gets the value of the paramOut property.
	 * 
	 * @return possible object is {@link BkRemoCustProfOutUser }
	 * 
	 */
	public BkRemoCustProfOutUser getParamOut() {
		return this.paramOut;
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
	 * Sets the value of the paramOut property.
	 * 
	 * @param value
	 *            allowed object is {@link BkRemoCustProfOutUser }
	 * 
	 */
	public void setParamOut(BkRemoCustProfOutUser value) {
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
