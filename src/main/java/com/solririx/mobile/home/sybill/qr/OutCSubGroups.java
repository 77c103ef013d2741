/*
 * Serializable Gson-mapped record for one sub-group, holding its group id, number, name and
 * account number, all as strings. The adapter filters on its name, and the payment confirmation
 * screen receives an instance through an Intent extra and forwards it unchanged to the next
 * screen.
 */
package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutCSubGroups implements Serializable {

	@Expose
	@SerializedName("groupId")
	private String groupId;
	@Expose
	@SerializedName("subGroupNum")
	private String subGroupNum;
	@Expose
	@SerializedName("subGroupName")
	private String subGroupName;
	@Expose
	@SerializedName("acctNum")
	private String acctNum;

	public String getAcctNum() {
		return acctNum;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getSubGroupName() {
		return subGroupName;
	}
	public String getSubGroupNum() {
		return subGroupNum;
	}
	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setSubGroupName(String subGroupName) {
		this.subGroupName = subGroupName;
	}
	public void setSubGroupNum(String subGroupNum) {
		this.subGroupNum = subGroupNum;
	}
	@Override
	public String toString() {
		return "OutCSubGroups{" +
				"groupId='" + groupId + '\'' +
				", subGroupNum='" + subGroupNum + '\'' +
				", subGroupName='" + subGroupName + '\'' +
				", acctNum='" + acctNum + '\'' +
				'}';
	}
}
