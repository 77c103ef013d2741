/*
 * Holds one returned transaction record as three strings, which JAXB binds straight from the
 * public fields and writes in the order bankTrxId, EBPPSTrx, stmtDate; BkTransRecRetTab keeps a
 * list of these records.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BkTransRecRetTypUser", propOrder = { "bankTrxId", "ebppsTrx", "stmtDate" })
public class BkTransRecRetTypUser extends BkTransRecRetTypBase implements Serializable {

	// Each field is required but nillable, so a null field is still written, as an element marked
	// xsi:nil.
	@XmlElement(nillable = true, required = true)
	public String bankTrxId;
	// The XML element is named EBPPSTrx, while propOrder refers to the field by its Java name
	// ebppsTrx.
	@XmlElement(name = "EBPPSTrx", nillable = true, required = true)
	public String ebppsTrx;
	@XmlElement(nillable = true, required = true)
	public String stmtDate;

	public String getBankTrxId() {
		return bankTrxId;
	}

	public String getEBPPSTrx() {
		return ebppsTrx;
	}

	public String getStmtDate() {
		return stmtDate;
	}

	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
	}

	public void setEBPPSTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	@Override
	public String toString() {
		return "BkTransRecRetTypUser [bankTrxId=" + bankTrxId + ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate + "]";
	}

}
