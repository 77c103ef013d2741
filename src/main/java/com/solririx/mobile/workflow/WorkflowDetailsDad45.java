/*
 * Shows the details of one workflow item received in the intent under the key "DT", and lets the
 * user approve, reject or hold it. onCreate binds the views, then starts BackgroundAsyncTask with
 * the item's function code and process ID; that task fetches the details through SoapConnections
 * off the UI thread, and its onPostExecute fills the text views. Each of the three buttons starts
 * a BackgroundAsyncTaskUpdateStatus with the process ID, function code, activity ID, a status
 * string and a note, and that task shows the service's reply in a dialog. Both tasks keep a
 * non-cancelable progress dialog up from onPreExecute until their result arrives. The tasks reach
 * the views through the static getters, which read the fields that onCreate filled.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

public class WorkflowDetailsDad45 extends TemplateMng {

	/**
	 * Each view field is assigned once in onCreate and stays null until then, so the static
	 * getters return null if they are used earlier.
	 */
	private ITextView functionNameTxt, createdByTxt, assignDateTxt,
			currentStatusTxt, nextStatusTxt, referenceNumberTxt,
			fromAccountTxt, benefNameTxt, benefMobileNoTxt, amountTxt,
			exchRateTxt, narrativeTxt, targetAmountTV, amountCurrTxt,
			targetAmountCurrTxt;
	private IButton approveBtn, rejectBtn, holdBtn;

	public WorkflowDetailsDad45() {
		// The layout and the page title are passed to the base class as resource IDs.
		super(R.layout.workflow_detalis_dad_45, R.string.Page_title_display_activities);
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
		benefNameTxt = (ITextView) findViewById(R.id.benefNameTxt);
		benefMobileNoTxt = (ITextView) findViewById(R.id.benefMobileNoTxt);
		amountTxt = (ITextView) findViewById(R.id.amountTxt);
		exchRateTxt = (ITextView) findViewById(R.id.exchReteTxt);
		targetAmountTV = (ITextView) findViewById(R.id.targetAmountTV);
		narrativeTxt = (ITextView) findViewById(R.id.narrativeTxt);
		amountCurrTxt = (ITextView) findViewById(R.id.amountCurrTxt);
		targetAmountCurrTxt = (ITextView) findViewById(R.id.targetAmountCurrTxt);

		// The extra must be a WorkflowDT. Any other type throws ClassCastException at the cast
		// below, and a missing extra leaves workflowDT null, so the first getter call on it throws
		// NullPointerException.
		Object getIntentObj = getIntent().getSerializableExtra("DT");
		// It is final because the three click listeners capture it.
		final WorkflowDT workflowDT = (WorkflowDT) getIntentObj;

		// The order matters: doInBackground reads index 0 as the function name and index 1 as the
		// process ID.
		Object[] reqData = new Object[] { workflowDT.getActFunctionCode(),
				workflowDT.getProcessID() };
		// The task starts before the buttons are bound, which is fine because it only touches text
		// views.
		new BackgroundAsyncTask().execute(reqData);

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Nothing in this class restores the pressed background after the request
				// finishes.
				getApproveBtn(WorkflowDetailsDad45.this).setBackgroundResource(
						R.drawable.pressed_button);
				// The arguments must keep this order, because doInBackground reads indexes 0 to 4
				// as process ID, function code, activity ID, action status and note. Each click
				// starts a separate task and a separate request.
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflowDT.getProcessID(),
						workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "1",
						"Approve from Mobile");
			}
		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getRejectBtn(WorkflowDetailsDad45.this).setBackgroundResource(
						R.drawable.pressed_button);
				// This is the same call as approve, but with status "2" and its own note.
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflowDT.getProcessID(),
						workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "2",
						"Reject from Mobile");
			}
		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);

		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getHoldBtn(WorkflowDetailsDad45.this).setBackgroundResource(
						R.drawable.pressed_button);
				// This is the same call again, with status "3" and the hold note.
				new BackgroundAsyncTaskUpdateStatus().execute(
						workflowDT.getProcessID(),
						workflowDT.getActFunctionCode(),
						workflowDT.getActivityID(), "3",
						"Hold from Mobile");
			}
		});

	}

	public class BackgroundAsyncTask
	extends
	AsyncTask<Object, Integer, WorkflowDetailsDad45RespDT> {

		private ProgressDialog progressDialog;

		/**
		 * This starts as an empty response object. If the SOAP call throws, it is still that empty
		 * object when returned, so onPostExecute fills the views from its getters.
		 */
		private WorkflowDetailsDad45RespDT activitiesList;

		private WorkflowDetailsReqDT wfReq;

		/**
		 * The constructor is private, so only the enclosing activity can create the task.
		 */
		private BackgroundAsyncTask() {
		}

		@Override
		@SuppressWarnings("static-access")
		public WorkflowDetailsDad45RespDT doInBackground(Object... params) {
			try {
				activitiesList = new WorkflowDetailsDad45RespDT();
				wfReq = new WorkflowDetailsReqDT();

				// A null parameter becomes "" instead of the text "null".
				String functionName = params[0] == null ? "" : params[0]
						.toString();
				wfReq.setFunctionName(functionName);

				String processID = params[1] == null ? "" : params[1]
						.toString();
				wfReq.setProcessID(processID);

				// The second argument is the service path that the request is sent to.
				activitiesList = new SoapConnections(
						WorkflowDetailsDad45.this).getDetailsPaymentOrder(
								wfReq, "workflowDetails/detailsPaymentOrder");

				// The error code and message of every reply go to LogoutService.kickedOut while
				// still on the background thread, before the result is handed to onPostExecute.
				LogoutService.kickedOut(WorkflowDetailsDad45.this,
						activitiesList.getErrorCode(), activitiesList.getErrorMessage());

			} catch (Exception x) {
				x.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad45.this);
			}
			return activitiesList;
		}

		@Override
		public void onPostExecute(WorkflowDetailsDad45RespDT result) {
			super.onPostExecute(result);
			// The progress dialog below is dismissed whether or not a result arrived.
			if (result != null) {
				getFromAccountTxt(WorkflowDetailsDad45.this).setText(result.getDebitAccount());
				getBenefNameTxt(WorkflowDetailsDad45.this).setText(result.getBeneficiaryName());
				getBenefMobileNoTxt(WorkflowDetailsDad45.this).setText(result.getBeneficiaryMobileNumber());
				getNarrativeTxt(WorkflowDetailsDad45.this).setText(result.getDescription());
				getFunctionNameTxt(WorkflowDetailsDad45.this).setText(result.getActFunctionName());
				getCreatedByTxt(WorkflowDetailsDad45.this).setText(result.getInitiatorClientID());
				getAssignDateTxt(WorkflowDetailsDad45.this).setText(result.getActRequstDate());
				getCurrentStatusTxt(WorkflowDetailsDad45.this).setText(result.getActStatusDesc());
				getNextStatusTxt(WorkflowDetailsDad45.this).setText(result.getActNextDesc());
				getReferenceNumberTxt(WorkflowDetailsDad45.this).setText(result.getActTransactionReference());
				getAmountTxt(WorkflowDetailsDad45.this).setText(result.getActTransactionAmount());
				getAmountCurrTxt(WorkflowDetailsDad45.this).setText(result.getActCurrDesc());
				getExchRateTxt(WorkflowDetailsDad45.this).setText(result.getActExchangeRate());
				getTargetAmountTV(WorkflowDetailsDad45.this).setText(result.getActTargetAmount());
				getTargetAmountCurrTxt(WorkflowDetailsDad45.this).setText(result.getActTransCurrDesc());
			}
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// The dialog is built on the UI thread before doInBackground starts. Making it
			// non-cancelable stops the back key from closing it while the request runs.
			progressDialog = new ProgressDialog(WorkflowDetailsDad45.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
	public class BackgroundAsyncTaskUpdateStatus
	extends
	AsyncTask<Object, Integer, ResponseCommonDT> {

		private ProgressDialog progressDialog;

		private WorkflowUpdateReqDT wfReq;

		private String errorMsg;

		private String errorCode;

		private BackgroundAsyncTaskUpdateStatus() {
		}

		@Override
		@SuppressWarnings("static-access")
		public ResponseCommonDT doInBackground(Object... params) {
			// The response is created up front so a non-null object is returned even when the
			// request throws. onPostExecute then shows whatever message that default object holds.
			ResponseCommonDT response = new ResponseCommonDT();
			try {
				wfReq = new WorkflowUpdateReqDT();

				String selectedProcessId = params[0] == null ? ""
						: params[0].toString();
				wfReq.setSelectedProcessId(selectedProcessId);

				String selectedFunCode = params[1] == null ? "" : params[1]
						.toString();
				wfReq.setSelectedFunCode(selectedFunCode);

				String selectedActivityId = params[2] == null ? "" : params[2]
						.toString();
				wfReq.setSelectedActivityId(selectedActivityId);

				String actionStatus = params[3] == null ? "" : params[3]
						.toString();
				wfReq.setActionStatus(actionStatus);

				String selectedNotes = params[4] == null ? "" : params[4]
						.toString();
				wfReq.setSelectedNotes(selectedNotes);

				// The service path differs from the one used by the details task.
				response = new SoapConnections(WorkflowDetailsDad45.this)
				.updateActivity(wfReq,
						"workflow/updateActivity");

				// kickedOut sees the reply on the background thread, before the dialog is shown.
				LogoutService.kickedOut(WorkflowDetailsDad45.this,
						response.getErrorCode(), response.getErrorMessage());
			} catch (Exception x) {
				x.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad45.this);
			}
			return response;

		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {
			super.onPostExecute(result);

			// The progress dialog is dismissed only inside this branch.
			if (result != null) {
				errorMsg = result.getErrorMessage();
				errorCode = result.getErrorCode();
				progressDialog.dismiss();

				// The code is compared with "0" ignoring case, and any other value, including
				// null, takes the second colour. For example, errorCode "0" wraps errorMsg in the
				// first font tag, while "5" wraps it in the second. errorMsg is inserted into the
				// HTML exactly as received.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						WorkflowDetailsDad45.this);
				// green message on success, red otherwise
				builder.setMessage(
						Html.fromHtml("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>"
								+ errorMsg + "</font></u>"
								: "<u><font color='#E7492E'>" + errorMsg
										+ "</font></u>")).setCancelable(false)
										.setPositiveButton("OK",
												new DialogInterface.OnClickListener() {
											// The listener is empty; the alert dialog closes on
											// its own when the button is pressed.
											@Override
											public void onClick(DialogInterface dialog,
													int id) {
											}
										});
				// The activity stays open after the alert, so further button presses send new
				// updates.
				builder.show();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad45.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Each static getter returns the matching field of the activity passed in. The inner tasks and
	 * the listeners call these getters with WorkflowDetailsDad45.this.
	 */
	public static IButton getApproveBtn(WorkflowDetailsDad45 screenContext) {
		return screenContext.approveBtn;
	}

	public static ITextView getCreatedByTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.createdByTxt;
	}


	public static ITextView getAssignDateTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.assignDateTxt;
	}

	public static ITextView getCurrentStatusTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.currentStatusTxt;
	}

	public static ITextView getNextStatusTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.nextStatusTxt;
	}


	public static ITextView getReferenceNumberTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.referenceNumberTxt;
	}

	public static ITextView getAmountTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.amountTxt;
	}

	/**
	 * This view shows the currency description that goes with the amount.
	 */
	public static ITextView getAmountCurrTxt(
			WorkflowDetailsDad45 screenContext) {
		return screenContext.amountCurrTxt;
	}

	public static ITextView getExchRateTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.exchRateTxt;
	}

	public static ITextView getTargetAmountTV(WorkflowDetailsDad45 screenContext) {
		return screenContext.targetAmountTV;
	}

	/**
	 * This view shows the currency description that goes with the target amount.
	 */
	public static ITextView getTargetAmountCurrTxt(
			WorkflowDetailsDad45 screenContext) {
		return screenContext.targetAmountCurrTxt;
	}

	public static IButton getRejectBtn(WorkflowDetailsDad45 screenContext) {
		return screenContext.rejectBtn;
	}

	public static IButton getHoldBtn(WorkflowDetailsDad45 screenContext) {
		return screenContext.holdBtn;
	}

	/**
	 * The details task fills this view with the debit account from the reply.
	 */
	public static ITextView getFromAccountTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.fromAccountTxt;
	}

	public static ITextView getBenefNameTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.benefNameTxt;
	}

	public static ITextView getBenefMobileNoTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.benefMobileNoTxt;
	}

	public static ITextView getNarrativeTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.narrativeTxt;
	}

	/**
	 * The details task fills this view with the activity's function name.
	 */
	public static ITextView getFunctionNameTxt(WorkflowDetailsDad45 screenContext) {
		return screenContext.functionNameTxt;
	}
}
