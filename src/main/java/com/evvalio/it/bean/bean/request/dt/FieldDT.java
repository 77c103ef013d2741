/*
 * Serializable description of one input field, the element type of FieldElementsRespDT's fields
 * list; every property is a string, including fieldOrder, maxChar and minChar.
 */
package com.evvalio.it.bean.bean.request.dt;

import java.io.Serializable;

/**
 * One input field of a service configuration.
 */
public class FieldDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String fieldDesc;
	/**
	 * fieldOrder has a same-named field in FieldsElementReqDT.
	 */
	private String fieldOrder;
	/**
	 * hasFieldElem is a string, not a boolean, and its values are not checked here;
	 * FieldsElementReqDT spells the matching field hasFieldElement.
	 */
	private String hasFieldElem;
	private String maxChar;
	private String minChar;

	public String getFieldDesc() {
		return fieldDesc;
	}

	public String getFieldOrder() {
		return fieldOrder;
	}

	public String getHasFieldElem() {
		return hasFieldElem;
	}

	public String getMaxChar() {
		return maxChar;
	}

	public String getMinChar() {
		return minChar;
	}

	public void setFieldDesc(String fieldDesc) {
		this.fieldDesc = fieldDesc;
	}

	public void setFieldOrder(String fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public void setHasFieldElem(String hasFieldElem) {
		this.hasFieldElem = hasFieldElem;
	}

	public void setMaxChar(String maxChar) {
		this.maxChar = maxChar;
	}

	public void setMinChar(String minChar) {
		this.minChar = minChar;
	}
}
