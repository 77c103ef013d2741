/*
 * Extends PrePaidBillsSYReqDT with a list of PayBillsSYReqDT entries; its toString prints only
 * that list and leaves out every inherited field.
 */
package org.fenvomex.banking.sep;

import java.util.List;

public class ListPayBillsSYReqDT extends PrePaidBillsSYReqDT {

	private List<PayBillsSYReqDT> listPayBillsSYReqDT;

	public List<PayBillsSYReqDT> getListPayBillsSYReqDT() {
		return listPayBillsSYReqDT;
	}

	public void setListPayBillsSYReqDT(List<PayBillsSYReqDT> listPayBillsSYReqDT) {
		this.listPayBillsSYReqDT = listPayBillsSYReqDT;
	}

	@Override
	public String toString() {
		return "ListPayBillsSYReqDT [listPayBillsSYReqDT=" + listPayBillsSYReqDT + "]";
	}
}
