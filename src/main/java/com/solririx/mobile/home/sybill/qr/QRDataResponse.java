/*
 * Response holding two lists, groups and sub-groups, parsed from JSON alongside the shared
 * response base fields. Either list stays null when its key is absent, so readers must check
 * before iterating. The sub-group entries are the type the list adapter displays.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class QRDataResponse extends ResponseCommonDT {

	@Expose
	@SerializedName("outCGroups")
	private List<OutCGroups> outCGroups;
	@Expose
	@SerializedName("outCSubGroups")
	private List<OutCSubGroups> outCSubGroups;
	public List<OutCGroups> getOutCGroups() {
		return outCGroups;
	}
	public List<OutCSubGroups> getOutCSubGroups() {
		return outCSubGroups;
	}
	public void setOutCGroups(List<OutCGroups> outCGroups) {
		this.outCGroups = outCGroups;
	}
	public void setOutCSubGroups(List<OutCSubGroups> outCSubGroups) {
		this.outCSubGroups = outCSubGroups;
	}
	@Override
	public String toString() {
		return "QRDataResponse{" +
				", outCGroups=" + outCGroups +
				", outCSubGroups=" + outCSubGroups +
				'}';
	}
}
