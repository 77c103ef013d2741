/*
 * Identifies a cardless payment by paymentId and branch code for the four calls named above. The
 * same two fields serve all of these calls, and both stay null unless set.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cardLess/cardLessInq, cardLess/changeStatus, cardLess/resendPassword,
 * cardLess/retPayDetails, sent as JSON: field names are the wire names.
 */
public class CardLessInqReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;
	private String paymentId;

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

}
