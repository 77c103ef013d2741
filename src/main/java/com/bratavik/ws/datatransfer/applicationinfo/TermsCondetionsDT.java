/*
 * Holds a single text string, read only through its getter and set by Gson.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One entry of ApplicationInfoRespDT.termsCondetionsDT; field names are the JSON keys.
 */
public class TermsCondetionsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

}
