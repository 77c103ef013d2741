/*
 * Serializable holder of three strings, the element type of ServicesConfigRespDT's config list.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * Input configuration of a service (billing number or bill number).
 */
public class ConfigDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * configCode has a same-named field in FieldsElementReqDT.
	 */
	private String configCode;
	/**
	 * fieldCount is a string, so it must be parsed before use as a count; nothing here checks that
	 * it is numeric.
	 */
	private String fieldCount;
	private String separater;

	public String getConfigCode() {
		return configCode;
	}

	public String getFieldCount() {
		return fieldCount;
	}

	public String getSeparater() {
		return separater;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public void setFieldCount(String fieldCount) {
		this.fieldCount = fieldCount;
	}

	public void setSeparater(String separater) {
		this.separater = separater;
	}
}
