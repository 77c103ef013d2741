/*
 * Carries the flat inputs for adding a customer profile: branch code, token key, one biller code,
 * billing number and service type, a nickname and a signature, on top of whatever RequestCommonDT
 * holds. It has no JAXB annotations, unlike the request types beside it, and is a plain bean of
 * private fields with getters and setters.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.add.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BkAddCustProfInUserNew extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String tokenKey;

	private String billerCode;
	private String billingNo;
	private String serviceType;
	private String nickName;

	/**
	 * toString masks this as **** and prints null when it is absent, so logs show whether a
	 * signature is present without revealing its value.
	 */
	private String signature;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getNickName() {
		return nickName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSignature() {
		return signature;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	@Override
	public String toString() {
		// Lists all seven fields in declaration order, with the signature masked, then the
		// superclass's own toString.
		return "BkAddCustProfInUserNew [branchCode="	+ branchCode + ", tokenKey=" + tokenKey
									+ ", billerCode=" + billerCode + ", billingNo="	+ billingNo 
									+ ", serviceType=" + serviceType + ", nickName=" + nickName 
									+ ", signature=" + (signature == null ? null : "****") + ", toString()=" + super.toString() + "]";
	}

}
