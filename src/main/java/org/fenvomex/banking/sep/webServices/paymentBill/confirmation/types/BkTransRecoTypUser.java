package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One transaction record. propOrder is the exact element sequence in the XML, so reordering it
 * changes the wire format. Every field is required and nillable, so each element is always
 * written, with null ones as xsi:nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecoTypUser", propOrder = { "billingNo", "billNo", "serviceType", "bankTrxId", "ebppsTrx",
    "stmtDate", "pmtStatus", "dueAmt", "paidAmt", "processDate", "accessChannel", "paymentMethod", "paymentType",
    "currency" })
public class BkTransRecoTypUser
    extends BkTransRecoTypBase
{

    @XmlElement(nillable = true, required = true)
    public String billingNo;
    @XmlElement(nillable = true, required = true)
    public String billNo;
    @XmlElement(nillable = true, required = true)
    public String serviceType;
    @XmlElement(nillable = true, required = true)
    public String bankTrxId;
    // The element name is EBPPSTrx, not the field name. The accessors follow that casing as
    // getEBPPSTrx and setEBPPSTrx.
    @XmlElement(name = "EBPPSTrx", nillable = true, required = true)
    public String ebppsTrx;
    // Dates are plain strings passed through without parsing, so their format is whatever the
    // sender used.
    @XmlElement(nillable = true, required = true)
    public String stmtDate;
    @XmlElement(nillable = true, required = true)
    public String pmtStatus;
    // BigDecimal keeps the scale that was sent, so 12.50 stays 12.50. Compare amounts with
    // compareTo, because equals treats 12.5 and 12.50 as different.
    @XmlElement(nillable = true, required = true)
    public BigDecimal dueAmt;
    @XmlElement(nillable = true, required = true)
    public BigDecimal paidAmt;
    @XmlElement(nillable = true, required = true)
    public String processDate;
    @XmlElement(nillable = true, required = true)
    public String accessChannel;
    @XmlElement(nillable = true, required = true)
    public String paymentMethod;
    @XmlElement(nillable = true, required = true)
    public String paymentType;
    // Currency is a free string. Nothing here checks it against the amounts.
    @XmlElement(nillable = true, required = true)
    public String currency;

    /**
     * 
     * @return
     *     returns String
     */
    public String getAccessChannel() {
        return accessChannel;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getBankTrxId() {
        return bankTrxId;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getBillNo() {
        return billNo;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getBillingNo() {
        return billingNo;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     returns BigDecimal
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
        return ebppsTrx;
    }

    /**
     * 
     * @return
     *     returns BigDecimal
     */
    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getPmtStatus() {
        return pmtStatus;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getProcessDate() {
        return processDate;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * 
     * @return
     *     returns String
     */
    public String getStmtDate() {
        return stmtDate;
    }

    /**
     * 
     * @param accessChannel
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    /**
     * 
     * @param bankTrxId
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankTrxId(String bankTrxId) {
        this.bankTrxId = bankTrxId;
    }

    /**
     * 
     * @param billNo
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * 
     * @param billingNo
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    /**
     * 
     * @param currency
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param dueAmt
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDueAmt(BigDecimal dueAmt) {
        this.dueAmt = dueAmt;
    }

    /**
     * 
     * @param ebppsTrx
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEBPPSTrx(String ebppsTrx) {
        this.ebppsTrx = ebppsTrx;
    }

    /**
     * 
     * @param paidAmt
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    /**
     * 
     * @param paymentMethod
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * 
     * @param paymentType
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @param pmtStatus
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    /**
     * 
     * @param processDate
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    /**
     * 
     * @param serviceType
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * 
     * @param stmtDate
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStmtDate(String stmtDate) {
        this.stmtDate = stmtDate;
    }

}
