/*
 * Holds one row of sixteen string values as a standalone serializable bean with no parent class.
 * Every field has a plain getter and setter, and nothing is checked or defaulted. toString lists
 * all sixteen fields in declaration order.
 */
package com.bratavik.ws.datatransfer.texttab;

import java.io.Serializable;

public class TextTabAllParamsNewDT implements Serializable  {

	/**
	 * The fixed version number lets Java serialization read streams written before or after fields
	 * are added or removed. A field missing from the stream is left null when the object is read
	 * back.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * tabId and tabEnt come first in toString, ahead of the two description fields.
	 */
	private String tabId;
	private String tabEnt;
	private String nativeDesc;
	private String referenceDesc;
	/**
	 * Six numbered slots that are all handled the same way; nothing in this class gives a slot
	 * number a meaning of its own.
	 */
	private String controlValue1;
	private String controlValue2;
	private String controlValue3;
	private String controlValue4;
	private String controlValue5;
	private String controlValue6;
	/**
	 * The unnumbered userCode is a separate field from userCode1 to userCode3, and each one is set
	 * and read on its own.
	 */
	private String userCode;
	private String userCode1;
	private String userCode2;
	private String userCode3;
	private String abrEng;
	private String abrNat;
	
	public String getAbrEng() {
		return abrEng;
	}
	public String getAbrNat() {
		return abrNat;
	}
	public String getControlValue1() {
		return controlValue1;
	}
	public String getControlValue2() {
		return controlValue2;
	}
	public String getControlValue3() {
		return controlValue3;
	}
	public String getControlValue4() {
		return controlValue4;
	}
	public String getControlValue5() {
		return controlValue5;
	}
	public String getControlValue6() {
		return controlValue6;
	}
	public String getNativeDesc() {
		return nativeDesc;
	}
	public String getReferenceDesc() {
		return referenceDesc;
	}
	public String getTabEnt() {
		return tabEnt;
	}
	public String getTabId() {
		return tabId;
	}
	public String getUserCode() {
		return userCode;
	}
	public String getUserCode1() {
		return userCode1;
	}
	public String getUserCode2() {
		return userCode2;
	}
	public String getUserCode3() {
		return userCode3;
	}
	public void setAbrEng(String abrEng) {
		this.abrEng = abrEng;
	}
	public void setAbrNat(String abrNat) {
		this.abrNat = abrNat;
	}
	public void setControlValue1(String controlValue1) {
		this.controlValue1 = controlValue1;
	}
	public void setControlValue2(String controlValue2) {
		this.controlValue2 = controlValue2;
	}
	public void setControlValue3(String controlValue3) {
		this.controlValue3 = controlValue3;
	}
	public void setControlValue4(String controlValue4) {
		this.controlValue4 = controlValue4;
	}
	public void setControlValue5(String controlValue5) {
		this.controlValue5 = controlValue5;
	}
	public void setControlValue6(String controlValue6) {
		this.controlValue6 = controlValue6;
	}
	public void setNativeDesc(String nativeDesc) {
		this.nativeDesc = nativeDesc;
	}
	public void setReferenceDesc(String referenceDesc) {
		this.referenceDesc = referenceDesc;
	}
	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public void setUserCode1(String userCode1) {
		this.userCode1 = userCode1;
	}
	public void setUserCode2(String userCode2) {
		this.userCode2 = userCode2;
	}
	public void setUserCode3(String userCode3) {
		this.userCode3 = userCode3;
	}
	
	/**
	 * Leaves out super.toString, which for Object would add only the class name and hash. A row
	 * with only tabId set prints that value and null for the other fifteen fields.
	 */
	@Override
	public String toString() {
		return "TextTabAllParamsNewDT [tabId=" + tabId + ", tabEnt=" + tabEnt + ", nativeDesc=" + nativeDesc
				+ ", referenceDesc=" + referenceDesc + ", controlValue1=" + controlValue1 + ", controlValue2="
				+ controlValue2 + ", controlValue3=" + controlValue3 + ", controlValue4=" + controlValue4
				+ ", controlValue5=" + controlValue5 + ", controlValue6=" + controlValue6 + ", userCode=" + userCode
				+ ", userCode1=" + userCode1 + ", userCode2=" + userCode2 + ", userCode3=" + userCode3 + ", abrEng="
				+ abrEng + ", abrNat=" + abrNat + "]";
	}
	
	
	
}
