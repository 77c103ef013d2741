/*
 * Holds one transaction line of a statement inquiry as six JAXB-bound strings and extends
 * TransType2Base, using field access and a fixed marshalling order.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The wire order starts with tranDate and ends with tranBillCurr regardless of declaration order,
 * and every mapped field must stay listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "tranAmou", "tranBillCurr" })
public class TransType2User extends TransType2Base {
	// Each element is required and nillable, so a null field is marshalled as an xsi:nil element
	// rather than left out.
	@XmlElement(required = true, nillable = true)
	public String tranAmou;

	// The billed amount and currency are kept as strings separate from the transaction amount and
	// currency, and no conversion between them happens here.
	@XmlElement(required = true, nillable = true)
	public String tranBillAmou;

	@XmlElement(required = true, nillable = true)
	public String tranBillCurr;

	@XmlElement(required = true, nillable = true)
	public String tranCode;

	@XmlElement(required = true, nillable = true)
	public String tranCurr;

	@XmlElement(required = true, nillable = true)
	public String tranDate;

	public String getTranAmou() {
		return tranAmou;
	}

	public String getTranBillAmou() {
		return tranBillAmou;
	}

	public String getTranBillCurr() {
		return tranBillCurr;
	}

	public String getTranCode() {
		return tranCode;
	}

	public String getTranCurr() {
		return tranCurr;
	}

	public String getTranDate() {
		return tranDate;
	}

	public void setTranAmou(String tranAmou) {
		this.tranAmou = tranAmou;
	}

	public void setTranBillAmou(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}

	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	public void setTranCode(String tranCode) {
		this.tranCode = tranCode;
	}

	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

}
