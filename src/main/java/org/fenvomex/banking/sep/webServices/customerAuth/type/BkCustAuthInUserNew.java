package org.fenvomex.banking.sep.webServices.customerAuth.type;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Bean form of the login input that adds a signature; unlike BkCustAuthInUser it carries no JAXB
 * annotations of its own.
 */
public class BkCustAuthInUserNew extends RequestCommonDT {
	
	private static final long serialVersionUID = 1L;

	private String bankCode;

	private String pass;

	private String signature;

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @return the pass
	 */
	public String getPass() {
		return pass;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * @param pass the pass to set
	 */
	public void setPass(String pass) {
		this.pass = pass;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// The text masks pass and signature, followed by the superclass text.
		return "BkCustAuthInUserNew [bankCode=" + bankCode + ", pass=" + (pass == null ? null : "****")
				+ ", signature=" + (signature == null ? null : "****")
				+ ", toString()=" + super.toString() + "]";
	}

}
