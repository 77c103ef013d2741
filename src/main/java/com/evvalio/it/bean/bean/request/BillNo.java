/*
 * Carries a list of Field definitions, a declared field count and free text, and is read or
 * written as the billNo part of an InputConfig.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

public class BillNo implements Serializable {
	private List<Field> field;

	/**
	 * This count is stored separately from field, and nothing here keeps it equal to field.size().
	 * It stays 0 when the input gives no fieldsCount.
	 */
	private int fieldsCount;

	private String text;

	public List<Field> getfield() {
		return field;
	}

	@XmlAttribute(name = "fieldsCount")
	public int getfieldsCount() {
		return fieldsCount;
	}

	public String gettext() {
		return text;
	}

	public void setfield(List<Field> field) {
		this.field = field;
	}

	public void setfieldsCount(int fieldsCount) {
		this.fieldsCount = fieldsCount;
	}

	public void settext(String text) {
		this.text = text;
	}
}
