/*
 * Holds the reply data for a request-to-pay call as a flat, serializable bean that extends
 * ResponseCommonDT. It keeps 44 private fields, all text except a single boolean, and exposes each
 * through a plain getter and setter. Callers fill an instance through the setters and read it back
 * through the getters. No method reads or changes any other field, so the order of set calls does
 * not matter and the only state is the instance's own fields. Amounts, rates and dates are kept as
 * text, so parsing and formatting are left to callers, and toString dumps every field followed by
 * the parent's text.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

/**
 * Implementing Serializable here covers the fields declared in this class; under standard Java
 * serialization, ResponseCommonDT's fields travel with it only if that class is itself
 * Serializable.
 */
public class RequestToPaymentRespDT extends ResponseCommonDT implements Serializable {

	/**
	 * The UID is fixed at 1L, so adding or removing fields keeps old streams readable: a field
	 * absent from the stream comes back as null, or false for the boolean. Changing a field's
	 * type, however, breaks reading of old streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No constructor is declared, so the implicit no-arg constructor leaves every String field
	 * null until its setter is called.
	 */
	private String ipsDebtorBenefBankCode;
	private String ipsDebtorBenefBankBic;
	private String traAmountFormatted;
	private String ipsDebtorBenefAliasTypeDesc;
	private String ipsDebtorBenefAcctTypeDesc;
	private String ipsDebtorBenefAcctCurDesc;
	private String ipsDebtorBenefBankName;
	private String catPayDesc;
	private String traPurpDesc;
	private String debCurrDesc;
	private String traCurrDesc;
	private String creditIbanNum;
	/**
	 * The amount and rate fields are plain Strings and the class does no arithmetic on them.
	 * totDebAmount is not derived here from paymentAmount and totalChrageAmount, and the charge
	 * parts are not summed, so whatever text the caller sets is returned unchanged.
	 */
	private String totDebAmount;
	private String corpIndvFlag;
	private String exchangeRate;
	private String paymentAmount;
	private String totalChrageAmount;
	private String comChrageAmount;
	private String exchangeChrageAmount;
	private String vatChrageAmount;
	private String chrgCurrDesc;
	private String debCurrAltCode;
	private String traCurrAltCode;
	private String rimittedAmount;
	private String ipsDebtorBenefCustId;
	private String creActNameLine1;
	private String creActNameLine2;
	private String creActCusShoName;
	private String creActAddLine1;
	private String creActAddLine2;
	private String jopaccPayCat;
	private String bankRefKey;
	/**
	 * traDate and bankDate are free text with no format enforced, and nothing compares them, so
	 * they can hold different values or formats.
	 */
	private String traDate;
	private String bankDate;
	/**
	 * This is the only primitive field, so it can never be null and reads false until
	 * setOtpFlag(true) is called.
	 */
	private boolean otpFlag;
	private String ipsDebtorBenefAdd;
	private String ipsDebtorBenefIban;
	private String ipsDebtorBenefName;
	private String ipsDebtorBenefNickName;
	/**
	 * processFlag and rejectionReason are set independently. Setting one never clears or checks
	 * the other, so a caller that reuses an instance must reset both itself.
	 */
	private String processFlag;
	private String rejectionReason;
	private String msgId;
	private String creditRecordId;
	private String creditAlias;

	
	/**
	 * Each getter returns the stored reference directly. Since String is immutable, a caller
	 * cannot change this object through a returned value. Getters appear in alphabetical order
	 * rather than field order.
	 */
	public String getBankDate() {
		return bankDate;
	}

	public String getBankRefKey() {
		return bankRefKey;
	}

	public String getCatPayDesc() {
		return catPayDesc;
	}

	public String getChrgCurrDesc() {
		return chrgCurrDesc;
	}

	public String getComChrageAmount() {
		return comChrageAmount;
	}

	public String getCorpIndvFlag() {
		return corpIndvFlag;
	}

	public String getCreActAddLine1() {
		return creActAddLine1;
	}

	public String getCreActAddLine2() {
		return creActAddLine2;
	}

	public String getCreActCusShoName() {
		return creActCusShoName;
	}

	public String getCreActNameLine1() {
		return creActNameLine1;
	}

	public String getCreActNameLine2() {
		return creActNameLine2;
	}

	public String getCreditAlias() {
		return creditAlias;
	}

	public String getCreditIbanNum() {
		return creditIbanNum;
	}

	public String getCreditRecordId() {
		return creditRecordId;
	}

	public String getDebCurrAltCode() {
		return debCurrAltCode;
	}

	public String getDebCurrDesc() {
		return debCurrDesc;
	}

