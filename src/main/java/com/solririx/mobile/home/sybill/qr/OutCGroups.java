package com.solririx.mobile.home.sybill.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Merchant group record from QRDataResponse. It is Serializable so the QR screens can pass it
 * between them as an intent extra.
 */
public class OutCGroups implements Serializable {

	private static final long serialVersionUID = 1L;
	@Expose
	@SerializedName("groupId")
	private String groupId;
	@Expose
	@SerializedName("groupName")
	private String groupName;

	public String getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
