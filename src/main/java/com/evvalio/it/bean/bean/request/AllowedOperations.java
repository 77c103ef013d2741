/*
 * Holds the list of Operation entries that a ServiceType exposes through its allowedOperations
 * property, and does nothing beyond wrapping that list.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;
import java.util.List;

public class AllowedOperations implements Serializable {
	private List<Operation> operation;

	public List<Operation> getoperation() {
		return operation;
	}

	public void setoperation(List<Operation> operation) {
		this.operation = operation;
	}
}
