/*
 * Describes one operation a service allows: its id, name and exchange mode, plus the allowedThick
 * and allowedThin values. Instances are held in AllowedOperations.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;

/**
 * This class has no JsonIgnoreProperties, so an unknown JSON key fails the read unless the
 * ObjectMapper disables FAIL_ON_UNKNOWN_PROPERTIES.
 */
public class Operation implements Serializable {
	/**
	 * All values are kept as raw strings with no conversion, so callers compare the text exactly
	 * as it was given.
	 */
	private String allowedThick;
	private String allowedThin;
	private String exchangeMode;
	private String operationId;
	private String operationName;

	public String getallowedThick() {
		return allowedThick;
	}

	public String getallowedThin() {
		return allowedThin;
	}

	public String getexchangeMode() {
		return exchangeMode;
	}

	public String getoperationId() {
		return operationId;
	}

	public String getoperationName() {
		return operationName;
	}

	public void setallowedThick(String allowedThick) {
		this.allowedThick = allowedThick;
	}

	public void setallowedThin(String allowedThin) {
		this.allowedThin = allowedThin;
	}

	public void setexchangeMode(String exchangeMode) {
		this.exchangeMode = exchangeMode;
	}

	public void setoperationId(String operationId) {
		this.operationId = operationId;
	}

	public void setoperationName(String operationName) {
		this.operationName = operationName;
	}
}
