/*
 * Holds one merchant transaction row from an XML reply as plain text fields. Because field access
 * is chosen, JAXB reads and writes these fields directly, and the getters and setters only give
 * Java callers a second route to the same public fields. Rows are gathered in
 * TransMerTypeUserArray, which TransWithMerResponse carries under transTypeTabP_out.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields themselves, so renaming a getter or setter does not
 * change the XML. propOrder sets the element order, which differs from the field order below. JAXB
 * rejects the class if a mapped field is left out of propOrder, so any new field must be added
 * there as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransMerTypeUser", propOrder = { "tranStatus", "tranDate", "tranBillAmou", "tranPostDate", "merchantLabel", "tranCurr", "tranCode", "merchantName", "tranAmou", "merchantCode",
		"merchantCount", "tranBillCurr" })
public class TransMerTypeUser extends TransMerTypeBase implements Serializable {

	// Every element is both required and nillable. It must appear in the XML but may carry
	// xsi:nil, in which case the field stays null, so readers should check for null.
	@XmlElement(nillable = true, required = true)
	public String merchantCode;
	@XmlElement(nillable = true, required = true)
	public String merchantCount;
	@XmlElement(nillable = true, required = true)
	public String merchantLabel;
	@XmlElement(nillable = true, required = true)
	public String merchantName;
	// Amounts, currencies and dates stay raw strings here, and nothing in this class parses or
	// checks their format.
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
	public String tranPostDate;
	@XmlElement(nillable = true, required = true)
	public String tranStatus;

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getMerchantCount() {
		return merchantCount;
	}

	public String getMerchantLabel() {
		return merchantLabel;
	}

	public String getMerchantName() {
		return merchantName;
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

	public String getTranPostDate() {
		return tranPostDate;
	}

	public String getTranStatus() {
		return tranStatus;
	}

	// Setters store the value as given, null included. When marshalled, a null field is written as
	// a nil element instead of being left out.
	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setMerchantCount(String merchantCount) {
		this.merchantCount = merchantCount;
	}

	public void setMerchantLabel(String merchantLabel) {
		this.merchantLabel = merchantLabel;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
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

	public void setTranPostDate(String tranPostDate) {
		this.tranPostDate = tranPostDate;
	}

	public void setTranStatus(String tranStatus) {
		this.tranStatus = tranStatus;
	}

}
