/*
 * Plain bean that holds the bank code, statement date and signature in one object, unlike the JAXB
 * types, which split the signature out into the request wrapper. It extends RequestCommonDT, whose
 * own state is reached only through inheritance and its toString.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.cutOffTime.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BkCutoffTimeInfoInUserNew  extends RequestCommonDT{
	
private static final long serialVersionUID=1L;
	
	/**
	 * All three fields stay null until their setters are called.
	 */
	private String bankCode;
	private String stmtDate;
	private String signature;
	public String getBankCode() {
		return bankCode;
	}
	public String getSignature() {
		return signature;
	}
	public String getStmtDate() {
		return stmtDate;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}
	@Override
	public String toString() {
		// Masks the signature text and adds the superclass's own toString output.
		return "BkCutoffTimeInfoInUserNew [bankCode=" + bankCode + ", stmtDate=" + stmtDate + ", signature=" + (signature == null ? null : "****")
				+ ", toString()=" + super.toString() + "]";
	}
	
	
	
	
	
}
