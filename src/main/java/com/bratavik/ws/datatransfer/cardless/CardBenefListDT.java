/*
 * Adds a beneficiary id to the name and mobile number inherited from CardLessBenefDT.
 */
package com.bratavik.ws.datatransfer.cardless;

/**
 * One entry of CardLessBenefRespDT.cardBenefDt; same fields as CardLessBenefDT, plus the ones
 * below.
 */
public class CardBenefListDT extends CardLessBenefDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled only by parsing, because there is no setter; it stays null if the key is missing.
	 */
	private String benefID;

	public String getBenefID() {
		return benefID;
	}

}
