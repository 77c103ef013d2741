/*
 * Response bean that adds six string fields to ResponseCommonDT. They are filled by setters and
 * read back by getters with no parsing or conversion, so each value is kept exactly as given.
 */
package com.bratavik.ws.datatransfer.ssc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class SSCRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 6478922599037473159L;

	/**
	 * Kept as plain text; no date type or format is enforced here.
	 */
	private String dob;

	private String iban;

	private String name;

	private String nameEnglish;

	private String nationalId;

	private String nationality;

	
	public String getDob() {
		return dob;
	}

	public String getIban() {
		return iban;
	}

	public String getName() {
		return name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}

	public String getNationalId() {
		return nationalId;
	}

	public String getNationality() {
		return nationality;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	/**
	 * Lists all six fields in an order different from their declarations, then appends the
	 * inherited toString; unset fields appear as null.
	 */
	@Override
	public String toString() {
		return "SSCRespDT [nationality=" + nationality + ", nationalId=" + nationalId + ", name=" + name
				+ ", nameEnglish=" + nameEnglish + ", iban=" + iban + ", dob=" + dob + ", toString()="
				+ super.toString() + "]";
	}

	
}
