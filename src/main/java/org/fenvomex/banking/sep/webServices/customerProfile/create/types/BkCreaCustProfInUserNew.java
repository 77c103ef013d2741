/*
 * Plain bean adding a branch code and token key to the fields inherited from RequestCommonDT; it
 * has no JAXB annotations.
 */
package org.fenvomex.banking.sep.webServices.customerProfile.create.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BkCreaCustProfInUserNew extends RequestCommonDT{

	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	private String tokenKey;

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

	@Override
	public String toString() {
		// Nests the superclass's own toString output under the label "toString()=".
		return "BkCreaCustProfInUserNew [branchCode=" + branchCode
				+ ", tokenKey=" + tokenKey + ", toString()=" + super.toString()
				+ "]";
	}

}
