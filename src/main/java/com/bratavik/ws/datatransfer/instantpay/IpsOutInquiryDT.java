/*
 * Carries one outgoing instant-payment inquiry record as a flat serializable bean of string
 * fields. It holds request and account data, beneficiary bank and alias details, transaction
 * category, purpose, currency and amounts, charges, and the payment's status and rejection reason.
 * Callers fill it through the setters and read it back through the getters. No method checks,
 * converts or links one field to another, so every value keeps exactly the text it was given.
 * toString renders all fields as one line of text.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

public class IpsOutInquiryDT implements Serializable {
	/**
	 * Fixed serialization version id, checked by Java when an instance is read back from a stream;
	 * keeping it constant lets earlier serialized instances still load after compatible changes
	 * such as added fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as null and stays null until its setter runs; the getter then returns
	 * that null unchanged, and toString prints it as the text "null".
	 */
	private String acctNum;
	private String benfAddress;
	/**
	 * Alias data is split into a type code, a readable description of that type and the alias
	 * value itself; the three are set separately and nothing here keeps them consistent.
	 */
	private String benfAliasType;
	private String benfAliasTypeDesc;
	private String benfAliasValue;
	private String benfBankBic;
	private String benfBankCode;
	private String benfBankName;
	private String benfIban;
	private String benfName;
	/**
	 * Currency and category data are kept as code and description pairs, such as chgCurCode with
	 * chgCurDesc or traCatCode with traCatDesc, each set on its own; debCurDesc has no code
	 * partner in this class.
	 */
	private String chgCurCode;
	private String chgCurDesc;
	/**
	 * Amounts, the exchange rate and the request date are all held as String, so no parsing,
	 * rounding or scale is applied here: a value such as "1500.250" comes back exactly as set, and
	 * any arithmetic needs the caller to convert it first.
	 */
	private String comChgAmount;
	private String custId;
	private String debCurDesc;
	private String exchangeRate;
	private String exhChgAmount;
	private String instructionId;
	private String msgId;
	private String payAmount;
	/**
	 * Status code, status description and rejectionReason are separate fields; setting one never
	 * clears or fills the others, so an instance that is reused can keep an earlier reason.
	 */
	private String payStatusCode;
	private String payStatusDesc;
	/**
	 * qrFlag is plain text; no set of allowed values is enforced here.
	 */
	private String qrFlag;
	private String rejectionReason;
	private String relRef;
	private String remInfo;
	private String reqDate;
	private String sourceCode;
	/**
	 * traAmount and traAmountOriginal are independent fields; nothing here derives one from the
	 * other or from exchangeRate.
	 */
	private String traAmount;
	private String traAmountOriginal;
	private String traCatCode;
	private String traCatDesc;
	private String traCurCode;
	private String traCurDesc;
	private String traPurpCode;
	private String traPurpDesc;
	private String vatChgAmount;

	/**
	 * Getters return the stored value directly with no default, so a field that was never set
	 * yields null.
	 */
	public String getAcctNum() {
		return acctNum;
	}

	public String getBenfAddress() {
		return benfAddress;
	}

	public String getBenfAliasType() {
		return benfAliasType;
	}

	public String getBenfAliasTypeDesc() {
		return benfAliasTypeDesc;
	}

	public String getBenfAliasValue() {
		return benfAliasValue;
	}

	public String getBenfBankBic() {
		return benfBankBic;
	}

	public String getBenfBankCode() {
		return benfBankCode;
	}

	public String getBenfBankName() {
		return benfBankName;
	}

	public String getBenfIban() {
		return benfIban;
	}

	public String getBenfName() {
		return benfName;
	}

	public String getChgCurCode() {
		return chgCurCode;
	}

	public String getChgCurDesc() {
		return chgCurDesc;
	}

	public String getComChgAmount() {
		return comChgAmount;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebCurDesc() {
		return debCurDesc;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExhChgAmount() {
		return exhChgAmount;
	}

	public String getInstructionId() {
		return instructionId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayStatusCode() {
		return payStatusCode;
	}

	public String getPayStatusDesc() {
		return payStatusDesc;
	}

	public String getQrFlag() {
		return qrFlag;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public String getRelRef() {
		return relRef;
	}

	public String getRemInfo() {
		return remInfo;
	}

	public String getReqDate() {
		return reqDate;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraAmountOriginal() {
		return traAmountOriginal;
	}

	public String getTraCatCode() {
		return traCatCode;
	}

	public String getTraCatDesc() {
		return traCatDesc;
	}

	public String getTraCurCode() {
		return traCurCode;
	}

	public String getTraCurDesc() {
		return traCurDesc;
	}

	public String getTraPurpCode() {
		return traPurpCode;
	}

	public String getTraPurpDesc() {
		return traPurpDesc;
	}

	public String getVatChgAmount() {
		return vatChgAmount;
	}

	/**
	 * Setters accept any value, including null or empty text, and overwrite the previous value
	 * without validation.
	 */
	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}

	public void setBenfAddress(String benfAddress) {
		this.benfAddress = benfAddress;
	}

	public void setBenfAliasType(String benfAliasType) {
		this.benfAliasType = benfAliasType;
	}

	public void setBenfAliasTypeDesc(String benfAliasTypeDesc) {
		this.benfAliasTypeDesc = benfAliasTypeDesc;
	}

	public void setBenfAliasValue(String benfAliasValue) {
		this.benfAliasValue = benfAliasValue;
	}

	public void setBenfBankBic(String benfBankBic) {
		this.benfBankBic = benfBankBic;
	}

	public void setBenfBankCode(String benfBankCode) {
		this.benfBankCode = benfBankCode;
	}

	public void setBenfBankName(String benfBankName) {
		this.benfBankName = benfBankName;
	}

	public void setBenfIban(String benfIban) {
		this.benfIban = benfIban;
	}

	public void setBenfName(String benfName) {
		this.benfName = benfName;
	}

	public void setChgCurCode(String chgCurCode) {
		this.chgCurCode = chgCurCode;
	}

	public void setChgCurDesc(String chgCurDesc) {
		this.chgCurDesc = chgCurDesc;
	}

	public void setComChgAmount(String comChgAmount) {
		this.comChgAmount = comChgAmount;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebCurDesc(String debCurDesc) {
		this.debCurDesc = debCurDesc;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExhChgAmount(String exhChgAmount) {
		this.exhChgAmount = exhChgAmount;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayStatusCode(String payStatusCode) {
		this.payStatusCode = payStatusCode;
	}

	public void setPayStatusDesc(String payStatusDesc) {
		this.payStatusDesc = payStatusDesc;
	}

	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public void setRelRef(String relRef) {
		this.relRef = relRef;
	}

	public void setRemInfo(String remInfo) {
		this.remInfo = remInfo;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraAmountOriginal(String traAmountOriginal) {
		this.traAmountOriginal = traAmountOriginal;
	}

	public void setTraCatCode(String traCatCode) {
		this.traCatCode = traCatCode;
	}

	public void setTraCatDesc(String traCatDesc) {
		this.traCatDesc = traCatDesc;
	}

	public void setTraCurCode(String traCurCode) {
		this.traCurCode = traCurCode;
	}

	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	public void setTraPurpCode(String traPurpCode) {
		this.traPurpCode = traPurpCode;
	}

	public void setTraPurpDesc(String traPurpDesc) {
		this.traPurpDesc = traPurpDesc;
	}

	public void setVatChgAmount(String vatChgAmount) {
		this.vatChgAmount = vatChgAmount;
	}

	@Override
	public String toString() {
		// Fields appear in a different order from their declarations, starting with reqDate and
		// acctNum; all 37 fields are listed, so a new field shows up here only if it is added by
		// hand. String concatenation turns null fields into "null" rather than throwing.
		return "IpsOutInquiryDT [reqDate=" + reqDate + ", acctNum=" + acctNum + ", debCurDesc=" + debCurDesc
				+ ", chgCurCode=" + chgCurCode + ", benfBankCode=" + benfBankCode + ", benfBankBic=" + benfBankBic
				+ ", benfBankName=" + benfBankName + ", benfIban=" + benfIban + ", benfAliasType=" + benfAliasType
				+ ", benfAliasTypeDesc=" + benfAliasTypeDesc + ", benfAliasValue=" + benfAliasValue + ", benfName="
				+ benfName + ", benfAddress=" + benfAddress + ", traCatCode=" + traCatCode + ", traCatDesc="
				+ traCatDesc + ", traPurpCode=" + traPurpCode + ", traPurpDesc=" + traPurpDesc + ", sourceCode="
				+ sourceCode + ", instructionId=" + instructionId + ", custId=" + custId + ", traCurDesc=" + traCurDesc
				+ ", traCurCode=" + traCurCode + ", traAmountOriginal=" + traAmountOriginal + ", traAmount=" + traAmount
				+ ", exchangeRate=" + exchangeRate + ", payAmount=" + payAmount + ", chgCurDesc=" + chgCurDesc
				+ ", comChgAmount=" + comChgAmount + ", exhChgAmount=" + exhChgAmount + ", vatChgAmount=" + vatChgAmount
				+ ", payStatusCode=" + payStatusCode + ", payStatusDesc=" + payStatusDesc + ", rejectionReason="
				+ rejectionReason + ", remInfo=" + remInfo + ", msgId=" + msgId + ", qrFlag=" + qrFlag + ", relRef="
				+ relRef + "]";
	}
}
