package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire order is errorCode, errorDescription, transRec. The base class is not Serializable, so on
 * deserialization its no-arg constructor runs; it has no state to lose. With no serialVersionUID
 * declared, the default id is computed from the class and changes when members change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayOutUser", propOrder = {
    "errorCode",
    "errorDescription",
    "transRec"
})
public class BkPrepaidPayOutUser
    extends BkPrepaidPayOutBase implements Serializable
{
	 
    // A null field is still sent, as xsi:nil, because each element is both required and nillable.
    @XmlElement(required = true, nillable = true)
    public String errorCode;
    @XmlElement(required = true, nillable = true)
    public String errorDescription;
    @XmlElement(required = true, nillable = true)
    public BkTransRecRetTypUser transRec;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Gets the value of the errorDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Gets the value of the transRec property.
     * 
     * @return
     *     possible object is
     *     {@link BkTransRecRetTypUser }
     *     
     */
    public BkTransRecRetTypUser getTransRec() {
        return transRec;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Sets the value of the errorDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDescription(String value) {
        this.errorDescription = value;
    }

    /**
     * Sets the value of the transRec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BkTransRecRetTypUser }
     *     
     */
    public void setTransRec(BkTransRecRetTypUser value) {
        this.transRec = value;
    }

}
