/*
 * Holds the data for one payment request as a serializable bean that extends QRPaymentReqDT. It
 * carries debtor-beneficiary details, the transaction amount and currency, an OTP value,
 * credit-side account details, and two IpsResponse objects. Every accessor simply reads or assigns
 * one field, with no validation, conversion or copying, so any field stays null until its setter
 * runs. toString renders every field declared here in declaration order. It masks only the OTP
 * value and then appends the parent's own toString output.
 */
package com.bratavik.ws.datatransfer.instantpay;

import java.io.Serializable;

/**
 * Instances go through Java serialization together with the inherited state. The parent's fields
 * are only written if QRPaymentReqDT itself implements Serializable. Otherwise they are rebuilt
 * through its no-argument constructor on deserialization.
 */
public class RequestToPaymentReqDT extends QRPaymentReqDT implements Serializable {

	/**
	 * Fixed at 1 so that serialized forms stay readable across builds. Changing it makes earlier
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each String field has no initializer, so it is null until set. Nothing in this class checks
	 * formats such as IBAN, currency code or amount, so any string passes through unchanged.
	 */
	private String branchCode;
	private String creditAccount;
	private String custId;
	/**
	 * The ipsDebtorBenef* group describes a single party: its identity, alias, account, bank and
	 * address. The *EngDesc fields sit beside the coded values and are set independently of them,
	 * so nothing keeps a code and its description in step.
	 */
	private String ipsDebtorBenefType;
	private String ipsDebtorBenefIban;
	private String ipsDebtorBenefName;
	private String ipsDebtorBenefAdd;
	private String ipsDebtorBenefAliasType;
	private String ipsDebtorBenefAliasValue;
	private String ipsDebtorBenefAcctType;
	private String ipsDebtorBenefAcctCur;
	private String ipsDebtorBenefBankCode;
	private String ipsDebtorBenefBankBic;
	private String ipsDebtorBenefServMemberId;
	/**
	 * The amount is kept as text and never parsed here. A value such as "12.500" or "abc" is
	 * stored and returned exactly as given, so any numeric checks or arithmetic belong to the
	 * caller.
	 */
	private String traAmount;
	private String traCurr;
	private String catPay;
	private String traPurp;
	private String paymentDet;
	/**
	 * This field is not transient, so the OTP value is written out whenever the object is
	 * serialized. Only toString hides it.
	 */
	private String passwordOtpValue;
	private String jopaccPayCat;
	private String otpType;
	private String ipsDebtorBenefAliasTypeEngDesc;
	private String ipsDebtorBenefAcctTypeEngDesc;
	private String ipsDebtorBenefAcctCurEngDesc;
	private String ipsDebtorBenefNickName;
	private String ipsDebtorBenefAddressCity;
	private String ipsDebtorBenefAddressCountry;
	private String ipsDebtorBenefDetCustomerType;

	// Response 1020 Service ID
	private IpsResponse ipsResponseServId1020;
	/**
	 * Stored alongside the two IpsResponse fields but set independently of them. No link between
	 * msgId and either response is enforced here.
	 */
	private String msgId;
	/**
	 * Holds a second response next to the 1020 one. The two are separate slots, so setting one
	 * never clears or replaces the other.
	 */
	private IpsResponse ipsResponseServId1047;

	/**
	 * The credit-side name and address are each split across two line fields. Callers that need
	 * the full name or address must join Line1 and Line2 themselves.
	 */
	private String creActNameLine1;
	private String creActNameLine2;
	private String creActAddLine1;
	private String creditIbanNum;
	private String creActAddLine2;
	private String corpIndvFlag;
	private String traCurrAltCode;
	private String bankRefKey;

	/**
	 * These two fields are independent of creditAccount and creditIbanNum. Any of the four may be
	 * set without the others.
	 */
	private String creditRecordId;
	private String creditAlias;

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

	public String getCreActAddLine1() {
		return creActAddLine1;
	}

	public String getCreActAddLine2() {
		return creActAddLine2;
	}

	public String getCreActNameLine1() {
		return creActNameLine1;
	}

	public String getCreActNameLine2() {
		return creActNameLine2;
	}

