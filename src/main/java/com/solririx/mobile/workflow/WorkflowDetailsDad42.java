/*
 * Shows the details of one workflow activity for a cheque book request and lets the user approve,
 * reject, hold or delete it. onCreate binds the text views, reads a WorkflowDT from the intent,
 * and starts BackgroundAsyncTask, which fetches the details over SOAP and fills the views in
 * onPostExecute. Approve, reject and hold each start BackgroundAsyncTaskUpdateStatus with a
 * numeric action status and a fixed note, then report the server message in a dialog; delete goes
 * to DeleteStatus instead. Both tasks block the screen with a non-cancelable progress dialog and
 * pass the response error fields to LogoutService.kickedOut.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

public class WorkflowDetailsDad42 extends TemplateMng {

	private ITextView functionNameTxt, createdByTxt, assignDateTxt,
			currentStatusTxt, nextStatusTxt, referenceNumberTxt,
			fromAccountTxt, chequeBookTxt, noOfChequeBookTxt,
			collectionBranchTxt ,receiverNameTxt, serviceChargesTxt, serviceChargesCurrTxt;
		
	private IButton approveBtn, rejectBtn, holdBtn, deleteBtn;
	/**
	 * Set once in onCreate from the intent and read later by every button handler and by the
	 * detail task, which takes the reference number from it.
	 */
	private WorkflowDT workflow;
	
	public WorkflowDetailsDad42() {
		super(R.layout.workflow_detalis_dad_42, R.string.Page_title_display_activities);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
		createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
		assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
		currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
		nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
		referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
		fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
		chequeBookTxt = (ITextView) findViewById(R.id.chequeBookTxt);
		noOfChequeBookTxt = (ITextView) findViewById(R.id.noOfChequeBookTxt);
		collectionBranchTxt = (ITextView) findViewById(R.id.collectionBranchTxt);
		receiverNameTxt = (ITextView) findViewById(R.id.receiverNameTxt);
		serviceChargesTxt = (ITextView) findViewById(R.id.serviceChargesTxt);
		serviceChargesCurrTxt = (ITextView) findViewById(R.id.serviceChargesCurrTxt);
				
		// The caller must put a Serializable WorkflowDT under the key "DT", because the detail
		// fetch below and every button read from it.
		workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

		// Argument order is function code, then process ID, which matches params[0] and params[1]
		// in BackgroundAsyncTask.doInBackground; the update task expects process ID first.
		new BackgroundAsyncTask().execute(workflow.getActFunctionCode(), workflow.getProcessID());
			
		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				approveBtn.setBackgroundResource(R.drawable.pressed_button);
				// Arguments map by position to params[0..4] in the update task: process ID,
				// function code, activity ID, action status and note. Approve sends status "1",
				// reject "2" and hold "3".
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflow.getProcessID(),
						workflow.getActFunctionCode(),
						workflow.getActivityID(), "1",
						"Approve from Mobile");
			}
		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				rejectBtn.setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflow.getProcessID(),
						workflow.getActFunctionCode(),
						workflow.getActivityID(), "2",
						"Reject from Mobile");
			}
		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				holdBtn.setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflow.getProcessID(),
						workflow.getActFunctionCode(),
						workflow.getActivityID(), "3", "Hold from Mobile");
			}
		});

		deleteBtn = (IButton) findViewById(R.id.deleteBtn);
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				deleteBtn.setBackgroundResource(R.drawable.pressed_button);
				// process id, function code, activity id; the last slot is left empty
				String[] activityData = new String[4];
				activityData[0] = workflow.getProcessID();
				activityData[1] = workflow.getActFunctionCode();
				activityData[2] = workflow.getActivityID();
				// Delete does not use the update task here; the IDs are handed to
				// DeleteStatus.showNoteDialog together with this activity.
				new DeleteStatus()
						.showNoteDialog(
								WorkflowDetailsDad42.this,
								activityData);
			}
		});

		// For role "3", the approve, reject and hold buttons are hidden and delete is shown; for
		// any other role, visibility stays as the layout sets it.
		if (getIntent().getStringExtra("userRole").equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.VISIBLE);
		} 

	}

	/**
	 * Fetches the details once from onCreate and writes them into the text views on the UI thread.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad42RespDT> {

		private ProgressDialog progressDialog;
		private WorkflowDetailsDad42RespDT activitiesList;
		private WorkflowDetailsReqDT wfReq;

		private BackgroundAsyncTask() {
		}
		
		@Override
		public WorkflowDetailsDad42RespDT doInBackground(final Object... params) {

			try {
				// Pre-filled with an empty response, so if the SOAP call throws, onPostExecute
				// still gets a non-null object and sets the views from its getters.
				activitiesList = new WorkflowDetailsDad42RespDT();
				
				wfReq = new WorkflowDetailsReqDT();
				
				// Null arguments are sent as empty strings rather than failing.
				wfReq.setFunctionName(params[0] == null ? "" : params[0].toString());
				wfReq.setProcessID(params[1] == null ? "" : params[1].toString());

				activitiesList = new SoapConnections(
						WorkflowDetailsDad42.this)
						.getDetailsChqueBookRequst(
								wfReq,
								"workflowDetails/detailsChqueBookRequst");

				// If the SOAP call returned null, this call throws, the catch runs, and null is
				// returned, so onPostExecute skips filling the views.
				LogoutService
						.kickedOut(WorkflowDetailsDad42.this,
								activitiesList.getErrorCode(),
								activitiesList.getErrorMessage());

			} catch (Exception exception) {
				exception.printStackTrace();
				// On any exception, the one-argument overload is used in place of passing an error
				// code and message.
				LogoutService
						.kickedOut(
								WorkflowDetailsDad42.this);
			}
			
			return activitiesList;
		}

		@Override
		public void onPostExecute(final WorkflowDetailsDad42RespDT result) {
			super.onPostExecute(result);
			// A null result leaves the views as they were, but the progress dialog below is still
			// dismissed.
			if (result != null) {
				
				functionNameTxt.setText(result.getActFunctionName() == null ? "" : result.getActFunctionName());
				createdByTxt.setText(result.getInitiatorClientID());
				assignDateTxt.setText(result.getActRequstDate());
				currentStatusTxt.setText(result.getActStatusDesc());
				nextStatusTxt.setText(result.getActNextDesc());
				
				// The reference number comes from the intent's WorkflowDT, not from the server
				// response.
				if(workflow != null){
					referenceNumberTxt.setText(workflow.getActTransactionReference() != null ? workflow.getActTransactionReference() : "");
				}
				
				fromAccountTxt.setText(result.getAccountNumber());
				chequeBookTxt.setText(result.getChequeBookDesc());
				noOfChequeBookTxt.setText(result.getNumOfChequeBookTxt());
				collectionBranchTxt.setText(result.getBranchName());
				receiverNameTxt.setText(result.getReceiverName());
				serviceChargesTxt.setText(result.getCommission());
				serviceChargesCurrTxt.setText(result.getCurrencyCode());
				
			}
			// Placed outside the null check so that the loading dialog closes in both cases.
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(
					WorkflowDetailsDad42.this);
			progressDialog.setMessage(getResources().getString(
					R.string.loading));
			// Non-cancelable, so the user cannot interact with the screen until onPostExecute
			// dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();

		}

	}


	/**
	 * Sends one approve, reject or hold action and shows the server's message in a modal dialog.
	 */
	public class BackgroundAsyncTaskUpdateStatus extends
			AsyncTask<Object, Integer, ResponseCommonDT> {

		private ProgressDialog progressDialog;
		private WorkflowUpdateReqDT wfReq;
		private String errorMsg, errorCode;

		private BackgroundAsyncTaskUpdateStatus() {
		}
		
		@Override
		public ResponseCommonDT doInBackground(final Object... params) {
			// Starts as an empty response, so an exception before the SOAP result is assigned
			// still returns a non-null object to onPostExecute.
			ResponseCommonDT result = new ResponseCommonDT();
			try {

				wfReq = new WorkflowUpdateReqDT();
				
				// Each of the five positional arguments is turned into a string, with null
				// becoming an empty string, before being copied into the request.
				String str0 = params[0] == null ? "" : params[0].toString();
				wfReq.setSelectedProcessId(str0);
				
				String str1 = params[1] == null ? "" : params[1].toString();
				wfReq.setSelectedFunCode(str1);
				
				String str2 = params[2] == null ? "" : params[2].toString();
				wfReq.setSelectedActivityId(str2);
				
				String str3 = params[3] == null ? "" : params[3].toString();
				wfReq.setActionStatus(str3);
				
				String str4 = params[4] == null ? "" : params[4].toString();
				wfReq.setSelectedNotes(str4);
				
				result = new SoapConnections(
						WorkflowDetailsDad42.this).updateActivity(
						wfReq,
						"workflow/updateActivity");

				// Same check as in the detail task: the error code and message go to kickedOut
				// after each completed call.
				LogoutService
						.kickedOut(WorkflowDetailsDad42.this,
								result.getErrorCode(), result.getErrorMessage());

			} catch (Exception exception) {
				exception.printStackTrace();
				LogoutService
						.kickedOut(WorkflowDetailsDad42.this);
			}
			return result;
		}

		@Override
		public void onPostExecute(final ResponseCommonDT result) {
			super.onPostExecute(result);
			if (result != null) {
				errorMsg = result.getErrorMessage();
				errorCode = result.getErrorCode();

				// Here the dismiss is inside the null check, unlike the detail task.
				progressDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(
						WorkflowDetailsDad42.this);
				// An error code of "0" shows the message underlined in green; any other code,
				// including null, shows it in red.
				builder.setMessage(Html
						.fromHtml(
								"0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>"
										+ errorMsg + "</font></u>"
										: "<u><font color='#E7492E'>"
												+ errorMsg + "</font></u>"))
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									// The handler does nothing beyond the default close, so the
									// user stays on this screen after the result is shown.
									@Override
									public void onClick(
											final DialogInterface dialog,
											final int id) {

									}
								});
				builder.show();

			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Same blocking loading dialog as the detail task, shown before doInBackground runs.
			progressDialog = new ProgressDialog(WorkflowDetailsDad42.this);
			progressDialog.setMessage(getResources().getString(
					R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();

		}

	}
	


}
