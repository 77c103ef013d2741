/*
 * JAXB type with the same root name, type name and element order as BkCustAuthResponseUser,
 * carrying paramOut and signature.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "result")
@XmlType(name = "result", propOrder = { "paramOut", "signature" })
@XmlAccessorType(XmlAccessType.NONE)
public class Result {

	@XmlElement(required = true, nillable = true)
	public BkCustAuthOutUser paramOut;

	@XmlElement(required = true, nillable = true)
	public String signature;

	/**
	 * @return the paramOut
	 */
	public BkCustAuthOutUser getParamOut() {
		return paramOut;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param paramOut the paramOut to set
	 */
	public void setParamOut(BkCustAuthOutUser paramOut) {
		this.paramOut = paramOut;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		// The output carries the BkCustAuthResponseUser label, so for the same values this text
		// matches that class's toString.
		return "BkCustAuthResponseUser [paramOut=" + paramOut + ", signature=" + signature + "]";
	}

}
