/*
 * Carries the result of a send-payment call back to the caller as a plain mutable bean: 43 String
 * fields and one boolean, each with a getter and setter that read or write the field directly,
 * added to whatever ResponseCommonDT holds. No method checks, trims, parses or formats a value, so
 * amounts, rates and dates stay as whatever text the setter was given, and no field is derived
 * from another. Fields start as null, and otpFlag as false, until a setter runs; there is no call
 * order to keep. toString is the only method that does more than move one value.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class SendPaymentRespDT extends ResponseCommonDT implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable after fields are added or removed; changing
	 * the number makes older streams fail to deserialize with InvalidClassException. Fields of
	 * ResponseCommonDT take part in serialization only if that class is itself Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The ipsBenef fields are independent values: none is filled from another, so a caller that
	 * sets the bank code must also set the BIC and bank name itself if it wants them.
	 */
	private String ipsBenefBankCode;
	private String ipsBenefBankBic;
	/**
	 * Held apart from paymentAmount; nothing here links the two, so calling the setter of one
	 * leaves the other unchanged.
	 */
	private String traAmountFormatted;
	private String ipsBenefAliasTypeDesc;
	private String ipsBenefAcctTypeDesc;
	private String ipsBenefAcctCurDesc;
	private String ipsBenefBankName;
	private String catPayDesc;
	private String traPurpDesc;
	private String debCurrDesc;
	private String traCurrDesc;
	private String debitIbanNum;
	private String corpIndvFlag;
	private String ipsBenefAdd;
	private String ipsBenefIban;
	private String ipsBenefName;
	private String ipsBenefNickName;
	/**
	 * Amounts and the exchange rate are Strings, so the class does no arithmetic: totDebAmount is
	 * not computed from paymentAmount and the charge fields, and whatever text is set, including
	 * null, comes back as is.
	 */
	private String totDebAmount;
	private String exchangeRate;
	private String paymentAmount;
	/**
	 * The Chrage spelling is repeated in the accessor names, so reflection-based bean mapping sees
	 * property names such as totalChrageAmount and comChrageAmount; changing the accessors changes
	 * those property names.
	 */
	private String totalChrageAmount;
	private String comChrageAmount;
	private String exchangeChrageAmount;
	private String vatChrageAmount;
	private String chrgCurrDesc;
	private String rimittedAmount;
	private String ipsBenefCustId;
	/**
	 * The two name lines, and further down the two address lines, are kept separate; nothing here
	 * joins them, so a caller that wants one string must concatenate them itself.
	 */
	private String debActNameLine1;
	private String debActNameLine2;
	private String debActCusShoName;
	private String jopaccPayCat;
	private String debCurrAltCode;
	private String traCurrAltCode;
	/**
	 * bankRefKey and msgId also exist on UpdateStatusReqDT, but nothing here copies them across; a
	 * caller that chains the two calls must set them on that request itself.
	 */
	private String bankRefKey;
	/**
	 * Both dates are text with no format enforced here.
	 */
	private String traDate;
	private String bankDate;
	/**
	 * The only primitive field: it defaults to false rather than null, and its getter uses the isX
	 * form, so bean tools expose it as the property otpFlag.
	 */
	private boolean otpFlag;
	/**
	 * No link is enforced between processFlag and rejectionReason: setting one neither clears nor
	 * requires the other.
	 */
	private String processFlag;
	private String rejectionReason;
	private String msgId;
	private String debActAddLine1;
	private String debActAddLine2;
	private String debitRecordId;
	private String debitAlias;
	

	/**
	 * Every getter below returns its field with no default applied, so an unset field yields null.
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

	public String getDebActAddLine1() {
		return debActAddLine1;
	}

	public String getDebActAddLine2() {
		return debActAddLine2;
	}

	public String getDebActCusShoName() {
		return debActCusShoName;
	}

	public String getDebActNameLine1() {
		return debActNameLine1;
	}

	public String getDebActNameLine2() {
		return debActNameLine2;
	}

	public String getDebCurrAltCode() {
		return debCurrAltCode;
	}

	public String getDebCurrDesc() {
		return debCurrDesc;
	}

	public String getDebitAlias() {
		return debitAlias;
	}

	public String getDebitIbanNum() {
		return debitIbanNum;
	}

	public String getDebitRecordId() {
		return debitRecordId;
	}

	public String getExchangeChrageAmount() {
		return exchangeChrageAmount;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getIpsBenefAcctCurDesc() {
		return ipsBenefAcctCurDesc;
	}

	public String getIpsBenefAcctTypeDesc() {
		return ipsBenefAcctTypeDesc;
	}

	public String getIpsBenefAdd() {
		return ipsBenefAdd;
	}

	public String getIpsBenefAliasTypeDesc() {
		return ipsBenefAliasTypeDesc;
	}

	public String getIpsBenefBankBic() {
		return ipsBenefBankBic;
	}

	public String getIpsBenefBankCode() {
		return ipsBenefBankCode;
	}

	public String getIpsBenefBankName() {
		return ipsBenefBankName;
	}

	public String getIpsBenefCustId() {
		return ipsBenefCustId;
	}

	public String getIpsBenefIban() {
		return ipsBenefIban;
	}

	public String getIpsBenefName() {
		return ipsBenefName;
	}

	public String getIpsBenefNickName() {
		return ipsBenefNickName;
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

	public boolean isOtpFlag() {
		return otpFlag;
	}

	/**
	 * Every setter stores its argument as given, accepting null, and may be called any number of
	 * times in any order; the last call wins.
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

	public void setDebActAddLine1(String debActAddLine1) {
		this.debActAddLine1 = debActAddLine1;
	}

	public void setDebActAddLine2(String debActAddLine2) {
		this.debActAddLine2 = debActAddLine2;
	}

	public void setDebActCusShoName(String debActCusShoName) {
		this.debActCusShoName = debActCusShoName;
	}

	public void setDebActNameLine1(String debActNameLine1) {
		this.debActNameLine1 = debActNameLine1;
	}

	public void setDebActNameLine2(String debActNameLine2) {
		this.debActNameLine2 = debActNameLine2;
	}

	public void setDebCurrAltCode(String debCurrAltCode) {
		this.debCurrAltCode = debCurrAltCode;
	}

	public void setDebCurrDesc(String debCurrDesc) {
		this.debCurrDesc = debCurrDesc;
	}

	public void setDebitAlias(String debitAlias) {
		this.debitAlias = debitAlias;
	}

	public void setDebitIbanNum(String debitIbanNum) {
		this.debitIbanNum = debitIbanNum;
	}

	public void setDebitRecordId(String debitRecordId) {
		this.debitRecordId = debitRecordId;
	}

	public void setExchangeChrageAmount(String exchangeChrageAmount) {
		this.exchangeChrageAmount = exchangeChrageAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setIpsBenefAcctCurDesc(String ipsBenefAcctCurDesc) {
		this.ipsBenefAcctCurDesc = ipsBenefAcctCurDesc;
	}

	public void setIpsBenefAcctTypeDesc(String ipsBenefAcctTypeDesc) {
		this.ipsBenefAcctTypeDesc = ipsBenefAcctTypeDesc;
	}

	public void setIpsBenefAdd(String ipsBenefAdd) {
		this.ipsBenefAdd = ipsBenefAdd;
	}

	public void setIpsBenefAliasTypeDesc(String ipsBenefAliasTypeDesc) {
		this.ipsBenefAliasTypeDesc = ipsBenefAliasTypeDesc;
	}

	public void setIpsBenefBankBic(String ipsBenefBankBic) {
		this.ipsBenefBankBic = ipsBenefBankBic;
	}

	public void setIpsBenefBankCode(String ipsBenefBankCode) {
		this.ipsBenefBankCode = ipsBenefBankCode;
	}

	public void setIpsBenefBankName(String ipsBenefBankName) {
		this.ipsBenefBankName = ipsBenefBankName;
	}

	public void setIpsBenefCustId(String ipsBenefCustId) {
		this.ipsBenefCustId = ipsBenefCustId;
	}

	public void setIpsBenefIban(String ipsBenefIban) {
		this.ipsBenefIban = ipsBenefIban;
	}

	public void setIpsBenefName(String ipsBenefName) {
		this.ipsBenefName = ipsBenefName;
	}

	public void setIpsBenefNickName(String ipsBenefNickName) {
		this.ipsBenefNickName = ipsBenefNickName;
	}

	public void setJopaccPayCat(String jopaccPayCat) {
		this.jopaccPayCat = jopaccPayCat;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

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

	/**
	 * Builds one line that lists every field in declaration order as name=value, then appends the
	 * superclass's toString. A null field prints as the text null, and otpFlag prints as true or
	 * false. For example, with only msgId set to M1 the output contains msgId=M1 and
	 * ipsBenefIban=null. Account numbers and names appear exactly as set, so any code that logs
	 * this object writes those values out.
	 */
	@Override
	public String toString() {
		return "SendPaymentRespDT [ipsBenefBankCode=" + ipsBenefBankCode + ", ipsBenefBankBic=" + ipsBenefBankBic
				+ ", traAmountFormatted=" + traAmountFormatted + ", ipsBenefAliasTypeDesc=" + ipsBenefAliasTypeDesc
				+ ", ipsBenefAcctTypeDesc=" + ipsBenefAcctTypeDesc + ", ipsBenefAcctCurDesc=" + ipsBenefAcctCurDesc
				+ ", ipsBenefBankName=" + ipsBenefBankName + ", catPayDesc=" + catPayDesc + ", traPurpDesc="
				+ traPurpDesc + ", debCurrDesc=" + debCurrDesc + ", traCurrDesc=" + traCurrDesc + ", debitIbanNum="
				+ debitIbanNum + ", corpIndvFlag=" + corpIndvFlag + ", ipsBenefAdd=" + ipsBenefAdd + ", ipsBenefIban="
				+ ipsBenefIban + ", ipsBenefName=" + ipsBenefName + ", ipsBenefNickName=" + ipsBenefNickName
				+ ", totDebAmount=" + totDebAmount + ", exchangeRate=" + exchangeRate + ", paymentAmount="
				+ paymentAmount + ", totalChrageAmount=" + totalChrageAmount + ", comChrageAmount=" + comChrageAmount
				+ ", exchangeChrageAmount=" + exchangeChrageAmount + ", vatChrageAmount=" + vatChrageAmount
				+ ", chrgCurrDesc=" + chrgCurrDesc + ", rimittedAmount=" + rimittedAmount + ", ipsBenefCustId="
				+ ipsBenefCustId + ", debActNameLine1=" + debActNameLine1 + ", debActNameLine2=" + debActNameLine2
				+ ", debActCusShoName=" + debActCusShoName + ", jopaccPayCat=" + jopaccPayCat + ", debCurrAltCode="
				+ debCurrAltCode + ", traCurrAltCode=" + traCurrAltCode + ", bankRefKey=" + bankRefKey + ", traDate="
				+ traDate + ", bankDate=" + bankDate + ", otpFlag=" + otpFlag + ", processFlag=" + processFlag
				+ ", rejectionReason=" + rejectionReason + ", msgId=" + msgId + ", debActAddLine1=" + debActAddLine1
				+ ", debActAddLine2=" + debActAddLine2 + ", debitRecordId=" + debitRecordId + ", debitAlias="
				+ debitAlias + ", toString()=" + super.toString() + "]";
	}

}
