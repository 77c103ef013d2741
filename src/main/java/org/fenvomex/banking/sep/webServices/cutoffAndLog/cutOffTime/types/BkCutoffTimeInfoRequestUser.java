package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire order is paramIn, then signature. Fields are read directly by JAXB, so the accessors are
 * bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCutoffTimeInfoRequestUser", propOrder = {
    "paramIn",
    "signature"
})
public class BkCutoffTimeInfoRequestUser
    extends BkCutoffTimeInfoRequestBase
{

    // Required but nillable: a null paramIn is sent as a nil element rather than dropped.
    @XmlElement(required = true, nillable = true)
    public BkCutoffTimeInfoInUser paramIn;
    // Carried as plain text beside paramIn. Nothing in this class computes or checks it.
    @XmlElement(required = true, nillable = true)
    public String signature;

    /**
     * Gets the value of the paramIn property.
     * 
     */
    public BkCutoffTimeInfoInUser getParamIn() {
        return paramIn;
    }

    /**
     * Gets the value of the signature property.
     * 
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the paramIn property.
     */
    public void setParamIn(BkCutoffTimeInfoInUser value) {
        this.paramIn = value;
    }

    /**
     * Sets the value of the signature property.
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}
