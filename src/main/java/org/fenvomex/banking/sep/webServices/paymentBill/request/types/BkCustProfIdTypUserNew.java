/*
 * Plain serializable holder for three identity strings (idType, id and nation), with no XML
 * binding annotations; BkTransRecWithCustTypUserNew carries one as its customerProfile.
 */
package org.fenvomex.banking.sep.webServices.paymentBill.request.types;

import java.io.Serializable;

public class BkCustProfIdTypUserNew implements Serializable {

	private static final long serialVersionUID = 1L;

	private String idType, id, nation;

	public String getId() {

		return id;
	}

	public String getIdType() {

		return idType;
	}

	public String getNation() {
		return nation;
	}

	public void setId(String id) {

		this.id = id;
	}

	public void setIdType(String idType) {

		this.idType = idType;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	@Override
	public String toString() {
		// Unset fields print as null, and this text appears nested inside the toString of the
		// record that holds this profile.
		return "BkCustProfIdTypUserNew [idType=" + idType + ", id=" + id + ", nation=" + nation + "]";
	}
}
