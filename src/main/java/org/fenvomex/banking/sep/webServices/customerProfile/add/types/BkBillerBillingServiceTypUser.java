package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BkBillerBillingServiceTypUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingServiceTypUser", propOrder = {
    "billerCode",
    "billingNo",
    "serviceType"
})
public class BkBillerBillingServiceTypUser
    extends BkBillerBillingServiceTypBase
{

	// These fields should be sent whether or not there is any values, even they are empty, they must be sent with nil=true (see the xsd of elements).
	@XmlElement(nillable = true, required = true)
    public String billerCode;
	// propOrder fixes the XML order as billerCode, billingNo, serviceType; reordering the fields
	// does not change it, but editing propOrder does.
	@XmlElement(nillable = true, required = true)
    public String billingNo;
	@XmlElement(nillable = true, required = true)
    public String serviceType;

    // Getters return null when unset; nothing here defaults or trims values.
    public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}


}
