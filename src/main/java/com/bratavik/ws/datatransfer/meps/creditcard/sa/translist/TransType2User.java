/*
 * One transaction entry of a transaction-list reply, mapped by JAXB onto six public String fields
 * on top of whatever TransType2Base declares. Amounts, currencies, dates and codes all stay as
 * text, and this class does no parsing or checking of them.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "tranAmou",
		"tranBillCurr" })
public class TransType2User extends TransType2Base {

	// required marks the element as mandatory in a generated schema, and nillable makes a null
	// field come out as an xsi:nil element rather than being omitted.
	@XmlElement(nillable = true, required = true)
	public String	tranDate;

	@XmlElement(nillable = true, required = true)
	public String	tranBillAmou;

	@XmlElement(nillable = true, required = true)
	public String	tranCurr;

	@XmlElement(nillable = true, required = true)
	public String	tranCode;

	@XmlElement(nillable = true, required = true)
	public String	tranAmou;

	@XmlElement(nillable = true, required = true)
	public String	tranBillCurr;

	public TransType2User() {
		super();
	}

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
