/*
 * Shows the details of one workflow transfer activity and lets the user approve, reject or hold
 * it. onCreate binds the views and reads the WorkflowDT passed in the launching Intent under the
 * key "DT". It then starts BackgroundAsyncTask, which fetches the details through SoapConnections
 * off the main thread and fills the text views in onPostExecute. Each of the three action buttons
 * starts a BackgroundAsyncTaskUpdateStatus that sends the activity's ids with a status code and
 * note, then shows the server's message in an alert. Both tasks show a non-cancelable progress
 * dialog in onPreExecute and hand the response's error code and message to
 * LogoutService.kickedOut.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

public class WorkflowDetailsDad48 extends TemplateMng {

	/**
	 * Display labels filled by BackgroundAsyncTask.onPostExecute; the *Curr and *CurrTxt fields
	 * hold the currency description shown next to the matching amount, and the *TV fields make up
	 * the per-charge breakdown inside showDetailsChargesLay.
	 */
	private ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt,
			fromAccountTxt, beneficiaryNameTxt, beneficiaryCatTxt, bankNameTxt, beneficiaryNicknameTxt,
			beneficiaryCountryTxt, bankAddressTxt, swiftCodeTxt, toAccountTxt, transferAmountTxt, exchRateTxt,
			equivalentAmountTxt, totalChargesTxt, totalDebitedChargesTxt, transferPurposeTxt, chargeTypeTxt,
			senderNarrativeTxt, payment_detailsTxt, transferCurrTxt, equivalentCurrTxt, totalChargesCurrTxt,
			totalDebitedChargesCurrTxt, bankCommissionTV, branchCommisionChargesTV, exchangeChargesTV,
			exchangePermitChargesTV, postageTelexChargesTV, stampsChargesTV, swiftChargesTV, correspondingChargesTV,
			VATChargesTV, totalTransChargesTV, bankCommissionCurr, branchCommisionChargesCurr, exchangeChargesCurr,
			exchangePermitChargesCurr, postageTelexChargesCurr, stampsChargesCurr, swiftChargesCurr,
			correspondingChargesCurr, VATChargesCurr, totalTransChargesCurr;
	/**
	 * Approve, reject and hold each start an update task; showDetailsChargesBtn only toggles the
	 * charges breakdown.
	 */
	private IButton approveBtn, rejectBtn, holdBtn, showDetailsChargesBtn;
	/**
	 * Container for the charge breakdown rows, shown or hidden by showDetailsChargesBtn.
	 */
	private LinearLayout showDetailsChargesLay;

	/**
	 * Passes the layout resource and the page title string to TemplateMng; the layout ids looked
	 * up in onCreate come from workflow_detalis_dad_48.
	 */
	public WorkflowDetailsDad48() {
		super(R.layout.workflow_detalis_dad_48, R.string.Page_title_display_activities);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before the view lookups below, which depend on the activity's layout being set.
		super.onCreate(savedInstanceState);

		functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
		createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
		assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
		currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
		nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
		referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
		fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
		beneficiaryNameTxt = (ITextView) findViewById(R.id.beneficiaryNameTxt);
		beneficiaryCatTxt = (ITextView) findViewById(R.id.beneficiaryCatTxt);
		bankNameTxt = (ITextView) findViewById(R.id.bankNameTxt);
		beneficiaryNicknameTxt = (ITextView) findViewById(R.id.beneficiaryNicknameTxt);
		beneficiaryCountryTxt = (ITextView) findViewById(R.id.beneficiaryCountryTxt);
		// Several fields are bound to ids whose names differ from the field name: bankAddressTxt
		// to creditAccountTxt, toAccountTxt to benefNameTxt and transferAmountTxt to amountTxt;
		// the binding, not the name, decides which label is written.
		bankAddressTxt = (ITextView) findViewById(R.id.creditAccountTxt);
		swiftCodeTxt = (ITextView) findViewById(R.id.swiftCodeTxt);
		toAccountTxt = (ITextView) findViewById(R.id.benefNameTxt);
		transferAmountTxt = (ITextView) findViewById(R.id.amountTxt);
		exchRateTxt = (ITextView) findViewById(R.id.exchRateTxt);
		equivalentAmountTxt = (ITextView) findViewById(R.id.equivalentAmountTxt);
		totalChargesTxt = (ITextView) findViewById(R.id.totalChargesTxt);
		totalDebitedChargesTxt = (ITextView) findViewById(R.id.totalDebitedChargesTxt);
		transferPurposeTxt = (ITextView) findViewById(R.id.transferPurposeTxt);
		chargeTypeTxt = (ITextView) findViewById(R.id.chargeTypeTxt);
		senderNarrativeTxt = (ITextView) findViewById(R.id.senderNarrativeTxt);
		payment_detailsTxt = (ITextView) findViewById(R.id.payment_detailsTxt);
		transferCurrTxt = (ITextView) findViewById(R.id.transferCurrTxt);
		equivalentCurrTxt = (ITextView) findViewById(R.id.equivalentCurrTxt);
		totalChargesCurrTxt = (ITextView) findViewById(R.id.totalChargesCurrTxt);
		totalDebitedChargesCurrTxt = (ITextView) findViewById(R.id.totalDebitedChargesCurrTxt);
		bankCommissionTV = (ITextView) findViewById(R.id.bankCommissionTV);
		branchCommisionChargesTV = (ITextView) findViewById(R.id.branchCommisionChargesTV);
		exchangeChargesTV = (ITextView) findViewById(R.id.exchangeChargesTV);
		exchangePermitChargesTV = (ITextView) findViewById(R.id.exchangePermitChargesTV);
		postageTelexChargesTV = (ITextView) findViewById(R.id.postageTelexChargesTV);
		stampsChargesTV = (ITextView) findViewById(R.id.stampsChargesTV);
		swiftChargesTV = (ITextView) findViewById(R.id.swiftChargesTV);
		correspondingChargesTV = (ITextView) findViewById(R.id.correspondingChargesTV);
		VATChargesTV = (ITextView) findViewById(R.id.VATChargesTV);
		// totalTransChargesTV is bound to R.id.peroidTransTV and later shows the same total
		// charges value as totalChargesTxt.
		totalTransChargesTV = (ITextView) findViewById(R.id.peroidTransTV);
		bankCommissionCurr = (ITextView) findViewById(R.id.bankCommissionCurr);
		branchCommisionChargesCurr = (ITextView) findViewById(R.id.branchCommisionChargesCurr);
		exchangeChargesCurr = (ITextView) findViewById(R.id.exchangeChargesCurr);
		exchangePermitChargesCurr = (ITextView) findViewById(R.id.exchangePermitChargesCurr);
		postageTelexChargesCurr = (ITextView) findViewById(R.id.postageTelexChargesCurr);
		stampsChargesCurr = (ITextView) findViewById(R.id.stampsChargesCurr);
		swiftChargesCurr = (ITextView) findViewById(R.id.swiftChargesCurr);
		correspondingChargesCurr = (ITextView) findViewById(R.id.correspondingChargesCurr);
		VATChargesCurr = (ITextView) findViewById(R.id.VATChargesCurr);
		totalTransChargesCurr = (ITextView) findViewById(R.id.totalTransChargesCurr);
		showDetailsChargesLay = (LinearLayout) findViewById(R.id.showDetailsChargesLay);

		showDetailsChargesBtn = (IButton) findViewById(R.id.showDetailsCharges);
		// Toggles the breakdown between VISIBLE and GONE and swaps the button background to match;
		// a layout in the INVISIBLE state matches neither branch, so a tap then changes nothing.
		showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {

					// Its visible
					showDetailsChargesLay.setVisibility(View.GONE);
					Drawable imageShowHideDetails = WorkflowDetailsDad48.this.getResources()
							.getDrawable(R.drawable.img_hide_details);
					showDetailsChargesBtn.setBackground(imageShowHideDetails);
				} else if (showDetailsChargesLay.getVisibility() == View.GONE) {

					// Its gone
					showDetailsChargesLay.setVisibility(View.VISIBLE);
					Drawable imageShowDetails = WorkflowDetailsDad48.this.getResources()
							.getDrawable(R.drawable.img_show_details);
					showDetailsChargesBtn.setBackground(imageShowDetails);
				}

			}
		});

		Intent intentObj = getIntent();
		// Kept final so the click listeners below can capture it; if the extra is absent this is
		// null and the next line throws, so the activity must be started with a WorkflowDT under
		// "DT".
		final WorkflowDT workflowDT = (WorkflowDT) intentObj.getSerializableExtra("DT");

		String processId = workflowDT.getProcessID();
		String actFunctionCode = workflowDT.getActFunctionCode();

		// The argument order, function code then process id, must match params[0] and params[1] as
		// read in doInBackground.
		new BackgroundAsyncTask().execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID());

		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Switches the button to its pressed look; nothing in this class restores the
				// original background.
				approveBtn.setBackgroundResource(R.drawable.pressed_button);
				String selectedProcessId = workflowDT.getProcessID();
				String selectedFunCode = workflowDT.getActFunctionCode();
				String selectedActivityId = workflowDT.getActivityID();
				// Status code "1" with a fixed note; reject sends "2" and hold sends "3", and
				// otherwise the three listeners send identical arguments.
				String actionStatus = "1";
				String selectedNotes = "Approve from Mobile";
				// Arguments are positional: process id, function code, activity id, status, notes,
				// matching params[0] to params[4] in BackgroundAsyncTaskUpdateStatus.
				new BackgroundAsyncTaskUpdateStatus().execute(selectedProcessId, selectedFunCode, selectedActivityId,
						actionStatus, selectedNotes);
			}
		});

		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rejectBtn.setBackgroundResource(R.drawable.pressed_button);
				String selectedProcessId = workflowDT.getProcessID();
				String selectedFunCode = workflowDT.getActFunctionCode();
				String selectedActivityId = workflowDT.getActivityID();
				String actionStatus = "2";
				String selectedNotes = "Reject from Mobile";
				new BackgroundAsyncTaskUpdateStatus().execute(selectedProcessId, selectedFunCode, selectedActivityId,
						actionStatus, selectedNotes);
			}
		});

		holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				holdBtn.setBackgroundResource(R.drawable.pressed_button);
				String selectedProcessId = workflowDT.getProcessID();
				String selectedFunCode = workflowDT.getActFunctionCode();
				String selectedActivityId = workflowDT.getActivityID();
				String actionStatus = "3";
				String selectedNotes = "Hold from Mobile";
				new BackgroundAsyncTaskUpdateStatus().execute(selectedProcessId, selectedFunCode, selectedActivityId,
						actionStatus, selectedNotes);
			}
		});

	}

	// BackgroundAsyncTask
	public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad48RespDT> {
		/**
		 * Starts as a fresh empty response and is replaced by the server's result; whatever it
		 * holds when doInBackground ends is what onPostExecute receives.
		 */
		private WorkflowDetailsDad48RespDT activitiesList;
		private WorkflowDetailsReqDT wfReq;
		private ProgressDialog progressDialog;

		/**
		 * Private, yet onCreate can still construct it because an outer class may use its inner
		 * class's private members.
		 */
		private BackgroundAsyncTask() {
		}

		@Override
		public WorkflowDetailsDad48RespDT doInBackground(Object... params) {
			try {
				activitiesList = new WorkflowDetailsDad48RespDT();
				wfReq = new WorkflowDetailsReqDT();
				// A null parameter is sent as an empty string rather than failing the request.
				String functionName = (params[0] == null ? "" : params[0].toString());
				wfReq.setFunctionName(functionName);
				String processId = (params[1] == null ? "" : params[1].toString());
				wfReq.setProcessID(processId);

				// Blocking SOAP call to the detailsTransLocalInternational endpoint, allowed here
				// because doInBackground runs on a worker thread.
				activitiesList = new SoapConnections(WorkflowDetailsDad48.this).getDetailsWorflowTransLocalInternational(
						wfReq, "workflowDetails/detailsTransLocalInternational");

				// Every completed call passes its error code and message to kickedOut, so error
				// handling for the response happens here before the UI is filled.
				LogoutService.kickedOut(WorkflowDetailsDad48.this, activitiesList.getErrorCode(),
						activitiesList.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception, including one from the SOAP call or from reading the response's
				// error fields, ends up in the one-argument kickedOut call.
				LogoutService.kickedOut(WorkflowDetailsDad48.this);
			}
			// If the call threw, this is still the empty object from the start of the try block;
			// if the call returned null, reading its error code throws, and null is returned, so
			// onPostExecute skips filling the views.
			return activitiesList;
		}

		@Override
		public void onPostExecute(WorkflowDetailsDad48RespDT dt) {
			super.onPostExecute(dt);
			// Each field below falls back to an empty string when the response value is null, so
			// no label shows the text "null".
			if (dt != null) {

				functionNameTxt.setText(dt.getActFunctionName() == null ? "" : dt.getActFunctionName());
				createdByTxt.setText(dt.getInitiatorClientID() == null ? "" : dt.getInitiatorClientID());
				assignDateTxt.setText(dt.getActRequstDate() == null ? "" : dt.getActRequstDate());
				currentStatusTxt.setText(dt.getActStatusDesc() == null ? "" : dt.getActStatusDesc());
				nextStatusTxt.setText(dt.getActNextDesc() == null ? "" : dt.getActNextDesc());
				referenceNumberTxt.setText(dt.getActTransactionReference() == null ? "" : dt.getActTransactionReference());
				fromAccountTxt.setText(dt.getDebitAccount() == null ? "" : dt.getDebitAccount());
				beneficiaryNameTxt.setText(dt.getBeneficiaryName() == null ? "" : dt.getBeneficiaryName());
				beneficiaryCatTxt.setText(dt.getBeneficiaryCatDesc() == null ? "" : dt.getBeneficiaryCatDesc());
				bankNameTxt.setText(dt.getBeneficiaryBankName() == null ? "" : dt.getBeneficiaryBankName());
				beneficiaryNicknameTxt.setText(dt.getBeneficiaryNickName() == null ? "" : dt.getBeneficiaryNickName());
				beneficiaryCountryTxt.setText(dt.getBeneficiaryCountry() == null ? "" : dt.getBeneficiaryCountry());
				bankAddressTxt.setText(dt.getBeneficiaryAddress() == null ? "" : dt.getBeneficiaryAddress());
				swiftCodeTxt.setText(dt.getBeneficiaryBicCode() == null ? "" : dt.getBeneficiaryBicCode());
				toAccountTxt.setText(dt.getCreditAccount() == null ? "" : dt.getCreditAccount());
				transferAmountTxt.setText(dt.getPaymentAmountFormatted() == null ? "" : dt.getPaymentAmountFormatted());
				transferCurrTxt.setText(dt.getPaymentCurrencyDesc()==null?"":dt.getPaymentCurrencyDesc());
				exchRateTxt.setText(dt.getExchangeRate() == null ? "" : dt.getExchangeRate());
				equivalentAmountTxt.setText(dt.getTotalPayAmount() == null ? "" : dt.getTotalPayAmount());
				// The equivalent amount uses the payment currency description, the same value
				// shown next to the transfer amount.
				equivalentCurrTxt.setText(dt.getPaymentCurrencyDesc() == null ? "" : dt.getPaymentCurrencyDesc());
				totalChargesTxt.setText(dt.getTotalCharges() == null ? "" : dt.getTotalCharges());
				totalChargesCurrTxt.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				
				// Runs after totalChargesTxt and its currency have been set and overrides them:
				// for function "I11REM60" (any case) with charge type "3", the total is replaced
				// by a red underlined notice and the currency label is cleared. The breakdown
				// total in totalTransChargesTV is not affected.
				if(dt.getActFunctionName()!=null && 
						dt.getActFunctionName().equalsIgnoreCase("I11REM60") 
						&& "3".equalsIgnoreCase(dt.getChargeType())){
					totalChargesTxt.setText(Html.fromHtml("<u><font color='#FF0000'>" +
							"(Charges are on beneficiary)" +
							"</font></u>"));  
					totalChargesCurrTxt.setText("");
				}
				
				// The total debited amount is labelled with the payment currency, not the charge
				// currency.
				totalDebitedChargesTxt.setText(dt.getTotalDebitAmount() == null ? "" : dt.getTotalDebitAmount());
				totalDebitedChargesCurrTxt
						.setText(dt.getPaymentCurrencyDesc() == null ? "" : dt.getPaymentCurrencyDesc());
				transferPurposeTxt.setText(dt.getRemReasonDesc() == null ? "" : dt.getRemReasonDesc());
				// Shows the raw charge type value as received; the same value drives the "3" check
				// above.
				chargeTypeTxt.setText(dt.getChargeType() == null ? "" : dt.getChargeType());
				senderNarrativeTxt.setText(dt.getSourceNarr() == null ? "" : dt.getSourceNarr());
				payment_detailsTxt.setText(dt.getPaymentDetails() == null ? "" : dt.getPaymentDetails());
				bankCommissionTV.setText(dt.getBankCommisionCharges() == null ? "" : dt.getBankCommisionCharges());
				branchCommisionChargesTV
						.setText(dt.getBranchCommisionCharges() == null ? "" : dt.getBranchCommisionCharges());
				exchangeChargesTV.setText(dt.getExchangeCharges() == null ? "" : dt.getExchangeCharges());
				exchangePermitChargesTV
						.setText(dt.getExchangePermitCharges() == null ? "" : dt.getExchangePermitCharges());
				postageTelexChargesTV.setText(dt.getPostTelexCharges() == null ? "" : dt.getPostTelexCharges());
				stampsChargesTV.setText(dt.getStampsCharges() == null ? "" : dt.getStampsCharges());
				swiftChargesTV.setText(dt.getSwiftCharges() == null ? "" : dt.getSwiftCharges());
				correspondingChargesTV
						.setText(dt.getCorrespondingCharges() == null ? "" : dt.getCorrespondingCharges());
				VATChargesTV.setText(dt.getVatCharges() == null ? "" : dt.getVatCharges());
				totalTransChargesTV.setText(dt.getTotalCharges() == null ? "" : dt.getTotalCharges());
				// Every row of the charge breakdown uses the single charge currency description
				// from the response.
				bankCommissionCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				branchCommisionChargesCurr
						.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				exchangeChargesCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				exchangePermitChargesCurr
						.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				postageTelexChargesCurr
						.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				stampsChargesCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				swiftChargesCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				correspondingChargesCurr
						.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				VATChargesCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
				totalTransChargesCurr.setText(dt.getChargeCurrencyDesc() == null ? "" : dt.getChargeCurrencyDesc());
			}
			// Outside the null check, so the loading dialog is closed whether or not any fields
			// were filled.
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Created on the UI thread before the request starts; setCancelable(false) keeps the
			// back key from closing it while the request runs.
			progressDialog = new ProgressDialog(WorkflowDetailsDad48.this);
			progressDialog.setMessage(WorkflowDetailsDad48.this.getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

	}

	// BackgroundAsyncTaskUpdateStatus
	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		/**
		 * Built fresh for each execution; errorMsg and errorCode are copied from the response in
		 * onPostExecute to build the alert.
		 */
		private WorkflowUpdateReqDT wfReq;
		private String errorMsg, errorCode;
		private ProgressDialog progressDialog;

		@Override
		public ResponseCommonDT doInBackground(Object... params) {
			// Initialised before the try so that when the request throws, a non-null object still
			// reaches onPostExecute and the alert is shown.
			ResponseCommonDT response = new ResponseCommonDT();
			try {
				wfReq = new WorkflowUpdateReqDT();
				// Each of the five positional parameters falls back to an empty string when null
				// before being placed in the update request.
				String selectedProcessId = (params[0] == null ? "" : params[0].toString());
				wfReq.setSelectedProcessId(selectedProcessId);
				String selectedFunCode = (params[1] == null ? "" : params[1].toString());
				wfReq.setSelectedFunCode(selectedFunCode);
				String selectedActivityId = (params[2] == null ? "" : params[2].toString());
				wfReq.setSelectedActivityId(selectedActivityId);
				String actionStatus = (params[3] == null ? "" : params[3].toString());
				wfReq.setActionStatus(actionStatus);
				String selectedNotes = (params[4] == null ? "" : params[4].toString());
				wfReq.setSelectedNotes(selectedNotes);
				// Blocking SOAP call to the updateActivity endpoint, sent on the worker thread.
				response = new SoapConnections(WorkflowDetailsDad48.this).updateActivity(wfReq,
						"workflow/updateActivity");
				// The server's error code and message go to kickedOut before the result is shown
				// to the user.
				LogoutService.kickedOut(WorkflowDetailsDad48.this, response.getErrorCode(), response.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				// On any exception the one-argument kickedOut is called and the default response
				// created above is returned.
				LogoutService.kickedOut(WorkflowDetailsDad48.this);
			}
			return response;
		}

		@Override
		public void onPostExecute(ResponseCommonDT response) {
			super.onPostExecute(response);
			// The dialog dismissal and the alert are both inside this check.
			if (response != null) {
				errorMsg = response.getErrorMessage();
				errorCode = response.getErrorCode();
				progressDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad48.this);
				// Error code "0" renders the server message underlined in green, any other code
				// underlines it in red; for example code "17" with message "Not allowed" shows red
				// text.
				builder.setMessage(Html.fromHtml("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>" + errorMsg
						+ "</font></u>" : "<u><font color='#E7492E'>" + errorMsg + "</font></u>"))
						.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// The OK listener does nothing itself; the alert closes on its own
							// when the button is pressed.
							@Override
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				// The alert is non-cancelable, so OK is the only way to close it; the activity
				// stays open afterwards.
				builder.show();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Same loading dialog setup as in BackgroundAsyncTask; each button tap creates its own
			// task and therefore its own dialog.
			progressDialog = new ProgressDialog(WorkflowDetailsDad48.this);
			progressDialog.setMessage(WorkflowDetailsDad48.this.getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

	}

}
