/*
 * Holds the response envelope of a prepaid inquiry: BkPrepaidInquOutUser output parameters
 * followed by a signature string. It is the only type among these with @XmlRootElement, so it is
 * the one that marshals or unmarshals directly as a document, under the element name result.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "result")
@XmlType(name = "BkPrepaidInquResponseUser", propOrder = {
    "paramOut",
    "signature"
})
public class BkPrepaidInquResponseUser
    extends BkPrepaidInquResponseBase implements Serializable{

    @XmlElement(nillable = true, required = true)
    public BkPrepaidInquOutUser paramOut;
    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkPrepaidInquOutUser getParamOut() {
		return paramOut;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamOut(BkPrepaidInquOutUser paramOut) {
		this.paramOut = paramOut;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
