/*
 * Loads the details of one workflow item and lets the user act on it. The launching intent
 * supplies a WorkflowDT under "DT" and a role string under "userRole". onCreate binds the views
 * and starts BackgroundAsyncTask, which fetches the details over SOAP. That task's result handler
 * fills the views through the static getters at the end of the class, or leaves the screen if the
 * server returns an error code. The approve, reject and hold buttons each start a
 * BackgroundAsyncTaskUpdateStatus with a different action code, while delete hands the item's IDs
 * to DeleteStatus.showNoteDialog.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

/** Shows the details of a pending workflow transfer and lets the user approve, reject, hold or delete it. **/

public class WorkflowDetailsDad40 extends TemplateMng {

	/**
	 * Each view field here is assigned once in onCreate and is null until then; the fetch task's
	 * result handler reads them through the static getters, not directly.
	 */
	private ITextView functionNameTxt;
	private ITextView createdByTxt;
	private ITextView assignDateTxt;
	private ITextView currentStatusTxt;
	private ITextView nextStatusTxt;

	private ITextView fromAccountTxt;
	private ITextView toAccountTxt;
	private ITextView newBeneficiaryFlag;
	private ITextView referenceNumberTxt;
	private ITextView transferAmountTxt;

	private ITextView exchReteTxt;
	private ITextView targetAmountTV;
	private ITextView remarkTxt;
	private ITextView transferCurrTxt;
	private ITextView targetAmountCurrTxt;
	private IButton approveBtn;
	private IButton rejectBtn;
	private IButton holdBtn;
	private IButton deleteBtn;

