package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * paramIn is always written before signature. Both are required and nillable, so a null field is
 * sent as nil, not left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentLogTrsfRequestUser", propOrder = {
    "paramIn",
    "signature"
})
public class BkPaymentLogTrsfRequestUser
    extends BkPaymentLogTrsfRequestBase
{

    // Nothing in this class links signature to paramIn. Both are plain values that callers fill in
    // separately.
    @XmlElement(nillable = true, required = true)
    public BkPaymentLogTrsfInUser paramIn;
    @XmlElement(nillable = true, required = true)
    public String signature;

    /**
     * Gets the value of the paramIn property.
     *
     * @return
     *     possible object is
     *     {@link BkPaymentLogTrsfInUser }
     *
     */
    public BkPaymentLogTrsfInUser getParamIn() {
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
     *     {@link BkPaymentLogTrsfInUser }
     *
     */
    public void setParamIn(BkPaymentLogTrsfInUser value) {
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
