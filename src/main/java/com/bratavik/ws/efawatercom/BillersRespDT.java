/*
 * Wraps one list of MyWcEnum entries inside a ResponseCommonDT; the list is created lazily and
 * replaced wholesale by the setter.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories or billers of eFAWATEERcom, by code and description.
 */
public class BillersRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWcEnum> wcEnumBillerList;

	public List<MyWcEnum> getWcEnumBillerList() {
		if (wcEnumBillerList == null) {
			wcEnumBillerList = new ArrayList<>();
		}
		return wcEnumBillerList;
	}

	/**
	 * Stores the given reference itself, including null; a later get after a null set creates a
	 * new empty list.
	 */
	public void setWcEnumBillerList(List<MyWcEnum> wcEnumBillerList) {
		this.wcEnumBillerList = wcEnumBillerList;
	}
}
