/*
 * A mutable, serializable holder that extends QRPaymentReqDT with 46 more fields: 44 strings and
 * two IpsResponse objects. Callers fill it through setters and read it back through getters. Each
 * accessor only copies a reference, so no field is derived from, checked against or reset by
 * another, and setters may run in any order or repeatedly. The only logic is toString, which
 * prints every field and the superclass text but masks the OTP/password value.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

/**
 * Adds no constructor, so the implicit no-argument one leaves every field declared here null until
 * its setter runs; anything QRPaymentReqDT sets up happens in its own constructor.
 */
public class SendPaymentReqDT extends QRPaymentReqDT implements Serializable {

	/**
	 * With an explicit value, adding or removing fields does not change the serialization stream
	 * identifier, so an older stream still loads and fields missing from it come back null; keep
	 * it unchanged unless old streams must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every value, including codes, flags, identifiers and amounts, is kept as a String exactly as
	 * set; nothing here trims, parses, validates or rejects empty text.
	 */
	private String branchCode;
	private String debitAccount;
	private String custId;
	private String ipsBenefType;
	private String ipsBenefIban;
	private String ipsBenefName;
	private String ipsBenefAliasType;
	private String ipsBenefAliasValue;
	private String ipsBenefAcctType;
	private String ipsBenefAliasTypeEngDesc;
	private String ipsBenefAcctTypeEngDesc;
	private String ipsBenefAcctCur;
	private String ipsBenefAcctCurEngDesc;
	private String ipsBenefBankCode;
	private String ipsBenefServMemberId;
	/**
	 * traAmount is stored as text and never converted to a number in this class, so its format and
	 * scale depend entirely on whoever sets and reads it.
	 */
	private String traAmount;
	private String traCurr;
	private String catPay;
	private String traPurp;
	private String paymentDet;
	private String ipsBenefNickName;
	private String ipsBenefAddressCity;
	private String ipsBenefAddressCountry;
	private String ipsBenefAdd;
	private String ipsBenefDetCustomerType;
	private String ipsDebtorBenefBankBic;
	/**
	 * Unlike the other fields these hold IpsResponse objects, so serializing this object also
	 * serializes them. A non-null value whose class is not Serializable makes writing this object
	 * throw NotSerializableException.
	 */
	private IpsResponse ipsResponseServId1020;
	private IpsResponse ipsResponseServId1046;
	private String otpType;
	/**
	 * Holds the raw secret while the object lives; only toString hides it, and the getter and Java
	 * serialization still expose the stored value.
	 */
	private String passwordOtpValue;
	private String msgId;
	private String ipsBenefCustId;
	private String debitIbanNum;
	private String debActNameLine1;
	private String debActNameLine2;
	private String traCurrAltCode;
	private String bankRefKey;
	private String corpIndvFlag;
	private String jopaccPayCat;
	private String traPurchasFlag;
	private String ipsBenefBankBic;
	/**
	 * Kept apart from traAmount and never computed from it here; a caller that needs both must set
	 * both.
	 */
	private String totDebAmount;
	private String debActAddLine1;
	private String debActAddLine2;
	private String debitRecordId;
	private String debitAlias;

