/*
 * Holds one confirmation input (bank code, token key, biller code and a nested transaction record)
 * as a JAXB-bound bean that is carried as paramIn of BkPrepaidPayConfRequestUser.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BkPrepaidPayConfInUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayConfInUser", propOrder = { "bankCode", "tokenKey", "billerCode", "transRec" })
public class BkPrepaidPayConfInUser extends BkPrepaidPayConfInBase {

	// With field access JAXB reads and writes these public fields directly, not through the
	// accessors; required and nillable mean each element is always written, as xsi:nil when null,
	// in the propOrder bankCode, tokenKey, billerCode, transRec.
	@XmlElement(required = true, nillable = true)
	public String bankCode;
	@XmlElement(required = true, nillable = true)
	public String tokenKey;
	@XmlElement(required = true, nillable = true)
	public String billerCode;
	@XmlElement(required = true, nillable = true)
	public BkPrepaidTransConfRecoTypUser transRec;

	public String getBankCode() {
		return bankCode;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public BkPrepaidTransConfRecoTypUser getTransRec() {
		return transRec;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setTransRec(BkPrepaidTransConfRecoTypUser transRec) {
		this.transRec = transRec;
	}

}
