/*
 * Carries one transaction row of a JAXB-bound list: code, date, amount and currency, plus billing
 * amount and billing currency. Every value is a plain String, so binding parses or formats nothing
 * and text passes through unchanged in both directions.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * With field access, JAXB reads and writes the six fields directly; the accessors play no part in
 * the XML mapping, so renaming a method leaves the element names as they are.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TransType2User extends TransType2Base {

	/**
	 * Required plus nillable means the schema JAXB generates demands the element but lets it carry
	 * xsi:nil instead of text.
	 */
	@XmlElement(required = true, nillable = true)
	public String tranCode;

	@XmlElement(required = true, nillable = true)
	public String tranDate;

	@XmlElement(required = true, nillable = true)
	public String tranAmou;

	@XmlElement(required = true, nillable = true)
	public String tranCurr;

	@XmlElement(required = true, nillable = true)
	public String tranBillCurr;


	@XmlElement(required = true, nillable = true)
	public String tranBillAmou;

	public String getTranCode() {
		return tranCode;
	}

	public String getTranDate() {
		return tranDate;
	}

	public String getTranAmou() {
		return tranAmou;
	}

	public String getTranCurr() {
		return tranCurr;
	}
	

	public String getTranBillCurr() {
		return tranBillCurr;
	}

	public String getTranBillAmou() {
		return tranBillAmou;
	}

	public void setTranCode(String tranCode) {
		this.tranCode = tranCode;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

	public void setTranAmou(String tranAmou) {
		this.tranAmou = tranAmou;
	}

	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}
	
	public void setTranBillAmou(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}	
}
