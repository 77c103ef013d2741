/*
 * Holds the JAXB-mapped inquiry record sent inside BkPrepaidInquInUser: a billing number, a
 * service type, a denomination and a due amount. They are written as child elements in the
 * propOrder sequence, with the public fields bound directly.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkPrepaidInquRecInTypUser", propOrder = {
    "billingNo",
    "serviceType",
    "denomination",
    "dueAmount"
})
public class BkPrepaidInquRecInTypUser extends BkPrepaidInquRecInTypBase {

	@XmlElement(nillable = true, required = true)
    public String billingNo;
    @XmlElement(nillable = true, required = true)
    public String serviceType;
    // denomination is a String, so its text passes through unparsed and unchecked.
    @XmlElement(nillable = true, required = true)
    public String denomination;
    // As a BigDecimal, dueAmount maps to xs:decimal and keeps the scale of the XML text. For
    // example, 10.50 is read with scale 2 and written back as 10.50, not 10.5.
    @XmlElement(nillable = true, required = true)
    public BigDecimal dueAmount;

    public String getBillingNo() {
		return billingNo;
	}

	public String getDenomination() {
		return denomination;
	}

	public BigDecimal getDueAmount() {
		return dueAmount;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}

	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

}
