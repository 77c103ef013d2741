package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inner request payload. propOrder, not field order, fixes the XML element order: bankCode,
 * tokenKey, customerProfile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCreaCustProfInUser", propOrder = { "bankCode", "tokenKey", "customerProfile" })
public class BkCreaCustProfInUser extends
		BkCreaCustProfInBase {

	// required plus nillable means each element is always written. A null field is sent as xsi:nil
	// instead of being left out.
	@XmlElement(required = true, nillable = true)
	public String bankCode;
	@XmlElement(required = true, nillable = true)
	public String tokenKey;
	@XmlElement(required = true, nillable = true)
	public BkCustProfFullRecoTab customerProfile;

	/**
	 * Gets the value of the bankCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * Gets the value of the customerProfile property.
	 * 
	 * @return possible object is {@link BkCustProfFullRecoTab }
	 * 
	 */
	public BkCustProfFullRecoTab getCustomerProfile() {
		return customerProfile;
	}

	/**
	 * Gets the value of the tokenKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTokenKey() {
		return tokenKey;
	}

	/**
	 * Sets the value of the bankCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBankCode(String value) {
		this.bankCode = value;
	}

	/**
	 * Sets the value of the customerProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link BkCustProfFullRecoTab }
	 * 
	 */
	public void setCustomerProfile(BkCustProfFullRecoTab value) {
		this.customerProfile = value;
	}

	/**
	 * Sets the value of the tokenKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTokenKey(String value) {
		this.tokenKey = value;
	}

}
