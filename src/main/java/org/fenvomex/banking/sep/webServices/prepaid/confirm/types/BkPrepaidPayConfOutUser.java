/*
 * Holds a confirmation result (an error code, its description and a voucher record), bound by JAXB
 * through its public fields and carried as paramOut of the response.
 */
package org.fenvomex.banking.sep.webServices.prepaid.confirm.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BkPrepaidPayConfOutUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidPayConfOutUser", propOrder = { "errorCode", "errorDescription", "voucherRec" })
public class BkPrepaidPayConfOutUser extends BkPrepaidPayConfOutBase implements Serializable {

	// Each element is required and nillable, so a null field is written as xsi:nil; propOrder
	// fixes the XML order as errorCode, errorDescription, voucherRec.
	@XmlElement(required = true, nillable = true)
	public String errorCode;
	@XmlElement(required = true, nillable = true)
	public String errorDescription;
	@XmlElement(required = true, nillable = true)
	public BkPrepaidVoucherRecoTypUser voucherRec;
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public BkPrepaidVoucherRecoTypUser getVoucherRec() {
		return voucherRec;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public void setVoucherRec(BkPrepaidVoucherRecoTypUser voucherRec) {
		this.voucherRec = voucherRec;
	}

}
