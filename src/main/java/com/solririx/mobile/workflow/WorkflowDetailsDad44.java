/*
 * Shows one workflow activity's details and lets the user approve, reject or hold it. onCreate
 * binds the layout's text views and buttons to fields, reads a WorkflowDT from the intent extra
 * "DT", and starts BackgroundAsyncTask. That task fetches the details through SoapConnections and
 * fills the views in onPostExecute. Each button starts a BackgroundAsyncTaskUpdateStatus with the
 * process ID, function code, activity ID, a status code and a note, and shows the server's message
 * in a dialog. Both tasks show a non-cancelable progress dialog while they run and pass the
 * reply's error code and message to LogoutService.kickedOut.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

/**
 * The constructor gives TemplateMng the layout and page-title resources. onCreate later looks up
 * every view id below in that layout.
 */
public class WorkflowDetailsDad44 extends TemplateMng {

	/**
	 * Header fields, filled from the details response's function name, initiator client ID,
	 * request date and current and next status descriptions.
	 */
	private ITextView functionNameTxt;
	private ITextView createdByTxt;
	private ITextView assignDateTxt;
	private ITextView currentStatusTxt;
	private ITextView nextStatusTxt;
	
	/**
	 * Each button starts BackgroundAsyncTaskUpdateStatus with a different status code.
	 */
	private IButton approveBtn;
	private IButton holdBtn;
	private IButton rejectBtn;
	
	
	//DAD_44
	private ITextView referenceNumberTxt;
	/**
	 * These fields and referenceNumberTxt show the customer data from the details response.
	 * accountNumberTxt gets a slash-joined composite rather than a single value.
	 */
	private ITextView languageIndicatorTxt;
	private ITextView customerTitleCodeTxt;
	private ITextView accountNumberTxt;
	private ITextView customerAddressLine1Txt;
	private ITextView customerAddressLine2Txt;
	private ITextView cityTxt;
	private ITextView streetTxt;
	private ITextView buildingNumberTxt;
	private ITextView flatNumberTxt;
	private ITextView distinguishAddressTxt;
	private ITextView postOfficeBoxNumberTxt;
	private ITextView postCodeTxt;
	private ITextView telephoneNumber1Txt;
	private ITextView telephoneNumber2Txt;
	private ITextView mobileNumTxt;
	private ITextView faxNumberTxt;
	private ITextView eMailAddressTxt;
	private ITextView secondNationalityTxt;
	private ITextView chequeBookCustomerNameTxt;

	/**
	 * Only hands resource ids to TemplateMng. The view fields stay null until onCreate assigns
	 * them.
	 */
	public WorkflowDetailsDad44() {
		super(R.layout.workflow_detalis_dad_44, R.string.Page_title_display_activities);
	}

	
	/**
	 * The static accessors take the screen instance explicitly. The inner task classes and click
	 * listeners reach the views through them, and each returns whatever onCreate stored.
	 */
	public static ITextView getCurrentStatusTxt(WorkflowDetailsDad44 wf) {
		return wf.currentStatusTxt;
	}

	public static ITextView getNextStatusTxt(WorkflowDetailsDad44 wf) {
		return wf.nextStatusTxt;
	}
	
	public static IButton getApproveBtn(WorkflowDetailsDad44 wf) {
		return wf.approveBtn;
	}

