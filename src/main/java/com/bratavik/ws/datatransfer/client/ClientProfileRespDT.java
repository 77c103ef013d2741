/*
 * Contact and nationality details of the client, all strings. It has setters as well as getters,
 * so it can be built by hand or filled from an answer. No setter validates or converts its value.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * The client's profile.
 */
public class ClientProfileRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String nationality;
	/**
	 * Shares its name with KycReqDT.secondNationality, so the value can be copied across without
	 * any mapping.
	 */
	private String secondNationality;
	private String nationalityNum;
	/**
	 * Email, mobile and telephone numbers are stored unvalidated, so any format or null is kept.
	 */
	private String userEmail;
	private String mobileNum;
	private String telNum;
	/**
	 * The address is one free-text string, unlike the separate address fields that KycReqDT sends.
	 */
	private String address;

	public String getAddress() {
		return address;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNationalityNum() {
		return nationalityNum;
	}

	public String getSecondNationality() {
		return secondNationality;
	}

	public String getTelNum() {
		return telNum;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNationalityNum(String nationalityNum) {
		this.nationalityNum = nationalityNum;
	}

	public void setSecondNationality(String secondNationality) {
		this.secondNationality = secondNationality;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

}
