/*
 * Ten lookup lists for KYC, each made of TextTabDT entries. Gson fills them from JSON keys named
 * exactly like the fields.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.List;

/**
 * Answer of kYC/getKycLists; Gson fills it, so field names are the JSON keys.
 */
public class KycListsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Each list is null when its key is absent and empty when the answer sends [], so check for
	 * null before use.
	 */
	private List<TextTabDT> titles;
	private List<TextTabDT> idTypes;
	private List<TextTabDT> countries;
	private List<TextTabDT> groups;
	/**
	 * Spellings such as resiStatuseList, martStatuseList and edulevels are the JSON keys, and
	 * correcting them would leave those lists null.
	 */
	private List<TextTabDT> resiStatuseList;
	private List<TextTabDT> accommodations;
	private List<TextTabDT> martStatuseList;
	private List<TextTabDT> edulevels;
	private List<TextTabDT> profs;
	private List<TextTabDT> relativeDegrees;

	public List<TextTabDT> getAccommodations() {
		return accommodations;
	}

	public List<TextTabDT> getCountries() {
		return countries;
	}

	public List<TextTabDT> getEdulevels() {
		return edulevels;
	}

	public List<TextTabDT> getGroups() {
		return groups;
	}

	public List<TextTabDT> getIdTypes() {
		return idTypes;
	}

	public List<TextTabDT> getMartStatuseList() {
		return martStatuseList;
	}

	public List<TextTabDT> getProfs() {
		return profs;
	}

	public List<TextTabDT> getRelativeDegrees() {
		return relativeDegrees;
	}

	public List<TextTabDT> getResiStatuseList() {
		return resiStatuseList;
	}

	public List<TextTabDT> getTitles() {
		return titles;
	}

}
