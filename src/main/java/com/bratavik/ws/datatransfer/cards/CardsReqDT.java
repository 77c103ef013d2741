/*
 * Names a card by shadow account and branch code for the two calls named above. Both fields are
 * write-only and stay null unless set.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cards/cardDetails, cards/cardList, sent as JSON: field names are the wire names.
 */
public class CardsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String shadowAccount;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}

}
