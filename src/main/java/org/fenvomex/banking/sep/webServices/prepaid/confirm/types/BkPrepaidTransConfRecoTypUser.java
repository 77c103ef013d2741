package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the public fields directly, not the getters. propOrder fixes the
 * element order in the XML, so each entry must match a field name exactly. Adding or renaming a
 * field means updating this list too, or the context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidTransConfRecoTypUser", propOrder = { "billingNo",
		"serviceType", "denomination", "bankTrxId", "ebppsTrx", "stmtDate",
		"pmtStatus", "dueAmt", "paidAmt", "processDate", "accessChannel",
		"paymentMethod", "paymentType", "currency" })
public class BkPrepaidTransConfRecoTypUser extends
    BkPrepaidTransConfRecoTypBase {

    // Every element here is both required and nillable: it is always written, and a null field is
    // emitted with xsi:nil instead of being omitted.
    @XmlElement(nillable = true, required = true)
    public String billingNo;
    @XmlElement(nillable = true, required = true)
    public String serviceType;
    @XmlElement(nillable = true, required = true)
    public String denomination;
    @XmlElement(nillable = true, required = true)
    public String bankTrxId;
    // This is the only element whose XML name differs from its field; it appears as EBPPSTrx, and
    // its accessors use that spelling too.
    @XmlElement(name = "EBPPSTrx", nillable = true, required = true)
    public String ebppsTrx;
    // Dates travel as plain strings, so no date format is checked while binding.
    @XmlElement(nillable = true, required = true)
    public String stmtDate;
    @XmlElement(nillable = true, required = true)
    public String pmtStatus;
    // Amounts use BigDecimal so decimal values keep their exact scale; for example 10.50 stays
    // 10.50 with scale 2 rather than becoming a binary double.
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
    @XmlElement(nillable = true, required = true)
    public String currency;

    /**
     * Gets the value of the accessChannel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccessChannel() {
	return accessChannel;
    }

    /**
     * Gets the value of the bankTrxId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBankTrxId() {
	return bankTrxId;
    }

    /**
     * Gets the value of the billingNo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBillingNo() {
	return billingNo;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrency() {
	return currency;
    }

    /**
     * Gets the value of the denomination property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDenomination() {
	return denomination;
    }

    /**
     * Gets the value of the dueAmt property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDueAmt() {
	return dueAmt;
    }

    /**
     * Gets the value of the ebppsTrx property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEBPPSTrx() {
	// Because access is by field, this getter's name has no effect on the element name.
	return ebppsTrx;
    }

    /**
     * Gets the value of the paidAmt property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPaidAmt() {
	return paidAmt;
    }

    /**
     * Gets the value of the paymentMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentMethod() {
	return paymentMethod;
    }

    /**
     * Gets the value of the paymentType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentType() {
	return paymentType;
    }

    /**
     * Gets the value of the pmtStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPmtStatus() {
	return pmtStatus;
    }

    /**
     * Gets the value of the processDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessDate() {
	return processDate;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceType() {
	return serviceType;
    }

    /**
     * Gets the value of the stmtDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStmtDate() {
	return stmtDate;
    }

    /**
     * Sets the value of the accessChannel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccessChannel(final String value) {
	// The setters store the value as given, with no validation; null is accepted and is marshalled
	// as nil.
	accessChannel = value;
    }

    /**
     * Sets the value of the bankTrxId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBankTrxId(final String value) {
	bankTrxId = value;
    }

    /**
     * Sets the value of the billingNo property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBillingNo(final String value) {
	billingNo = value;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrency(final String value) {
	currency = value;
    }

    /**
     * Sets the value of the denomination property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDenomination(final String value) {
	denomination = value;
    }

    /**
     * Sets the value of the dueAmt property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setDueAmt(final BigDecimal value) {
	dueAmt = value;
    }

    /**
     * Sets the value of the ebppsTrx property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEBPPSTrx(final String value) {
	ebppsTrx = value;
    }

    /**
     * Sets the value of the paidAmt property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setPaidAmt(final BigDecimal value) {
	paidAmt = value;
    }

    /**
     * Sets the value of the paymentMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaymentMethod(final String value) {
	paymentMethod = value;
    }

    /**
     * Sets the value of the paymentType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaymentType(final String value) {
	paymentType = value;
    }

    /**
     * Sets the value of the pmtStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPmtStatus(final String value) {
	pmtStatus = value;
    }

    /**
     * Sets the value of the processDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessDate(final String value) {
	processDate = value;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceType(final String value) {
	serviceType = value;
    }

    /**
     * Sets the value of the stmtDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStmtDate(final String value) {
	stmtDate = value;
    }
}
