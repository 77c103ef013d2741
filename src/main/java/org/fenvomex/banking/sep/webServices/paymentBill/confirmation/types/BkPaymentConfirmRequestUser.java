/*
 * Wraps the confirmation input together with a signature string to form the request passed to
 * BankBillPaymentConfirmation. JAXB reads and writes the public fields directly and writes paramIn
 * before signature, as propOrder sets; the accessors only get and set those same fields.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentConfirmRequestUser", propOrder = { "paramIn", "signature" })
public class BkPaymentConfirmRequestUser
    extends BkPaymentConfirmRequestBase
{

    // Because the element is both required and nillable, it is always written: a null field
    // becomes an xsi:nil element instead of being left out.
    @XmlElement(nillable = true, required = true)
    public BkPaymentConfirmInUser paramIn;
    @XmlElement(nillable = true, required = true)
    public String signature;

    /**
     * 
     * @return
     *     returns BkPaymentConfirmInUser
     */
    public BkPaymentConfirmInUser getParamIn() {
        return paramIn;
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
     * @param paramIn
     *     allowed object is
     *     {@link BkPaymentConfirmInUser }
     *     
     */
    public void setParamIn(BkPaymentConfirmInUser paramIn) {
        this.paramIn = paramIn;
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
