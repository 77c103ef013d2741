package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Customer ID triple, written in the order idType, id, nation. Each element is always written, as
 * nil when null. No value is validated here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkCustProfIdTypUser", propOrder = {

        "idType",
        "id",
        "nation" })
public class BkCustProfIdTypUser extends BkCustProfIdTypBase {

    @XmlElement(required = true, nillable = true)
    public String idType;
    @XmlElement(required = true, nillable = true)
    public String id;
    @XmlElement(required = true, nillable = true)
    public String nation;

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the value of the idType property.
     */
    public String getIdType() {
        return idType;
    }

    /**
     * Gets the value of the nation property.
     */
    public String getNation() {
        return nation;
    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * Sets the value of the idType property.
     */
    public void setIdType(String value) {
        this.idType = value;
    }

    /**
     * Sets the value of the nation property.
     */
    public void setNation(String value) {
        this.nation = value;
    }

}
