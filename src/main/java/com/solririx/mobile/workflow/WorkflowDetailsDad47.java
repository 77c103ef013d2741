/*
 * Shows the details of one salary-payment workflow activity fetched over SOAP, and lets the user
 * approve, reject or hold it. onCreate binds the views and reads the WorkflowDT passed in the
 * intent. It then starts BackgroundAsyncTask, whose result fills the text views on the UI thread.
 * Each of the three buttons starts a BackgroundAsyncTaskUpdateStatus, which sends the chosen
 * action and shows the server's reply in an alert. Both tasks put up a non-cancelable progress
 * dialog in onPreExecute and pass the server's error code and message to LogoutService.kickedOut.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

public class WorkflowDetailsDad47 extends TemplateMng {

	private ITextView fromAccountTxt;

	private ITextView companyTxt;

	private ITextView salaryTypeTxt;

	private ITextView totalAmountTxt;

	private ITextView totalEmpNumTV;

	private ITextView functionNameTxt;

	private ITextView createdByTxt;
	private ITextView assignDateTxt;
	private ITextView currentStatusTxt;
	private ITextView nextStatusTxt;
	private ITextView totalAmountCurrTxt;
	private ITextView referenceNumberTxt;
	private IButton approveBtn;

	private IButton rejectBtn;

	private IButton holdBtn;

	public WorkflowDetailsDad47() {
		super(R.layout.workflow_detalis_dad_47, R.string.Page_title_display_activities);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The view lookups come after super.onCreate, because findViewById returns null until a
		// content view has been set.
		super.onCreate(savedInstanceState);

		this.functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
		this.createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
		this.assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
		this.currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
		this.nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
		this.referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
		this.fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
		this.companyTxt = (ITextView) findViewById(R.id.companyTxt);
		this.salaryTypeTxt = (ITextView) findViewById(R.id.salaryTypeTxt);
		this.totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
		this.totalAmountCurrTxt = (ITextView) findViewById(R.id.totalAmountCurrTxt);
		this.totalEmpNumTV = (ITextView) findViewById(R.id.totalEmpNumTV);
		// The WorkflowDT under the "DT" extra is read once here, then captured by the load task
		// below and by all three button listeners.
		WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

		// Arguments are positional: index 0 is the function code and index 1 is the process ID,
		// matching what doInBackground reads.
		new BackgroundAsyncTask().execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID());

		// Action status codes sent to the server: 1 = approve, 2 = reject, 3 = hold
		this.approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pressed drawable is set on click, and nothing in this class restores the
				// original background afterwards.
				getApproveBtn().setBackgroundResource(R.drawable.pressed_button);
				// Argument order is process ID, function code, activity ID, status code and note,
				// matching indices 0 to 4 in BackgroundAsyncTaskUpdateStatus.doInBackground.
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "1", "Approve from Mobile");
			}
		});
		this.rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getRejectBtn().setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "2", "Reject from Mobile");
			}
		});
		this.holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getHoldBtn().setBackgroundResource(R.drawable.pressed_button);
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "3", "Hold from Mobile");
			}
		});

	}

	/**
	 * Loads the salary-payment details for one process and copies them into the activity's text
	 * views.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad47RespDT> {

		private WorkflowDetailsDad47RespDT activitiesList;
		private WorkflowDetailsReqDT wfReq;
		private ProgressDialog progressDialog;

		/**
		 * Even though it is private, the enclosing activity can still call this constructor
		 * because the class is nested inside it.
		 */
		private BackgroundAsyncTask() {
		}

		@Override
		public WorkflowDetailsDad47RespDT doInBackground(Object... params) {
			try {
				// A fresh empty response is created before the call, so a failure inside the try
				// still returns a non-null object rather than a stale one.
				activitiesList = new WorkflowDetailsDad47RespDT();
				wfReq = new WorkflowDetailsReqDT();
				// A null parameter is sent as an empty string. For example, a WorkflowDT without a
				// process ID produces a request whose ProcessID is "".
				String actFunctionCode = params[0] == null ? "" : params[0].toString();
				wfReq.setFunctionName(actFunctionCode);
				String processId = params[1] == null ? "" : params[1].toString();
				wfReq.setProcessID(processId);
				SoapConnections soap = new SoapConnections(WorkflowDetailsDad47.this);
				activitiesList = soap.getDetailsSalaryPayment(wfReq, "workflowDetails/detailsSalaryPayment");

				// This runs only when the SOAP call returned. If the call threw, control goes to
				// the catch block, which uses the one-argument overload instead.
				LogoutService.kickedOut(WorkflowDetailsDad47.this, activitiesList.getErrorCode(),
						activitiesList.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad47.this);
			}
			// After an exception thrown during the SOAP call this is the empty object from above,
			// so onPostExecute fills the views from its getters.
			return activitiesList;
		}

		@Override
		public void onPostExecute(WorkflowDetailsDad47RespDT results) {
			super.onPostExecute(results);
			// Guards against a null returned by getDetailsSalaryPayment. Each field then maps one
			// getter of the response onto one view.
			if (results != null) {
				getFromAccountTxt().setText(results.getDebitAccount());
				getCompanyTxt().setText(results.getCompanyDesc());
				getSalaryTypeTxt().setText(results.getSalTypeDesc());
				getTotalAmountTxt().setText(results.getTotalAmntFormatted());
				getTotalEmpNumTV().setText(results.getTotalEmpNo());
				getFunctionNameTxt().setText(results.getActFunctionName());
				getCreatedByTxt().setText(results.getInitiatorClientID());
				getAssignDateTxt().setText(results.getActRequstDate());
				getCurrentStatusTxt().setText(results.getActStatusDesc());
				getNextStatusTxt().setText(results.getActNextDesc());
				getTotalAmountCurrTxt().setText(results.getActTransCurrDesc());
				getReferenceNumberTxt().setText(results.getActTransactionReference());
			}

			// The dialog is dismissed whether or not results is null, because onPreExecute always
			// created it before doInBackground ran.
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// The dialog is non-cancelable so the screen stays blocked until the details arrive.
			progressDialog = new ProgressDialog(WorkflowDetailsDad47.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Sends an approve, reject or hold action for the current activity and reports the server's
	 * message in an alert.
	 */
	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {

		private WorkflowUpdateReqDT wfReq;
		private ProgressDialog progressDialog;
		private String errorCode;
		private String errorMsg;

		private BackgroundAsyncTaskUpdateStatus() {
		}

		@Override
		public ResponseCommonDT doInBackground(Object... params) {
			// Starts as an empty ResponseCommonDT so that, when the call throws, a non-null object
			// still reaches onPostExecute and the alert is shown with whatever message it carries.
			ResponseCommonDT response = new ResponseCommonDT();
			try {
				wfReq = new WorkflowUpdateReqDT();
				String selectedProcessId = params[0] == null ? "" : params[0].toString();
				wfReq.setSelectedProcessId(selectedProcessId);
				String selectedFunCode = params[1] == null ? "" : params[1].toString();
				wfReq.setSelectedFunCode(selectedFunCode);
				String selectedActivityId = params[2] == null ? "" : params[2].toString();
				wfReq.setSelectedActivityId(selectedActivityId);
				// The status string comes from the button that was clicked ("1", "2" or "3"). An
				// empty string is sent only if that argument is null.
				String actionStatus = params[3] == null ? "" : params[3].toString();
				wfReq.setActionStatus(actionStatus);
				String notes = params[4] == null ? "" : params[4].toString();
				wfReq.setSelectedNotes(notes);
				SoapConnections soap = new SoapConnections(WorkflowDetailsDad47.this);
				response = soap.updateActivity(wfReq, "workflow/updateActivity");
				LogoutService.kickedOut(WorkflowDetailsDad47.this, response.getErrorCode(),
						response.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad47.this);
			}
			return response;
		}

		@Override
		public void onPostExecute(ResponseCommonDT results) {
			super.onPostExecute(results);
			// The progress dialog is dismissed inside this check, so only a non-null result closes
			// it and opens the alert.
			if (results != null) {
				errorMsg = results.getErrorMessage();
				errorCode = results.getErrorCode();
				progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad47.this);
				// An error code of "0", compared case-insensitively, renders the message
				// underlined in green. Any other code, such as "12", renders it in red.
				// Html.fromHtml turns the font tag into styled text.
				builder.setMessage(Html.fromHtml("0".equalsIgnoreCase(errorCode)
						? "<u><font color='#32AC71'>" + errorMsg + "</font></u>"
						: "<u><font color='#E7492E'>" + errorMsg + "</font></u>"))
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// The listener is empty, so pressing OK only closes the dialog, and
							// the activity stays on this screen.
							@Override
							public void onClick(final DialogInterface dialog, final int id) {
							}
						});
				builder.show();

			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// This is a separate progress dialog owned by this task instance, so several update
			// tasks do not share one dialog.
			progressDialog = new ProgressDialog(WorkflowDetailsDad47.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * These accessors expose the bound views to the click listeners and to both tasks'
	 * onPostExecute. They return null if called before onCreate has run the lookups.
	 */
	public IButton getApproveBtn() {
		return approveBtn;
	}

	public ITextView getFunctionNameTxt() {
		return functionNameTxt;
	}

	public ITextView getCreatedByTxt() {
		return createdByTxt;
	}
	public ITextView getAssignDateTxt() {
		return assignDateTxt;
	}
	public ITextView getCurrentStatusTxt() {
		return currentStatusTxt;
	}
	public ITextView getNextStatusTxt() {
		return nextStatusTxt;
	}
	public ITextView getTotalAmountCurrTxt() {
		return totalAmountCurrTxt;
	}
	public ITextView getReferenceNumberTxt() {
		return referenceNumberTxt;
	}
	public IButton getRejectBtn() {
		return rejectBtn;
	}

	public IButton getHoldBtn() {
		return holdBtn;
	}

	public ITextView getFromAccountTxt() {
		return fromAccountTxt;
	}

	public ITextView getCompanyTxt() {
		return companyTxt;
	}

	public ITextView getSalaryTypeTxt() {
		return salaryTypeTxt;
	}

	public ITextView getTotalAmountTxt() {
		return totalAmountTxt;
	}

	public ITextView getTotalEmpNumTV() {
		return totalEmpNumTV;
	}
}
