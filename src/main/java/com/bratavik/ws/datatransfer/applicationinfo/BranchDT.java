/*
 * Inherits every field of the branch base type and adds address, phone, hours, two service flags
 * and coordinates. The base is written with its full package name because it shares the simple
 * name BranchDT with this class.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

/**
 * One entry of ApplicationInfoRespDT.branchList and JSONMessageDT.branchDT; same fields as
 * com.bratavik.ws.datatransfer.branch.BranchDT, plus the ones below.
 */
public class BranchDT extends com.bratavik.ws.datatransfer.branch.BranchDT {

	private static final long serialVersionUID = 1L;

	private String address;
	private String telNum;
	private String workHours;
	/**
	 * Has a setter but no getter here; Gson still fills it from JSON because it reads fields
	 * directly.
	 */
	private String eliteCenter;
	private String corporateService;
	/**
	 * Coordinates stay strings and must be parsed before use on a map.
	 */
	private String latitude;
	private String longitude;

	public String getAddress() {
		return address;
	}

	public String getCorporateService() {
		return corporateService;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getTelNum() {
		return telNum;
	}

	public String getWorkHours() {
		return workHours;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCorporateService(String corporateService) {
		this.corporateService = corporateService;
	}

	public void setEliteCenter(String eliteCenter) {
		this.eliteCenter = eliteCenter;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}

}
