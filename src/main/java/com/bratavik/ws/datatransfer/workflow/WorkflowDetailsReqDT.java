/*
 * Adds one processID String to the fields of RequestCommonDT; it is stored and returned unchanged
 * and reads null until set.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for the details of one workflow activity.
 */
public class WorkflowDetailsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String processID;

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}
}
