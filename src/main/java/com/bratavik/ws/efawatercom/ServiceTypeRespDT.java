/*
 * Response bean holding a list of MyWcSrviceType entries over ResponseCommonDT.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Service types of a biller.
 */
public class ServiceTypeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWcSrviceType> wcSrviceTypeList;

	/**
	 * Returns the stored list, first creating an empty ArrayList when it is null, so even a
	 * response whose list was never set hands out a usable list.
	 */
	public List<MyWcSrviceType> getWcSrviceTypeList() {
		if (wcSrviceTypeList == null) {
			wcSrviceTypeList = new ArrayList<>();
		}
		return wcSrviceTypeList;
	}

	public void setWcSrviceTypeList(List<MyWcSrviceType> wcSrviceTypeList) {
		this.wcSrviceTypeList = wcSrviceTypeList;
	}
}
