/*
 * Holds the inquiry input parameters placed in the request's paramIn element. JAXB binds the
 * public fields directly and emits them in the order bankCode, tokenKey, idType, id, nation.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfInUser", propOrder = { "bankCode", "tokenKey",
		"idType", "id", "nation" })
public class BkInquCustProfInUser extends BkInquCustProfInBase {

	// All five fields are required and nillable, so each element is always written, as xsi:nil
	// when the field is null.
	@XmlElement(nillable = true, required = true)
	public String	bankCode;

	@XmlElement(nillable = true, required = true)
	public String	id;

	@XmlElement(nillable = true, required = true)
	public String	idType;

	@XmlElement(nillable = true, required = true)
	public String	nation;

	@XmlElement(nillable = true, required = true)
	public String	tokenKey;

	public String getBankCode() {
		return bankCode;
	}

	public String getId() {
		return id;
	}

	public String getIdType() {
		return idType;
	}

	public String getNation() {
		return nation;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

}
