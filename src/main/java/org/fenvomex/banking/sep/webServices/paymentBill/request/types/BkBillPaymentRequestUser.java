package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Top-level request wrapper. paramIn is written before signature, and propOrder must keep that
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPaymentRequestUser", propOrder = {
        "paramIn",
        "signature" })
public class BkBillPaymentRequestUser extends BkBillPaymentRequestBase {

    @XmlElement(required = true, nillable = true)
    public BkBillPaymentInUser paramIn;
    // signature travels as a plain string next to paramIn. Nothing in this class computes or
    // checks it.
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramIn property.
     */
    public BkBillPaymentInUser getParamIn() {
        return paramIn;
    }

    /**
     * Gets the value of the signature property.
     */
    public String getSignature() {
        return signature;
    }

    public void setParamIn(BkBillPaymentInUser value) {
        this.paramIn = value;
    }

    /**
     * Sets the value of the signature property.
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}
