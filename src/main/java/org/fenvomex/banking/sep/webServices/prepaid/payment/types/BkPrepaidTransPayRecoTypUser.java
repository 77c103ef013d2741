package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (FIELD access), so JAXB never calls the getters or setters when
 * marshalling or unmarshalling, and any logic added to them is bypassed. propOrder fixes the
 * element sequence and must name every bound field by its Java name. Adding, removing or renaming
 * a field without updating this list makes building the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidTransPayRecoTypUser", propOrder = {
        "billingNo",
        "serviceType",
        "denomination",
        "bankTrxId",
        "ebppsTrx",
        "stmtDate",
        "pmtStatus",
        "dueAmt",
        "paidAmt",
        "processDate",
        "accessChannel",
        "paymentMethod",
        "paymentType",
        "currency"
})
public class BkPrepaidTransPayRecoTypUser
        extends BkPrepaidTransPayRecoTypBase {

    // Every element in this type is required and nillable. A null field is still written, as an
    // empty element with xsi:nil="true", rather than left out, so receivers always see all
    // fourteen elements.
    @XmlElement(required = true, nillable = true)
    public String billingNo;
    @XmlElement(required = true, nillable = true)
    public String serviceType;
    @XmlElement(required = true, nillable = true)
    public String denomination;
    @XmlElement(required = true, nillable = true)
    public String bankTrxId;
    // The XML element is EBPPSTrx, while the field and its propOrder entry use ebppsTrx. Renaming
    // either side needs the other checked.
    @XmlElement(name = "EBPPSTrx", required = true, nillable = true)
    public String ebppsTrx;
    // stmtDate and processDate are plain strings, so JAXB does no date parsing or format checking
    // on them and passes whatever text arrives.
    @XmlElement(required = true, nillable = true)
    public String stmtDate;
    @XmlElement(required = true, nillable = true)
    public String pmtStatus;
    // Amounts use BigDecimal so decimal values keep their exact digits and scale. For example,
    // 10.50 stays 10.50 instead of becoming a binary floating-point approximation.
    @XmlElement(required = true, nillable = true)
    public BigDecimal dueAmt;
    @XmlElement(required = true, nillable = true)
    public BigDecimal paidAmt;
    @XmlElement(required = true, nillable = true)
    public String processDate;
    @XmlElement(required = true, nillable = true)
    public String accessChannel;
    @XmlElement(required = true, nillable = true)
    public String paymentMethod;
    @XmlElement(required = true, nillable = true)
    public String paymentType;
    @XmlElement(required = true, nillable = true)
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
     * Gets the value of the denomination property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDenomination() {
        return denomination;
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
        // The accessor names follow the EBPPSTrx element name. With FIELD access they play no part
        // in binding.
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
     * Sets the value of the denomination property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDenomination(String value) {
        this.denomination = value;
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
