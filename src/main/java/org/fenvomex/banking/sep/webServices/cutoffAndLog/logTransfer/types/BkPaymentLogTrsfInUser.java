package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the public fields directly, not through the setters.
 * propOrder fixes the element order as bankCode, tokenKey, stmtDate, transRec, and it must list
 * every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPaymentLogTrsfInUser", propOrder = {
    "bankCode",
    "tokenKey",
    "stmtDate",
    "transRec"
})
public class BkPaymentLogTrsfInUser
    extends BkPaymentLogTrsfInBase
{

    // Each element is required and nillable, so it is always written. A null field goes out as an
    // xsi:nil element, not omitted. stmtDate is a plain String with no date format checked here.
    @XmlElement(nillable = true, required = true)
    public String bankCode;
    @XmlElement(nillable = true, required = true)
    public String tokenKey;
    @XmlElement(nillable = true, required = true)
    public String stmtDate;
    @XmlElement(nillable = true, required = true)
    public BkTransRecoLogTab transRec;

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
     * Gets the value of the stmtDate property.
     *
     * @return stmtDate
     * {@link String}
     */
    public String getStmtDate() {
        return stmtDate;
    }

    /**
     * Gets the value of the tokenKey property.
     *
     * @return tokenKey
     * {@link String}
     */
    public String getTokenKey() {
        return tokenKey;
    }
    /**
     * Gets the value of the transRec property.
     *
     * @return
     *     possible object is
     *     {@link BkTransRecoLogTab }
     *
     */
    public BkTransRecoLogTab getTransRec() {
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

    public void setStmtDate(String stmtDate) {
        this.stmtDate = stmtDate;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setTransRec(BkTransRecoLogTab transRec) {
        this.transRec = transRec;
    }
}
