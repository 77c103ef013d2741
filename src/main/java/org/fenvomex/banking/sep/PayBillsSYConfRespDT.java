/*
 * Carries the result of a bill payment confirmation on top of ResponseCommonDT: amounts and a
 * currency description as Strings, plus the bankTrxId and ebppsTrx references, a statement date, a
 * validation code and a token key. The accessors only store and return values.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PayBillsSYConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * These amount fields are Strings, unlike the BigDecimal amounts in the request classes;
	 * nothing here formats or parses them, so they are returned exactly as set.
	 */
	private String paidAmountFormat;
	private String dueAmountFormat;
	private String feesAmountFormat;
	private String currDesc;
	private String validationCode;
	private String bankTrxId;
	private String ebppsTrx;
	private String stmtDate;
	private String tokenKey;

	public String getBankTrxId() {
		return bankTrxId;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getDueAmountFormat() {
		return dueAmountFormat;
	}

	public String getEbppsTrx() {
		return ebppsTrx;
	}

	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getStmtDate() {
		return stmtDate;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setDueAmountFormat(String dueAmountFormat) {
		this.dueAmountFormat = dueAmountFormat;
	}

	public void setEbppsTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}

	public void setFeesAmountFormat(String feesAmountFormat) {
		this.feesAmountFormat = feesAmountFormat;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// Reads only the error message and error code from the parent through its getters, instead
		// of calling super.toString(), so other inherited values are left out; unset fields print
		// as null.
		return "PayBillsSYConfRespDT [paidAmountFormat=" + paidAmountFormat + ", dueAmountFormat=" + dueAmountFormat
				+ ", feesAmountFormat=" + feesAmountFormat + ", currDesc=" + currDesc + ", validationCode="
				+ validationCode + ", bankTrxId=" + bankTrxId + ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate
				+ ", tokenKey=" + tokenKey + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
