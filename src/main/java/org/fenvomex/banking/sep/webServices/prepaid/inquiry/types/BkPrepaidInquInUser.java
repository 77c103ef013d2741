/*
 * Holds the JAXB-mapped input parameters of a prepaid inquiry: three string codes and a nested
 * BkPrepaidInquRecInTypUser record. They are written as child elements in the propOrder sequence.
 * Binding uses FIELD access on the public fields, so the getters and setters are plain accessors
 * and play no part in marshalling.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every bound field by its exact name. Adding a field without listing it here
 * makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquInUser", propOrder = {
    "bankCode",
    "tokenKey",
    "billerCode",
    "prepaidRec"
})
public class BkPrepaidInquInUser extends BkPrepaidInquInBase {

    // Because each field is nillable and required, a null value is marshalled as an element
    // carrying xsi:nil instead of being left out.
    @XmlElement(nillable = true, required = true)
    public String bankCode;
    @XmlElement(nillable = true, required = true)
    public String tokenKey;
    @XmlElement(nillable = true, required = true)
    public String billerCode;
    @XmlElement(nillable = true, required = true)
    public BkPrepaidInquRecInTypUser prepaidRec;

    public String getBankCode() {
		return bankCode;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public BkPrepaidInquRecInTypUser getPrepaidRec() {
		return prepaidRec;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setPrepaidRec(BkPrepaidInquRecInTypUser prepaidRec) {
		this.prepaidRec = prepaidRec;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
}
