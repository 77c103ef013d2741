/*
 * Wraps the list of standing instruction entries; the getter returns the list Gson built, which is
 * null rather than empty when the key is absent.
 */
package com.bratavik.ws.datatransfer.standInst;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of standInst/standInstFallow; Gson fills it, so field names are the JSON keys.
 */
public class StandInstFallowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<StandInstFallowDT> standInstFallowList;

	public List<StandInstFallowDT> getStandInstFallowList() {
		return standInstFallowList;
	}

}
