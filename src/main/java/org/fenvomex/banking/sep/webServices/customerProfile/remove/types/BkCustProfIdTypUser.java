package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Customer identification. The XML order is idType, id, nation, as set by propOrder, not the order
 * of the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfIdTypUser", propOrder = { "idType", "id", "nation" })
public class BkCustProfIdTypUser extends BkCustProfIdTypBase {

	// All three fields are required but nillable. A null value is written as xsi:nil, so the
	// element is always present.
	@XmlElement(required = true, nillable = true)
	public String	idType;
	@XmlElement(required = true, nillable = true)
	public String	id;
	@XmlElement(required = true, nillable = true)
	public String	nation;

	public BkCustProfIdTypUser() {

	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Gets the value of the IdType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdType() {
		return this.idType;
	}

	/**
	 * Gets the value of the Nation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNation() {
		return this.nation;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Sets the value of the IdType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdType(String value) {
		this.idType = value;
	}

	/**
	 * Sets the value of the Nation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNation(String value) {
		this.nation = value;
	}

}
