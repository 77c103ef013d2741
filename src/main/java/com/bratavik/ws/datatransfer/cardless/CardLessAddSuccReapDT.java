/*
 * Returns one text field, benName, together with the common response fields.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of cardLess/addBenCardless; Gson fills it, so field names are the JSON keys.
 */
public class CardLessAddSuccReapDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * No setter exists, so only parsing fills it, and it stays null if the key is missing.
	 */
	private String benName;

	public String getBenName() {
		return benName;
	}

}
