/*
 * Holds an error code and message pair for the reversal confirmation step, on top of the
 * RequestCommonDT base.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ConfirmReverseRespDT extends RequestCommonDT {
private static final long serialVersionUID = 1L;
private String errorCodeRTP04;
private String errorMsgRTP04;

	public String getErrorCodeRTP04() {
	return errorCodeRTP04;
}
public String getErrorMsgRTP04() {
	return errorMsgRTP04;
}
public void setErrorCodeRTP04(String errorCodeRTP04) {
	this.errorCodeRTP04 = errorCodeRTP04;
}
public void setErrorMsgRTP04(String errorMsgRTP04) {
	this.errorMsgRTP04 = errorMsgRTP04;
}
/**
 * Prints only its own two fields; unlike its sibling classes, it does not append super.toString().
 */
@Override
public String toString() {
	return "ConfirmReverseRespDT [errorCodeRTP04=" + errorCodeRTP04 + ", errorMsgRTP04=" + errorMsgRTP04 + "]";
}


	
	
}
