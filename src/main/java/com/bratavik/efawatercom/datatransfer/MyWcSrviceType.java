/*
 * Describes one service type as a response object built on ResponseCommonDT: a code, a description
 * and a label, two boolean flags, and a list of MyWcDeno entries. The list is created lazily on
 * first access, and addDenominationList goes through that getter, so adding works on a fresh
 * instance.
 */
package com.bratavik.efawatercom.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class MyWcSrviceType extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	public String code;
	public String desc;
	public String label;
	private boolean denoFlag;
	private boolean billingNoFlag;
	private List<MyWcDeno> denominationList;

	public MyWcSrviceType() {

	}

	public void addDenominationList(MyWcDeno deno) {
		getDenominationList().add(deno);
	}

	public String getCode() {
		return code;
	}

	/**
	 * When the field is null, creates and stores an ArrayList, so every later caller gets that
	 * same mutable list. Changes made through the returned list change this object.
	 */
	public List<MyWcDeno> getDenominationList() {
		if (denominationList == null) {
			denominationList = new ArrayList<>();
		}
		return denominationList;
	}

	public String getDesc() {
		return desc;
	}

	public String getLabel() {
		return label;
	}

	public boolean isBillingNoFlag() {
		return billingNoFlag;
	}

	public boolean isDenoFlag() {
		return denoFlag;
	}

	public void setBillingNoFlag(boolean billingNoFlag) {
		this.billingNoFlag = billingNoFlag;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDenoFlag(boolean denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		// Reads the field directly, so the list prints as null until getDenominationList or
		// addDenominationList has run.
		return "MyWcSrviceType [code=" + code + ", desc=" + desc + ", label=" + label + ", denoFlag=" + denoFlag
				+ ", billingNoFlag=" + billingNoFlag + ", denominationList=" + denominationList + "]";
	}

}
