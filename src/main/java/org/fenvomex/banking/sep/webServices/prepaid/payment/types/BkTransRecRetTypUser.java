package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same rules as BkPrepaidTransPayRecoTypUser. Fields are bound directly, and propOrder lists Java
 * field names in element order and must cover every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecRetTypUser", propOrder = {
        "bankTrxId",
        "ebppsTrx",
        "stmtDate"
})
public class BkTransRecRetTypUser
        extends BkTransRecRetTypBase {

    // Required and nillable: a null value is written as xsi:nil="true" instead of being omitted,
    // so all three elements always appear.
    @XmlElement(required = true, nillable = true)
    public String bankTrxId;
    // The element name EBPPSTrx differs from the field name ebppsTrx that propOrder refers to.
    @XmlElement(name = "EBPPSTrx", required = true, nillable = true)
    public String ebppsTrx;
    @XmlElement(required = true, nillable = true)
    public String stmtDate;

    /**
     * Gets the value of the bankTrxId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBankTrxId() {
        return bankTrxId;
    }

    /**
     * Gets the value of the ebppsTrx property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEBPPSTrx() {
        return ebppsTrx;
    }

    /**
     * Gets the value of the stmtDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStmtDate() {
        return stmtDate;
    }

    /**
     * Sets the value of the bankTrxId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBankTrxId(String value) {
        this.bankTrxId = value;
    }

    /**
     * Sets the value of the ebppsTrx property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEBPPSTrx(String value) {
        this.ebppsTrx = value;
    }

    /**
     * Sets the value of the stmtDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStmtDate(String value) {
        this.stmtDate = value;
    }

}
