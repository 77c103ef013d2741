/*
 * Wraps a list of TextTabDT entries shared by both text table calls; the getter returns the parsed
 * list itself, null when the key is absent.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of textTab/getSpecificTextTab, textTab/getTextTabNo; Gson fills it, so field names are
 * the JSON keys.
 */
public class TextTabRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TextTabDT> textTabDt;

	public List<TextTabDT> getTextTabDt() {
		return textTabDt;
	}

}
