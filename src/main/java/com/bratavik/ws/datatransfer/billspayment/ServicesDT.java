/*
 * Pairs a service code with its display name, both as text.
 */
package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

/**
 * One entry of ServicesRespDT.servicesDt; field names are the JSON keys.
 */
public class ServicesDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * serviceCode has no setter, so only parsing fills it; serviceName can also be changed through
	 * its setter.
	 */
	private String serviceCode;
	private String serviceName;

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

}
