/*
 * Flat record for one payment entry; both GetInOutPaymentsRespDT and GetInOutRequestToPayRespDT
 * collect these in their inPayList. Every field is a String with a plain getter and setter and no
 * logic between them, so the object holds whatever the mapping code put in and null for anything
 * it left out. The first seven fields repeat the inquiry filters. The rest describe the payment:
 * sender bank, payer and payee, currency and amounts, return and charge figures, status and
 * expiry.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or renaming a field changes it, and previously serialized forms will no longer
 * deserialize.
 */
public class IpsInquiryDT implements Serializable {

	/**
	 * These seven carry the same names and types as the filters in GetInOutRequestToPayReqDT;
	 * nothing in either class copies values across, so code building a record must set them itself
	 * if it wants them echoed.
	 */
	private String branchCode;
	private String inquiryFlag;
	private String inquiryFromDate;
	private String inquiryToDate;
	private String inquiryAccountNum;
	private String inquiryStatus;
	private String relRef;
	/**
	 * Descriptive fields of the payment follow; none is checked against the inquiry filters above,
	 * so a record can hold any date, account or status the caller sets.
	 */
	private String paymentType;
	private String sourceCode;
	/**
	 * instructionId and tnstructionId are separate fields with separate accessors; setting one
	 * leaves the other untouched, and toString prints both.
	 */
	private String instructionId;
	private String transDate;
	private String senderRefNum;
	private String tnstructionId;
	/**
	 * Sender bank code, BIC, name and address are independent strings; none is looked up from
	 * another.
	 */
	private String senderBankCode;
	private String senderBankBic;
	private String senderBankName;
	private String senderBankAdd;
	/**
	 * Payer and payee details are stored as set; an alias and an account may both be present or
	 * both be null, since nothing here requires either.
	 */
	private String payerAcct;
	private String payerName;
	private String payerAlias;
	private String payerAdd;
	private String payeeAlias;
	private String payeeAcct;
	private String custId;
	/**
	 * Amounts, currency codes and the exchange rate are all strings and no arithmetic happens
	 * here: with traAmount "100" and exchangeRate "2", payAmount stays whatever was set rather
	 * than becoming "200", so keeping them consistent is up to the caller.
	 */
	private String traCurDesc;
	private String traCurCode;
	private String traAmountOriginal;
	private String traAmount;
	private String exchangeRate;
	private String creCurDesc;
	private String payAmount;
	/**
	 * The return figures are independent of the payment figures above; none is derived from
	 * another.
	 */
	private String returnPayAmt;
	private String returnExhgRate;
	private String returnAmt;
	/**
	 * Charge fields hold strings as set; the three charge amounts are not summed or tied to
	 * chgCurDesc in this class.
	 */
	private String chgCurDesc;
	private String comChgAmount;
	private String exhChgAmount;
	private String vatChgAmount;
	/**
	 * Kept apart from traAmount; updating one does not touch the other, so both must be set when
	 * the amount changes.
	 */
	private String traAmountNotFormatted;
	/**
	 * Status code and description are stored side by side with no lookup, so nothing keeps them in
	 * agreement.
	 */
	private String payStatusCode;
	private String payStatusDesc;
	private String rejectionReason;
	private String remInfo;
	private String msgId;
	/**
	 * expiryFlag is not derived from expiryDate; each holds only what its own setter received.
	 */
	private String expiryDate;
	private String expiryFlag;
	private String qrFlag;
	/**
	 * A single String, unlike the list of code-text entries in
	 * GetInOutPaymentsRespDT.returnMotivesList.
	 */
	private String returnMotivesTabEnt;

	/**
	 * Each getter returns the stored reference as is, and null until its setter has run.
	 */
	public String getBranchCode() {
		return branchCode;
	}

	public String getChgCurDesc() {
		return chgCurDesc;
	}

	public String getComChgAmount() {
		return comChgAmount;
	}

	public String getCreCurDesc() {
		return creCurDesc;
	}

