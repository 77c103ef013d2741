/*
 * JAXB type for the authentication input, holding a bank code and a password that are bound
 * straight from the fields and written in the order bankCode, then password.
 */
package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BkCustAuthInUser", propOrder = { "bankCode", "password" })
@XmlAccessorType(XmlAccessType.FIELD)
public class BkCustAuthInUser extends BkCustAuthInBase {

	// Because the element is required and nillable, a null value is written as an empty element
	// marked xsi:nil rather than left out.
	@XmlElement(required = true, nillable = true)
	public String bankCode;

	@XmlElement(required = true, nillable = true)
	public String password;

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

}
