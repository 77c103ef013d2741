/*
 * Request that adds only helpId. It has no getter, so the value leaves only through JSON
 * serialization.
 */
package com.bratavik.ws.datatransfer.help;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of help/help, sent as JSON: field names are the wire names.
 */
public class HelpReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String helpId;

	public void setHelpId(String helpId) {
		this.helpId = helpId;
	}

}
