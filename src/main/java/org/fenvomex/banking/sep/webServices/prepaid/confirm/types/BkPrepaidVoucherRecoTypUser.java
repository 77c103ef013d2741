package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields bind directly, and propOrder puts serialNumber before validationCode in the XML; both
 * names must match the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidVoucherRecoTypUser", propOrder = { "serialNumber",
		"validationCode" })
public class BkPrepaidVoucherRecoTypUser extends BkPrepaidVoucherRecoTypBase {

    // Both elements are required and nillable, so a null value is still written, marked as nil,
    // rather than left out.
    @XmlElement(nillable = true, required = true)
    public String serialNumber;
    @XmlElement(nillable = true, required = true)
    public String validationCode;

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSerialNumber() {
	return serialNumber;
    }

    /**
     * Gets the value of the validationCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValidationCode() {
	return validationCode;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSerialNumber(final String value) {
	serialNumber = value;
    }

    /**
     * Sets the value of the validationCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValidationCode(final String value) {
	validationCode = value;
    }
}
