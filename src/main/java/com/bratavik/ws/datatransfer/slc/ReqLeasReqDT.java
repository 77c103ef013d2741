/*
 * Carries four string values of a request on top of what RequestCommonDT supplies, as a plain
 * serializable bean. Each field is set and read only through its own setter and getter, with no
 * checks or defaults.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class ReqLeasReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	private String reqType;
	private String reqDetails;
	private String conVal;
	
	public String getBranchCode() {
		return branchCode;
	}
	public String getConVal() {
		return conVal;
	}
	public String getReqDetails() {
		return reqDetails;
	}
	public String getReqType() {
		return reqType;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setConVal(String conVal) {
		this.conVal = conVal;
	}
	public void setReqDetails(String reqDetails) {
		this.reqDetails = reqDetails;
	}
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}
	
	/**
	 * Prints the four fields in declaration order and then the inherited toString, so a field that
	 * was never set shows as null.
	 */
	@Override
	public String toString() {
		return "ReqLeasReqDT [branchCode=" + branchCode + ", reqType=" + reqType + ", reqDetails=" + reqDetails
				+ ", conVal=" + conVal + ", toString()=" + super.toString() + "]";
	}


}
