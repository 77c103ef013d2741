/*
 * JAXB request type that wraps a BkCustAuthInUser under paramIn and pairs it with a separate
 * signature string, written in the order paramIn, then signature.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BkCustAuthRequestUser", propOrder = { "paramIn", "signature" })
@XmlAccessorType(XmlAccessType.FIELD)
public class BkCustAuthRequestUser extends BkCustAuthRequestBase {

	// The whole BkCustAuthInUser tree is nested under this element, and a null value is written as
	// an xsi:nil element.
	@XmlElement(required = true, nillable = true)
	public BkCustAuthInUser paramIn;

	@XmlElement(required = true, nillable = true)
	public String signature;

	/**
	 * @return the paramIn
	 */
	public BkCustAuthInUser getParamIn() {
		return paramIn;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param paramIn the paramIn to set
	 */
	public void setParamIn(BkCustAuthInUser paramIn) {
		this.paramIn = paramIn;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

}
