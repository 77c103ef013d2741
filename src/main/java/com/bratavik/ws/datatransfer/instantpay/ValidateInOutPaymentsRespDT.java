/*
 * Holds the reply to a payment validation request: fifteen String fields and one boolean, each
 * with a direct getter and setter, added to whatever ResponseCommonDT carries. Every value is text
 * supplied by the caller: rtnTotalAmt is not computed from rtnPayAmt and the charge fields, and
 * returnPayAmtFormatted is not derived from rtnPayAmt. Fields read null, and otpFlag reads false,
 * until they are set; toString prints all of them in declaration order, then the superclass's
 * text.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; any change to
 * the fields alters it, and instances serialized before the change no longer deserialize.
 */
public class ValidateInOutPaymentsRespDT extends ResponseCommonDT implements Serializable {

	/**
	 * returnPayAmtFormatted and rtnPayAmt are separate fields; setting one leaves the other
	 * unchanged, so a caller that shows both must set both.
	 */
	private String returnPayAmtFormatted;
	private String rtnTraCurDesc;
	private String rtnChgCurDesc;
	private String rtnTotalAmt;
	private String rtnExchRate;
	private String rtnPayAmt;
	private String rtnTotChg;
	private String rtnComChgAmt;
	private String rtnExchChgAmt;
	private String rtnVatChgAmt;
	/**
	 * The rimitted spelling is repeated in the getter and setter, so any bean-property mapping
	 * sees the name rtnrimittedAmount.
	 */
	private String rtnrimittedAmount;
	private String rtnJopaccPayCat;
	private  String msgId;
	private  String custId;

	/**
	 * Primitive, so it defaults to false and cannot be null, unlike the String fields; it is
	 * exposed through isOtpFlag.
	 */
	private boolean otpFlag;
	private String returnMotivesDesc;
	
	

	public String getCustId() {
		return custId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getReturnMotivesDesc() {
		return returnMotivesDesc;
	}

	public String getReturnPayAmtFormatted() {
		return returnPayAmtFormatted;
	}

	public String getRtnChgCurDesc() {
		return rtnChgCurDesc;
	}

	public String getRtnComChgAmt() {
		return rtnComChgAmt;
	}

	public String getRtnExchChgAmt() {
		return rtnExchChgAmt;
	}

	public String getRtnExchRate() {
		return rtnExchRate;
	}

	public String getRtnJopaccPayCat() {
		return rtnJopaccPayCat;
	}

	public String getRtnPayAmt() {
		return rtnPayAmt;
	}

	public String getRtnTotChg() {
		return rtnTotChg;
	}

	public String getRtnTotalAmt() {
		return rtnTotalAmt;
	}

	public String getRtnTraCurDesc() {
		return rtnTraCurDesc;
	}

	public String getRtnVatChgAmt() {
		return rtnVatChgAmt;
	}

	public String getRtnrimittedAmount() {
		return rtnrimittedAmount;
	}

	public boolean isOtpFlag() {
		return otpFlag;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setReturnMotivesDesc(String returnMotivesDesc) {
		this.returnMotivesDesc = returnMotivesDesc;
	}

	public void setReturnPayAmtFormatted(String returnPayAmtFormatted) {
		this.returnPayAmtFormatted = returnPayAmtFormatted;
	}

	public void setRtnChgCurDesc(String rtnChgCurDesc) {
		this.rtnChgCurDesc = rtnChgCurDesc;
	}

	public void setRtnComChgAmt(String rtnComChgAmt) {
		this.rtnComChgAmt = rtnComChgAmt;
	}

	public void setRtnExchChgAmt(String rtnExchChgAmt) {
		this.rtnExchChgAmt = rtnExchChgAmt;
	}

	public void setRtnExchRate(String rtnExchRate) {
		this.rtnExchRate = rtnExchRate;
	}

	public void setRtnJopaccPayCat(String rtnJopaccPayCat) {
		this.rtnJopaccPayCat = rtnJopaccPayCat;
	}

	public void setRtnPayAmt(String rtnPayAmt) {
		this.rtnPayAmt = rtnPayAmt;
	}

	public void setRtnTotChg(String rtnTotChg) {
		this.rtnTotChg = rtnTotChg;
	}

	public void setRtnTotalAmt(String rtnTotalAmt) {
		this.rtnTotalAmt = rtnTotalAmt;
	}

	public void setRtnTraCurDesc(String rtnTraCurDesc) {
		this.rtnTraCurDesc = rtnTraCurDesc;
	}

	public void setRtnVatChgAmt(String rtnVatChgAmt) {
		this.rtnVatChgAmt = rtnVatChgAmt;
	}

	public void setRtnrimittedAmount(String rtnrimittedAmount) {
		this.rtnrimittedAmount = rtnrimittedAmount;
	}

	/**
	 * Example: with only msgId set to M1 and otpFlag set to true, the text includes msgId=M1,
	 * otpFlag=true and rtnPayAmt=null, followed by toString()= and the superclass's text.
	 */
	@Override
	public String toString() {
		return "ValidateInOutPaymentsRespDT [returnPayAmtFormatted=" + returnPayAmtFormatted + ", rtnTraCurDesc="
				+ rtnTraCurDesc + ", rtnChgCurDesc=" + rtnChgCurDesc + ", rtnTotalAmt=" + rtnTotalAmt + ", rtnExchRate="
				+ rtnExchRate + ", rtnPayAmt=" + rtnPayAmt + ", rtnTotChg=" + rtnTotChg + ", rtnComChgAmt="
				+ rtnComChgAmt + ", rtnExchChgAmt=" + rtnExchChgAmt + ", rtnVatChgAmt=" + rtnVatChgAmt
				+ ", rtnrimittedAmount=" + rtnrimittedAmount + ", rtnJopaccPayCat=" + rtnJopaccPayCat + ", msgId="
				+ msgId + ", custId=" + custId + ", otpFlag=" + otpFlag + ", returnMotivesDesc=" + returnMotivesDesc
				+ ", toString()=" + super.toString() + "]";
	}

}
