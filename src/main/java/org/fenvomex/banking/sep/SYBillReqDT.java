/*
 * Request data for looking up a bill: branch, biller, billing number and service type, plus bill
 * flag, denomination flag and type values, on top of RequestCommonDT. The accessors store and
 * return values unchanged.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class SYBillReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String billerCode;
	private String billingNo;
	private String serviceType;
	/**
	 * These three fields are public, so they can be set directly or through their setters; both
	 * routes write the same field. The four fields above them are reachable only through their
	 * accessors.
	 */
	public String billFlag;
	public String denoFlag;
	public String type;

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getType() {
		return type;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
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

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Unlike the other request classes here, does not append super.toString(), so the
		// RequestCommonDT state is left out of this output.
		return "SYBillReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", billingNo=" + billingNo
				+ ", serviceType=" + serviceType + ", billFlag=" + billFlag + ", denoFlag=" + denoFlag + ", type="
				+ type + "]";
	}
}
