/*
 * Holds the selectable values of a Field as MyElement entries. Unknown JSON keys are skipped, so
 * extra attributes in the input do not fail the read.
 */
package com.evvalio.it.bean.bean.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lists implements Serializable {

	private List<MyElement> element;

	public List<MyElement> getElement() {
		return element;
	}

	public void setElement(List<MyElement> element) {
		this.element = element;
	}

}
