/*
 * Request transfer object carrying a branch code, a card code, a card number and two flag strings
 * for a card lookup; Lombok generates its accessors, and it extends the shared request base.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardInfoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardCode;
	private String cardNo;
	private String getCardsFlag;
	private String pciFlag;

	/**
	 * Appends super.toString() last, so the inherited request fields follow this class's own
	 * fields in log output.
	 */
	@Override
	public String toString() {
		return "CardInfoReqDT [cardCode=" + cardCode + ", cardNo=" + cardNo + ", getCardsFlag=" + getCardsFlag
				+ ", pciFlag=" + pciFlag + ", branchCode=" + branchCode + ", toString()=" + super.toString() + "]";
	}

}
