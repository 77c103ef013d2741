package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the wire order: bankCode, tokenKey, billerCode, transRec. Reordering the fields
 * has no effect; editing this list does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayInUser", propOrder = {
    "bankCode",
    "tokenKey",
    "billerCode",
    "transRec"
})
public class BkPrepaidPayInUser
    extends BkPrepaidPayInBase
{

	// With FIELD access, JAXB reads these public fields directly and not the accessors below.
	// required with nillable means a null field is still written, as xsi:nil, instead of being
	// omitted.
	@XmlElement(required = true, nillable = true)
    public String bankCode;
    @XmlElement(required = true, nillable = true)
    public String tokenKey;
    @XmlElement(required = true, nillable = true)
    public String billerCode;
    @XmlElement(required = true, nillable = true)
    public BkPrepaidTransPayRecoTypUser transRec;

    /**
     * Gets the value of the bankCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Gets the value of the billerCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * Gets the value of the tokenKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Gets the value of the transRec property.
     * 
     * @return
     *     possible object is
     *     {@link BkPrepaidTransPayRecoTypUser }
     *     
     */
    public BkPrepaidTransPayRecoTypUser getTransRec() {
        return transRec;
    }

    /**
     * Sets the value of the bankCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankCode(String value) {
        this.bankCode = value;
    }

    /**
     * Sets the value of the billerCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillerCode(String value) {
        this.billerCode = value;
    }

    /**
     * Sets the value of the tokenKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenKey(String value) {
        this.tokenKey = value;
    }

    /**
     * Sets the value of the transRec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BkPrepaidTransPayRecoTypUser }
     *     
     */
    public void setTransRec(BkPrepaidTransPayRecoTypUser value) {
        this.transRec = value;
    }

}
