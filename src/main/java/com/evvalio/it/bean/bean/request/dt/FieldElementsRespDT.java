/*
 * Response bean with two lazily created lists, FieldDT and ElementDT entries, over
 * ResponseCommonDT; the lists sit side by side with no link from an element to its field.
 */
package com.evvalio.it.bean.bean.request.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Input fields of a service and the elements of a list field.
 */
public class FieldElementsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<FieldDT> fields;
	private List<ElementDT> elements;

	/**
	 * Each getter replaces a null list with a new empty ArrayList and keeps it for later calls.
	 */
	public List<FieldDT> getFields() {
		if (fields == null) {
			fields = new ArrayList<>();
		}
		return fields;
	}

	public List<ElementDT> getElements() {
		if (elements == null) {
			elements = new ArrayList<>();
		}
		return elements;
	}

	public void setFields(List<FieldDT> fields) {
		this.fields = fields;
	}

	public void setElements(List<ElementDT> elements) {
		this.elements = elements;
	}
}
