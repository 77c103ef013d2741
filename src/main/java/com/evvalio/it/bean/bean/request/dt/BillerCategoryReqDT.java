/*
 * Request bean adding categoryCode and paymenyType strings to RequestCommonDT; both are stored and
 * returned unchanged, null until set.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for the biller categories and billers of a payment type.
 */
public class BillerCategoryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * categoryCode shares its name and String type with the field of CategoryDT.
	 */
	private String categoryCode;
	private String paymenyType;

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getPaymenyType() {
		return paymenyType;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setPaymenyType(String paymenyType) {
		this.paymenyType = paymenyType;
	}
}
