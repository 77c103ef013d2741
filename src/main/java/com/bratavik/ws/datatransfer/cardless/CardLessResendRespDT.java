/*
 * Adds no fields, so its JSON keys are exactly those of CardLessInqRespDT.
 */
package com.bratavik.ws.datatransfer.cardless;

/**
 * Answer of cardLess/changeStatus, cardLess/resendPassword; Gson fills it, so field names are the
 * JSON keys; same fields as CardLessInqRespDT.
 */
public class CardLessResendRespDT extends CardLessInqRespDT {

	/**
	 * Its own serialVersionUID versions this subclass separately from its parent.
	 */
	private static final long serialVersionUID = 1L;

}
