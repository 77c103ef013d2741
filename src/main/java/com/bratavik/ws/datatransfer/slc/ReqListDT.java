/*
 * Serializable list entry with no fields or methods of its own.
 */
package com.bratavik.ws.datatransfer.slc;

import java.io.Serializable;

/**
 * One entry of the request list of ReqListRespDT.
 */
public class ReqListDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
