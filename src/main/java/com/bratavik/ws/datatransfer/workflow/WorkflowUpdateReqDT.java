/*
 * Adds five String fields to RequestCommonDT: the process id, activity id and function code that
 * name one activity, plus the chosen action status and notes. All are stored unchanged with no
 * checks.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Approves, rejects, holds or deletes one workflow activity.
 */
public class WorkflowUpdateReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * Plain text, and nothing in this class limits it to a fixed set of actions, so any value is
	 * accepted and returned as is.
	 */
	private String actionStatus;
	private String selectedActivityId;
	private String selectedFunCode;
	private String selectedNotes;
	private String selectedProcessId;

	public String getActionStatus() {
		return actionStatus;
	}

	public String getSelectedActivityId() {
		return selectedActivityId;
	}

	public String getSelectedFunCode() {
		return selectedFunCode;
	}

	public String getSelectedNotes() {
		return selectedNotes;
	}

	public String getSelectedProcessId() {
		return selectedProcessId;
	}

	public void setActionStatus(String actionStatus) {
		this.actionStatus = actionStatus;
	}

	public void setSelectedActivityId(String selectedActivityId) {
		this.selectedActivityId = selectedActivityId;
	}

	public void setSelectedFunCode(String selectedFunCode) {
		this.selectedFunCode = selectedFunCode;
	}

	public void setSelectedNotes(String selectedNotes) {
		this.selectedNotes = selectedNotes;
	}

	public void setSelectedProcessId(String selectedProcessId) {
		this.selectedProcessId = selectedProcessId;
	}
}
