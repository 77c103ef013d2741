/*
 * Wraps a list of SwiftDT beside the error fields; the list is null until set and is stored by
 * reference.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Branches of a bank with their SWIFT codes.
 */
public class SwiftBraRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<SwiftDT> swiftBraListDt;

	public List<SwiftDT> getSwiftBraListDt() {
		return swiftBraListDt;
	}

	public void setSwiftBraListDt(List<SwiftDT> swiftBraListDt) {
		this.swiftBraListDt = swiftBraListDt;
	}

}
