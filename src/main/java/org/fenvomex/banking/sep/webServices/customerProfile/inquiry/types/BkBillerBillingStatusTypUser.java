/*
 * Carries one biller billing status record of the inquiry result as a JAXB-bound, serializable
 * bean. Field access means JAXB reads and writes the public fields directly, bypassing the getters
 * and setters. propOrder, not the declaration order, fixes the XML element sequence: billerCode,
 * billingNo, billingStatus, serviceType, nickName, serviceTypeDesc, billerDesc, paymentType.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkBillerBillingStatusTypUser", propOrder = { "billerCode",
		"billingNo", "billingStatus", "serviceType", "nickName",
		"serviceTypeDesc", "billerDesc", "paymentType" })
public class BkBillerBillingStatusTypUser extends BkBillerBillingStatusTypBase
		implements Serializable {

	// Fixed version for Java serialization; changing it makes previously serialized instances
	// unreadable.
	private static final long	serialVersionUID	= 1L;

	// required marks an element as mandatory in a schema derived from this class, and nillable
	// writes a null value as an xsi:nil element instead of dropping it. The four fields marked
	// required=false may be left out of the schema's mandatory set.
	@XmlElement(nillable = true, required = true)
	public String				billerCode;

	@XmlElement(nillable = true, required = false)
	public String				billerDesc;

	@XmlElement(nillable = true, required = true)
	public String				billingNo;

	@XmlElement(nillable = true, required = true)
	public String				billingStatus;

	@XmlElement(nillable = true, required = false)
	public String				nickName;

	@XmlElement(nillable = true, required = false)
	public String				paymentType;

	@XmlElement(nillable = true, required = true)
	public String				serviceType;

	@XmlElement(nillable = true, required = false)
	public String				serviceTypeDesc;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBillingStatus() {
		return billingStatus;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillerDesc(String billerDesc) {
		this.billerDesc = billerDesc;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBillingStatus(String billingStatus) {
		this.billingStatus = billingStatus;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	// Lists fields in propOrder sequence, which is why billerDesc and paymentType come last even
	// though they are declared earlier.
	@Override
	public String toString() {
		return "BkBillerBillingStatusTypUser [billerCode=" + billerCode
				+ ", billingNo=" + billingNo + ", billingStatus="
				+ billingStatus + ", serviceType=" + serviceType
				+ ", nickName=" + nickName + ", serviceTypeDesc="
				+ serviceTypeDesc + ", billerDesc=" + billerDesc
				+ ", paymentType=" + paymentType + "]";
	}

}
