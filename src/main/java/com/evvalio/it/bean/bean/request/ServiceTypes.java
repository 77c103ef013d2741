/*
 * Wraps the serviceType list of one Biller. Each entry is a ServiceType, and the list stays null
 * until it is set.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;
import java.util.List;

public class ServiceTypes implements Serializable {
	private List<ServiceType> serviceType;

	public List<ServiceType> getserviceType() {
		return serviceType;
	}

	public void setserviceType(List<ServiceType> serviceType) {
		this.serviceType = serviceType;
	}
}
