/*
 * Carries one bill record as six string properties, each with a plain getter and setter and no
 * validation, parsing or derived value. A new instance has every field null until its setter runs,
 * and Java serialization writes the values exactly as they were set.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

/**
 * One registered eFAWATEERcom bill of the client.
 */
public class MyWcBills implements Serializable {

	/**
	 * Fixed at 1 so the serialized form stays readable across builds; changing it makes streams
	 * written with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String billerDesc;
	/**
	 * Kept as a string, so leading zeros or letters in the number survive unchanged.
	 */
	private String billingNo;
	private String nickname;
	private String serviceType;
	private String serviceTypeDesc;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getNickname() {
		return nickname;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillerDesc(String billerDesc) {
		this.billerDesc = billerDesc;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}
}
