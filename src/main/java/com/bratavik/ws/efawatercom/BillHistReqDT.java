/*
 * Adds five String fields to the RequestCommonDT from the efawatercom.datatransfer package, which
 * is not the RequestCommonDT the workflow requests extend. The fields identify a bill by biller
 * code, billing number and service type, together with connModel and indexHist. Each setter stores
 * its value unchanged and each getter returns it, null until set.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

/**
 * Asks for the payment history of one registered bill.
 */
public class BillHistReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String billingNo;
	private String connModel;
	/**
	 * Text, not a number, so no range check happens in this class.
	 */
	private String indexHist;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getConnModel() {
		return connModel;
	}

	public String getIndexHist() {
		return indexHist;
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

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setIndexHist(String indexHist) {
		this.indexHist = indexHist;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
