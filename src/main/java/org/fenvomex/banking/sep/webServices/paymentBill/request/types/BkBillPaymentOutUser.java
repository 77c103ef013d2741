package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body. Elements are written in the order errorCode, errorDescription, transRec. The
 * class is Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class shape, and changing the fields changes it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillPaymentOutUser", propOrder = {

        "errorCode",
        "errorDescription",
        "transRec" })
public class BkBillPaymentOutUser extends BkBillPaymentOutBase implements Serializable {

    // All three elements are always present on the wire, as nil when unset.
    @XmlElement(required = true, nillable = true)
    public String errorCode;
    @XmlElement(required = true, nillable = true)
    public String errorDescription;
    @XmlElement(required = true, nillable = true)
    public BkTransRecRetTab transRec;

    /**
     * Gets the value of the errorCode property.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Gets the value of the errorDescription property.
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Gets the value of the transRec property.
     */
    public BkTransRecRetTab getTransRec() {
        return transRec;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Sets the value of the errorDescription property.
     */
    public void setErrorDescription(String value) {
        this.errorDescription = value;
    }

    /**
     * Sets the value of the transRec property.
     */
    public void setTransRec(BkTransRecRetTab value) {
        this.transRec = value;
    }

}
