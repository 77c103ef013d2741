/*
 * Request bean with nine string parameters over RequestCommonDT; nothing here gives defaults, so
 * any field a caller does not set stays null, and getters and setters only store and return values
 * without checks.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

/**
 * Common eFAWATEERcom request: lists, service types, denominations and bill registration.
 */
public class EfawateerComReqDT extends RequestCommonDT {

	/**
	 * serialVersionUID stays 1 so serialized instances remain readable after compatible changes
	 * such as added fields.
	 */
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String billingNo;
	private String branchCode;
	private String category;
	private String connModel;
	private String nickName;
	private String projectModel;
	private String serviceType;
	/**
	 * type is a free string; nothing in this class restricts which values it may hold.
	 */
	private String type;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCategory() {
		return category;
	}

	public String getConnModel() {
		return connModel;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProjectModel() {
		return projectModel;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getType() {
		return type;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setType(String type) {
		this.type = type;
	}
}
