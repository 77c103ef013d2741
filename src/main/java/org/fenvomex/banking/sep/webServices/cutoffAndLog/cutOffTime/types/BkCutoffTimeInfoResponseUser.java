package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire order is paramOut, then signature. Fields are read directly by JAXB, so the accessors are
 * bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCutoffTimeInfoResponseUser", propOrder = {
    "paramOut",
    "signature"
})
public class BkCutoffTimeInfoResponseUser
    extends BkCutoffTimeInfoResponseBase
{

    // Required but nillable: a null paramOut is written as a nil element, not omitted.
    @XmlElement(required = true, nillable = true)
    public BkCutoffTimeInfoOutUser paramOut;
    // Returned as plain text beside paramOut. Nothing in this class verifies it.
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramOut property.
     * 
     */
    public BkCutoffTimeInfoOutUser getParamOut() {
        return paramOut;
    }

    /**
     * Gets the value of the signature property.
     * 
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the paramOut property.
     */
    public void setParamOut(BkCutoffTimeInfoOutUser value) {
        this.paramOut = value;
    }

    /**
     * Sets the value of the signature property.
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}
