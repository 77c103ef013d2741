/*
 * Holds the JAXB-mapped output parameters of a prepaid inquiry: an error code, an error
 * description and a nested BkPrepaidInquRecOutTypUser record of amounts. They are emitted in the
 * propOrder sequence under FIELD access.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquOutUser", propOrder = {
    "errorCode",
    "errorDescription",
    "prepaidRec"
})
public class BkPrepaidInquOutUser extends BkPrepaidInquOutBase implements Serializable {

	// A null field is written as an element with xsi:nil. Unmarshalling an xsi:nil element leaves
	// the field null, so readers must check for null before using the values.
	@XmlElement(nillable = true, required = true)
    public String errorCode;
    @XmlElement(nillable = true, required = true)
    public String errorDescription;
    @XmlElement(nillable = true, required = true)
    public BkPrepaidInquRecOutTypUser prepaidRec;

    public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public BkPrepaidInquRecOutTypUser getPrepaidRec() {
		return prepaidRec;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public void setPrepaidRec(BkPrepaidInquRecOutTypUser prepaidRec) {
		this.prepaidRec = prepaidRec;
	}
}
