/*
 * Declares no fields, so serializing it writes no data of its own.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

/**
 * One request-to-pay entry of RequestToPayRespDT.
 */
public class RequestToPay implements Serializable {

	private static final long serialVersionUID = 1L;

}
