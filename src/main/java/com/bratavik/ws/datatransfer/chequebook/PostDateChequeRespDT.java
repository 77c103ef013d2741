/*
 * Wraps the list of post-dated cheques.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Answer of postDataChequeBook/getPostDataCheque; Gson fills it, so field names are the JSON keys.
 */
public class PostDateChequeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * The name postDatrChequeDt must match the JSON key letter for letter; the list is null when
	 * the key is absent.
	 */
	private List<PostDateChequeDT> postDatrChequeDt;

	public List<PostDateChequeDT> getPostDatrChequeDt() {
		return postDatrChequeDt;
	}

}
