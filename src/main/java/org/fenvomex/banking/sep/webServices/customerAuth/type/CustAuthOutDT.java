package org.fenvomex.banking.sep.webServices.customerAuth.type;

import java.io.Serializable;

/**
 * Plain serializable bean with no JAXB annotations; it names the description errorMessage, where
 * BkCustAuthOutUser uses errorDescription, and it adds bankCode.
 */
public class CustAuthOutDT implements Serializable {

	/**
	 * Kept at 1 so serialized forms stay compatible; fields added later read back as null from
	 * older data.
	 */
	private static final long serialVersionUID = 1L;

	private String errorCode;

	private String errorMessage;

	private String tokenKey;

	private String expiryDate;

	private String bankCode;

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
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
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "CustAuthOutDT [errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", tokenKey=" + tokenKey
				+ ", expiryDate=" + expiryDate + ", bankCode=" + bankCode + "]";
	}
}
