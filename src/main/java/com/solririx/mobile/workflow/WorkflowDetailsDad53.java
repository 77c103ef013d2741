/*
 * Shows one workflow activity, received as a WorkflowDT in the intent extra "DT", and lets the
 * user approve, reject or hold it. onCreate binds the views, then starts BackgroundAsyncTask,
 * which fetches the details over SOAP off the UI thread and fills the views when the error code is
 * "0". Each of the three buttons starts a BackgroundAsyncTaskUpdateStatus with the process ID,
 * function code, activity ID, a status code and a note. That task reports the server's message in
 * a green or red dialog. The static getters at the end hand out the bound view fields of a given
 * instance.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.lang.ref.WeakReference;

public class WorkflowDetailsDad53 extends TemplateMng {

	/**
	 * Header fields, filled from the detail response in BackgroundAsyncTask.onPostExecute whenever
	 * its error code is "0".
	 */
	private ITextView functionNameTxt;
	private ITextView createdByTxt;
	private ITextView assignDateTxt;
	private ITextView currentStatusTxt;
	private ITextView nextStatusTxt;
	private ITextView referenceNumberTxt;

	private IButton approveBtn;
	private IButton rejectBtn;
	private IButton holdBtn;

	/**
	 * Account fields for the opened account, also filled only on a "0" response.
	 */
	private ITextView newAccountNumberTxt;
	private ITextView branchNameTxt;
	private ITextView currencyDescTxt;
	private ITextView accountType_LedNameTxt;
	private ITextView languageIndicatorTxt;
	// DebitAmount
	private ITextView creditAmountTxt;
	private ITextView creditAmountCurrTxt;
	private ITextView debitAmountTxt;
	private ITextView debitAmountCurrTxt;
	private ITextView exchRateTxt;
	private ITextView debitAccountTxt;
	private ITextView IBANBBANTxt;

	/**
	 * Containers that the detail task only ever sets to VISIBLE, and only when their data is
	 * non-empty; any hidden state must come from the layout.
	 */
	private TableRow newAccountNumberLay;
	private LinearLayout DebitAccountLay;

	/**
	 * The layout passed here must contain every view ID that onCreate looks up, and the string
	 * resource is the page title.
	 */
	public WorkflowDetailsDad53() {
		super(R.layout.workflow_detalis_dad_53, R.string.Page_title_display_activities);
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

		newAccountNumberLay = (TableRow) findViewById(R.id.newAccountNumberLay);
		newAccountNumberTxt = (ITextView) findViewById(R.id.newAccountNumberTxt);
		branchNameTxt = (ITextView) findViewById(R.id.branchNameTxt);
		currencyDescTxt = (ITextView) findViewById(R.id.currencyDescTxt);
		accountType_LedNameTxt = (ITextView) findViewById(R.id.accountTypeTxt);
		languageIndicatorTxt = (ITextView) findViewById(R.id.languageIndicatorTxt);

		DebitAccountLay = (LinearLayout) findViewById(R.id.DebitAccountLay);
		creditAmountTxt = (ITextView) findViewById(R.id.creditAmountTxt);
		creditAmountCurrTxt = (ITextView) findViewById(R.id.creditAmountCurrTxt);
		debitAmountTxt = (ITextView) findViewById(R.id.debitAmountTxt);
		debitAmountCurrTxt = (ITextView) findViewById(R.id.debitAmountCurrTxt);
		exchRateTxt = (ITextView) findViewById(R.id.exchRateTxt);
		debitAccountTxt = (ITextView) findViewById(R.id.debitAccountTxt);
		IBANBBANTxt = (ITextView) findViewById(R.id.IBANBBANTxt);

		// The caller must put a WorkflowDT under the key "DT"; workflowDT is final so the three
		// click listeners below can capture it.
		Object selectObj = getIntent().getSerializableExtra("DT");
		final WorkflowDT workflowDT = (WorkflowDT) selectObj;

		// Only the text views and layouts bound above are touched when this task finishes, so the
		// buttons can be bound after it starts.
		BackgroundAsyncTask task = new BackgroundAsyncTask();
		// Index 0 is the function code and index 1 the process ID, matching the order read in
		// doInBackground.
		task.execute(new Object[] { workflowDT.getActFunctionCode(), workflowDT.getProcessID() });

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// The pressed background is never reset here; the non-cancelable progress dialog
				// of the update task covers the screen while the request runs.
				approveBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad53.this);
				// The five values map to param[0..4] of the update task: process ID, function
				// code, activity ID, action status "1" for approve and a fixed note.
				task.execute(new Object[] { workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
						"1", "Approve from Mobile" });
			}
		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				rejectBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad53.this);
				// Same request as approve but with action status "2" and a reject note.
				task.execute(new Object[] { workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
						"2", "Reject from Mobile" });
			}
		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				holdBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad53.this);
				// Same request with action status "3" and a hold note.
				task.execute(new Object[] { workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
						"3", "Hold from Mobile" });
			}
		});
	}

	/**
	 * Non-static inner class, so it reaches the activity's view fields directly through
	 * WorkflowDetailsDad53.this.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad53RespDT> {

		private WorkflowDetailsDad53RespDT activitiesList;
		private ProgressDialog progressDialog;
		private WorkflowDetailsReqDT wfReq;

		private BackgroundAsyncTask() {
		}

		@Override
		public WorkflowDetailsDad53RespDT doInBackground(Object... params) {
			// Starts as an empty response, so a failure before the SOAP call returns still yields
			// a non-null result.
			activitiesList = new WorkflowDetailsDad53RespDT();
			try {
				wfReq = new WorkflowDetailsReqDT();
				// Null parameters are sent as "" rather than as the text "null".
				wfReq.setFunctionName((params[0] == null) ? "" : params[0].toString());
				wfReq.setProcessID((params[1] == null) ? "" : params[1].toString());
				SoapConnections conn = new SoapConnections(WorkflowDetailsDad53.this);
				activitiesList = conn.getDetailsOpenAccount(wfReq, "workflowDetails/detailsOpenAccount");
				// Passes the server's error code and message to LogoutService.kickedOut before the
				// result reaches the UI thread.
				LogoutService.kickedOut(WorkflowDetailsDad53.this, activitiesList.getErrorCode(), activitiesList.getErrorMessage());
			} catch (Exception ex) {
				ex.printStackTrace();
				// On any exception the one-argument kickedOut is called, and the empty or partly
				// obtained response is still returned.
				LogoutService.kickedOut(WorkflowDetailsDad53.this);
			}
			return activitiesList;
		}

		public void onPostExecute(WorkflowDetailsDad53RespDT resp) {
			super.onPostExecute(resp);
			// Views are filled only for a non-null response with error code exactly "0"; any other
			// result leaves them at their layout values.
			if (resp != null) {
				if ("0".equals(resp.getErrorCode())) {
					// The new-account row is shown only for a non-null, non-empty sub-account
					// code; equalsIgnoreCase("") acts as an emptiness test.
					if ((resp.getSubAcctCode() != null) && (!resp.getSubAcctCode().equalsIgnoreCase(""))) {
						WorkflowDetailsDad53.this.newAccountNumberLay.setVisibility(View.VISIBLE);
						WorkflowDetailsDad53.this.newAccountNumberTxt.setText(resp.getSubAcctCode());
					}
					WorkflowDetailsDad53.this.branchNameTxt.setText(resp.getBranchName());
					WorkflowDetailsDad53.this.currencyDescTxt.setText(resp.getCurrencyDesc());
					WorkflowDetailsDad53.this.accountType_LedNameTxt.setText(resp.getLedName());
					WorkflowDetailsDad53.this.languageIndicatorTxt.setText(resp.getAcctStatLangDesc());

					// The debit/credit block is shown only when a debit account is present. For
					// example, a response with debitAccount "" leaves DebitAccountLay as the
					// layout defines it.
					if ((resp.getDebitAccount() != null) && (!resp.getDebitAccount().equalsIgnoreCase(""))) {
						DebitAccountLay.setVisibility(View.VISIBLE);
						// The credit amount view shows the target amount from the response.
						creditAmountTxt.setText(resp.getTargetAmount());
						creditAmountCurrTxt.setText(resp.getCreditCurDesc());
						debitAmountTxt.setText(resp.getDebitAmount());
						debitAmountCurrTxt.setText(resp.getDebitCurDesc());
						exchRateTxt.setText(resp.getExchRate());
						debitAccountTxt.setText(resp.getDebitAccount());
						IBANBBANTxt.setText(resp.getIbanBban());
					}

					WorkflowDetailsDad53.this.functionNameTxt.setText(resp.getActFunctionName());
					WorkflowDetailsDad53.this.createdByTxt.setText(resp.getInitiatorClientID());
					WorkflowDetailsDad53.this.assignDateTxt.setText(resp.getActRequstDate());
					WorkflowDetailsDad53.this.currentStatusTxt.setText(resp.getActStatusDesc());
					WorkflowDetailsDad53.this.nextStatusTxt.setText(resp.getActNextDesc());
					WorkflowDetailsDad53.this.referenceNumberTxt.setText(resp.getActTransactionReference());
				}
			}
			// Dismissed on every path, including a null or failed response; the dialog exists
			// because onPreExecute ran first on the UI thread.
			progressDialog.dismiss();
		}

		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad53.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			// Non-cancelable, so the user cannot act on the screen until the details load.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
	
	/**
	 * Static and holding only a WeakReference, so a pending request does not keep the activity
	 * alive.
	 */
	public static class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		private ProgressDialog progressDialog;
		private String errorCode;
		private String errorMsg;

		private WeakReference<WorkflowDetailsDad53> activityReference;
		private ResponseCommonDT activitiesList;
		private WorkflowUpdateReqDT wfReq;

		public BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad53 context) {
			activityReference = new WeakReference<WorkflowDetailsDad53>(context);
		}

		@Override
		public ResponseCommonDT doInBackground(Object... param) {
			activitiesList = new ResponseCommonDT();
			try {
				// May be null if the activity was collected; it is passed as is to SoapConnections
				// and kickedOut.
				WorkflowDetailsDad53 activity = activityReference.get();

				wfReq = new WorkflowUpdateReqDT();
				// Each of the five parameters becomes "" when null. The order is process ID,
				// function code, activity ID, status, notes.
				wfReq.setSelectedProcessId((param[0] == null) ? "" : param[0].toString());
				wfReq.setSelectedFunCode((param[1] == null) ? "" : param[1].toString());
				wfReq.setSelectedActivityId((param[2] == null) ? "" : param[2].toString());
				wfReq.setActionStatus((param[3] == null) ? "" : param[3].toString());
				wfReq.setSelectedNotes((param[4] == null) ? "" : param[4].toString());

				SoapConnections conn = new SoapConnections(activity);
				activitiesList = conn.updateActivity(wfReq, "workflow/updateActivity");
				LogoutService.kickedOut(activity, activitiesList.getErrorCode(), activitiesList.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
			}
			return activitiesList;
		}

		public void onPostExecute(ResponseCommonDT feed) {
			super.onPostExecute(feed);
			if (feed != null) {
				WorkflowDetailsDad53 activity = activityReference.get();
				// Skips the dialog when the activity is gone or shutting down, since an
				// AlertDialog cannot be shown on it.
				if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
					return;
				}
				errorMsg = feed.getErrorMessage();
				errorCode = feed.getErrorCode();
				// The progress dialog is dismissed only past the liveness check above.
				this.progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// Error code "0" counts as success and shows the message underlined in green; any
				// other code shows it in red.
				if ("0".equalsIgnoreCase(errorCode)) {
					// The server message is concatenated into the HTML string, so Html.fromHtml
					// also interprets any markup it contains.
					builder.setMessage(Html.fromHtml("<u><font color='#32AC71'>" + errorMsg + "</font></u>")).setCancelable(false)
							.setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

								// Empty handler; the AlertDialog positive button already closes
								// the dialog on its own.
								public void onClick(DialogInterface dialog, int which) {
								}
							});
				} else {
					// Same dialog as the success branch except for the red font colour.
					builder.setMessage(Html.fromHtml("<u><font color='#E7492E'>" + errorMsg + "</font></u>")).setCancelable(false)
							.setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
								}
							});
				}
				builder.show();
			}
		}

		public void onPreExecute() {
			super.onPreExecute();
			// Reads the activity that the click handler passed to the constructor just before
			// execute, so it is normally still reachable here.
			WorkflowDetailsDad53 activity = activityReference.get();
			this.progressDialog = new ProgressDialog(activity);
			this.progressDialog.setMessage(activity.getString(R.string.loading));
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}
	}

	/**
	 * The static getters return a given instance's view fields. They return null until that
	 * instance's onCreate has bound the views.
	 */
	public static IButton getApproveBtn(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.approveBtn;
	}

	public static LinearLayout getDebitAccountLay(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.DebitAccountLay;
	}

	public static ITextView getCreditAmountTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.creditAmountTxt;
	}

	public static ITextView getCreditAmountCurrTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.creditAmountCurrTxt;
	}

	public static ITextView getDebitAmountTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.debitAmountTxt;
	}

	public static ITextView getDebitAmountCurrTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.debitAmountCurrTxt;
	}

	public static ITextView getExchRateTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.exchRateTxt;
	}

	public static ITextView getDebitAccountTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.debitAccountTxt;
	}

	public static ITextView getIBANBBANTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.IBANBBANTxt;
	}

	public static ITextView getFunctionNameTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.functionNameTxt;
	}

	public static ITextView getCreatedByTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.createdByTxt;
	}

	public static IButton getRejectBtn(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.rejectBtn;
	}

	public static ITextView getAssignDateTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.assignDateTxt;
	}

	public static ITextView getCurrentStatusTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.currentStatusTxt;
	}

	public static ITextView getNextStatusTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.nextStatusTxt;
	}

	public static ITextView getReferenceNumberTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.referenceNumberTxt;
	}

	public static IButton getHoldBtn(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.holdBtn;
	}

	/**
	 * This row is made visible only by the detail task, and only when the response carries a
	 * sub-account code.
	 */
	public static TableRow getNewAccountNumberLay(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.newAccountNumberLay;
	}

	public static ITextView getNewAccountNumberTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.newAccountNumberTxt;
	}

	public static ITextView getBranchNameTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.branchNameTxt;
	}

	public static ITextView getCurrencyDescTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.currencyDescTxt;
	}

	/**
	 * Returns the view bound to R.id.accountTypeTxt, which the detail task fills with the
	 * response's ledger name.
	 */
	public static ITextView getAccountTypeLedNameTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.accountType_LedNameTxt;
	}

	public static ITextView getLanguageIndicatorTxt(WorkflowDetailsDad53 workflowDetailsDad53) {
		return workflowDetailsDad53.languageIndicatorTxt;
	}
}
