/*
 * Serializable code and description pair, the element type of BillerCategoryRespDT's category
 * list.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One biller category.
 */
public class CategoryDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * categoryCode matches the field of the same name in BillerCategoryReqDT.
	 */
	private String categoryCode;
	private String categoryDesc;

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryDesc() {
		return categoryDesc;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}
}
