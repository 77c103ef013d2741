package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkBillingsRecWithCustTypUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillingsRecWithCustTypUser", propOrder = {
		"billingNo",
		"billNo",
		"serviceType",
		"dateFrom",
		"dateTo",
		"incPaidBills",
		"customerProfile"
})
public class BkBillingsRecWithCustTypUser
		extends BkBillingsRecWithCustTypBase {

	// Access is FIELD, so JAXB reads and writes these public fields directly and never calls the
	// getters or setters below. Each element is required and nillable, so a null field is still
	// written, as an element marked xsi:nil.
	@XmlElement(nillable = true, required = true)
	public String billingNo;
	@XmlElement(nillable = true, required = true)
	public String billNo;
	@XmlElement(nillable = true, required = true)
	public String serviceType;
	// dateFrom and dateTo are plain strings. This class does not parse them or check their format,
	// so the text passes through exactly as set.
	@XmlElement(nillable = true, required = true)
	public String dateFrom;
	@XmlElement(nillable = true, required = true)
	public String dateTo;
	// incPaidBills is carried as text, not as a boolean, and no set of accepted values is checked
	// here.
	@XmlElement(nillable = true, required = true)
	public String incPaidBills;
	// customerProfile is written last, as propOrder lists it. A null profile gives a nil element,
	// not a missing one.
	@XmlElement(nillable = true, required = true)
	public BkCustProfIdTypUser customerProfile;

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
	 * Gets the value of the billingNo property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getBillingNo() {
		return this.billingNo;
	}

	/**
	 * Gets the value of the customerProfile property.
	 *
	 * @return possible object is
	 * {@link BkCustProfIdTypUser }
	 */
	public BkCustProfIdTypUser getCustomerProfile() {
		return this.customerProfile;
	}

	/**
	 * Gets the value of the dateFrom property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getDateFrom() {
		return this.dateFrom;
	}

	/**
	 * Gets the value of the dateTo property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getDateTo() {
		return this.dateTo;
	}

	/**
	 * Gets the value of the incPaidBills property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getIncPaidBills() {
		return this.incPaidBills;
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
	 * Sets the value of the billNo property.
	 *
	 * @param billNo allowed object is
	 * {@link String }
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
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
	 * Sets the value of the customerProfile property.
	 *
	 * @param customerProfile allowed object is
	 * {@link BkCustProfIdTypUser }
	 */
	public void setCustomerProfile(BkCustProfIdTypUser customerProfile) {
		this.customerProfile = customerProfile;
	}

	/**
	 * Sets the value of the dateFrom property.
	 *
	 * @param dateFrom allowed object is
	 * {@link String }
	 */
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * Sets the value of the dateTo property.
	 *
	 * @param dateTo allowed object is
	 * {@link String }
	 */
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * Sets the value of the incPaidBills property.
	 *
	 * @param incPaidBills allowed object is
	 * {@link String }
	 */
	public void setIncPaidBills(String incPaidBills) {
		this.incPaidBills = incPaidBills;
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
}
