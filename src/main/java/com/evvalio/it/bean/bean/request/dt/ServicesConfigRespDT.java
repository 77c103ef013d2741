/*
 * Response bean holding three independent lists, of ServiceDT, DenominationDT and ConfigDT, over
 * ResponseCommonDT; nothing links a denomination or config entry to a service.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Services, denominations and input configuration of a biller.
 */
public class ServicesConfigRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<ServiceDT> service;
	private List<DenominationDT> denomination;
	private List<ConfigDT> config;

	/**
	 * Each of the three getters creates an empty list on first call, so a response can leave some
	 * lists empty without them ever being null.
	 */
	public List<ServiceDT> getService() {
		if (service == null) {
			service = new ArrayList<>();
		}
		return service;
	}

	public List<DenominationDT> getDenomination() {
		if (denomination == null) {
			denomination = new ArrayList<>();
		}
		return denomination;
	}

	public List<ConfigDT> getConfig() {
		if (config == null) {
			config = new ArrayList<>();
		}
		return config;
	}

	public void setService(List<ServiceDT> service) {
		this.service = service;
	}

	public void setDenomination(List<DenominationDT> denomination) {
		this.denomination = denomination;
	}

	public void setConfig(List<ConfigDT> config) {
		this.config = config;
	}
}
