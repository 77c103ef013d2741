/*
 * Request bean adding five strings to RequestCommonDT; values are stored and returned unchanged
 * and are null until set.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for the input fields of a service, or the elements of one field.
 */
public class FieldsElementReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String billerCode;
	/**
	 * billerCode, configCode and fieldOrder share names with fields of BillersDT, ConfigDT and
	 * FieldDT.
	 */
	private String configCode;
	private String fieldOrder;
	/**
	 * hasFieldElement is a string; FieldDT's counterpart is spelled hasFieldElem, so any copy
	 * between them is written by hand.
	 */
	private String hasFieldElement;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getConfigCode() {
		return configCode;
	}

	public String getFieldOrder() {
		return fieldOrder;
	}

	public String getHasFieldElement() {
		return hasFieldElement;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public void setFieldOrder(String fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public void setHasFieldElement(String hasFieldElement) {
		this.hasFieldElement = hasFieldElement;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
