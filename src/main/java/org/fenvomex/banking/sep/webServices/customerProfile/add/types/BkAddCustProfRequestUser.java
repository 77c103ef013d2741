/*
 * Wraps the add-customer-profile request sent as the wsRequest part: the BkAddCustProfInUser input
 * block followed by a signature string, in that element order.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkAddCustProfRequestUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkAddCustProfRequestUser", propOrder = {
    "paramIn",
    "signature"
})
public class BkAddCustProfRequestUser
    extends BkAddCustProfRequestBase
{

    // Both elements are required and nillable, so a null paramIn or signature is still sent as an
    // element marked nil instead of being omitted.
    @XmlElement(nillable = true, required = true)
    public BkAddCustProfInUser paramIn;
    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkAddCustProfInUser getParamIn() {
		return paramIn;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamIn(BkAddCustProfInUser paramIn) {
		this.paramIn = paramIn;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}


}
