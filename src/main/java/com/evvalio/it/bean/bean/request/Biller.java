/*
 * Describes one biller as read from the configuration: its code, name, currency, logo, status
 * values and the nested ServiceTypes that list its services. Jackson or JAXB fill an instance
 * through its setters, and it sits in the biller list of a Billers wrapper. Each instance is a
 * plain value holder with no checks or derived values.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra keys in the incoming
 * biller data do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Biller implements Serializable {
	private String billerCode;
	private String billerName;
	/**
	 * Dates are kept as the raw input strings with no parsing or format check, so callers must
	 * convert them before comparing or ordering them.
	 */
	private String creationDate;
	private String currency;
	private String logoName;
	/**
	 * This is the entry point to the nested service definitions, and it stays null if the input
	 * had no serviceTypes node.
	 */
	private ServiceTypes serviceTypes;
	private String status;
	private String statusDate;
	private String workingMode;

	public String getbillerCode() {
		return billerCode;
	}

	public String getbillerName() {
		return billerName;
	}

	public String getcreationDate() {
		return creationDate;
	}

	public String getcurrency() {
		return currency;
	}

	public String getlogoName() {
		return logoName;
	}

	public ServiceTypes getserviceTypes() {
		return serviceTypes;
	}

	public String getstatus() {
		return status;
	}

	public String getstatusDate() {
		return statusDate;
	}

	public String getworkingMode() {
		return workingMode;
	}

	public void setbillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setbillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setcreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setcurrency(String currency) {
		this.currency = currency;
	}

	public void setlogoName(String logoName) {
		this.logoName = logoName;
	}

	public void setserviceTypes(ServiceTypes serviceTypes) {
		this.serviceTypes = serviceTypes;
	}

	public void setstatus(String status) {
		this.status = status;
	}

	public void setstatusDate(String statusDate) {
		this.statusDate = statusDate;
	}

	public void setworkingMode(String workingMode) {
		this.workingMode = workingMode;
	}
}
