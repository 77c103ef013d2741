/*
 * Shows the details of one workflow transaction and lets the user act on it. onCreate binds the
 * views, reads a WorkflowDT from the intent, and starts BackgroundAsyncTask, which fetches the
 * details over SOAP and copies them into the views on the UI thread. Approve, reject and hold each
 * start BackgroundAsyncTaskUpdateStatus with the same process, function and activity IDs plus an
 * action code and note, then show the server's message in a dialog. Delete hands the IDs to
 * DeleteStatus instead, and a user role of "3" replaces the three action buttons with the delete
 * button.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

/**
 * The layout and title resources go to TemplateMng through the constructor, and every view field
 * below stays null until onCreate assigns it.
 */
public class WorkflowDetailsDad41 extends TemplateMng {

	private IButton approveBtn;

	/**
	 * The static getters take the activity explicitly and are how the listeners and AsyncTasks
	 * reach the views. They return whatever onCreate stored, so a call made before onCreate gives
	 * null.
	 */
	public static IButton getApproveBtn(WorkflowDetailsDad41 dad) {
		return dad.approveBtn;
	}

	private ITextView createdByTxt;

	public static ITextView getCreatedByTxt(WorkflowDetailsDad41 dad) {
		return dad.createdByTxt;
	}

	private ITextView assignDateTxt;

	public static ITextView getAssignDateTxt(WorkflowDetailsDad41 dad) {
		return dad.assignDateTxt;
	}

	private ITextView currentStatusTxt;

	public static ITextView getCurrentStatusTxt(WorkflowDetailsDad41 dad) {
		return dad.currentStatusTxt;
	}

	private ITextView nextStatusTxt;

	public static ITextView getNextStatusTxt(WorkflowDetailsDad41 dad) {
		return dad.nextStatusTxt;
	}

	private ITextView referenceNumberTxt;

	public static ITextView getReferenceNumberTxt(WorkflowDetailsDad41 dad) {
		return dad.referenceNumberTxt;
	}

	private ITextView transferAmountTxt;

	public static ITextView getTransferAmountTxt(WorkflowDetailsDad41 dad) {
		return dad.transferAmountTxt;
	}

	private ITextView transferCurrTxt;

	public static ITextView getTransferCurrTxt(WorkflowDetailsDad41 dad) {
		return dad.transferCurrTxt;
	}
	private ITextView exchRateTxt;
	public static ITextView getExchRateTxt(WorkflowDetailsDad41 dad){
		return dad.exchRateTxt;
	}

	private ITextView targetAmountTV;

	public static ITextView getTargetAmountTV(WorkflowDetailsDad41 dad) {
		return dad.targetAmountTV;
	}
	private ITextView targetAmountCurrTxt;
	public static ITextView getTargetAmountCurrTxt(WorkflowDetailsDad41 dad){
		return dad.targetAmountCurrTxt;
	}

	private IButton rejectBtn;

	public static IButton getRejectBtn(WorkflowDetailsDad41 dad) {
		return dad.rejectBtn;
	}

	private IButton holdBtn;

	public static IButton getHoldBtn(WorkflowDetailsDad41 dad) {
		return dad.holdBtn;
	}

	private IButton deleteBtn;

	public static IButton getDeleteBtn(WorkflowDetailsDad41 dad) {
		return dad.deleteBtn;
	}

	private ITextView fromAccountTxt;

	public static ITextView getFromAccountTxt(WorkflowDetailsDad41 dad) {
		return dad.fromAccountTxt;
	}

	private ITextView toAccountTxt;

	public static ITextView getToAccountTxt(WorkflowDetailsDad41 dad) {
		return dad.toAccountTxt;
	}

	private ITextView remarkTxt;

	public static ITextView getRemarkTxt(WorkflowDetailsDad41 dad) {
		return dad.remarkTxt;
	}

	private ITextView functionNameTxt;

	public static ITextView getFunctionNameTxt(WorkflowDetailsDad41 dad) {
		return dad.functionNameTxt;
	}

