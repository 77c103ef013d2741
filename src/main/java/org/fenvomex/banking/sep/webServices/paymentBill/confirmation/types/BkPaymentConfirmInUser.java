package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body fields. FIELD access binds the public fields directly, so JAXB does not use the
 * getters and setters. propOrder fixes the element sequence on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentConfirmInUser", propOrder = { "bankCode", "tokenKey", "billerCode", "transRec" })
public class BkPaymentConfirmInUser
    extends BkPaymentConfirmInBase
{

    // Because each field is required and nillable, its element is always written, as xsi:nil when
    // the field is null, and never omitted.
    @XmlElement(nillable = true, required = true)
    public String bankCode;
    @XmlElement(nillable = true, required = true)
    public String tokenKey;
    @XmlElement(nillable = true, required = true)
    public String billerCode;
    // Holds the transaction records being confirmed in this request.
    @XmlElement(nillable = true, required = true)
    public BkTransRecoTab transRec;

    /**
     * 
     * @return
     *     returns String
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * 
     * @return
     *     returns BkTransRecoTab
     */
    public BkTransRecoTab getTransRec() {
        return transRec;
    }

    /**
     * 
     * @param bankCode
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * 
     * @param billerCode
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    /**
     * 
     * @param tokenKey
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    /**
     * 
     * @param transRec
     *     allowed object is
     *     {@link BkTransRecoTab }
     *     
     */
    public void setTransRec(BkTransRecoTab transRec) {
        this.transRec = transRec;
    }

}
