/*
 * Holds a beneficiary name and mobile number as text. CardBenefListDT extends it, so any field
 * added here also appears in each cardBenefDt entry.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

/**
 * One entry of the list shown by NigeriaBeneficiariesListAdapter; field names are the JSON keys.
 */
public class CardLessBenefDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String benefName;
	private String mobNum;

	public String getBenefName() {
		return benefName;
	}

	public String getMobNum() {
		return mobNum;
	}

}
