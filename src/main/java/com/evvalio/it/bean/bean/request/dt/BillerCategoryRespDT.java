/*
 * Response bean with two independent lazily created lists, CategoryDT entries and BillersDT
 * entries, over ResponseCommonDT; nothing here links a biller to its category.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Biller categories and billers.
 */
public class BillerCategoryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<CategoryDT> category;
	private List<BillersDT> biller;

	/**
	 * Both getters create an empty list on first call, so callers can add to either without a
	 * setter call.
	 */
	public List<CategoryDT> getCategory() {
		if (category == null) {
			category = new ArrayList<>();
		}
		return category;
	}

	public List<BillersDT> getBiller() {
		if (biller == null) {
			biller = new ArrayList<>();
		}
		return biller;
	}

	public void setCategory(List<CategoryDT> category) {
		this.category = category;
	}

	public void setBiller(List<BillersDT> biller) {
		this.biller = biller;
	}
}
