/*
 * Serializable pair of code and description strings, the element type of BillerCategoryRespDT's
 * biller list.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One biller of a category.
 */
public class BillersDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * billerCode shares its name with request fields of ServicesConfigReqDT and
	 * FieldsElementReqDT.
	 */
	private String billerCode;
	private String billerDesc;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillerDesc(String billerDesc) {
		this.billerDesc = billerDesc;
	}
}
