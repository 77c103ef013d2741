/*
 * Describes one payable service of a biller: its id, name and payment mode, the operations it
 * allows, optional fixed denominations, and the InputConfig that lays out what must be entered.
 * Each nested part is a separate bean and stays null when the input omits it.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped, so new service attributes in the input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceType implements Serializable {
	private AllowedOperations allowedOperations;
	/**
	 * The property name is denominations, but it holds a DenominationList whose own entries sit
	 * under denomination.
	 */
	private DenominationList denominations;
	private InputConfig inputConfig;
	private String paymentMode;
	private String serviceId;
	private String serviceName;

	public AllowedOperations getallowedOperations() {
		return allowedOperations;
	}

	public DenominationList getdenominations() {
		return denominations;
	}

	public InputConfig getinputConfig() {
		return inputConfig;
	}

	public String getpaymentMode() {
		return paymentMode;
	}

	public String getserviceId() {
		return serviceId;
	}

	public String getserviceName() {
		return serviceName;
	}

	public void setallowedOperations(AllowedOperations allowedOperations) {
		this.allowedOperations = allowedOperations;
	}

	public void setdenominations(DenominationList denominations) {
		this.denominations = denominations;
	}

	public void setinputConfig(InputConfig inputConfig) {
		this.inputConfig = inputConfig;
	}

	public void setpaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setserviceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setserviceName(String serviceName) {
		this.serviceName = serviceName;
	}


}
