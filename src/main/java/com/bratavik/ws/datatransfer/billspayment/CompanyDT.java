/*
 * Pairs a company code with its display name, both as text.
 */
package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

/**
 * One entry of CompanyRespDT.companyDt; field names are the JSON keys.
 */
public class CompanyDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyCode;
	private String companyName;

	/**
	 * companyCode has only a getter, so deserialization is the only thing that sets it;
	 * companyName can also be changed in code through its setter.
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
