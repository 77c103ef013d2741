/*
 * Holds a list of MyElement values in the same shape as Lists, but unknown JSON keys are not
 * ignored here.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;
import java.util.List;

public class ListElement implements Serializable {

	private List<MyElement> element;

	public List<MyElement> getElement() {
		return element;
	}

	public void setElement(List<MyElement> element) {
		this.element = element;
	}
}
