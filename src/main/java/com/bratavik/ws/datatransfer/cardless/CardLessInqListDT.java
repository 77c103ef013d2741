/*
 * Describes one cardless payment: id, beneficiary name and mobile number, amount, status code and
 * description, payment and expiry dates, source and debit account. All fields are text with only
 * getters, so entries come solely from parsed answers, and fields stay null for missing keys.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

/**
 * One entry of CardLessInqRespDT.cardLessInqListDt; field names are the JSON keys.
 */
public class CardLessInqListDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String paymentId;
	private String benefName;
	private String benefMobNum;
	private String amount;
	/**
	 * payStatus and statusDesc are separate keys, and this class does not map one to the other.
	 */
	private String payStatus;
	private String payDate;
	private String statusDesc;
	private String source;
	private String debitAccount;
	private String expDate;

	public String getAmount() {
		return amount;
	}

	public String getBenefMobNum() {
		return benefMobNum;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getSource() {
		return source;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

}
