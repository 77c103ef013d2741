/*
 * Holds the JAXB-mapped inquiry result record carried in BkPrepaidInquOutUser: a due amount, a fee
 * amount and a message. They are emitted in the propOrder sequence.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquRecOutTypUser", propOrder = {
    "dueAmount",
    "feeAmount",
    "message"
})
public class BkPrepaidInquRecOutTypUser extends BkPrepaidInquRecOutTypBase {

	// Both amounts are BigDecimal and keep their decimal scale. Each may be null, which is written
	// as xsi:nil.
	@XmlElement(nillable = true, required = true)
    public BigDecimal dueAmount;
    @XmlElement(nillable = true, required = true)
    public BigDecimal feeAmount;
    @XmlElement(nillable = true, required = true)
    public String message;

    public BigDecimal getDueAmount() {
		return dueAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public String getMessage() {
		return message;
	}

	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
