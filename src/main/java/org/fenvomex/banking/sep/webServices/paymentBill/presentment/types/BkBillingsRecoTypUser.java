package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkBillingsRecoTypUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillingsRecoTypUser", propOrder = {
		"billingNo",
		"billNo",
		"billStatus",
		"dueAmount",
		"feeAmount",
		"paidAmount",
		"issueDate",
		"openDate",
		"dueDate",
		"expiryDate",
		"closeDate",
		"serviceType",
		"billType",
		"allowPart",
		"lowestToPay",
		"highestToPay",
		"allowOver",
		"highestToOverPay",
		"message",
		"dueFormatedAmount",
		"feeFormatedAmount",
		"highestToPayFormatedAmount",
		"lowestToPayFormatedAmount",
		"highestToOverPayToPayFormatedAmount"
})
public class BkBillingsRecoTypUser
		extends BkBillingsRecoTypBase
        implements Serializable {

	// Access is FIELD and propOrder fixes the element order. Every propOrder name must match a
	// field, so a renamed field needs its entry renamed too. The class is Serializable while its
	// base is not. This works because the base has no state and an implicit no-argument
	// constructor.
	@XmlElement(nillable = true, required = true)
	public String billingNo;
	@XmlElement(nillable = true, required = true)
	public String billNo;
	// billStatus is free text; no set of status values is enforced here.
	@XmlElement(nillable = true, required = true)
	public String billStatus;
	// The amounts are BigDecimal, so decimal text keeps its exact value and scale. For example,
	// "12.50" stays at scale 2. Compare amounts with compareTo, because equals treats 12.5 and
	// 12.50 as different.
	@XmlElement(nillable = true, required = true)
	public BigDecimal dueAmount;
	@XmlElement(nillable = true, required = true)
	public BigDecimal feeAmount;
	// paidAmount and the formatted-amount strings lack required, so their elements may be absent
	// on input. Because they are nillable, a null is still marshalled as xsi:nil.
	@XmlElement(nillable = true)
	public BigDecimal paidAmount;
	// All five dates are strings. Nothing here parses them or checks that openDate, dueDate,
	// expiryDate and closeDate come in any order.
	@XmlElement(nillable = true, required = true)
	public String issueDate;
	@XmlElement(nillable = true, required = true)
	public String openDate;
	@XmlElement(nillable = true, required = true)
	public String dueDate;
	@XmlElement(nillable = true, required = true)
	public String expiryDate;
	@XmlElement(nillable = true, required = true)
	public String closeDate;
	@XmlElement(nillable = true, required = true)
	public String serviceType;
	@XmlElement(nillable = true, required = true)
	public String billType;
	// allowPart and allowOver are text flags, not booleans. The bounds next to them are not
	// checked against the flags or against each other. For example, a lowestToPay above
	// highestToPay is kept as set.
	@XmlElement(nillable = true, required = true)
	public String allowPart;
	@XmlElement(nillable = true, required = true)
	public BigDecimal lowestToPay;
	@XmlElement(nillable = true, required = true)
	public BigDecimal highestToPay;
	@XmlElement(nillable = true, required = true)
	public String allowOver;
	@XmlElement(nillable = true, required = true)
	public BigDecimal highestToOverPay;
	// message is required and nillable like the other text fields, and its content passes through
	// unchanged.
	@XmlElement(nillable = true, required = true)
	public String message;
	// The formatted strings are stored apart from the BigDecimal amounts. Setting an amount does
	// not update its formatted text, so callers must set both.
	@XmlElement(nillable = true)
	public String dueFormatedAmount;
	@XmlElement(nillable = true)
	public String feeFormatedAmount;
	@XmlElement(nillable = true)
	public String highestToPayFormatedAmount;
	@XmlElement(nillable = true)
	public String lowestToPayFormatedAmount;
	// The field and its propOrder entry must be spelled alike, since binding goes by field name.
	@XmlElement(nillable = true)
	public String highestToOverPayToPayFormatedAmount;

	/**
	 * Gets the value of the allowOver property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getAllowOver() {
		return this.allowOver;
	}

	/**
	 * Gets the value of the allowPart property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getAllowPart() {
		return this.allowPart;
	}

	/**
	 * Gets the value of the billNo property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getBillNo() {
		return this.billNo;
	}

	/**
	 * Gets the value of the billStatus property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getBillStatus() {
		return this.billStatus;
	}

	/**
	 * Gets the value of the billType property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getBillType() {
		return this.billType;
	}

	/**
	 * Gets the value of the billingNo property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getBillingNo() {
		return this.billingNo;
	}

	/**
	 * Gets the value of the closeDate property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getCloseDate() {
		return this.closeDate;
	}

	/**
	 * Gets the value of the dueAmount property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getDueAmount() {
		return this.dueAmount;
	}

	/**
	 * Gets the value of the dueDate property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getDueDate() {
		return this.dueDate;
	}

	/**
	 * Gets the value of the dueFormatedAmount property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getDueFormatedAmount() {
		return this.dueFormatedAmount;
	}

	/**
	 * Gets the value of the expiryDate property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getExpiryDate() {
		return this.expiryDate;
	}

	/**
	 * Gets the value of the feeAmount property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getFeeAmount() {
		return this.feeAmount;
	}

	/**
	 * Gets the value of the feeFormatedAmount property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getFeeFormatedAmount() {
		return this.feeFormatedAmount;
	}

	/**
	 * Gets the value of the highestToOverPay property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getHighestToOverPay() {
		return this.highestToOverPay;
	}

	/**
	 * Gets the value of the highestToOverPayToPayFormatedAmount property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getHighestToOverPayToPayFormatedAmount() {
		return this.highestToOverPayToPayFormatedAmount;
	}

	/**
	 * Gets the value of the highestToPay property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getHighestToPay() {
		return this.highestToPay;
	}

	/**
	 * Gets the value of the highestToPayFormatedAmount property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getHighestToPayFormatedAmount() {
		return this.highestToPayFormatedAmount;
	}

	/**
	 * Gets the value of the issueDate property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getIssueDate() {
		return this.issueDate;
	}

	/**
	 * Gets the value of the lowestToPay property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getLowestToPay() {
		return this.lowestToPay;
	}

	/**
	 * Gets the value of the lowestToPayFormatedAmount property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getLowestToPayFormatedAmount() {
		return this.lowestToPayFormatedAmount;
	}

	/**
	 * Gets the value of the message property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Gets the value of the openDate property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOpenDate() {
		return this.openDate;
	}

	/**
	 * Gets the value of the paidAmount property.
	 *
	 * @return possible object is
	 * {@link BigDecimal }
	 */
	public BigDecimal getPaidAmount() {
		// This may be null when the element was absent or nil, so check it before using it in
		// arithmetic.
		return this.paidAmount;
	}

	/**
	 * Gets the value of the serviceType property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getServiceType() {
		return this.serviceType;
	}

	/**
	 * Sets the value of the allowOver property.
	 *
	 * @param allowOver allowed object is
	 * {@link String }
	 */
	public void setAllowOver(String allowOver) {
		this.allowOver = allowOver;
	}

	/**
	 * Sets the value of the allowPart property.
	 *
	 * @param allowPart allowed object is
	 * {@link String }
	 */
	public void setAllowPart(String allowPart) {
		this.allowPart = allowPart;
	}

	/**
	 * Sets the value of the billNo property.
	 *
	 * @param billNo allowed object is
	 * {@link String }
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * Sets the value of the billStatus property.
	 *
	 * @param billStatus allowed object is
	 * {@link String }
	 */
	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	/**
	 * Sets the value of the billType property.
	 *
	 * @param billType allowed object is
	 * {@link String }
	 */
	public void setBillType(String billType) {
		this.billType = billType;
	}

	/**
	 * Sets the value of the billingNo property.
	 *
	 * @param billingNo allowed object is
	 * {@link String }
	 */
	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	/**
	 * Sets the value of the closeDate property.
	 *
	 * @param closeDate allowed object is
	 * {@link String }
	 */
	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	/**
	 * Sets the value of the dueAmount property.
	 *
	 * @param dueAmount allowed object is
	 * {@link BigDecimal }
	 */
	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	/**
	 * Sets the value of the dueDate property.
	 *
	 * @param dueDate allowed object is
	 * {@link String }
	 */
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * Sets the value of the dueFormatedAmount property.
	 *
	 * @param dueFormatedAmount allowed object is
	 * {@link String }
	 */
	public void setDueFormatedAmount(String dueFormatedAmount) {
		this.dueFormatedAmount = dueFormatedAmount;
	}

	/**
	 * Sets the value of the expiryDate property.
	 *
	 * @param expiryDate allowed object is
	 * {@link String }
	 */
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * Sets the value of the feeAmount property.
	 *
	 * @param feeAmount allowed object is
	 * {@link BigDecimal }
	 */
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	/**
	 * Sets the value of the feeFormatedAmount property.
	 *
	 * @param feeFormatedAmount allowed object is
	 * {@link String }
	 */
	public void setFeeFormatedAmount(String feeFormatedAmount) {
		this.feeFormatedAmount = feeFormatedAmount;
	}

	/**
	 * Sets the value of the highestToOverPay property.
	 *
	 * @param highestToOverPay allowed object is
	 * {@link BigDecimal }
	 */
	public void setHighestToOverPay(BigDecimal highestToOverPay) {
		this.highestToOverPay = highestToOverPay;
	}

	/**
	 * Sets the value of the highestToOverPayToPayFormatedAmount property.
	 *
	 * @param highestToOverPayToPayFormatedAmount allowed object is
	 * {@link String }
	 */
	public void setHighestToOverPayToPayFormatedAmount(String highestToOverPayToPayFormatedAmount) {
		this.highestToOverPayToPayFormatedAmount = highestToOverPayToPayFormatedAmount;
	}

	/**
	 * Sets the value of the highestToPay property.
	 *
	 * @param highestToPay allowed object is
	 * {@link BigDecimal }
	 */
	public void setHighestToPay(BigDecimal highestToPay) {
		this.highestToPay = highestToPay;
	}

	/**
	 * Sets the value of the highestToPayFormatedAmount property.
	 *
	 * @param highestToPayFormatedAmount allowed object is
	 * {@link String }
	 */
	public void setHighestToPayFormatedAmount(String highestToPayFormatedAmount) {
		this.highestToPayFormatedAmount = highestToPayFormatedAmount;
	}

	/**
	 * Sets the value of the issueDate property.
	 *
	 * @param issueDate allowed object is
	 * {@link String }
	 */
	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	/**
	 * Sets the value of the lowestToPay property.
	 *
	 * @param lowestToPay allowed object is
	 * {@link BigDecimal }
	 */
	public void setLowestToPay(BigDecimal lowestToPay) {
		this.lowestToPay = lowestToPay;
	}

	/**
	 * Sets the value of the lowestToPayFormatedAmount property.
	 *
	 * @param lowestToPayFormatedAmount allowed object is
	 * {@link String }
	 */
	public void setLowestToPayFormatedAmount(String lowestToPayFormatedAmount) {
		this.lowestToPayFormatedAmount = lowestToPayFormatedAmount;
	}

	/**
	 * Sets the value of the message property.
	 *
	 * @param message allowed object is
	 * {@link String }
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Sets the value of the openDate property.
	 *
	 * @param openDate allowed object is
	 * {@link String }
	 */
	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	/**
	 * Sets the value of the paidAmount property.
	 *
	 * @param paidAmount allowed object is
	 * {@link BigDecimal }
	 */
	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	/**
	 * Sets the value of the serviceType property.
	 *
	 * @param serviceType allowed object is
	 * {@link String }
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	// BigDecimal values print through their own toString, which can use exponent form. For
	// example, 1000 at scale -3 prints as 1E+3.
	@Override
	public String toString() {
		return "BkBillingsRecoTypUser [billingNo=" + billingNo + ", billNo=" + billNo + ", billStatus=" + billStatus + ", dueAmount=" + dueAmount
				+ ", feeAmount=" + feeAmount + ", paidAmount=" + paidAmount + ", issueDate=" + issueDate + ", openDate=" + openDate + ", dueDate="
				+ dueDate + ", expiryDate=" + expiryDate + ", closeDate=" + closeDate + ", serviceType=" + serviceType + ", billType=" + billType
				+ ", allowPart=" + allowPart + ", lowestToPay=" + lowestToPay + ", highestToPay=" + highestToPay + ", allowOver=" + allowOver
				+ ", highestToOverPay=" + highestToOverPay + ", message=" + message + "]";
	}

}
