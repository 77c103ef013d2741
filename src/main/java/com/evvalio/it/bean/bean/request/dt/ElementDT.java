/*
 * Serializable description and value pair, the element type of FieldElementsRespDT's elements
 * list.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One choice of a list input field.
 */
public class ElementDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String elementDesc;
	/**
	 * Both are free strings; nothing ties the value to its description.
	 */
	private String elementValue;

	public String getElementDesc() {
		return elementDesc;
	}

	public String getElementValue() {
		return elementValue;
	}

	public void setElementDesc(String elementDesc) {
		this.elementDesc = elementDesc;
	}

	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
}
