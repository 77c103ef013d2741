package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One biller billing entry. propOrder fixes the XML element order as billerCode, billingNo,
 * serviceType, whatever the order of the getters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingServiceTypUser", propOrder = { "billerCode", "billingNo", "serviceType" })
public class BkBillerBillingServiceTypUser extends BkBillerBillingServiceTypBase {

	// required means the element is always written. nillable means a null field goes out as
	// xsi:nil instead of being dropped.
	@XmlElement(required = true, nillable = true)
	public String	billerCode;
	@XmlElement(required = true, nillable = true)
	public String	billingNo;
	@XmlElement(required = true, nillable = true)
	public String	serviceType;

	public BkBillerBillingServiceTypUser() {

	}

	/**
	 * Gets the value of the BillerCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBillerCode() {
		return this.billerCode;
	}

	/**
	 * Gets the value of the BillingNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBillingNo() {
		return this.billingNo;
	}

	/**
	 * Gets the value of the ServiceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceType() {
		return this.serviceType;
	}

	/**
	 * Sets the value of the BillerCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBillerCode(String value) {
		this.billerCode = value;
	}

	/**
	 * Sets the value of the BillingNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBillingNo(String value) {
		this.billingNo = value;
	}

	/**
	 * Sets the value of the ServiceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceType(String value) {
		this.serviceType = value;
	}

}
