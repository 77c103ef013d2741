package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkCustProfIdTypUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfIdTypUser", propOrder = {
    "idType",
    "id",
    "nation"
})
public class BkCustProfIdTypUser
    extends BkCustProfIdTypBase
{

	// These fields should be sent whether or not there is any values, even they are empty, they must be sent with nil=true (see the xsd of elements).
	@XmlElement(nillable = true, required = true)
    public String idType;
	// Written in the order idType, id, nation set by propOrder, whatever the field order.
	@XmlElement(nillable = true, required = true)
    public String id;
	@XmlElement(nillable = true, required = true)
    public String nation;

    // Plain accessors; a null stays null and is sent as a nil element.
    public String getId() {
		return id;
	}

	public String getIdType() {
		return idType;
	}

	public String getNation() {
		return nation;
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

}
