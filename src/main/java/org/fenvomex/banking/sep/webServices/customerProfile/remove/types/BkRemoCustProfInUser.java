package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input parameters of the remove request, sent as paramIn. The element order is bankCode,
 * tokenKey, customerProfile, billingsRec.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkRemoCustProfInUser", propOrder = { "bankCode", "tokenKey", "customerProfile", "billingsRec" })
public class BkRemoCustProfInUser extends BkRemoCustProfInBase {

	@XmlElement(required = true, nillable = true)
	public String					bankCode;
	@XmlElement(required = true, nillable = true)
	public String					tokenKey;
	// Nested objects are serialized inline. A null here goes out as xsi:nil rather than as an
	// empty element.
	@XmlElement(required = true, nillable = true)
	public BkCustProfIdTypUser		customerProfile;
	// An empty BkBillerBillingServiceTab is sent as an element with no entries, while a null one
	// is sent as xsi:nil. The two encodings differ.
	@XmlElement(required = true, nillable = true)
	public BkBillerBillingServiceTab	billingsRec;

	public BkRemoCustProfInUser() {

	}

	/**
	 * Gets the value of the BankCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBankCode() {
		return this.bankCode;
	}

	/**
	 * Gets the value of the billingsRec property.
	 * 
	 * @return possible object is {@link BkBillerBillingServiceTab }
	 * 
	 */
	public BkBillerBillingServiceTab getBillingsRec() {
		return this.billingsRec;
	}

	/**
	 * Gets the value of the customerProfile property.
	 * 
	 * @return possible object is {@link BkCustProfIdTypUser }
	 * 
	 */
	public BkCustProfIdTypUser getCustomerProfile() {
		return this.customerProfile;
	}

	/**
	 * Gets the value of the TokenKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTokenKey() {
		return this.tokenKey;
	}

	/**
	 * Sets the value of the BankCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBankCode(String value) {
		this.bankCode = value;
	}

	/**
	 * Sets the value of the billingsRec property.
	 * 
	 * @param value
	 *            allowed object is {@link BkBillerBillingServiceTab }
	 * 
	 */
	public void setBillingsRec(BkBillerBillingServiceTab value) {
		this.billingsRec = value;
	}

	/**
	 * Sets the value of the customerProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link BkCustProfIdTypUser }
	 * 
	 */
	public void setCustomerProfile(BkCustProfIdTypUser value) {
		this.customerProfile = value;
	}

	/**
	 * Sets the value of the TokenKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTokenKey(String value) {
		this.tokenKey = value;
	}

}
