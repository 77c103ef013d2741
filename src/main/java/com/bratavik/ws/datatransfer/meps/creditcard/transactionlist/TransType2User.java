package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so element names come from field names such as tranAmou and tranCode, not
 * from accessors like getTransAmount or setTransCode. Renaming a field changes the XML, but
 * renaming an accessor does not. propOrder must name every field or the JAXB context fails to
 * build, and its order sets the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "tranAmou", "tranBillCurr", "transType", "transCurrDesc", "transBillCurrDesc" })

public class TransType2User extends TransType2Base implements Serializable {

	// All elements are required and nillable, so a null field is written as an xsi:nil element and
	// never omitted. Amounts and dates stay unparsed strings.
	@XmlElement(nillable = true, required = true)
	public String tranAmou;
	@XmlElement(nillable = true, required = true)
	public String tranBillAmou;
	@XmlElement(nillable = true, required = true)
	public String tranBillCurr;
	@XmlElement(nillable = true, required = true)
	public String tranCode;
	@XmlElement(nillable = true, required = true)
	public String tranCurr;
	@XmlElement(nillable = true, required = true)
	public String tranDate;
	@XmlElement(nillable = true, required = true)
	public String transBillCurrDesc;
	@XmlElement(nillable = true, required = true)
	public String transCurrDesc;
	@XmlElement(nillable = true, required = true)
	public String transType;

	/**
	 * @return the tranBillCurr
	 */
	public String getTranBillCurr() {
		return tranBillCurr;
	}

	/**
	 * @return the tranCurr
	 */
	public String getTranCurr() {
		return tranCurr;
	}

	/**
	 * @return the transAmount
	 */
	public String getTransAmount() {
		return tranAmou;
	}

	/**
	 * @return the transBillAmount
	 */
	public String getTransBillAmount() {
		return tranBillAmou;
	}

	/**
	 * @return the transBillCurrDesc
	 */
	public String getTransBillCurrDesc() {
		return transBillCurrDesc;
	}

	/**
	 * @return the transCode
	 */
	public String getTransCode() {
		return tranCode;
	}

	/**
	 * @return the transCurrDesc
	 */
	public String getTransCurrDesc() {
		return transCurrDesc;
	}

	/**
	 * @return the transDate
	 */
	public String getTransDate() {
		return tranDate;
	}

	/**
	 * @return the transType
	 */
	public String getTransType() {
		return transType;
	}

	/**
	 * @param tranBillCurr the tranBillCurr to set
	 */
	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	/**
	 * @param tranCurr the tranCurr to set
	 */
	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	/**
	 * @param tranAmou the transAmount to set
	 */
	public void setTransAmount(String tranAmou) {
		this.tranAmou = tranAmou;
	}

	/**
	 * @param tranBillAmou the transBillAmount to set
	 */
	public void setTransBillAmount(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}

	/**
	 * @param transBillCurrDesc the transBillCurrDesc to set
	 */
	public void setTransBillCurrDesc(String transBillCurrDesc) {
		this.transBillCurrDesc = transBillCurrDesc;
	}

	/**
	 * @param tranCode the transCode to set
	 */
	public void setTransCode(String tranCode) {
		this.tranCode = tranCode;
	}

	/**
	 * @param transCurrDesc the transCurrDesc to set
	 */
	public void setTransCurrDesc(String transCurrDesc) {
		this.transCurrDesc = transCurrDesc;
	}

	/**
	 * @param tranDate the transDate to set
	 */
	public void setTransDate(String tranDate) {
		this.tranDate = tranDate;
	}

	/**
	 * @param transType the transType to set
	 */
	public void setTransType(String transType) {
		this.transType = transType;
	}

	// This prints every field, amounts and currencies included, unmasked.
	@Override
	public String toString() {
		return "TransType2User [tranDate=" + tranDate + ", tranBillAmou=" + tranBillAmou + ", tranCurr=" + tranCurr + ", tranCode=" + tranCode + ", tranAmou=" + tranAmou + ", tranBillCurr="
				+ tranBillCurr + ", transType=" + transType + ", transCurrDesc=" + transCurrDesc + ", transBillCurrDesc=" + transBillCurrDesc + "]";
	}

}
