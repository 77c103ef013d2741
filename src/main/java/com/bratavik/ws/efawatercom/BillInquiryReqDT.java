/*
 * Plain request bean adding five string inputs to the RequestCommonDT fields; every getter returns
 * exactly what its setter stored, null until set, with no checks or conversion.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

/**
 * Asks for the open bills of one billing number.
 */
public class BillInquiryReqDT extends RequestCommonDT {

	/**
	 * Fixing serialVersionUID at 1 keeps serialized instances readable after compatible changes
	 * such as added fields; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String billingNo;
	private String branchCode;
	private String connModel;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getConnModel() {
		return connModel;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
