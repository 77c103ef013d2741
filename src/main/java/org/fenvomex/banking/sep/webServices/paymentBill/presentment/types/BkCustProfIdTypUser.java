package org.fenvomex.banking.sep.webServices.paymentBill.presentment.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkCustProfIdTypUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfIdTypUser", propOrder = {
		"idType",
		"id",
		"nation"
})
public class BkCustProfIdTypUser
		extends BkCustProfIdTypBase {

	// The XML writes idType, id and nation in propOrder order, whatever order the fields are
	// declared in. All three are required and nillable, so each is always written, as nil when
	// null.
	@XmlElement(nillable = true, required = true)
	public String id;
	@XmlElement(nillable = true, required = true)
	public String idType;
	@XmlElement(nillable = true, required = true)
	public String nation;

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Gets the value of the idType property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getIdType() {
		return this.idType;
	}

	/**
	 * Gets the value of the nation property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getNation() {
		return this.nation;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param id allowed object is
	 * {@link String }
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Sets the value of the idType property.
	 *
	 * @param idType allowed object is
	 * {@link String }
	 */
	public void setIdType(String idType) {
		this.idType = idType;
	}

	/**
	 * Sets the value of the nation property.
	 *
	 * @param nation allowed object is
	 * {@link String }
	 */
	public void setNation(String nation) {
		this.nation = nation;
	}
}
