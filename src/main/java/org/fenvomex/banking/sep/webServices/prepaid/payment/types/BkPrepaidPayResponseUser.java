package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name "result" matches the WebResult name on BankPrePaidPayment, so an instance
 * can also be marshalled on its own. Wire order is paramOut, then signature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayResponseUser", propOrder = {
    "paramOut",
    "signature"
})
@XmlRootElement(name = "result")
public class BkPrepaidPayResponseUser
    extends BkPrepaidPayResponseBase implements Serializable
{

	
    // Required and nillable: a null paramOut or signature is sent as xsi:nil, not left out.
    @XmlElement(required = true, nillable = true)
    public BkPrepaidPayOutUser paramOut;
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramOut property.
     * 
     * @return
     *     possible object is
     *     {@link BkPrepaidPayOutUser }
     *     
     */
    public BkPrepaidPayOutUser getParamOut() {
        return paramOut;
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
     * Sets the value of the paramOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link BkPrepaidPayOutUser }
     *     
     */
    public void setParamOut(BkPrepaidPayOutUser value) {
        this.paramOut = value;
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
