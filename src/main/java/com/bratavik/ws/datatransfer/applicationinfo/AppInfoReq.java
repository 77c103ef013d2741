/*
 * Adds dataMode to the common request fields.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of generalInfo/getAppInfo, generalInfo/retraveMobileType, sent as JSON: field names are
 * the wire names.
 */
public class AppInfoReq extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Has a setter but no getter; a serializer that reads fields directly, as Gson does, still
	 * writes it.
	 */
	private String dataMode;

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

}