	public WorkflowDetailsDad40() {
		super(R.layout.workflow_detalis_dad_40, R.string.Page_title_authorized_transaction_details);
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
		toAccountTxt = (ITextView) findViewById(R.id.benefNameTxt);
		newBeneficiaryFlag = (ITextView) findViewById(R.id.newBeneficiaryFlag);
		transferAmountTxt = (ITextView) findViewById(R.id.amountTxt);

		exchReteTxt = (ITextView) findViewById(R.id.exchReteTxt);
		targetAmountTV = (ITextView) findViewById(R.id.targetAmountTV);
		remarkTxt = (ITextView) findViewById(R.id.remarkTxt);
		transferCurrTxt = (ITextView) findViewById(R.id.transferCurrTxt);
		targetAmountCurrTxt = (ITextView) findViewById(R.id.targetAmountCurrTxt);

		// The launching intent must carry a serializable WorkflowDT under "DT"; if it is absent,
		// workflow is null and the next calls throw. It is final so the click listeners below can
		// capture it.
		final WorkflowDT workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");
		BackgroundAsyncTask backgroundAsyncTask = new BackgroundAsyncTask();
		// The argument order (function code, then process ID) must match args[0] and args[1] in
		// BackgroundAsyncTask.doInBackground. The result handler runs on the UI thread after
		// onCreate returns, so the views bound above are set by then.
		backgroundAsyncTask.execute(workflow.getActFunctionCode(), workflow.getProcessID());

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				approveBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus asyncUpdate = new BackgroundAsyncTaskUpdateStatus();
				// The five values must stay in this order to match args[0] to args[4] of the
				// update task: process ID, function code, activity ID, action code, note. Approve
				// sends action code "1".
				asyncUpdate.execute(workflow.getProcessID(), workflow.getActFunctionCode(),
						workflow.getActivityID(), "1", "Approve from Mobile");
			}
		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rejectBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus asyncUpdate = new BackgroundAsyncTaskUpdateStatus();
				// Same shape as approve, except for action code "2" and its own note text.
				asyncUpdate.execute(workflow.getProcessID(), workflow.getActFunctionCode(),
						workflow.getActivityID(), "2", "Reject from Mobile");
			}
		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holdBtn.setBackgroundResource(R.drawable.pressed_button);
				BackgroundAsyncTaskUpdateStatus asyncUpdate = new BackgroundAsyncTaskUpdateStatus();
				// Hold sends action code "3".
				asyncUpdate.execute(workflow.getProcessID(), workflow.getActFunctionCode(),
						workflow.getActivityID(), "3", "Hold from Mobile");
			}
		});

		deleteBtn = (IButton) findViewById(R.id.deleteBtn);
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteBtn.setBackgroundResource(R.drawable.pressed_button);
				// the fourth slot (notes) is left empty here
				String[] params = new String[4];
				// The first three slots use the same order as the update task's first three
				// arguments: process ID, function code, activity ID.
				params[0] = workflow.getProcessID();
				params[1] = workflow.getActFunctionCode();
				params[2] = workflow.getActivityID();
				DeleteStatus deleteStatus = new DeleteStatus();
				deleteStatus.showNoteDialog(WorkflowDetailsDad40.this, params);
			}
		});

		// The "userRole" extra must be present, or equals() throws on null. For role "3" only
		// delete stays visible. For any other role, the buttons keep the visibility set in the
		// layout.
		if (getIntent().getStringExtra("userRole").equals("3")) {
			holdBtn.setVisibility(View.GONE);
			rejectBtn.setVisibility(View.GONE);
			approveBtn.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fetches the item's details on a worker thread. It takes the function code and process ID and
	 * hands the response to onPostExecute to fill the screen.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad40RespDT> {
		/**
		 * The response is kept in a field so that doInBackground can return it after the catch
		 * block. If the call throws, the blank instance created at the start of doInBackground is
		 * returned instead of null.
		 */
		private WorkflowDetailsDad40RespDT activitiesList;
		private WorkflowDetailsReqDT wfReq;
		private ProgressDialog progressDialog;

		private BackgroundAsyncTask() {
		}

		// can use UI thread here
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			this.progressDialog = new ProgressDialog(WorkflowDetailsDad40.this);
			this.progressDialog.setMessage(getResources().getString(R.string.loading));
			// The dialog can't be cancelled, so the user can't use the screen while the request
			// runs. onPostExecute dismisses it in every case.
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}

		// automatically done on worker thread (separate from UI thread)
		@Override
		public WorkflowDetailsDad40RespDT doInBackground(final Object... args) {
			try {
				activitiesList = new WorkflowDetailsDad40RespDT();
				wfReq = new WorkflowDetailsReqDT();
				// A null argument is sent as an empty string rather than failing.
				wfReq.setFunctionName(args[0] == null ? "" : args[0].toString());
				wfReq.setProcessID(args[1] == null ? "" : args[1].toString());

				SoapConnections soapConnections = new SoapConnections(WorkflowDetailsDad40.this);
				activitiesList = soapConnections.getDetailsTransInsideBank(wfReq,
						"workflowDetails/detailsTransInsideBank");

				// The server's error code and message go to LogoutService.kickedOut before the
				// response is returned, whatever the code is.
				LogoutService.kickedOut(WorkflowDetailsDad40.this, activitiesList.getErrorCode(),
						activitiesList.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				// Any exception in building the request or in the SOAP call ends here, and the
				// blank response falls through to the return.
				LogoutService.kickedOut(WorkflowDetailsDad40.this);
			}

			return activitiesList;
		}

		@Override
		public void onPostExecute(WorkflowDetailsDad40RespDT result) {
			super.onPostExecute(result);
			// A null result skips filling the views, but the progress dialog below is still
			// dismissed.
			if (result != null) {
				// Only error code "0", compared without regard to case, fills the screen. Any
				// other code calls onBackPressed and leaves the details unshown.
				if ("0".equalsIgnoreCase(result.getErrorCode())) {

					TableRow saveBenefFlagTR = (TableRow) findViewById(R.id.saveBenefFlagTR);
					CheckBox saveBenefFlag = (CheckBox) findViewById(R.id.saveBenefFlag);

					// Every text field uses the same rule: a null value from the response is shown
					// as an empty string.
					getFromAccountTxt(WorkflowDetailsDad40.this).setText(result.getDebitAccount() == null ? "" : result.getDebitAccount());
					getToAccountTxt(WorkflowDetailsDad40.this).setText(
							result.getCreditAccount() == null ? "" : result.getCreditAccount());

					// getNewBenfFlag must not be null. With "1", the save-beneficiary row and
					// checkbox are shown, and the box is ticked when getSaveBeneficiary is also
					// "1" (that value must not be null either). Any other value only sets the
					// existing-beneficiary label.
					if (result.getNewBenfFlag().equalsIgnoreCase("1")) {
						getNewBeneficiaryFlag(WorkflowDetailsDad40.this).setText(R.string.newBeneficiary);
						saveBenefFlag.setVisibility(View.VISIBLE);
						saveBenefFlagTR.setVisibility(View.VISIBLE);
						if (result.getSaveBeneficiary().equalsIgnoreCase("1")) {
							saveBenefFlag.setChecked(true);
						}
					} else {
						getNewBeneficiaryFlag(WorkflowDetailsDad40.this).setText(R.string.existingBeneficiary);
					}

					getRemarkTxt(WorkflowDetailsDad40.this).setText(result.getRemarks() == null ? "" : result.getRemarks());

					getFunctionNameTxt(WorkflowDetailsDad40.this).setText(
							result.getActFunctionName() == null ? "" : result.getActFunctionName());
					getCreatedByTxt(WorkflowDetailsDad40.this).setText(
							result.getInitiatorClientID() == null ? "" : result.getInitiatorClientID());
					getAssignDateTxt(WorkflowDetailsDad40.this).setText(
							result.getActRequstDate() == null ? "" : result.getActRequstDate());
					getCurrentStatusTxt(WorkflowDetailsDad40.this).setText(
							result.getActStatusDesc() == null ? "" : result.getActStatusDesc());
					getNextStatusTxt(WorkflowDetailsDad40.this).setText(result.getActNextDesc() == null ? "" : result.getActNextDesc());
					getReferenceNumberTxt(WorkflowDetailsDad40.this).setText(
							result.getActTransactionReference() == null ? "" : result.getActTransactionReference());
					getTransferAmountTxt(WorkflowDetailsDad40.this).setText(
							result.getActTransactionAmount() == null ? "" : result.getActTransactionAmount());
					getTransferCurrTxt(WorkflowDetailsDad40.this).setText(result.getActCurrDesc() == null ? "" : result.getActCurrDesc());
					getExchReteTxt(WorkflowDetailsDad40.this).setText(
							result.getActExchangeRate() == null ? "" : result.getActExchangeRate());
					getTargetAmountTV(WorkflowDetailsDad40.this).setText(
							result.getActTargetAmount() == null ? "" : result.getActTargetAmount());
					getTargetAmountCurrTxt(WorkflowDetailsDad40.this).setText(
							result.getActTransactionCurrDesc() == null ? "" : result.getActTransactionCurrDesc());
				}
				else {
					onBackPressed();
				}
			}
			// This runs after onBackPressed as well, so the dialog is closed even when the screen
			// is leaving.
			progressDialog.dismiss();
		}
	}

	/**
	 * Sends one status change for the item and shows the server's message in a dialog. The screen
	 * stays open afterwards.
	 */
	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		private WorkflowUpdateReqDT wfReq;
		private ProgressDialog progressDialog;
		/**
		 * These fields are filled from the result in onPostExecute and used only to build the
		 * message dialog.
		 */
		private String errorMsg;
		private String errorCode;

		private BackgroundAsyncTaskUpdateStatus() {
		}

		// can use UI thread here
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			this.progressDialog = new ProgressDialog(WorkflowDetailsDad40.this);
			this.progressDialog.setMessage(getResources().getString(R.string.loading));
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}

		// automatically done on worker thread (separate from UI thread)
		@Override
		public ResponseCommonDT doInBackground(final Object... args) {
			// Starting with a fresh object means onPostExecute gets a non-null result even when
			// the request fails.
			ResponseCommonDT responseCommonDT = new ResponseCommonDT();
			try {
				wfReq = new WorkflowUpdateReqDT();
				wfReq.setSelectedProcessId(args[0] == null ? "" : args[0].toString());
				wfReq.setSelectedFunCode(args[1] == null ? "" : args[1].toString());
				wfReq.setSelectedActivityId(args[2] == null ? "" : args[2].toString());
				wfReq.setActionStatus(args[3] == null ? "" : args[3].toString());
				// Five arguments are required. With fewer, indexing throws inside the try, so the
				// catch block handles it like a failed call.
				wfReq.setSelectedNotes(args[4] == null ? "" : args[4].toString());

				SoapConnections soapConnections = new SoapConnections(WorkflowDetailsDad40.this);
				responseCommonDT = soapConnections.updateActivity(wfReq, "workflow/updateActivity");

				// kickedOut gets the server's code and message before the response is returned, as
				// in the fetch task.
				LogoutService.kickedOut(WorkflowDetailsDad40.this, responseCommonDT.getErrorCode(), responseCommonDT.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad40.this);
			}

			return responseCommonDT;
		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {
			super.onPostExecute(result);
			if (result != null) {
				errorMsg = result.getErrorMessage();
				errorCode = result.getErrorCode();
				// The progress dialog is closed before the message dialog is shown.
				this.progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad40.this);
				// The message is underlined, with one font color for error code "0" and another
				// for any other code. For example, code "0" with message "Done" gives the first
				// color around "Done".
				builder.setMessage(
						Html.fromHtml(("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>" : "<u><font color='#E7492E'>")
								+ errorMsg + "</font></u>")).setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// OK just closes the dialog; this screen stays open.
							@Override
							public void onClick(final DialogInterface dialog, final int id) {
							}
						});
				builder.show();
			}
		}
	}

	/**
	 * Each static getter returns a view field of the given instance, so it returns null if called
	 * before that instance's onCreate has run.
	 */
	public static IButton getApproveBtn(final WorkflowDetailsDad40 instance) {
		return instance.approveBtn;
	}

	public static ITextView getFunctionNameTxt(final WorkflowDetailsDad40 instance) {
		return instance.functionNameTxt;
	}

	public static ITextView getCreatedByTxt(final WorkflowDetailsDad40 instance) {
		return instance.createdByTxt;
	}

	public static ITextView getAssignDateTxt(final WorkflowDetailsDad40 instance) {
		return instance.assignDateTxt;
	}

	public static ITextView getCurrentStatusTxt(final WorkflowDetailsDad40 instance) {
		return instance.currentStatusTxt;
	}

	public static ITextView getNextStatusTxt(final WorkflowDetailsDad40 instance) {
		return instance.nextStatusTxt;
	}

	public static ITextView getReferenceNumberTxt(final WorkflowDetailsDad40 instance) {
		return instance.referenceNumberTxt;
	}

	public static ITextView getTransferAmountTxt(final WorkflowDetailsDad40 instance) {
		return instance.transferAmountTxt;
	}

	public static ITextView getTransferCurrTxt(final WorkflowDetailsDad40 instance) {
		return instance.transferCurrTxt;
	}

	public static ITextView getExchReteTxt(final WorkflowDetailsDad40 instance) {
		return instance.exchReteTxt;
	}

	public static ITextView getTargetAmountTV(final WorkflowDetailsDad40 instance) {
		return instance.targetAmountTV;
	}

	public static ITextView getTargetAmountCurrTxt(final WorkflowDetailsDad40 instance) {
		return instance.targetAmountCurrTxt;
	}

	public static IButton getRejectBtn(final WorkflowDetailsDad40 instance) {
		return instance.rejectBtn;
	}

	public static IButton getHoldBtn(final WorkflowDetailsDad40 instance) {
		return instance.holdBtn;
	}

	public static IButton getDeleteBtn(final WorkflowDetailsDad40 instance) {
		return instance.deleteBtn;
	}

	/**
	 * The fetch result handler writes the debit account through this getter and the credit account
	 * through getToAccountTxt. The to-account field is bound to the view with id benefNameTxt.
	 */
	public static ITextView getFromAccountTxt(final WorkflowDetailsDad40 instance) {
		return instance.fromAccountTxt;
	}

	public static ITextView getToAccountTxt(final WorkflowDetailsDad40 instance) {
		return instance.toAccountTxt;
	}

	/**
	 * This field gets one of two string resources, depending on the new-beneficiary flag in the
	 * fetch result.
	 */
	public static ITextView getNewBeneficiaryFlag(final WorkflowDetailsDad40 instance) {
		return instance.newBeneficiaryFlag;
	}

	/**
	 * This field receives the remarks from the fetch result, or an empty string when they are
	 * null.
	 */
	public static ITextView getRemarkTxt(final WorkflowDetailsDad40 instance) {
		return instance.remarkTxt;
	}
}
