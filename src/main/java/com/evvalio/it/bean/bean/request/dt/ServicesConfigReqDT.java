/*
 * Request bean of five strings over RequestCommonDT; each getter returns what its setter stored,
 * null until set.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for the services, denominations and input configuration of a biller.
 */
public class ServicesConfigReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String billerCode;
	/**
	 * paymenyType keeps the spelling used by BillerCategoryReqDT, while ServiceDT calls its field
	 * paymentType.
	 */
	private String paymenyType;
	/**
	 * configFlag and denoFlag are free strings; this class does not tie either to the config or
	 * denomination lists of ServicesConfigRespDT.
	 */
	private String configFlag;
	private String denoFlag;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getPaymenyType() {
		return paymenyType;
	}

	public String getConfigFlag() {
		return configFlag;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setPaymenyType(String paymenyType) {
		this.paymenyType = paymenyType;
	}

	public void setConfigFlag(String configFlag) {
		this.configFlag = configFlag;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
