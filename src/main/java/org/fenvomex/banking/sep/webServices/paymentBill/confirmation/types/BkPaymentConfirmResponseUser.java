/*
 * Carries the reply of the confirmation operation, made of a BkPaymentConfirmOutUser payload and a
 * signature string. JAXB binds the public fields directly and writes paramOut before signature.
 * XmlRootElement names the element result, so the type can also be marshalled on its own, and it
 * implements Serializable for Java serialization.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentConfirmResponseUser", propOrder = { "paramOut", "signature" })
@XmlRootElement(name = "result")
public class BkPaymentConfirmResponseUser
    extends BkPaymentConfirmResponseBase implements Serializable

{

    // A null paramOut is written as an xsi:nil element rather than omitted, because the element is
    // both nillable and required.
    @XmlElement(nillable = true, required = true)
    public BkPaymentConfirmOutUser paramOut;
    @XmlElement(nillable = true, required = true)
    public String signature;

    /**
     * 
     * @return
     *     returns BkPaymentConfirmOutUser
     */
    public BkPaymentConfirmOutUser getParamOut() {
        return paramOut;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getSignature() {
        return signature;
    }

    /**
     * 
     * @param paramOut
     *     allowed object is
     *     {@link BkPaymentConfirmOutUser }
     *     
     */
    public void setParamOut(BkPaymentConfirmOutUser paramOut) {
        this.paramOut = paramOut;
    }

    /**
     * 
     * @param signature
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

}
