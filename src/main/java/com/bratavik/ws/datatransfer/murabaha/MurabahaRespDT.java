/*
 * Wraps the murabaha records of a client; the getter returns the parsed list itself, which is null
 * when the JSON lacks the key.
 */
package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of murabaha/getMurabahaData; Gson fills it, so field names are the JSON keys.
 */
public class MurabahaRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<MurabahaDT> murabahaDt;

	public List<MurabahaDT> getMurabahaDt() {
		return murabahaDt;
	}

}
