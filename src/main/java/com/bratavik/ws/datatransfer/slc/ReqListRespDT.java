/*
 * Builds a response on top of ResponseCommonDT that holds five lists: four of TextTabDT entries
 * and one of ReqListDT entries. Each list is created lazily on first access. Every add method goes
 * through the matching getter, so callers can add entries without any setup.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.List;

public class ReqListRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TextTabDT> countryList;
	
	private List<ReqListDT> reqList;

	private List<TextTabDT> sectorList;
	
	private List<TextTabDT> serviceList;
	
	private List<TextTabDT> timeToContact;
	
	/**
	 * The first call creates the list through getCountryList. Three calls give a list of size
	 * three, with duplicates and nulls kept as added.
	 */
	public void addCountryList(TextTabDT dt){
		getCountryList().add(dt);
	}

	public void addReqList(ReqListDT dt) {
		getReqList().add(dt);
	}
	
	public void addSectorList(TextTabDT dt){
		getSectorList().add(dt);
	}
	public void addServiceList(TextTabDT dt){
		getServiceList().add(dt);
	}
	public void addTimeToContact(TextTabDT dt){
		getTimeToContact().add(dt);
	}

	
	/**
	 * Never returns null, and hands back the live list, so changes the caller makes to it show up
	 * in the response.
	 */
	public List<TextTabDT> getCountryList() {
		if (countryList == null) {
			countryList = new ArrayList<TextTabDT>();
		}
		return countryList;
	}
	
	public List<ReqListDT> getReqList() {
		if (reqList == null) {

			reqList = new ArrayList<ReqListDT>();
		}
		return reqList;
	}
	
	public List<TextTabDT> getSectorList() {
		if (sectorList == null) {
			sectorList = new ArrayList<TextTabDT>();
		}
		return sectorList;
	}
	
	public List<TextTabDT> getServiceList() {
		if (serviceList == null) {
			serviceList = new ArrayList<TextTabDT>();
		}
		return serviceList;
	}
	
	public List<TextTabDT> getTimeToContact() {
		if (timeToContact == null) {
			timeToContact = new ArrayList<TextTabDT>();
		}
		return timeToContact;
	}

	
}