	public String getCustId() {
		return custId;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExhChgAmount() {
		return exhChgAmount;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getExpiryFlag() {
		return expiryFlag;
	}

	public String getInquiryAccountNum() {
		return inquiryAccountNum;
	}

	public String getInquiryFlag() {
		return inquiryFlag;
	}

	public String getInquiryFromDate() {
		return inquiryFromDate;
	}

	public String getInquiryStatus() {
		return inquiryStatus;
	}

	public String getInquiryToDate() {
		return inquiryToDate;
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

	public String getPayeeAcct() {
		return payeeAcct;
	}

	public String getPayeeAlias() {
		return payeeAlias;
	}

	public String getPayerAcct() {
		return payerAcct;
	}

	public String getPayerAdd() {
		return payerAdd;
	}

	public String getPayerAlias() {
		return payerAlias;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPaymentType() {
		return paymentType;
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

	public String getReturnAmt() {
		return returnAmt;
	}

	public String getReturnExhgRate() {
		return returnExhgRate;
	}

	public String getReturnMotivesTabEnt() {
		return returnMotivesTabEnt;
	}

	public String getReturnPayAmt() {
		return returnPayAmt;
	}

	public String getSenderBankAdd() {
		return senderBankAdd;
	}

	public String getSenderBankBic() {
		return senderBankBic;
	}

	public String getSenderBankCode() {
		return senderBankCode;
	}

	public String getSenderBankName() {
		return senderBankName;
	}

	public String getSenderRefNum() {
		return senderRefNum;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public String getTnstructionId() {
		return tnstructionId;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraAmountNotFormatted() {
		return traAmountNotFormatted;
	}

	public String getTraAmountOriginal() {
		return traAmountOriginal;
	}

	public String getTraCurCode() {
		return traCurCode;
	}

	public String getTraCurDesc() {
		return traCurDesc;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getVatChgAmount() {
		return vatChgAmount;
	}

	/**
	 * Each setter stores its argument unchanged, with no trimming, format check or null rejection;
	 * calling it again simply overwrites the previous value.
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChgCurDesc(String chgCurDesc) {
		this.chgCurDesc = chgCurDesc;
	}

	public void setComChgAmount(String comChgAmount) {
		this.comChgAmount = comChgAmount;
	}

	public void setCreCurDesc(String creCurDesc) {
		this.creCurDesc = creCurDesc;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExhChgAmount(String exhChgAmount) {
		this.exhChgAmount = exhChgAmount;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setExpiryFlag(String expiryFlag) {
		this.expiryFlag = expiryFlag;
	}

	public void setInquiryAccountNum(String inquiryAccountNum) {
		this.inquiryAccountNum = inquiryAccountNum;
	}

	public void setInquiryFlag(String inquiryFlag) {
		this.inquiryFlag = inquiryFlag;
	}

	public void setInquiryFromDate(String inquiryFromDate) {
		this.inquiryFromDate = inquiryFromDate;
	}

	public void setInquiryStatus(String inquiryStatus) {
		this.inquiryStatus = inquiryStatus;
	}

	public void setInquiryToDate(String inquiryToDate) {
		this.inquiryToDate = inquiryToDate;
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

	public void setPayeeAcct(String payeeAcct) {
		this.payeeAcct = payeeAcct;
	}

	public void setPayeeAlias(String payeeAlias) {
		this.payeeAlias = payeeAlias;
	}

	public void setPayerAcct(String payerAcct) {
		this.payerAcct = payerAcct;
	}

	public void setPayerAdd(String payerAdd) {
		this.payerAdd = payerAdd;
	}

	public void setPayerAlias(String payerAlias) {
		this.payerAlias = payerAlias;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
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

	public void setReturnAmt(String returnAmt) {
		this.returnAmt = returnAmt;
	}

	public void setReturnExhgRate(String returnExhgRate) {
		this.returnExhgRate = returnExhgRate;
	}

	public void setReturnMotivesTabEnt(String returnMotivesTabEnt) {
		this.returnMotivesTabEnt = returnMotivesTabEnt;
	}

	public void setReturnPayAmt(String returnPayAmt) {
		this.returnPayAmt = returnPayAmt;
	}

	public void setSenderBankAdd(String senderBankAdd) {
		this.senderBankAdd = senderBankAdd;
	}

	public void setSenderBankBic(String senderBankBic) {
		this.senderBankBic = senderBankBic;
	}

	public void setSenderBankCode(String senderBankCode) {
		this.senderBankCode = senderBankCode;
	}

	public void setSenderBankName(String senderBankName) {
		this.senderBankName = senderBankName;
	}

	public void setSenderRefNum(String senderRefNum) {
		this.senderRefNum = senderRefNum;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public void setTnstructionId(String tnstructionId) {
		this.tnstructionId = tnstructionId;
	}

	/**
	 * Leaves traAmountOriginal and payAmount as they were; those need their own setters.
	 */
	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraAmountNotFormatted(String traAmountNotFormatted) {
		this.traAmountNotFormatted = traAmountNotFormatted;
	}

	public void setTraAmountOriginal(String traAmountOriginal) {
		this.traAmountOriginal = traAmountOriginal;
	}

	public void setTraCurCode(String traCurCode) {
		this.traCurCode = traCurCode;
	}

	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setVatChgAmount(String vatChgAmount) {
		this.vatChgAmount = vatChgAmount;
	}

	@Override
	public String toString() {
		// Lists all 48 fields in declaration order with no superclass part. String concatenation
		// turns unset fields into the text null, so a record with only relRef set to "R1" prints
		// relRef=R1 and null for the other 47. Account numbers, names and addresses appear
		// verbatim.
		return "IpsInquiryDT [branchCode=" + branchCode + ", inquiryFlag=" + inquiryFlag + ", inquiryFromDate="
				+ inquiryFromDate + ", inquiryToDate=" + inquiryToDate + ", inquiryAccountNum=" + inquiryAccountNum
				+ ", inquiryStatus=" + inquiryStatus + ", relRef=" + relRef + ", paymentType=" + paymentType
				+ ", sourceCode=" + sourceCode + ", instructionId=" + instructionId + ", transDate=" + transDate
				+ ", senderRefNum=" + senderRefNum + ", tnstructionId=" + tnstructionId + ", senderBankCode="
				+ senderBankCode + ", senderBankBic=" + senderBankBic + ", senderBankName=" + senderBankName
				+ ", senderBankAdd=" + senderBankAdd + ", payerAcct=" + payerAcct + ", payerName=" + payerName
				+ ", payerAlias=" + payerAlias + ", payerAdd=" + payerAdd + ", payeeAlias=" + payeeAlias + ", payeeAcct="
				+ payeeAcct + ", custId=" + custId + ", traCurDesc=" + traCurDesc + ", traCurCode=" + traCurCode
				+ ", traAmountOriginal=" + traAmountOriginal + ", traAmount=" + traAmount + ", exchangeRate="
				+ exchangeRate + ", creCurDesc=" + creCurDesc + ", payAmount=" + payAmount + ", returnPayAmt="
				+ returnPayAmt + ", returnExhgRate=" + returnExhgRate + ", returnAmt=" + returnAmt + ", chgCurDesc="
				+ chgCurDesc + ", comChgAmount=" + comChgAmount + ", exhChgAmount=" + exhChgAmount + ", vatChgAmount="
				+ vatChgAmount + ", traAmountNotFormatted=" + traAmountNotFormatted + ", payStatusCode=" + payStatusCode
				+ ", payStatusDesc=" + payStatusDesc + ", rejectionReason=" + rejectionReason + ", remInfo=" + remInfo
				+ ", msgId=" + msgId + ", expiryDate=" + expiryDate + ", expiryFlag=" + expiryFlag + ", qrFlag="
				+ qrFlag + ", returnMotivesTabEnt=" + returnMotivesTabEnt + "]";
	}
}
