/*
 * Holds one ATM's code, name, address, coordinates, status, dispensed currencies and deposit flag,
 * all as strings with plain accessors. Latitude and longitude must be parsed to numbers before
 * placing the ATM on a map, and a malformed or missing value reaches the caller as it arrived.
 * Status and onlineDep are free strings, and nothing here maps them to booleans.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One entry of ApplicationInfoRespDT.atmList; field names are the JSON keys.
 */
public class AtmsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String atmCode;
	private String atmName;
	private String address;
	private String latitude;
	private String longitude;
	private String status;
	private String dispCurr;
	private String onlineDep;

	public String getAddress() {
		return address;
	}

	public String getAtmCode() {
		return atmCode;
	}

	public String getAtmName() {
		return atmName;
	}

	public String getDispCurr() {
		return dispCurr;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getOnlineDep() {
		return onlineDep;
	}

	public String getStatus() {
		return status;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	public void setDispCurr(String dispCurr) {
		this.dispCurr = dispCurr;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setOnlineDep(String onlineDep) {
		this.onlineDep = onlineDep;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
