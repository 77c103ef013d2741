/*
 * Holds the reply returned as the result part: a BkAddCustProfOutUser block followed by a
 * signature. XmlRootElement names it result, so it can also be marshalled on its own, and because
 * it implements Serializable, Java serialization succeeds only if the paramOut value is
 * serializable too.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkAddCustProfResponseUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkAddCustProfResponseUser", propOrder = {
    "paramOut",
    "signature"
})
@XmlRootElement(name = "result")
public class BkAddCustProfResponseUser
    extends BkAddCustProfResponseBase
    implements Serializable
{

    // Required and nillable: a null value is written as a nil element, not dropped.
    @XmlElement(nillable = true, required = true)
    public BkAddCustProfOutUser paramOut;
    @XmlElement(nillable = true, required = true)
    public String signature;

    public BkAddCustProfOutUser getParamOut() {
		return paramOut;
	}

	public String getSignature() {
		return signature;
	}

	public void setParamOut(BkAddCustProfOutUser paramOut) {
		this.paramOut = paramOut;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

}
