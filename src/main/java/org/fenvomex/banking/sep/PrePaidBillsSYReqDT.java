/*
 * Request data for prepaid bills: a denomination flag and value, a bank transaction id, an EBPPS
 * transaction value and a statement date, on top of RequestCommonDT. PayBillsSYReqDT extends this
 * class, so these fields also travel with every payment request.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PrePaidBillsSYReqDT extends RequestCommonDT {

	/**
	 * An explicit serialization version; subclasses declare their own.
	 */
	private static final long serialVersionUID = 1L;

	private String denoFlag;
	private String denomValue;
	private String bankTrxId;
	private String ebppsTrx;
	private String stmtDate;

	public String getBankTrxId() {
		return bankTrxId;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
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

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setEbppsTrx(String ebppsTrx) {
		this.ebppsTrx = ebppsTrx;
	}

	public void setStmtDate(String stmtDate) {
		this.stmtDate = stmtDate;
	}

	@Override
	public String toString() {
		// Lists this class's five fields and then the parent's toString, so the RequestCommonDT
		// state is included.
		return "PrePaidBillsSYReqDT [denoFlag=" + denoFlag + ", denomValue=" + denomValue + ", bankTrxId=" + bankTrxId
				+ ", ebppsTrx=" + ebppsTrx + ", stmtDate=" + stmtDate + ", toString()=" + super.toString() + "]";
	}

}
