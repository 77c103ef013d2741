/*
 * Carries the branch code, name, nickname and mobile number of a new cardless beneficiary, on top
 * of the common request fields. All four fields are write-only text. An unset field stays null,
 * and the mobile number is sent exactly as set, with no format check.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of cardLess/addBenCardless, sent as JSON: field names are the wire names.
 */
public class CardLessAddBenefReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;
	private String benefName;
	private String benefNickName;
	private String mobNumber;

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBenefNickName(String benefNickName) {
		this.benefNickName = benefNickName;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setMobNumber(String mobNumber) {
		this.mobNumber = mobNumber;
	}

}