	public String getExchangeChrageAmount() {
		return exchangeChrageAmount;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getIpsDebtorBenefAcctCurDesc() {
		return ipsDebtorBenefAcctCurDesc;
	}

	public String getIpsDebtorBenefAcctTypeDesc() {
		return ipsDebtorBenefAcctTypeDesc;
	}

	public String getIpsDebtorBenefAdd() {
		return ipsDebtorBenefAdd;
	}

	public String getIpsDebtorBenefAliasTypeDesc() {
		return ipsDebtorBenefAliasTypeDesc;
	}

	public String getIpsDebtorBenefBankBic() {
		return ipsDebtorBenefBankBic;
	}

	public String getIpsDebtorBenefBankCode() {
		return ipsDebtorBenefBankCode;
	}

	public String getIpsDebtorBenefBankName() {
		return ipsDebtorBenefBankName;
	}

	public String getIpsDebtorBenefCustId() {
		return ipsDebtorBenefCustId;
	}

	public String getIpsDebtorBenefIban() {
		return ipsDebtorBenefIban;
	}

	public String getIpsDebtorBenefName() {
		return ipsDebtorBenefName;
	}

	public String getIpsDebtorBenefNickName() {
		return ipsDebtorBenefNickName;
	}

	public String getJopaccPayCat() {
		return jopaccPayCat;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public String getRimittedAmount() {
		return rimittedAmount;
	}

	public String getTotDebAmount() {
		return totDebAmount;
	}

	public String getTotalChrageAmount() {
		return totalChrageAmount;
	}

	public String getTraAmountFormatted() {
		return traAmountFormatted;
	}

	public String getTraCurrAltCode() {
		return traCurrAltCode;
	}

	public String getTraCurrDesc() {
		return traCurrDesc;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTraPurpDesc() {
		return traPurpDesc;
	}

	public String getVatChrageAmount() {
		return vatChrageAmount;
	}

	/**
	 * The boolean getter uses the is prefix, so JavaBeans-based tools expose it as a property
	 * named otpFlag, alongside the get-prefixed String properties.
	 */
	public boolean isOtpFlag() {
		return otpFlag;
	}

	/**
	 * Setters assign the argument as given, with no null check, trimming or validation. Null is
	 * stored and later shows as the text null in toString, and a second call simply replaces the
	 * first value.
	 */
	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
	}

	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}

	public void setCatPayDesc(String catPayDesc) {
		this.catPayDesc = catPayDesc;
	}

	public void setChrgCurrDesc(String chrgCurrDesc) {
		this.chrgCurrDesc = chrgCurrDesc;
	}

	public void setComChrageAmount(String comChrageAmount) {
		this.comChrageAmount = comChrageAmount;
	}

	public void setCorpIndvFlag(String corpIndvFlag) {
		this.corpIndvFlag = corpIndvFlag;
	}

	public void setCreActAddLine1(String creActAddLine1) {
		this.creActAddLine1 = creActAddLine1;
	}

	public void setCreActAddLine2(String creActAddLine2) {
		this.creActAddLine2 = creActAddLine2;
	}

	public void setCreActCusShoName(String creActCusShoName) {
		this.creActCusShoName = creActCusShoName;
	}

	public void setCreActNameLine1(String creActNameLine1) {
		this.creActNameLine1 = creActNameLine1;
	}

	public void setCreActNameLine2(String creActNameLine2) {
		this.creActNameLine2 = creActNameLine2;
	}

	public void setCreditAlias(String creditAlias) {
		this.creditAlias = creditAlias;
	}

	public void setCreditIbanNum(String creditIbanNum) {
		this.creditIbanNum = creditIbanNum;
	}

	public void setCreditRecordId(String creditRecordId) {
		this.creditRecordId = creditRecordId;
	}

	public void setDebCurrAltCode(String debCurrAltCode) {
		this.debCurrAltCode = debCurrAltCode;
	}

	public void setDebCurrDesc(String debCurrDesc) {
		this.debCurrDesc = debCurrDesc;
	}

	public void setExchangeChrageAmount(String exchangeChrageAmount) {
		this.exchangeChrageAmount = exchangeChrageAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setIpsDebtorBenefAcctCurDesc(String ipsDebtorBenefAcctCurDesc) {
		this.ipsDebtorBenefAcctCurDesc = ipsDebtorBenefAcctCurDesc;
	}

	public void setIpsDebtorBenefAcctTypeDesc(String ipsDebtorBenefAcctTypeDesc) {
		this.ipsDebtorBenefAcctTypeDesc = ipsDebtorBenefAcctTypeDesc;
	}

	public void setIpsDebtorBenefAdd(String ipsDebtorBenefAdd) {
		this.ipsDebtorBenefAdd = ipsDebtorBenefAdd;
	}

	public void setIpsDebtorBenefAliasTypeDesc(String ipsDebtorBenefAliasTypeDesc) {
		this.ipsDebtorBenefAliasTypeDesc = ipsDebtorBenefAliasTypeDesc;
	}

	public void setIpsDebtorBenefBankBic(String ipsDebtorBenefBankBic) {
		this.ipsDebtorBenefBankBic = ipsDebtorBenefBankBic;
	}

	public void setIpsDebtorBenefBankCode(String ipsDebtorBenefBankCode) {
		this.ipsDebtorBenefBankCode = ipsDebtorBenefBankCode;
	}

	public void setIpsDebtorBenefBankName(String ipsDebtorBenefBankName) {
		this.ipsDebtorBenefBankName = ipsDebtorBenefBankName;
	}

	public void setIpsDebtorBenefCustId(String ipsDebtorBenefCustId) {
		this.ipsDebtorBenefCustId = ipsDebtorBenefCustId;
	}

	public void setIpsDebtorBenefIban(String ipsDebtorBenefIban) {
		this.ipsDebtorBenefIban = ipsDebtorBenefIban;
	}

	public void setIpsDebtorBenefName(String ipsDebtorBenefName) {
		this.ipsDebtorBenefName = ipsDebtorBenefName;
	}

	public void setIpsDebtorBenefNickName(String ipsDebtorBenefNickName) {
		this.ipsDebtorBenefNickName = ipsDebtorBenefNickName;
	}

	public void setJopaccPayCat(String jopaccPayCat) {
		this.jopaccPayCat = jopaccPayCat;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * Takes a primitive, so passing a null Boolean from calling code would fail with a
	 * NullPointerException during unboxing, before this method runs.
	 */
	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public void setRimittedAmount(String rimittedAmount) {
		this.rimittedAmount = rimittedAmount;
	}

	public void setTotDebAmount(String totDebAmount) {
		this.totDebAmount = totDebAmount;
	}

	public void setTotalChrageAmount(String totalChrageAmount) {
		this.totalChrageAmount = totalChrageAmount;
	}

	public void setTraAmountFormatted(String traAmountFormatted) {
		this.traAmountFormatted = traAmountFormatted;
	}

	public void setTraCurrAltCode(String traCurrAltCode) {
		this.traCurrAltCode = traCurrAltCode;
	}

	public void setTraCurrDesc(String traCurrDesc) {
		this.traCurrDesc = traCurrDesc;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraPurpDesc(String traPurpDesc) {
		this.traPurpDesc = traPurpDesc;
	}

	public void setVatChrageAmount(String vatChrageAmount) {
		this.vatChrageAmount = vatChrageAmount;
	}

	@Override
	public String toString() {
		// Builds the text by plain concatenation of all 44 fields in declaration order, which
		// differs from the alphabetical getter order. Null fields print as null, and the parent's
		// toString output is appended under the label toString()=. For an empty instance the
		// output ends with ", creditAlias=null, toString()=" followed by the parent's text and a
		// closing bracket. A new field does not appear here unless it is added to this chain by
		// hand.
		return "RequestToPaymentRespDT [ipsDebtorBenefBankCode=" + ipsDebtorBenefBankCode + ", ipsDebtorBenefBankBic="
				+ ipsDebtorBenefBankBic + ", traAmountFormatted=" + traAmountFormatted
				+ ", ipsDebtorBenefAliasTypeDesc=" + ipsDebtorBenefAliasTypeDesc + ", ipsDebtorBenefAcctTypeDesc="
				+ ipsDebtorBenefAcctTypeDesc + ", ipsDebtorBenefAcctCurDesc=" + ipsDebtorBenefAcctCurDesc
				+ ", ipsDebtorBenefBankName=" + ipsDebtorBenefBankName + ", catPayDesc=" + catPayDesc + ", traPurpDesc="
				+ traPurpDesc + ", debCurrDesc=" + debCurrDesc + ", traCurrDesc=" + traCurrDesc + ", creditIbanNum="
				+ creditIbanNum + ", totDebAmount=" + totDebAmount + ", corpIndvFlag=" + corpIndvFlag
				+ ", exchangeRate=" + exchangeRate + ", paymentAmount=" + paymentAmount + ", totalChrageAmount="
				+ totalChrageAmount + ", comChrageAmount=" + comChrageAmount + ", exchangeChrageAmount="
				+ exchangeChrageAmount + ", vatChrageAmount=" + vatChrageAmount + ", chrgCurrDesc=" + chrgCurrDesc
				+ ", debCurrAltCode=" + debCurrAltCode + ", traCurrAltCode=" + traCurrAltCode + ", rimittedAmount="
				+ rimittedAmount + ", ipsDebtorBenefCustId=" + ipsDebtorBenefCustId + ", creActNameLine1="
				+ creActNameLine1 + ", creActNameLine2=" + creActNameLine2 + ", creActCusShoName=" + creActCusShoName
				+ ", creActAddLine1=" + creActAddLine1 + ", creActAddLine2=" + creActAddLine2 + ", jopaccPayCat="
				+ jopaccPayCat + ", bankRefKey=" + bankRefKey + ", traDate=" + traDate + ", bankDate=" + bankDate
				+ ", otpFlag=" + otpFlag + ", ipsDebtorBenefAdd=" + ipsDebtorBenefAdd + ", ipsDebtorBenefIban="
				+ ipsDebtorBenefIban + ", ipsDebtorBenefName=" + ipsDebtorBenefName + ", ipsDebtorBenefNickName="
				+ ipsDebtorBenefNickName + ", processFlag=" + processFlag + ", rejectionReason=" + rejectionReason
				+ ", msgId=" + msgId + ", creditRecordId=" + creditRecordId + ", creditAlias=" + creditAlias
				+ ", toString()=" + super.toString() + "]";
	}

	
}
