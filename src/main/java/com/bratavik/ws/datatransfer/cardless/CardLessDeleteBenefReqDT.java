/*
 * Names the beneficiary to delete by benefID and branch code, for example the benefID of a
 * CardBenefListDT entry. Both fields are write-only and stay null unless set.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cardLess/deleteBenCardless, sent as JSON: field names are the wire names.
 */
public class CardLessDeleteBenefReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;
	private String benefID;

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

}
