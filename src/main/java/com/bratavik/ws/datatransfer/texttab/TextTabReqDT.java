/*
 * Request bean that adds six string fields to RequestCommonDT. Each field is stored and returned
 * unchanged with no defaults, so any field that is not set stays null.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TextTabReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * selectSt, fromSt, whereSt and orderBySt are held apart from tabId and tabEnt, and this class
	 * never combines them or checks them against each other.
	 */
	private String selectSt;

	private String fromSt;

	private String whereSt;

	private String tabId;

	private String tabEnt;

	private String orderBySt;

	public String getFromSt() {
		return fromSt;
	}

	public String getOrderBySt() {
		return orderBySt;
	}

	public String getSelectSt() {
		return selectSt;
	}

	public String getTabEnt() {
		return tabEnt;
	}

	public String getTabId() {
		return tabId;
	}

	public String getWhereSt() {
		return whereSt;
	}

	public void setFromSt(String fromSt) {
		this.fromSt = fromSt;
	}

	public void setOrderBySt(String orderBySt) {
		this.orderBySt = orderBySt;
	}

	public void setSelectSt(String selectSt) {
		this.selectSt = selectSt;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setWhereSt(String whereSt) {
		this.whereSt = whereSt;
	}

	/**
	 * Prints all six fields in declaration order, followed by the inherited toString.
	 */
	@Override
	public String toString() {
		return "TextTabReqDT [selectSt=" + selectSt + ", fromSt=" + fromSt + ", whereSt=" + whereSt + ", tabId=" + tabId
				+ ", tabEnt=" + tabEnt + ", orderBySt=" + orderBySt + ", toString()=" + super.toString() + "]";
	}

}