	public static ITextView getReferenceNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.referenceNumberTxt;
	}

	public static ITextView getLanguageIndicatorTxt(WorkflowDetailsDad44 wf) {
		return wf.languageIndicatorTxt;
	}

	public static ITextView getCustomerTitleCodeTxt(WorkflowDetailsDad44 wf) {
		return wf.customerTitleCodeTxt;
	}

	public static ITextView getAccountNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.accountNumberTxt;
	}

	public static ITextView getCustomerAddressLine1Txt(WorkflowDetailsDad44 wf) {
		return wf.customerAddressLine1Txt;
	}

	public static ITextView getCustomerAddressLine2Txt(WorkflowDetailsDad44 wf) {
		return wf.customerAddressLine2Txt;
	}

	public static ITextView getCityTxt(WorkflowDetailsDad44 wf) {
		return wf.cityTxt;
	}

	public static ITextView getStreetTxt(WorkflowDetailsDad44 wf) {
		return wf.streetTxt;
	}

	public static ITextView getBuildingNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.buildingNumberTxt;
	}

	public static ITextView getFlatNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.flatNumberTxt;
	}

	public static ITextView getDistinguishAddressTxt(WorkflowDetailsDad44 wf) {
		return wf.distinguishAddressTxt;
	}

	public static ITextView getPostOfficeBoxNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.postOfficeBoxNumberTxt;
	}

	public static ITextView getPostCodeTxt(WorkflowDetailsDad44 wf) {
		return wf.postCodeTxt;
	}

	public static ITextView getTelephoneNumber1Txt(WorkflowDetailsDad44 wf) {
		return wf.telephoneNumber1Txt;
	}

	public static ITextView getTelephoneNumber2Txt(WorkflowDetailsDad44 wf) {
		return wf.telephoneNumber2Txt;
	}

	public static ITextView getMobileNumTxt(WorkflowDetailsDad44 wf) {
		return wf.mobileNumTxt;
	}

	public static ITextView getFaxNumberTxt(WorkflowDetailsDad44 wf) {
		return wf.faxNumberTxt;
	}

	public static ITextView getEMailAddressTxt(WorkflowDetailsDad44 wf) {
		return wf.eMailAddressTxt;
	}

	public static ITextView getSecondNationalityTxt(WorkflowDetailsDad44 wf) {
		return wf.secondNationalityTxt;
	}

	public static ITextView getChequeBookCustomerNameTxt(WorkflowDetailsDad44 wf) {
		return wf.chequeBookCustomerNameTxt;
	}

	/**
	 * Loads the workflow activity details from the server in the background
	 * 
	 */
	public class BackgroundAsyncTask extends
			AsyncTask<Object, Integer, WorkflowDetailsDad44RespDT> {
		/**
		 * Created in onPreExecute and dismissed at the end of onPostExecute, both on the UI
		 * thread.
		 */
		private ProgressDialog progressDialog;
		private WorkflowDetailsDad44RespDT activitiesList;

		private WorkflowDetailsReqDT wfReq;

		/**
		 * Private, so only the enclosing screen creates it, which happens in onCreate.
		 */
		private BackgroundAsyncTask() {
		}

		/**
		 * Expects params[0] as the function code and params[1] as the process ID, in that order,
		 * and turns a null entry into an empty string. With fewer than two params the array access
		 * throws, and the catch below handles it.
		 */
		@Override
		public WorkflowDetailsDad44RespDT doInBackground(Object... params) {
			try {
				// Starts as an empty response, so a failure inside the SOAP call still returns a
				// non-null object and onPostExecute still runs its update branch.
				activitiesList = new WorkflowDetailsDad44RespDT();
				wfReq = new WorkflowDetailsReqDT();
				String functionName = params[0] == null ? "" : params[0].toString();
				wfReq.setFunctionName(functionName);
				
				String processID = params[1] == null ? "" : params[1].toString();			
				wfReq.setProcessID(processID);

				// Runs on the worker thread, so the blocking SOAP call does not hold up the UI.
				// The screen itself is handed to SoapConnections.
				activitiesList = new SoapConnections(WorkflowDetailsDad44.this)
						.getDetailsChangePersonal(wfReq,"workflowDetails/detailsChangePersonal");

				// Check the session
				LogoutService.kickedOut(  WorkflowDetailsDad44.this,
						activitiesList.getErrorCode(), activitiesList.getErrorMessage());

			} catch (Exception e) {
				// On any exception the one-argument kickedOut overload is used instead.
				// activitiesList then still holds the empty response unless the call had already
				// replaced it.
				e.printStackTrace();
				LogoutService.kickedOut(  WorkflowDetailsDad44.this);
			}
			return activitiesList;

		}

		/**
		 * Runs on the UI thread, so the views can be written here. Only the function name is
		 * guarded against null; every other value goes to setText exactly as returned.
		 */
		@Override
		public void onPostExecute(WorkflowDetailsDad44RespDT results) {
			super.onPostExecute(results);
			if (results != null) {
				getFunctionNameTxt(WorkflowDetailsDad44.this).setText((results.getActFunctionName()==null) ? "" : results.getActFunctionName());
				
				getCreatedByTxt(WorkflowDetailsDad44.this).setText(results.getInitiatorClientID());

				getAssignDateTxt(WorkflowDetailsDad44.this).setText(results.getActRequstDate());

				getCurrentStatusTxt(WorkflowDetailsDad44.this).setText(results.getActStatusDesc());
				
				getNextStatusTxt(WorkflowDetailsDad44.this).setText(results.getActNextDesc());

							
				//DAD_44
				getReferenceNumberTxt(WorkflowDetailsDad44.this).setText(results.getActTransactionReference());

				getLanguageIndicatorTxt(WorkflowDetailsDad44.this).setText(results.getLanIndDesc());

				getCustomerTitleCodeTxt(WorkflowDetailsDad44.this).setText(results.getTitleCodeDesc());

				// Joins five parts with slashes. For example, branch 01, customer 1234, currency
				// 1, ledger 10 and sub-account 0 give "01/1234/1/10/0". A null part appears as the
				// text "null" through string concatenation.
				getAccountNumberTxt(WorkflowDetailsDad44.this).setText(
						results.getBranchCode() + "/" + results.getCustomerNo()+ "/" 
						+ results.getCurrencyCode()+ "/" + results.getLedCode() + "/" 
						+ results.getSubAcctCode());

				getCustomerAddressLine1Txt(WorkflowDetailsDad44.this).setText(results.getCustomerAddressLine1());

				getCustomerAddressLine2Txt(WorkflowDetailsDad44.this).setText(results.getCustomerAddressLine2());

				getCityTxt(WorkflowDetailsDad44.this).setText(results.getCityDesc());

				getStreetTxt(WorkflowDetailsDad44.this).setText(results.getStreet());

				getBuildingNumberTxt(WorkflowDetailsDad44.this).setText(results.getBuildNum());

				getFlatNumberTxt(WorkflowDetailsDad44.this).setText(results.getFlatNum());

				getDistinguishAddressTxt(WorkflowDetailsDad44.this).setText(results.getDistingAdd());

				getPostOfficeBoxNumberTxt(WorkflowDetailsDad44.this).setText(results.getPostOfficeBoxNumber());

				getPostCodeTxt(WorkflowDetailsDad44.this).setText( results.getPostCode());

				getTelephoneNumber1Txt(WorkflowDetailsDad44.this).setText(results.getTelephoneNumber());

				getTelephoneNumber2Txt(WorkflowDetailsDad44.this).setText(results.getTelephoneNumber2());

				getMobileNumTxt(WorkflowDetailsDad44.this).setText(results.getMobileNumber());

				getFaxNumberTxt(WorkflowDetailsDad44.this).setText(results.getFaxNumber());

				getEMailAddressTxt(WorkflowDetailsDad44.this).setText(results.getEmail());

				getSecondNationalityTxt(WorkflowDetailsDad44.this).setText(results.getSecondNatDesc());

				getChequeBookCustomerNameTxt(WorkflowDetailsDad44.this).setText(results.getChqBookCusName());

			}

			// Sits outside the null check, so the loading dialog closes whether or not results
			// arrived.
			progressDialog.dismiss();
		}

		/**
		 * Runs on the UI thread before doInBackground. Because the dialog is non-cancelable, the
		 * back key cannot dismiss it while loading.
		 */
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(WorkflowDetailsDad44.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();

		}
	}
	/**
	 * Sends the chosen action (approve, reject or hold) for the workflow activity in the background
	 * 
	 */
	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		/**
		 * Shown in onPreExecute and closed in onPostExecute just before the result dialog opens.
		 */
		private ProgressDialog progressDialog;

		private WorkflowUpdateReqDT wfReq;

		/**
		 * Copied from the response in onPostExecute; errorCode picks the message color.
		 */
		private String errorMsg;
		private String errorCode;

		/**
		 * Private, so only the button listeners in onCreate create it.
		 */
		private BackgroundAsyncTaskUpdateStatus() {
		}

		/**
		 * The params order is process ID, function code, activity ID, action status, then notes,
		 * and each null becomes an empty string. This order differs from BackgroundAsyncTask,
		 * which reads the function code first.
		 */
		@Override
		public ResponseCommonDT doInBackground(Object... params) {
			// Created before the try, so an exception still hands onPostExecute a fresh
			// ResponseCommonDT instead of null.
			ResponseCommonDT activitiesList = new ResponseCommonDT();
			try {
				wfReq = new WorkflowUpdateReqDT();
				
				String processID = params[0] == null ? "" : params[0].toString();
				wfReq.setSelectedProcessId(processID);
				
				String actFuncCode = params[1] == null ? "" : params[1].toString();
				wfReq.setSelectedFunCode(actFuncCode);
				
				String activityID = params[2] == null ? "" : params[2].toString();
				wfReq.setSelectedActivityId(activityID);
				
				String actionStatus = params[3] == null ? "" : params[3].toString();
				wfReq.setActionStatus(actionStatus);
				
				String workflowNotes = params[4] == null ? "" : params[4].toString();
				wfReq.setSelectedNotes(workflowNotes);
				
				// Reports the action to the "workflow/updateActivity" service. Its error code and
				// message drive both the session check and the result dialog.
				activitiesList = new SoapConnections(WorkflowDetailsDad44.this).updateActivity(wfReq,"workflow/updateActivity");
				// Check the session
				LogoutService.kickedOut(WorkflowDetailsDad44.this, activitiesList.getErrorCode(), activitiesList.getErrorMessage());

			} catch (Exception e) {
				// Any exception leads to the one-argument kickedOut overload, and the fresh
				// response created above is returned.
				e.printStackTrace();
				LogoutService.kickedOut(WorkflowDetailsDad44.this);
			}
			
			return activitiesList;
		}

		@Override
		public void onPostExecute(ResponseCommonDT results) {
			super.onPostExecute(results);
			// A non-null result leads to the progress dialog closing and the message appearing in
			// a non-cancelable alert.
			if (results != null) {
				errorMsg = results.getErrorMessage();
				errorCode = results.getErrorCode();
				
				progressDialog.dismiss();
				
				AlertDialog.Builder builder1 = new AlertDialog.Builder(WorkflowDetailsDad44.this);
				// An error code of "0", compared ignoring case, puts the message in an underlined
				// font of one color; any other code uses a second color. Html.fromHtml turns the
				// markup into styled text, so markup inside errorMsg is rendered as well.
				builder1.setMessage(Html.fromHtml(("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>"+errorMsg+"</font></u>" : "<u><font color='#E7492E'>"+errorMsg+"</font></u>")))
						.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// The OK handler is empty; the platform closes the dialog when its
							// positive button is pressed.
							@Override
							public void onClick(DialogInterface dialog, int id) {			
								
							}
						});
				builder1.show();
			}
			
			
		}

		@Override
		public void onPreExecute() {
			// Mirrors the loading dialog of BackgroundAsyncTask, so the user waits for the update
			// reply before acting again.
			super.onPreExecute();
			
			progressDialog = new ProgressDialog(WorkflowDetailsDad44.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);progressDialog.show();
		}
	}
	
	
	/**
	 * Further accessors used by onPostExecute and the button listeners, following the same pattern
	 * as those above.
	 */
	public static ITextView getFunctionNameTxt(WorkflowDetailsDad44 wf) {
		return wf.functionNameTxt;
	}
	
	public static ITextView getCreatedByTxt(WorkflowDetailsDad44 wf) {
		return wf.createdByTxt;
	}
	
	public static ITextView getAssignDateTxt(WorkflowDetailsDad44 wf) {
		return wf.assignDateTxt;
	}
	
	public static IButton getRejectBtn(WorkflowDetailsDad44 wf) {
		return wf.rejectBtn;
	}

	public static IButton getHoldBtn(WorkflowDetailsDad44 wf) {
		return wf.holdBtn;
	}



	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The lookups below need the content view, so they come after super.onCreate.
		super.onCreate(savedInstanceState);

		// Every view must be found before the details task starts, since its onPostExecute writes
		// into these fields.
		functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
		createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
		assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
		currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
		nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
		
			
		//DAD_44
		referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
		languageIndicatorTxt = (ITextView) findViewById(R.id.languageIndicatorTxt);
		customerTitleCodeTxt = (ITextView) findViewById(R.id.customerTitleCodeTxt);
		accountNumberTxt = (ITextView) findViewById(R.id.accountNumberTxt);
		customerAddressLine1Txt = (ITextView) findViewById(R.id.customerAddressLine1Txt);
		customerAddressLine2Txt = (ITextView) findViewById(R.id.customerAddressLine2Txt);
		cityTxt = (ITextView) findViewById(R.id.cityTxt);
		streetTxt = (ITextView) findViewById(R.id.streetTxt);
		buildingNumberTxt = (ITextView) findViewById(R.id.buildingNumberTxt);
		flatNumberTxt = (ITextView) findViewById(R.id.flatNumberTxt);
		distinguishAddressTxt = (ITextView) findViewById(R.id.distinguishAddressTxt);
		postOfficeBoxNumberTxt = (ITextView) findViewById(R.id.postOfficeBoxNumberTxt);
		postCodeTxt = (ITextView) findViewById(R.id.postCodeTxt);
		telephoneNumber1Txt = (ITextView) findViewById(R.id.telephoneNumber1Txt);
		telephoneNumber2Txt = (ITextView) findViewById(R.id.telephoneNumber2Txt);
		mobileNumTxt = (ITextView) findViewById(R.id.mobileNumTxt);
		faxNumberTxt = (ITextView) findViewById(R.id.faxNumberTxt);
		eMailAddressTxt = (ITextView) findViewById(R.id.eMailAddressTxt);
		secondNationalityTxt = (ITextView) findViewById(R.id.secondNationalityTxt);
		chequeBookCustomerNameTxt = (ITextView) findViewById(R.id.chequeBookCustomerNameTxt);

	
		
			
		// The launching intent must carry a WorkflowDT under the key "DT"; without it the cast
		// yields null and the next line throws. It is final so the click listeners can capture it.
		final WorkflowDT workflowDT = (WorkflowDT) this.getIntent().getSerializableExtra("DT");

		// Passes the function code, then the process ID, which is the order doInBackground reads
		// them in.
		new BackgroundAsyncTask().execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID() );
		
		approveBtn = (IButton) findViewById(R.id.approveBtn);
		approveBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switches the button to the pressed drawable; nothing in this class switches it
				// back.
				getApproveBtn(WorkflowDetailsDad44.this).setBackgroundResource(R.drawable.pressed_button);
				// Sends status "1" with the note "Approve from Mobile". The reject and hold
				// buttons below send "2" and "3" with their own notes through the same task.
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(),workflowDT.getActFunctionCode(),workflowDT.getActivityID(),"1","Approve from Mobile");
			}
		});
		
		
		rejectBtn = (IButton) findViewById(R.id.rejectBtn);
		rejectBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getRejectBtn(WorkflowDetailsDad44.this).setBackgroundResource(R.drawable.pressed_button);
				// Same process ID, function code and activity ID as approve; only the status and
				// note differ.
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(),workflowDT.getActFunctionCode(),workflowDT.getActivityID(),"2","Reject from Mobile");
			}
		});
		
		holdBtn = (IButton) findViewById(R.id.holdBtn);
		holdBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHoldBtn(WorkflowDetailsDad44.this).setBackgroundResource(R.drawable.pressed_button);
				// Hold uses status "3"; each click starts a new task, so repeated clicks send
				// repeated updates.
				new BackgroundAsyncTaskUpdateStatus().execute(workflowDT.getProcessID(),workflowDT.getActFunctionCode(),workflowDT.getActivityID(),"3","Hold from Mobile");
			}
		});
		
		
	}

	
	
	

}
