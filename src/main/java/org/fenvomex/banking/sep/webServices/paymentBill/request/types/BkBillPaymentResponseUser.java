/*
 * Maps the service's result element to Java: JAXB reads the fields directly, in the order paramOut
 * then signature, and because both are required and nillable a null field is written as an
 * explicit nil element rather than left out. The XmlRootElement name result matches the result
 * part declared on BankBillPayment.bankBillPayment.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPaymentResponseUser", propOrder = {

        "paramOut",
        "signature" })
@XmlRootElement(name = "result")
public class BkBillPaymentResponseUser extends BkBillPaymentResponseBase implements Serializable {

    @XmlElement(required = true, nillable = true)
    public BkBillPaymentOutUser paramOut;
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramOut property.
     */
    public BkBillPaymentOutUser getParamOut() {
        return paramOut;
    }

    /**
     * Gets the value of the signature property.
     */
    public String getSignature() {
        return signature;
    }

    public void setParamOut(BkBillPaymentOutUser value) {
        this.paramOut = value;
    }

    /**
     * Sets the value of the signature property.
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}
