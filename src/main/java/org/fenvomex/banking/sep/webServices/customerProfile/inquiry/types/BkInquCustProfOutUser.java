/*
 * Holds the inquiry output: an error code and description plus the table of billing status
 * records. JAXB serializes the public fields in the order errorCode, errorDescription,
 * billingsRec.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkInquCustProfOutUser", propOrder = { "errorCode", "errorDescription", "billingsRec" })
public class BkInquCustProfOutUser extends BkInquCustProfOutBase implements Serializable {

	// Nillable, so a null table is written as an xsi:nil element; when present, its records sit in
	// the nested array list.
	@XmlElement(nillable = true, required = true)
	public BkBillerBillingStatusTab	billingsRec;

	@XmlElement(nillable = true, required = true)
	public String					errorCode;

	@XmlElement(nillable = true, required = true)
	public String					errorDescription;

	public BkBillerBillingStatusTab getBillingsRec() {
		return billingsRec;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setBillingsRec(BkBillerBillingStatusTab billingsRec) {
		this.billingsRec = billingsRec;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	// Formats billingsRec through its own toString, so nested records are printed in full, or as
	// null when there is no table.
	@Override
	public String toString() {
		return "BkInquCustProfOutUser [errorCode=" + errorCode + ", errorDescription=" + errorDescription
				+ ", billingsRec=" + billingsRec + "]";
	}

}
