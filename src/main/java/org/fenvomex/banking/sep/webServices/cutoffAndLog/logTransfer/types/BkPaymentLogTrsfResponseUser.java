package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * paramOut is always written before signature. Both are required and nillable, so a null field is
 * sent as nil, not left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentLogTrsfResponseUser", propOrder = {
    "paramOut",
    "signature"
})
public class BkPaymentLogTrsfResponseUser
    extends BkPaymentLogTrsfResponseBase
{

    // After unmarshalling, paramOut and signature can each be null when the reply carries them as
    // nil.
    @XmlElement(nillable = true, required = true)
    public BkPaymentLogTrsfOutUser paramOut;
    @XmlElement(nillable = true, required = true)
    public String signature;

    /**
     * Gets the value of the paramOut property.
     *
     * @return
     *     possible object is
     *     {@link BkPaymentLogTrsfOutUser }
     *
     */
    public BkPaymentLogTrsfOutUser getParamOut() {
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
     *     {@link BkPaymentLogTrsfOutUser }
     *
     */
    public void setParamOut(BkPaymentLogTrsfOutUser value) {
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
