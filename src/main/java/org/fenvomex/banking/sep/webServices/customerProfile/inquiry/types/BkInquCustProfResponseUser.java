/*
 * Outer response returned as the result part: the output parameters in paramOut followed by a
 * signature string, bound by JAXB through the public fields.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlRootElement names the root result, matching the result part name of the service method, so an
 * instance can also be marshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfResponseUser", propOrder = { "paramOut",
		"signature" })
@XmlRootElement(name = "result")
public class BkInquCustProfResponseUser extends BkInquCustProfResponseBase
		implements Serializable {

	@XmlElement(nillable = true, required = true)
	public BkInquCustProfOutUser	paramOut;

	@XmlElement(nillable = true, required = true)
	public String					signature;

	public BkInquCustProfOutUser getParamOut() {
		return paramOut;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamOut(BkInquCustProfOutUser paramOut) {
		this.paramOut = paramOut;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	// Nested output is formatted through BkInquCustProfOutUser.toString.
	@Override
	public String toString() {
		return "BkInquCustProfResponseUser [paramOut=" + paramOut
				+ ", signature=" + signature + "]";
	}

}
