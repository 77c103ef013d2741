/*
 * Plain bean without JAXB annotations that adds a branch code and token key to RequestCommonDT.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BkInquCustProfInUserNew extends RequestCommonDT {

	private static final long	serialVersionUID	= 1L;

	private String				branchCode;

	private String				tokenKey;

	public String getBranchCode() {
		return branchCode;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	/**
	 * Appends the parent's toString inside the brackets, so inherited fields appear after
	 * branchCode and tokenKey.
	 */
	@Override
	public String toString() {
		return "BkInquCustProfInUserNew [branchCode=" + branchCode
				+ ", tokenKey=" + tokenKey + ", toString()=" + super.toString()
				+ "]";
	}

}
