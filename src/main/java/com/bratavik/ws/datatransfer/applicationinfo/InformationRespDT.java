/*
 * Carries a single text string, set by Gson, beside the error fields.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of generalInfo/retraveMobileType; Gson fills it, so field names are the JSON keys.
 */
public class InformationRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

}
