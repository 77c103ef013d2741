/*
 * A code and description pair with two payment method strings; SYBillersRespDT uses it as the
 * element type for its biller, service and service-field lists.
 */
package org.fenvomex.banking.sep;

import java.io.Serializable;

/**
 * Serializable, with a fixed version, so it can travel inside the serializable response that holds
 * it.
 */
public class SYEnumDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String code;
	private String desc;
	private String invPayMethod;
	private String payMethod;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getInvPayMethod() {
		return invPayMethod;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setInvPayMethod(String invPayMethod) {
		this.invPayMethod = invPayMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	@Override
	public String toString() {
		// Prints all four fields, nulls as "null", which is how each entry appears inside the list
		// output of SYBillersRespDT.toString.
		return "SYEnumDT [code=" + code + ", desc=" + desc + ", invPayMethod=" + invPayMethod + ", payMethod="
				+ payMethod + "]";
	}
}
