package org.fenvomex.banking.sep.webServices.customerAuth.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is errorCode, errorDescription, tokenKey, expiryDate; each name must match a
 * field, or JAXB context creation fails.
 */
@XmlType(name = "BkCustAuthOutUser", propOrder = { "errorCode", "errorDescription", "tokenKey", "expiryDate" })
@XmlAccessorType(XmlAccessType.FIELD)
public class BkCustAuthOutUser extends BkCustAuthOutBase {

	// Every field is required and nillable, so a null value is still written as an element marked
	// xsi:nil rather than left out.
	@XmlElement(required = true, nillable = true)
	public String errorCode;

	@XmlElement(required = true, nillable = true)
	public String errorDescription;

	@XmlElement(required = true, nillable = true)
	public String tokenKey;

	// expiryDate stays a String, and no date parsing happens in this type.
	@XmlElement(required = true, nillable = true)
	public String expiryDate;

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorDescription
	 */
	public String getErrorDescription() {
		return errorDescription;
	}

	/**
	 * @return the expiryDate
	 */
	public String getExpiryDate() {
		return expiryDate;
	}

	/**
	 * @return the tokenKey
	 */
	public String getTokenKey() {
		return tokenKey;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorDescription the errorDescription to set
	 */
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	/**
	 * @param expiryDate the expiryDate to set
	 */
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * @param tokenKey the tokenKey to set
	 */
	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
	
	@Override
	public String toString() {
		return "BkCustAuthOutUser [errorCode=" + errorCode + ", errorDescription=" + errorDescription + ", tokenKey="
				+ tokenKey + ", expiryDate=" + expiryDate + "]";
	}


}
