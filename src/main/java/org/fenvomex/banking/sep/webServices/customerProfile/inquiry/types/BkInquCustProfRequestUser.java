/*
 * Outer request sent as the wsRequest part: the input parameters in paramIn followed by a
 * signature string, in that XML order.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfRequestUser", propOrder = { "paramIn",
		"signature" })
public class BkInquCustProfRequestUser extends BkInquCustProfRequestBase {

	@XmlElement(nillable = true, required = true)
	public BkInquCustProfInUser	paramIn;

	// Sent as its own element beside paramIn; this class only carries the value and neither
	// computes nor checks it.
	@XmlElement(nillable = true, required = true)
	public String				signature;

	public BkInquCustProfInUser getParamIn() {
		return paramIn;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamIn(BkInquCustProfInUser paramIn) {
		this.paramIn = paramIn;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

}
