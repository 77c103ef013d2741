/*
 * Holds one history row as four strings with plain accessors and no logic. Nothing converts or
 * compares the values, so any sum, sort or date display needs parsing by the caller.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

/**
 * One paid bill of the eFAWATEERcom payment history.
 */
public class MyWcHisBill implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Due and paid amounts are separate raw strings; no check here keeps them consistent or
	 * numeric.
	 */
	private String dueAmount;
	private String paidAmount;
	private String pmtStatus;
	private String processDate;

	public String getDueAmount() {
		return dueAmount;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getProcessDate() {
		return processDate;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}
}
