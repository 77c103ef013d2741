package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB uses these public fields, not the getters and setters. propOrder sets the
 * order of all fourteen elements, from billerCode through currency. Reordering, adding or removing
 * a name changes the XML, and every mapped field must appear here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecoLogTypUser", propOrder = {
    "billerCode",
    "billingNo",
    "billNo",
    "serviceType",
    "bankTrxId",
    "ebppsTrx",
    "pmtStatus",
    "dueAmt",
    "paidAmt",
    "processDate",
    "accessChannel",
    "paymentMethod",
    "paymentType",
    "currency"
})
public class BkTransRecoLogTypUser
    extends BkTransRecoLogTypBase
{

    // All fields are required and nillable. A record built through ObjectFactory starts with every
    // field null and marshals as fourteen nil elements until set.
    @XmlElement(nillable = true, required = true)
    public String billerCode;
    @XmlElement(nillable = true, required = true)
    public String billingNo;
    @XmlElement(nillable = true, required = true)
    public String billNo;
    @XmlElement(nillable = true, required = true)
    public String serviceType;
    @XmlElement(nillable = true, required = true)
    public String bankTrxId;
    // The element name is given explicitly as "EBPPSTrx". Renaming the Java field leaves the wire
    // name unchanged, while editing this name changes it.
    @XmlElement(name = "EBPPSTrx", nillable = true, required = true)
    public String ebppsTrx;
    // pmtStatus is a free String. No set of allowed values is enforced here.
    @XmlElement(nillable = true, required = true)
    public String pmtStatus;
    // BigDecimal keeps amounts exact, with no binary rounding. Compare amounts with compareTo, not
    // equals: new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false because the scale
    // differs, while compareTo returns 0.
    @XmlElement(nillable = true, required = true)
    public BigDecimal dueAmt;
    // Nothing here relates paidAmt to dueAmt. Either may be null, zero or negative as received.
    @XmlElement(nillable = true, required = true)
    public BigDecimal paidAmt;
    // processDate is a plain String. Its format is neither parsed nor checked in this class.
    @XmlElement(nillable = true, required = true)
    public String processDate;
    @XmlElement(nillable = true, required = true)
    public String accessChannel;
    @XmlElement(nillable = true, required = true)
    public String paymentMethod;
    @XmlElement(nillable = true, required = true)
    public String paymentType;
    // currency is a free String with no code validation here.
    @XmlElement(nillable = true, required = true)
    public String currency;

    /**
     * Gets the value of the accessChannel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessChannel() {
        return accessChannel;
    }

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
     * Gets the value of the billNo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBillNo() {
        return billNo;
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
     * Gets the value of the billingNo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBillingNo() {
        return billingNo;
    }

    /**
     * Gets the value of the currency property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets the value of the dueAmt property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDueAmt() {
        return dueAmt;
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
        // The getter name uses the capitalised form EBPPSTrx while the field is ebppsTrx. JAXB
        // does not use this getter, because of field access.
        return ebppsTrx;
    }

    /**
     * Gets the value of the paidAmt property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    /**
     * Gets the value of the paymentMethod property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Gets the value of the paymentType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Gets the value of the pmtStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPmtStatus() {
        return pmtStatus;
    }

    /**
     * Gets the value of the processDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProcessDate() {
        return processDate;
    }

    /**
     * Gets the value of the serviceType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the accessChannel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessChannel(String value) {
        this.accessChannel = value;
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
     * Sets the value of the billNo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBillNo(String value) {
        this.billNo = value;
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
     * Sets the value of the billingNo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBillingNo(String value) {
        this.billingNo = value;
    }

    /**
     * Sets the value of the currency property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * Sets the value of the dueAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDueAmt(BigDecimal value) {
        // Stores the reference as given. BigDecimal is immutable, so sharing it does not let the
        // caller alter this record.
        this.dueAmt = value;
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
        // Sets the field that is written as the EBPPSTrx element.
        this.ebppsTrx = value;
    }

    /**
     * Sets the value of the paidAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setPaidAmt(BigDecimal value) {
        // A null value is sent as a nil paidAmt element, not as zero.
        this.paidAmt = value;
    }

    /**
     * Sets the value of the paymentMethod property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaymentMethod(String value) {
        this.paymentMethod = value;
    }

    /**
     * Sets the value of the paymentType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaymentType(String value) {
        this.paymentType = value;
    }

    /**
     * Sets the value of the pmtStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPmtStatus(String value) {
        this.pmtStatus = value;
    }

    /**
     * Sets the value of the processDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProcessDate(String value) {
        this.processDate = value;
    }

    /**
     * Sets the value of the serviceType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceType(String value) {
        this.serviceType = value;
    }

}