	/**
	 * Getters return the stored reference directly, so an unset field reads as null, not as an
	 * empty string.
	 */
	public String getBankRefKey() {
		return bankRefKey;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCatPay() {
		return catPay;
	}

	public String getCorpIndvFlag() {
		return corpIndvFlag;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebActAddLine1() {
		return debActAddLine1;
	}

	public String getDebActAddLine2() {
		return debActAddLine2;
	}

	public String getDebActNameLine1() {
		return debActNameLine1;
	}

	public String getDebActNameLine2() {
		return debActNameLine2;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	public String getIpsBenefAcctCur() {
		return ipsBenefAcctCur;
	}

	public String getIpsBenefAcctCurEngDesc() {
		return ipsBenefAcctCurEngDesc;
	}

	public String getIpsBenefAcctType() {
		return ipsBenefAcctType;
	}

	public String getIpsBenefAcctTypeEngDesc() {
		return ipsBenefAcctTypeEngDesc;
	}

	public String getIpsBenefAdd() {
		return ipsBenefAdd;
	}

	public String getIpsBenefAddressCity() {
		return ipsBenefAddressCity;
	}

	public String getIpsBenefAddressCountry() {
		return ipsBenefAddressCountry;
	}

	public String getIpsBenefAliasType() {
		return ipsBenefAliasType;
	}

	public String getIpsBenefAliasTypeEngDesc() {
		return ipsBenefAliasTypeEngDesc;
	}

	public String getIpsBenefAliasValue() {
		return ipsBenefAliasValue;
	}

	public String getIpsBenefBankBic() {
		return ipsBenefBankBic;
	}

	public String getIpsBenefBankCode() {
		return ipsBenefBankCode;
	}

	public String getIpsBenefCustId() {
		return ipsBenefCustId;
	}

	public String getIpsBenefDetCustomerType() {
		return ipsBenefDetCustomerType;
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

	public String getIpsBenefServMemberId() {
		return ipsBenefServMemberId;
	}

	public String getIpsBenefType() {
		return ipsBenefType;
	}

	public String getIpsDebtorBenefBankBic() {
		return ipsDebtorBenefBankBic;
	}

	/**
	 * Returns the same IpsResponse instance that was set, not a copy, so a change made through it
	 * is visible to every holder of this request.
	 */
	public IpsResponse getIpsResponseServId1020() {
		return ipsResponseServId1020;
	}

	public IpsResponse getIpsResponseServId1046() {
		return ipsResponseServId1046;
	}

	public String getJopaccPayCat() {
		return jopaccPayCat;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getOtpType() {
		return otpType;
	}

	/**
	 * Returns the unmasked value; only toString applies the "****" mask, so pass this result to
	 * logs with care.
	 */
	public String getPasswordOtpValue() {
		return passwordOtpValue;
	}

	public String getPaymentDet() {
		return paymentDet;
	}

	public String getTotDebAmount() {
		return totDebAmount;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraCurr() {
		return traCurr;
	}

	public String getTraCurrAltCode() {
		return traCurrAltCode;
	}

	public String getTraPurchasFlag() {
		return traPurchasFlag;
	}

	public String getTraPurp() {
		return traPurp;
	}

	/**
	 * Setters store the argument as given with no null check, so calling one with null clears that
	 * field and a later toString prints "null" for it.
	 */
	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCatPay(String catPay) {
		this.catPay = catPay;
	}

	public void setCorpIndvFlag(String corpIndvFlag) {
		this.corpIndvFlag = corpIndvFlag;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebActAddLine1(String debActAddLine1) {
		this.debActAddLine1 = debActAddLine1;
	}

	public void setDebActAddLine2(String debActAddLine2) {
		this.debActAddLine2 = debActAddLine2;
	}

	public void setDebActNameLine1(String debActNameLine1) {
		this.debActNameLine1 = debActNameLine1;
	}

	public void setDebActNameLine2(String debActNameLine2) {
		this.debActNameLine2 = debActNameLine2;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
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

	public void setIpsBenefAcctCur(String ipsBenefAcctCur) {
		this.ipsBenefAcctCur = ipsBenefAcctCur;
	}

	public void setIpsBenefAcctCurEngDesc(String ipsBenefAcctCurEngDesc) {
		this.ipsBenefAcctCurEngDesc = ipsBenefAcctCurEngDesc;
	}

	public void setIpsBenefAcctType(String ipsBenefAcctType) {
		this.ipsBenefAcctType = ipsBenefAcctType;
	}

	public void setIpsBenefAcctTypeEngDesc(String ipsBenefAcctTypeEngDesc) {
		this.ipsBenefAcctTypeEngDesc = ipsBenefAcctTypeEngDesc;
	}

	public void setIpsBenefAdd(String ipsBenefAdd) {
		this.ipsBenefAdd = ipsBenefAdd;
	}

	public void setIpsBenefAddressCity(String ipsBenefAddressCity) {
		this.ipsBenefAddressCity = ipsBenefAddressCity;
	}

	public void setIpsBenefAddressCountry(String ipsBenefAddressCountry) {
		this.ipsBenefAddressCountry = ipsBenefAddressCountry;
	}

	public void setIpsBenefAliasType(String ipsBenefAliasType) {
		this.ipsBenefAliasType = ipsBenefAliasType;
	}

	public void setIpsBenefAliasTypeEngDesc(String ipsBenefAliasTypeEngDesc) {
		this.ipsBenefAliasTypeEngDesc = ipsBenefAliasTypeEngDesc;
	}

	public void setIpsBenefAliasValue(String ipsBenefAliasValue) {
		this.ipsBenefAliasValue = ipsBenefAliasValue;
	}

	public void setIpsBenefBankBic(String ipsBenefBankBic) {
		this.ipsBenefBankBic = ipsBenefBankBic;
	}

	public void setIpsBenefBankCode(String ipsBenefBankCode) {
		this.ipsBenefBankCode = ipsBenefBankCode;
	}

	public void setIpsBenefCustId(String ipsBenefCustId) {
		this.ipsBenefCustId = ipsBenefCustId;
	}

	public void setIpsBenefDetCustomerType(String ipsBenefDetCustomerType) {
		this.ipsBenefDetCustomerType = ipsBenefDetCustomerType;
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

	public void setIpsBenefServMemberId(String ipsBenefServMemberId) {
		this.ipsBenefServMemberId = ipsBenefServMemberId;
	}

	public void setIpsBenefType(String ipsBenefType) {
		this.ipsBenefType = ipsBenefType;
	}

	public void setIpsDebtorBenefBankBic(String ipsDebtorBenefBankBic) {
		this.ipsDebtorBenefBankBic = ipsDebtorBenefBankBic;
	}

	/**
	 * Stores the caller's IpsResponse reference without copying; replacing or changing that object
	 * later affects this request too.
	 */
	public void setIpsResponseServId1020(IpsResponse ipsResponseServId1020) {
		this.ipsResponseServId1020 = ipsResponseServId1020;
	}

	public void setIpsResponseServId1046(IpsResponse ipsResponseServId1046) {
		this.ipsResponseServId1046 = ipsResponseServId1046;
	}

	public void setJopaccPayCat(String jopaccPayCat) {
		this.jopaccPayCat = jopaccPayCat;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * Accepts any string, including an empty one. The mask in toString then still prints "****",
	 * because it only tests for null.
	 */
	public void setPasswordOtpValue(String passwordOtpValue) {
		this.passwordOtpValue = passwordOtpValue;
	}

	public void setPaymentDet(String paymentDet) {
		this.paymentDet = paymentDet;
	}

	public void setTotDebAmount(String totDebAmount) {
		this.totDebAmount = totDebAmount;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraCurr(String traCurr) {
		this.traCurr = traCurr;
	}

	public void setTraCurrAltCode(String traCurrAltCode) {
		this.traCurrAltCode = traCurrAltCode;
	}

	public void setTraPurchasFlag(String traPurchasFlag) {
		this.traPurchasFlag = traPurchasFlag;
	}

	public void setTraPurp(String traPurp) {
		this.traPurp = traPurp;
	}

	@Override
	public String toString() {
		// Builds one line listing every field declared here in declaration order, with the
		// superclass's toString appended last. For passwordOtpValue, a null prints
		// "passwordOtpValue=null" and any non-null value, for example "123456" or "", prints
		// "passwordOtpValue=****", so the text never reveals the secret or its length. A field
		// added to the class does not appear here until it is added by hand, and a secret one
		// needs the same null-or-mask pattern. The two IpsResponse values print through their own
		// toString.
		return "SendPaymentReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount + ", custId=" + custId
				+ ", ipsBenefType=" + ipsBenefType + ", ipsBenefIban=" + ipsBenefIban + ", ipsBenefName=" + ipsBenefName
				+ ", ipsBenefAliasType=" + ipsBenefAliasType + ", ipsBenefAliasValue=" + ipsBenefAliasValue
				+ ", ipsBenefAcctType=" + ipsBenefAcctType + ", ipsBenefAliasTypeEngDesc=" + ipsBenefAliasTypeEngDesc
				+ ", ipsBenefAcctTypeEngDesc=" + ipsBenefAcctTypeEngDesc + ", ipsBenefAcctCur=" + ipsBenefAcctCur
				+ ", ipsBenefAcctCurEngDesc=" + ipsBenefAcctCurEngDesc + ", ipsBenefBankCode=" + ipsBenefBankCode
				+ ", ipsBenefServMemberId=" + ipsBenefServMemberId + ", traAmount=" + traAmount + ", traCurr=" + traCurr
				+ ", catPay=" + catPay + ", traPurp=" + traPurp + ", paymentDet=" + paymentDet + ", ipsBenefNickName="
				+ ipsBenefNickName + ", ipsBenefAddressCity=" + ipsBenefAddressCity + ", ipsBenefAddressCountry="
				+ ipsBenefAddressCountry + ", ipsBenefAdd=" + ipsBenefAdd + ", ipsBenefDetCustomerType="
				+ ipsBenefDetCustomerType + ", ipsDebtorBenefBankBic=" + ipsDebtorBenefBankBic
				+ ", ipsResponseServId1020=" + ipsResponseServId1020 + ", ipsResponseServId1046="
				+ ipsResponseServId1046 + ", otpType=" + otpType + ", passwordOtpValue="
				+ (passwordOtpValue == null ? null : "****") + ", msgId="
				+ msgId + ", ipsBenefCustId=" + ipsBenefCustId + ", debitIbanNum=" + debitIbanNum + ", debActNameLine1="
				+ debActNameLine1 + ", debActNameLine2=" + debActNameLine2 + ", traCurrAltCode=" + traCurrAltCode
				+ ", bankRefKey=" + bankRefKey + ", corpIndvFlag=" + corpIndvFlag + ", jopaccPayCat=" + jopaccPayCat
				+ ", traPurchasFlag=" + traPurchasFlag + ", ipsBenefBankBic=" + ipsBenefBankBic + ", totDebAmount="
				+ totDebAmount + ", debActAddLine1=" + debActAddLine1 + ", debActAddLine2=" + debActAddLine2
				+ ", debitRecordId=" + debitRecordId + ", debitAlias=" + debitAlias + ", toString()=" + super.toString()
				+ "]";
	}

}
