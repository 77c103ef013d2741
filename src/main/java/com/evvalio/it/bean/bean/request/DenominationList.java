/*
 * Wraps the Denomination entries of one ServiceType. The list is null, not empty, until it is set.
 */
package com.evvalio.it.bean.bean.request;

import java.io.Serializable;
import java.util.List;

public class DenominationList implements Serializable {
	private List<Denomination> denomination;

	public List<Denomination> getdenomination() {
		return denomination;
	}

	public void setdenomination(List<Denomination> denomination) {
		this.denomination = denomination;
	}
}
