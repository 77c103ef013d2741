package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * paramIn is always written before signature. The signature is a plain string field; nothing in
 * this class computes or checks it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayRequestUser", propOrder = {
    "paramIn",
    "signature"
})
public class BkPrepaidPayRequestUser
    extends BkPrepaidPayRequestBase
{

	@XmlElement(required = true, nillable = true)
    public BkPrepaidPayInUser paramIn;
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramIn property.
     * 
     * @return
     *     possible object is
     *     {@link BkPrepaidPayInUser }
     *     
     */
    public BkPrepaidPayInUser getParamIn() {
        return paramIn;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the paramIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link BkPrepaidPayInUser }
     *     
     */
    public void setParamIn(BkPrepaidPayInUser value) {
        this.paramIn = value;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}
