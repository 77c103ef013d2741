/*
 * Holds one merchant-level transaction row as a JAXB-bound bean. Its ten String fields are read
 * and written directly as XML elements, in the order fixed by propOrder, and plain getters and
 * setters expose them to Java callers. Rows are gathered in TransWithMerlistType2UserArray, which
 * the list response carries.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means element names come from the field names, not the getters, so renaming
 * getTransAmount leaves the XML name as tranAmou. Every mapped field here must also appear in
 * propOrder, or JAXB rejects the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransWithMerlistType2User", propOrder = {
	    "tranDate",
	    "tranBillAmou",
	    "tranCurr",
	    "tranCode",
	    "merchantName",
	    "tranAmou",
	    "tranBillCurr",
	    "transType",
	    "transCurrDesc",
	    "transBillCurrDesc",
	})
public class TransWithMerlistType2User extends TransWithMerlistType2Base implements Serializable{

	// Each element is required by the schema but may be sent as nil, so any of these fields can be
	// null after unmarshalling.
	@XmlElement(required = true, nillable = true)
    public String merchantName;
    // Amounts arrive as text, so any arithmetic must parse them first.
    @XmlElement(required = true, nillable = true)
    public String tranAmou;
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
    @XmlElement(required = true, nillable = true)
    public String transBillCurrDesc;
    @XmlElement(required = true, nillable = true)
    public String transCurrDesc;
    @XmlElement(required = true, nillable = true)
    public String transType;
	 
    
    public String getMerchantName() {
		return merchantName;
	}
	public String getTranBillCurr() {
		return tranBillCurr;
	}
	public String getTranCurr() {
		return tranCurr;
	}
	// Accessor names use Trans and Amount where the fields use tran and Amou. This pair maps
	// tranAmou, and the setters below follow the same renaming.
	public String getTransAmount() {
		return tranAmou;
	}
	public String getTransBillAmount() {
		return tranBillAmou;
	}
	public String getTransBillCurrDesc() {
		return transBillCurrDesc;
	}
	public String getTransCode() {
		return tranCode;
	}
	public String getTransCurrDesc() {
		return transCurrDesc;
	}
	public String getTransDate() {
		return tranDate;
	}
	public String getTransType() {
		return transType;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}
	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}
	public void setTransAmount(String tranAmou) {
		this.tranAmou = tranAmou;
	}
	public void setTransBillAmount(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}
	public void setTransBillCurrDesc(String transBillCurrDesc) {
		this.transBillCurrDesc = transBillCurrDesc;
	}
	public void setTransCode(String tranCode) {
		this.tranCode = tranCode;
	}
	public void setTransCurrDesc(String transCurrDesc) {
		this.transCurrDesc = transCurrDesc;
	}
	public void setTransDate(String tranDate) {
		this.tranDate = tranDate;
	}
	public void setTransType(String transType) {
		this.transType = transType;
	}
	@Override
	public String toString() {
		// Prints all ten fields in propOrder order, and null fields print as the text null.
		return "TransWithMerlistType2User [tranDate=" + tranDate + ", tranBillAmou=" + tranBillAmou + ", tranCurr="
				+ tranCurr + ", tranCode=" + tranCode + ", merchantName=" + merchantName + ", tranAmou=" + tranAmou
				+ ", tranBillCurr=" + tranBillCurr + ", transType=" + transType + ", transCurrDesc=" + transCurrDesc
				+ ", transBillCurrDesc=" + transBillCurrDesc + "]";
	}
    
}
