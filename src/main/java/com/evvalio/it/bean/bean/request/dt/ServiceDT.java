/*
 * Serializable description of one biller service, the element type of ServicesConfigRespDT's
 * service list; all six properties are strings stored as given.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One service of a biller.
 */
public class ServiceDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * hasDenomination and hasInptConfg are strings rather than booleans; nothing here checks their
	 * values.
	 */
	private String hasDenomination;
	private String hasInptConfg;
	private String paymentMode;
	/**
	 * paymentType differs in spelling from the paymenyType field of BillerCategoryReqDT and
	 * ServicesConfigReqDT, so values are copied between them by hand.
	 */
	private String paymentType;
	private String serviceCode;
	private String serviceDesc;

	public String getHasDenomination() {
		return hasDenomination;
	}

	public String getHasInptConfg() {
		return hasInptConfg;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setHasDenomination(String hasDenomination) {
		this.hasDenomination = hasDenomination;
	}

	public void setHasInptConfg(String hasInptConfg) {
		this.hasInptConfg = hasInptConfg;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}
}
