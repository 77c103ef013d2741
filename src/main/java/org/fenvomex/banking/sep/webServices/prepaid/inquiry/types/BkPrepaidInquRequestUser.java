/*
 * Holds the request envelope of a prepaid inquiry: the BkPrepaidInquInUser parameters paired with
 * a signature string. Both are emitted in that order, and the class sets no value itself.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquRequestUser", propOrder = {
    "paramIn",
    "signature"
})
public class BkPrepaidInquRequestUser extends BkPrepaidInquRequestBase {

    @XmlElement(nillable = true, required = true)
    public BkPrepaidInquInUser paramIn;
    // signature is stored and marshalled as given, with no check against paramIn here.
    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkPrepaidInquInUser getParamIn() {
		return paramIn;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamIn(BkPrepaidInquInUser paramIn) {
		this.paramIn = paramIn;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
