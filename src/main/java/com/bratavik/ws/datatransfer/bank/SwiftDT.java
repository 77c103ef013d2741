/*
 * Holds one branch's code, name and SWIFT code as strings with accessors, with no format check on
 * the SWIFT code.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

/**
 * A bank branch with its SWIFT code.
 */
public class SwiftDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String braCode;
	private String braName;
	private String swiftCode;

	public String getBraCode() {
		return braCode;
	}

	public String getBraName() {
		return braName;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setBraName(String braName) {
		this.braName = braName;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

}
