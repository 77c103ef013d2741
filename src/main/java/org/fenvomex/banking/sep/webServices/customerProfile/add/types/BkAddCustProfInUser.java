/*
 * Holds the input block of an add-customer-profile request: bank code, token key, the customer's
 * identity document and the table of biller billing services. JAXB binds the public fields
 * directly through field access, and propOrder fixes their element order in the XML; the getters
 * and setters are plain accessors over the same fields.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkAddCustProfInUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkAddCustProfInUser", propOrder = {
    "bankCode",
    "tokenKey",
    "customerProfile",
    "billingsRec"
})
public class BkAddCustProfInUser
    extends BkAddCustProfInBase
{

	// Each element is required and nillable, so a null field is still written as an element marked
	// xsi:nil="true" rather than left out.
	@XmlElement(nillable = true, required = true)
    public String bankCode;
	@XmlElement(nillable = true, required = true)
    public String tokenKey;
	@XmlElement(nillable = true, required = true)
    public BkCustProfIdTypUser customerProfile;
	@XmlElement(nillable = true, required = true)
    public BkBillerBillingServiceTab billingsRec;

    public String getBankCode() {
		return bankCode;
	}

	public BkBillerBillingServiceTab getBillingsRec() {
		return billingsRec;
	}

	public BkCustProfIdTypUser getCustomerProfile() {
		return customerProfile;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBillingsRec(BkBillerBillingServiceTab billingsRec) {
		this.billingsRec = billingsRec;
	}

	public void setCustomerProfile(BkCustProfIdTypUser customerProfile) {
		this.customerProfile = customerProfile;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}


}
