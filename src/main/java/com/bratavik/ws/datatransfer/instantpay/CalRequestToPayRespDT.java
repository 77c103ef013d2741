/*
 * Holds the result of a request-to-pay calculation. It carries the transaction, charge and debtor
 * currency descriptions, the total, pay and transaction amounts, the commission, exchange and VAT
 * charge parts, and the exchange rate. It also carries identifiers echoed back from the request.
 * Amounts and rates are kept as strings, so no arithmetic or formatting happens here. A dedicated
 * error code and message pair sits beside the inherited ResponseCommonDT fields, and the IPS reply
 * is attached as ipsResponseServId1048. toString lists every field and then appends the superclass
 * rendering.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class CalRequestToPayRespDT extends ResponseCommonDT implements Serializable{
	private static final long serialVersionUID = 1L;
	private String traCurDesc;
	private String chgCurDesc;
	private String rtpTotAmt;
	private String exchangeRate;
	private String payAmount;
	/**
	 * This class never computes or checks how rtpTotChgAmt relates to the commission, exchange and
	 * VAT charge parts.
	 */
	private String rtpTotChgAmt;
	private String comChgAmount;
	private String exhChgAmount;
	private String vatChgAmount;
	private String traAmount;
	private String debCurDesc;
	private String msgId;
	private String custId;
	private String errorCodeRTP08;
	private String errorMsgRTP08;
	/**
	 * Primitive, so it reads false until set, and an unset flag cannot be told apart from an
	 * explicit false.
	 */
	private boolean otpFlag;
	private String rtpMsgIdResponseMsg;
	/**
	 * Starts as null, unlike the eagerly created holder in ConfirmInOutPaymentsRespDT, so readers
	 * must check it before dereferencing.
	 */
	private IpsResponse ipsResponseServId1048;
	private String rtpOperationType;
	private String debRecordId;
	private String debAliasValue;

	public String getChgCurDesc() {
		return chgCurDesc;
	}

	public String getComChgAmount() {
		return comChgAmount;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebAliasValue() {
		return debAliasValue;
	}

	public String getDebCurDesc() {
		return debCurDesc;
	}

	public String getDebRecordId() {
		return debRecordId;
	}

	public String getErrorCodeRTP08() {
		return errorCodeRTP08;
	}

	public String getErrorMsgRTP08() {
		return errorMsgRTP08;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExhChgAmount() {
		return exhChgAmount;
	}


	public IpsResponse getIpsResponseServId1048() {
		return ipsResponseServId1048;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getRtpMsgIdResponseMsg() {
		return rtpMsgIdResponseMsg;
	}

	public String getRtpOperationType() {
		return rtpOperationType;
	}

	public String getRtpRejectionReason() {
		return rtpRejectionReason;
	}

	public String getRtpTotAmt() {
		return rtpTotAmt;
	}

	public String getRtpTotChgAmt() {
		return rtpTotChgAmt;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraCurDesc() {
		return traCurDesc;
	}

	public String getVatChgAmount() {
		return vatChgAmount;
	}

	/**
	 * A boolean getter named with "is", which bean tools such as Jackson map to the property
	 * otpFlag.
	 */
	public boolean isOtpFlag() {
		return otpFlag;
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

	public void setDebAliasValue(String debAliasValue) {
		this.debAliasValue = debAliasValue;
	}

	public void setDebCurDesc(String debCurDesc) {
		this.debCurDesc = debCurDesc;
	}

	public void setDebRecordId(String debRecordId) {
		this.debRecordId = debRecordId;
	}

	public void setErrorCodeRTP08(String errorCodeRTP08) {
		this.errorCodeRTP08 = errorCodeRTP08;
	}

	public void setErrorMsgRTP08(String errorMsgRTP08) {
		this.errorMsgRTP08 = errorMsgRTP08;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExhChgAmount(String exhChgAmount) {
		this.exhChgAmount = exhChgAmount;
	}


	public void setIpsResponseServId1048(IpsResponse ipsResponseServId1048) {
		this.ipsResponseServId1048 = ipsResponseServId1048;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setRtpMsgIdResponseMsg(String rtpMsgIdResponseMsg) {
		this.rtpMsgIdResponseMsg = rtpMsgIdResponseMsg;
	}

	public void setRtpOperationType(String rtpOperationType) {
		this.rtpOperationType = rtpOperationType;
	}

	public void setRtpRejectionReason(String rtpRejectionReason) {
		this.rtpRejectionReason = rtpRejectionReason;
	}

	public void setRtpTotAmt(String rtpTotAmt) {
		this.rtpTotAmt = rtpTotAmt;
	}

	public void setRtpTotChgAmt(String rtpTotChgAmt) {
		this.rtpTotChgAmt = rtpTotChgAmt;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	public void setVatChgAmount(String vatChgAmount) {
		this.vatChgAmount = vatChgAmount;
	}

	/**
	 * Declared after the accessors; its position changes neither bean access nor toString, which
	 * includes it.
	 */
	private String rtpRejectionReason;
	
	


	/**
	 * Concatenates each field, so null values print as the text null. ipsResponseServId1048 is
	 * rendered through its own toString, and the superclass rendering is appended last under the
	 * label toString().
	 */
	@Override
	public String toString() {
		return "CalRequestToPayRespDT [traCurDesc=" + traCurDesc + ", chgCurDesc=" + chgCurDesc + ", rtpTotAmt="
				+ rtpTotAmt + ", exchangeRate=" + exchangeRate + ", payAmount=" + payAmount + ", rtpTotChgAmt="
				+ rtpTotChgAmt + ", comChgAmount=" + comChgAmount + ", exhChgAmount=" + exhChgAmount + ", vatChgAmount="
				+ vatChgAmount + ", traAmount=" + traAmount + ", debCurDesc=" + debCurDesc + ", msgId=" + msgId
				+ ", custId=" + custId + ", errorCodeRTP08=" + errorCodeRTP08 + ", errorMsgRTP08=" + errorMsgRTP08
				+ ", otpFlag=" + otpFlag + ", rtpMsgIdResponseMsg=" + rtpMsgIdResponseMsg + ", ipsResponseServId1048="
				+ ipsResponseServId1048 + ", rtpOperationType=" + rtpOperationType + ", rtpRejectionReason="
				+ rtpRejectionReason  + ", debRecordId=" + debRecordId + ", debAliasValue=" + debAliasValue + ", toString()="
				+ super.toString() + "]";
	}

}
