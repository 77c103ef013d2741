/*
 * Answer holding the help content as one string.
 */
package com.bratavik.ws.datatransfer.help;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of help/help; Gson fills it, so field names are the JSON keys.
 */
public class HelpRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the key is absent.
	 */
	private String helpPage;

	public String getHelpPage() {
		return helpPage;
	}

}
