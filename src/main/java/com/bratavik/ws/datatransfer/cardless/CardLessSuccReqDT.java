/*
 * Adds transPass to every field of CardLessConfReqDT, so the success request repeats all the
 * confirmation inputs.
 */
package com.bratavik.ws.datatransfer.cardless;

/**
 * Request of cardLess/cardlessSucc, sent as JSON: field names are the wire names; same fields as
 * CardLessConfReqDT, plus the ones below.
 */
public class CardLessSuccReqDT extends CardLessConfReqDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Write-only; it stays null unless setTransPass is called.
	 */
	private String transPass;

	public void setTransPass(String transPass) {
		this.transPass = transPass;
	}

}