	public WorkflowDetailsDad41() {
		super(R.layout.workflow_detalis_dad_41, R.string.Page_title_authorized_transaction_details);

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
		// The to-account field is bound to the benefNameTxt view, and the transfer amount is bound
		// to amountTxt, so these ids differ from the field names.
		toAccountTxt = (ITextView) findViewById(R.id.benefNameTxt);
		transferAmountTxt = (ITextView) findViewById(R.id.amountTxt);
		exchRateTxt =  (ITextView) findViewById(R.id.exchRateTxt);
		targetAmountTV =  (ITextView) findViewById(R.id.targetAmountTV);
		remarkTxt = (ITextView) findViewById(R.id.remarkTxt);
		transferCurrTxt= (ITextView) findViewById(R.id.transferCurrTxt);
		targetAmountCurrTxt= (ITextView) findViewById(R.id.targetAmountCurrTxt);

		// The intent must carry a WorkflowDT under "DT". Every click listener captures this final
		// reference and reads its IDs again when clicked.
		final WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

		// The load starts before the buttons are bound. Its results arrive in onPostExecute on the
		// UI thread, which runs only after onCreate returns, so every view is assigned by then.
		new BackgroundAsyncTask().execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID());

		approveBtn = (IButton) findViewById(R.id.approveBtn);

		approveBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pressed drawable is set before the task starts, and nothing in this class
				// resets it.
				getApproveBtn(WorkflowDetailsDad41.this).setBackgroundResource(R.drawable.pressed_button);
				// The arguments follow the index order read in
				// BackgroundAsyncTaskUpdateStatus.doInBackground: process ID, function code,
				// activity ID, action status, note. Approve sends "1", reject "2" and hold "3",
				// each with its own note.
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "1", "Approve from Mobile");
			}

		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);

		rejectBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getRejectBtn(WorkflowDetailsDad41.this).setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "2", "Reject from Mobile");
			}

		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);

		holdBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHoldBtn(WorkflowDetailsDad41.this).setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "3", "Hold from Mobile");
			}

		});

		deleteBtn = (IButton) findViewById(R.id.deleteBtn);

		deleteBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getDeleteBtn(WorkflowDetailsDad41.this).setBackgroundResource(R.drawable.pressed_button);
				// The array has four slots but only the first three are filled, so index 3 is null
				// when DeleteStatus receives it. The first three entries follow the same order as
				// the update task's parameters.
				String[] params = new String[4];
				params[0] = workflowDT.getProcessID();
				params[1] = workflowDT.getActFunctionCode();
				params[2] = workflowDT.getActivityID();
				new DeleteStatus().showNoteDialog(WorkflowDetailsDad41.this, params);
			}

		});
		// The intent must carry "userRole", because equals is called on it directly. For role "3"
		// only delete stays visible, and for any other role the visibility from the layout is
		// kept.
		String userRole = getIntent().getStringExtra("userRole");
		if (userRole.equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Shows a non-cancelable progress dialog, calls the service off the UI thread, then fills the
	 * views and closes the dialog. Its two parameters are the function code and then the process
	 * ID.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad41RespDT> {
		private WorkflowDetailsReqDT wfReq;
		private ProgressDialog progressDialog;
		private WorkflowDetailsDad41RespDT activitiesList;

		private BackgroundAsyncTask() {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad41.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public WorkflowDetailsDad41RespDT doInBackground(Object... params) {
			try {

				// activitiesList starts as an empty response, so if the service call itself
				// throws, the task still returns this non-null object and onPostExecute fills the
				// views from its empty fields.
				activitiesList = new WorkflowDetailsDad41RespDT();
				wfReq = new WorkflowDetailsReqDT();
				// A null parameter becomes an empty string rather than the text "null".
				wfReq.setFunctionName(params[0] == null ? "" : params[0].toString());
				wfReq.setProcessID(params[1] == null ? "" : params[1].toString());

				SoapConnections soapConnections = new SoapConnections(WorkflowDetailsDad41.this);
				activitiesList = soapConnections.getDetailsTransBetMyAccount(wfReq, "workflowDetails/transDetailBetMyAccount");

				// The check runs on the background thread with the response's error code and
				// message, before onPostExecute touches the views.
				LogoutService.kickedOut(WorkflowDetailsDad41.this, activitiesList.getErrorCode(), activitiesList.getErrorMessage());

			} catch (Exception e) {
				// On any exception the Login activity is started from the background thread, and
				// the task still continues to onPostExecute with whatever activitiesList holds.
				e.printStackTrace();
				Intent intent = new Intent(getApplicationContext(), Login.class);
				startActivity(intent);
			}
			return activitiesList;

		}

		@Override
		public void onPostExecute(WorkflowDetailsDad41RespDT result) {
			super.onPostExecute(result);
			// A null result leaves the views unchanged, but the progress dialog is dismissed below
			// either way.
			if (result != null) {
				getFromAccountTxt(WorkflowDetailsDad41.this).setText(result.getDebitAccount());
				getToAccountTxt(WorkflowDetailsDad41.this).setText(result.getCreditAccount());
				getRemarkTxt(WorkflowDetailsDad41.this).setText(result.getRemarks());
				// Only the function name is guarded against null; every other field is passed to
				// setText exactly as returned.
				getFunctionNameTxt(WorkflowDetailsDad41.this).setText(result.getActFunctionName() == null ? "" : result.getActFunctionName());
				getCreatedByTxt(WorkflowDetailsDad41.this).setText(result.getInitiatorClientID());
				getAssignDateTxt(WorkflowDetailsDad41.this).setText(result.getActRequstDate());
				getCurrentStatusTxt(WorkflowDetailsDad41.this).setText(result.getActStatusDesc());
				getNextStatusTxt(WorkflowDetailsDad41.this).setText(result.getActNextDesc());

				getReferenceNumberTxt(WorkflowDetailsDad41.this).setText(result.getActTransactionReference());
				getTransferAmountTxt(WorkflowDetailsDad41.this).setText(result.getActTransactionAmount());
				getTransferCurrTxt(WorkflowDetailsDad41.this).setText(result.getActCurrDesc());
				getExchRateTxt(WorkflowDetailsDad41.this).setText(result.getActExchangeRate());
				getTargetAmountTV(WorkflowDetailsDad41.this).setText(result.getActTargetAmount());
				getTargetAmountCurrTxt(WorkflowDetailsDad41.this).setText(result.getActTransactionCurrDesc());
			}

			progressDialog.dismiss();
		}
	}

	/**
	 * Sends one status change for the workflow activity and then shows the server's reply. It
	 * takes five parameters, in the order the approve, reject and hold listeners build them.
	 */
	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		private WorkflowUpdateReqDT wfReq;
		private ProgressDialog progressDialog;
		private String errorMsg;
		private String errorCode;

		private BackgroundAsyncTaskUpdateStatus() {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad41.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public ResponseCommonDT doInBackground(Object... params) {
			// responseDT is created up front so the method returns a response object even when the
			// call throws before it is reassigned.
			ResponseCommonDT responseDT = new ResponseCommonDT();
			try {

				wfReq = new WorkflowUpdateReqDT();
				wfReq.setSelectedProcessId(params[0] == null ? "" : params[0].toString());
				wfReq.setSelectedFunCode(params[1] == null ? "" : params[1].toString());
				wfReq.setSelectedActivityId(params[2] == null ? "" : params[2].toString());
				wfReq.setActionStatus(params[3] == null ? "" : params[3].toString());
				// Index 4 is the note. Fewer than five parameters make this line throw, and the
				// catch then turns that into the one-argument kickedOut call.
				wfReq.setSelectedNotes(params[4] == null ? "" : params[4].toString());

				SoapConnections soapConnections = new SoapConnections(WorkflowDetailsDad41.this);
				responseDT = soapConnections.updateActivity(wfReq, "workflow/updateActivity");
				LogoutService.kickedOut(WorkflowDetailsDad41.this, responseDT.getErrorCode(), responseDT.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				// A failure here goes through the single-argument LogoutService.kickedOut, unlike
				// the detail task, which opens Login directly.
				LogoutService.kickedOut(WorkflowDetailsDad41.this);
			}
			return responseDT;
		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {

			super.onPostExecute(result);
			if (result != null) {

				errorMsg = result.getErrorMessage();
				errorCode = result.getErrorCode();
				progressDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad41.this);

				// An error code of "0", compared ignoring case, shows the message underlined in
				// one colour. Any other code, including null, uses the second colour.
				builder.setMessage(Html.fromHtml("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>" + errorMsg + "</font></u>" : "<u><font color='#E7492E'>" + errorMsg + "</font></u>")).setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// The listener is empty because the positive button of an AlertDialog
							// dismisses the dialog on its own.
							@Override
							public void onClick(final DialogInterface dialog, final int id) {

							}
						});

				builder.show();

			}
		}
	}
}
