package org.fenvomex.banking.sep.webServices.customerProfile.remove.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Plain bean with no JAXB annotations, so it is not bound by this package's ObjectFactory. It
 * carries the biller fields flat, plus branchCode, instead of the nested request structure.
 */
public class BkRemoCustProfInUserNew extends RequestCommonDT {

	private static final long	serialVersionUID	= 1L;
	private String				tokenKey;
	private String				billerCode;
	private String				billingNo;
	private String				serviceType;
	private String				branchCode;

	public String getBillerCode() {
		return this.billerCode;
	}

	public String getBillingNo() {
		return this.billingNo;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public String getServiceType() {
		return this.serviceType;
	}

	/**
	 * Gets the value of the tokenKey property.
	 * 
	 */
	public String getTokenKey() {
		return this.tokenKey;
	}

	/**
	 * Sets the value of the billerCode property.
	 * 
	 */
	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	/**
	 * Sets the value of the billingNo property.
	 * 
	 */
	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	/**
	 * Sets the value of the branchCode property.
	 * 
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Sets the value of the serviceType property.
	 * 
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Sets the value of the tokenKey property.
	 * 
	 */
	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	@Override
	public String toString() {
		// Prints every field, including tokenKey, followed by the superclass toString.
		return "BkRemoCustProfInUserNew [tokenKey=" + tokenKey + ", billerCode="
				+ billerCode + ", billingNo=" + billingNo + ", serviceType="
				+ serviceType + ", branchCode=" + branchCode + ", toString()="
				+ super.toString() + "]";
	}

}
