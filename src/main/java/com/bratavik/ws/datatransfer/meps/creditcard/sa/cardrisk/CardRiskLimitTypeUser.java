/*
 * Maps one card risk limit record from the card-risk web service XML onto eleven String fields,
 * which JAXB reads and writes directly because access is field-based. The propOrder list fixes the
 * element order on output, so it decides the sequence, not the order of the fields or accessors. A
 * new field must also be added to propOrder, or JAXB rejects the class when the context is built.
 * The getters and setters only pass values through, and toString prints only this class's own
 * fields, none from the base class.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeUser", propOrder = {"gloTranCumuMax", "recCouIden", "gloTranCumuNbr", "recInteMailOrde", "recTranMax", "recordCode",
	"recTranMin", "recTcoCode", "periodicityCode", "recTranCumuNbr", "recTranCumuMax" })
public class CardRiskLimitTypeUser extends CardRiskLimitTypeBase {

	// Every element here is required and nillable. When marshalling, a null value is written as an
	// empty element marked nil rather than left out, and a nil element reads back as null. Values
	// stay as raw Strings; this class does no numeric parsing or range checking.
	@XmlElement(required = true, nillable = true)
	public String gloTranCumuMax;

	@XmlElement(required = true, nillable = true)
	public String recCouIden;

	@XmlElement(required = true, nillable = true)
	public String gloTranCumuNbr;

	@XmlElement(required = true, nillable = true)
	public String recInteMailOrde;

	@XmlElement(required = true, nillable = true)
	public String recTranMax;

	@XmlElement(required = true, nillable = true)
	public String recordCode;

	@XmlElement(required = true, nillable = true)
	public String recTranMin;

	@XmlElement(required = true, nillable = true)
	public String recTcoCode;

	@XmlElement(required = true, nillable = true)
	public String periodicityCode;

	@XmlElement(required = true, nillable = true)
	public String recTranCumuNbr;

	@XmlElement(required = true, nillable = true)
	public String recTranCumuMax;

	// The accessors are in alphabetical order, unlike propOrder; moving either one has no effect
	// on the other or on the XML.
	public String getGloTranCumuMax() {
		return gloTranCumuMax;
	}


	public void setGloTranCumuMax(String gloTranCumuMax) {
		this.gloTranCumuMax = gloTranCumuMax;
	}


	public String getGloTranCumuNbr() {
		return gloTranCumuNbr;
	}


	public void setGloTranCumuNbr(String gloTranCumuNbr) {
		this.gloTranCumuNbr = gloTranCumuNbr;
	}


	public String getPeriodicityCode() {
		return periodicityCode;
	}


	public void setPeriodicityCode(String periodicityCode) {
		this.periodicityCode = periodicityCode;
	}


	public String getRecCouIden() {
		return recCouIden;
	}


	public void setRecCouIden(String recCouIden) {
		this.recCouIden = recCouIden;
	}


	public String getRecInteMailOrde() {
		return recInteMailOrde;
	}


	public void setRecInteMailOrde(String recInteMailOrde) {
		this.recInteMailOrde = recInteMailOrde;
	}


	public String getRecTcoCode() {
		return recTcoCode;
	}


	public void setRecTcoCode(String recTcoCode) {
		this.recTcoCode = recTcoCode;
	}


	public String getRecTranCumuMax() {
		return recTranCumuMax;
	}


	public void setRecTranCumuMax(String recTranCumuMax) {
		this.recTranCumuMax = recTranCumuMax;
	}


	public String getRecTranCumuNbr() {
		return recTranCumuNbr;
	}


	public void setRecTranCumuNbr(String recTranCumuNbr) {
		this.recTranCumuNbr = recTranCumuNbr;
	}


	public String getRecTranMax() {
		return recTranMax;
	}


	public void setRecTranMax(String recTranMax) {
		this.recTranMax = recTranMax;
	}


	public String getRecTranMin() {
		return recTranMin;
	}


	public void setRecTranMin(String recTranMin) {
		this.recTranMin = recTranMin;
	}


	public String getRecordCode() {
		return recordCode;
	}


	public void setRecordCode(String recordCode) {
		this.recordCode = recordCode;
	}


	// Unset fields print as the text null, listed in propOrder order.
	@Override
	public String toString() {
		return "CardRiskLimitTypeUser [gloTranCumuMax=" + gloTranCumuMax + ", recCouIden=" + recCouIden + ", gloTranCumuNbr=" + gloTranCumuNbr
				+ ", recInteMailOrde=" + recInteMailOrde + ", recTranMax=" + recTranMax + ", recordCode=" + recordCode + ", recTranMin=" + recTranMin
				+ ", recTcoCode=" + recTcoCode + ", periodicityCode=" + periodicityCode + ", recTranCumuNbr=" + recTranCumuNbr + ", recTranCumuMax="
				+ recTranCumuMax + "]";
	}

}
