/*
 * Returns a client role code and a list of WorkflowDT entries alongside the fields of
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending workflow activities of the client and the client's role.
 */
public class WorkflowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String clientRoleCode;
	private List<WorkflowDT> workflowDT;

	public String getClientRoleCode() {
		return clientRoleCode;
	}

	/**
	 * Never returns null, because a missing list is replaced by an empty ArrayList and kept, so
	 * getWorkflowDT().add(item) fills this object. setWorkflowDT stores the given list itself
	 * rather than a copy, and after setWorkflowDT(null) the next call makes a fresh empty list.
	 */
	public List<WorkflowDT> getWorkflowDT() {
		if (workflowDT == null) {
			workflowDT = new ArrayList<>();
		}
		return workflowDT;
	}

	public void setClientRoleCode(String clientRoleCode) {
		this.clientRoleCode = clientRoleCode;
	}

	public void setWorkflowDT(List<WorkflowDT> workflowDT) {
		this.workflowDT = workflowDT;
	}
}