	public String getCreditAccount() {
		return creditAccount;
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

	public String getCustId() {
		return custId;
	}

	public String getIpsDebtorBenefAcctCur() {
		return ipsDebtorBenefAcctCur;
	}

	public String getIpsDebtorBenefAcctCurEngDesc() {
		return ipsDebtorBenefAcctCurEngDesc;
	}

	public String getIpsDebtorBenefAcctType() {
		return ipsDebtorBenefAcctType;
	}

	public String getIpsDebtorBenefAcctTypeEngDesc() {
		return ipsDebtorBenefAcctTypeEngDesc;
	}

	public String getIpsDebtorBenefAdd() {
		return ipsDebtorBenefAdd;
	}

	public String getIpsDebtorBenefAddressCity() {
		return ipsDebtorBenefAddressCity;
	}

	public String getIpsDebtorBenefAddressCountry() {
		return ipsDebtorBenefAddressCountry;
	}

	public String getIpsDebtorBenefAliasType() {
		return ipsDebtorBenefAliasType;
	}

	public String getIpsDebtorBenefAliasTypeEngDesc() {
		return ipsDebtorBenefAliasTypeEngDesc;
	}

	public String getIpsDebtorBenefAliasValue() {
		return ipsDebtorBenefAliasValue;
	}

	public String getIpsDebtorBenefBankBic() {
		return ipsDebtorBenefBankBic;
	}

	public String getIpsDebtorBenefBankCode() {
		return ipsDebtorBenefBankCode;
	}

	public String getIpsDebtorBenefDetCustomerType() {
		return ipsDebtorBenefDetCustomerType;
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

	public String getIpsDebtorBenefServMemberId() {
		return ipsDebtorBenefServMemberId;
	}

	public String getIpsDebtorBenefType() {
		return ipsDebtorBenefType;
	}

	/**
	 * Returns the stored reference itself rather than a copy. A caller that changes the returned
	 * IpsResponse therefore changes the state held by this request.
	 */
	public IpsResponse getIpsResponseServId1020() {
		return ipsResponseServId1020;
	}

	public IpsResponse getIpsResponseServId1047() {
		return ipsResponseServId1047;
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
	 * Returns the unmasked OTP value, unlike toString, which prints "****" in its place.
	 */
	public String getPasswordOtpValue() {
		return passwordOtpValue;
	}

	public String getPaymentDet() {
		return paymentDet;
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

	public String getTraPurp() {
		return traPurp;
	}

	/**
	 * Like every setter in this class, this one assigns the argument directly. Null and empty
	 * strings are accepted and replace any earlier value.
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

	public void setCreActAddLine1(String creActAddLine1) {
		this.creActAddLine1 = creActAddLine1;
	}

	public void setCreActAddLine2(String creActAddLine2) {
		this.creActAddLine2 = creActAddLine2;
	}

	public void setCreActNameLine1(String creActNameLine1) {
		this.creActNameLine1 = creActNameLine1;
	}

	public void setCreActNameLine2(String creActNameLine2) {
		this.creActNameLine2 = creActNameLine2;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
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

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setIpsDebtorBenefAcctCur(String ipsDebtorBenefAcctCur) {
		this.ipsDebtorBenefAcctCur = ipsDebtorBenefAcctCur;
	}

	public void setIpsDebtorBenefAcctCurEngDesc(String ipsDebtorBenefAcctCurEngDesc) {
		this.ipsDebtorBenefAcctCurEngDesc = ipsDebtorBenefAcctCurEngDesc;
	}

	public void setIpsDebtorBenefAcctType(String ipsDebtorBenefAcctType) {
		this.ipsDebtorBenefAcctType = ipsDebtorBenefAcctType;
	}

	public void setIpsDebtorBenefAcctTypeEngDesc(String ipsDebtorBenefAcctTypeEngDesc) {
		this.ipsDebtorBenefAcctTypeEngDesc = ipsDebtorBenefAcctTypeEngDesc;
	}

	public void setIpsDebtorBenefAdd(String ipsDebtorBenefAdd) {
		this.ipsDebtorBenefAdd = ipsDebtorBenefAdd;
	}

	public void setIpsDebtorBenefAddressCity(String ipsDebtorBenefAddressCity) {
		this.ipsDebtorBenefAddressCity = ipsDebtorBenefAddressCity;
	}

	public void setIpsDebtorBenefAddressCountry(String ipsDebtorBenefAddressCountry) {
		this.ipsDebtorBenefAddressCountry = ipsDebtorBenefAddressCountry;
	}

	public void setIpsDebtorBenefAliasType(String ipsDebtorBenefAliasType) {
		this.ipsDebtorBenefAliasType = ipsDebtorBenefAliasType;
	}

	public void setIpsDebtorBenefAliasTypeEngDesc(String ipsDebtorBenefAliasTypeEngDesc) {
		this.ipsDebtorBenefAliasTypeEngDesc = ipsDebtorBenefAliasTypeEngDesc;
	}

	public void setIpsDebtorBenefAliasValue(String ipsDebtorBenefAliasValue) {
		this.ipsDebtorBenefAliasValue = ipsDebtorBenefAliasValue;
	}

	public void setIpsDebtorBenefBankBic(String ipsDebtorBenefBankBic) {
		this.ipsDebtorBenefBankBic = ipsDebtorBenefBankBic;
	}

	public void setIpsDebtorBenefBankCode(String ipsDebtorBenefBankCode) {
		this.ipsDebtorBenefBankCode = ipsDebtorBenefBankCode;
	}

	public void setIpsDebtorBenefDetCustomerType(String ipsDebtorBenefDetCustomerType) {
		this.ipsDebtorBenefDetCustomerType = ipsDebtorBenefDetCustomerType;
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

	public void setIpsDebtorBenefServMemberId(String ipsDebtorBenefServMemberId) {
		this.ipsDebtorBenefServMemberId = ipsDebtorBenefServMemberId;
	}

	public void setIpsDebtorBenefType(String ipsDebtorBenefType) {
		this.ipsDebtorBenefType = ipsDebtorBenefType;
	}

	/**
	 * Keeps the caller's IpsResponse reference rather than a copy. Later changes to that object by
	 * the caller show up here too, and in toString.
	 */
	public void setIpsResponseServId1020(IpsResponse ipsResponseServId1020) {
		this.ipsResponseServId1020 = ipsResponseServId1020;
	}

	public void setIpsResponseServId1047(IpsResponse ipsResponseServId1047) {
		this.ipsResponseServId1047 = ipsResponseServId1047;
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
	 * Stores the OTP value in plain text. It stays readable through the getter and in serialized
	 * form until it is overwritten with another value or with null.
	 */
	public void setPasswordOtpValue(String passwordOtpValue) {
		this.passwordOtpValue = passwordOtpValue;
	}

	public void setPaymentDet(String paymentDet) {
		this.paymentDet = paymentDet;
	}

	/**
	 * No parsing or range check is done, so a negative, empty or non-numeric amount is stored as
	 * is.
	 */
	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraCurr(String traCurr) {
		this.traCurr = traCurr;
	}

	public void setTraCurrAltCode(String traCurrAltCode) {
		this.traCurrAltCode = traCurrAltCode;
	}

	public void setTraPurp(String traPurp) {
		this.traPurp = traPurp;
	}

	/**
	 * The rendering is built by plain string concatenation. Null fields appear as the text "null"
	 * and IpsResponse fields use their own toString, so the output is for logs and debugging, not
	 * for parsing.
	 */
	@Override
	public String toString() {
		// Fields appear in declaration order. The OTP value prints as "****" whenever it is
		// non-null: "123456" and "1" both become "****", and a null value prints "null". That null
		// print shows whether an OTP was supplied without revealing it or its length. All other
		// fields, IBANs and names included, print as stored. The parent's toString is appended
		// last under the label "toString()=", so inherited fields appear only in whatever form the
		// parent renders them.
		return "RequestToPaymentReqDT [branchCode=" + branchCode + ", creditAccount=" + creditAccount + ", custId="
				+ custId + ", ipsDebtorBenefType=" + ipsDebtorBenefType + ", ipsDebtorBenefIban=" + ipsDebtorBenefIban
				+ ", ipsDebtorBenefName=" + ipsDebtorBenefName + ", ipsDebtorBenefAdd=" + ipsDebtorBenefAdd
				+ ", ipsDebtorBenefAliasType=" + ipsDebtorBenefAliasType + ", ipsDebtorBenefAliasValue="
				+ ipsDebtorBenefAliasValue + ", ipsDebtorBenefAcctType=" + ipsDebtorBenefAcctType
				+ ", ipsDebtorBenefAcctCur=" + ipsDebtorBenefAcctCur + ", ipsDebtorBenefBankCode="
				+ ipsDebtorBenefBankCode + ", ipsDebtorBenefBankBic=" + ipsDebtorBenefBankBic
				+ ", ipsDebtorBenefServMemberId=" + ipsDebtorBenefServMemberId + ", traAmount=" + traAmount
				+ ", traCurr=" + traCurr + ", catPay=" + catPay + ", traPurp=" + traPurp + ", paymentDet=" + paymentDet
				+ ", passwordOtpValue=" + (passwordOtpValue == null ? null : "****") + ", jopaccPayCat=" + jopaccPayCat + ", otpType=" + otpType
				+ ", ipsDebtorBenefAliasTypeEngDesc=" + ipsDebtorBenefAliasTypeEngDesc
				+ ", ipsDebtorBenefAcctTypeEngDesc=" + ipsDebtorBenefAcctTypeEngDesc + ", ipsDebtorBenefAcctCurEngDesc="
				+ ipsDebtorBenefAcctCurEngDesc + ", ipsDebtorBenefNickName=" + ipsDebtorBenefNickName
				+ ", ipsDebtorBenefAddressCity=" + ipsDebtorBenefAddressCity + ", ipsDebtorBenefAddressCountry="
				+ ipsDebtorBenefAddressCountry + ", ipsDebtorBenefDetCustomerType=" + ipsDebtorBenefDetCustomerType
				+ ", ipsResponseServId1020=" + ipsResponseServId1020 + ", msgId=" + msgId + ", ipsResponseServId1047="
				+ ipsResponseServId1047 + ", creActNameLine1=" + creActNameLine1 + ", creActNameLine2="
				+ creActNameLine2 + ", creActAddLine1=" + creActAddLine1 + ", creditIbanNum=" + creditIbanNum
				+ ", creActAddLine2=" + creActAddLine2 + ", corpIndvFlag=" + corpIndvFlag + ", traCurrAltCode="
				+ traCurrAltCode + ", bankRefKey=" + bankRefKey + ", creditRecordId=" + creditRecordId
				+ ", creditAlias=" + creditAlias + ", toString()=" + super.toString() + "]";
	}
}
