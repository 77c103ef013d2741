/*
 * Plain Serializable bean with three public string fields and matching accessors. It has no JAXB
 * annotations, and toString prints every field, showing unset ones as null.
 */
package org.fenvomex.banking.sep.webServices.prepaid.payment.types;

import java.io.Serializable;

public class BkPrepaidPayResponse implements Serializable{
	

	/**
	 * Fixed at 1, so Java serialization uses this value rather than one computed from the fields.
	 */
	private static final long serialVersionUID = 1L;
	public String bankTrxId;
	
	public String ebppsTrx;
	public String stmtDate;
	
	
	public String getBankTrxId() {
		return bankTrxId;
	}
	public String getEbppsTrx() {
		return ebppsTrx;
	}
	public String getStmtDate() {
		return stmtDate;
	}
	public void setBankTrxId(String bankTrxId) {
		this.bankTrxId = bankTrxId;
	}
	public void setEbppsTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}
	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}
	@Override
	public String toString() {
		return "BkPrepaidPayResponse [bankTrxId=" + bankTrxId + ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate
				+ "]";
	}
	

}
