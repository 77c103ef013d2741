/*
 * Sends a workflow activity status update in the background and shows the server's reply.
 * onPreExecute shows a loading dialog that the user cannot cancel. doInBackground fills a
 * WorkflowUpdateReqDT from five positional arguments and calls the "workflow/updateActivity" SOAP
 * operation. onPostExecute closes the loading dialog and shows the reply, whose OK button reopens
 * the Workflow screen.
 */
package com.solririx.mobile.workflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
	private ProgressDialog progressDialog;
	private Activity activity;
	/**
	 * Holds the server reply and stays null if the call throws before assigning it, so
	 * onPostExecute skips the result dialog.
	 */
	private ResponseCommonDT activitiesList;
	

	public BackgroundAsyncTaskUpdateStatus(Activity act) {
		this.activity = act;
	}

	@Override
	public ResponseCommonDT doInBackground(Object... parameters) {

		try {
			
			
			WorkflowUpdateReqDT wfReq = new WorkflowUpdateReqDT();
			
			// Arguments in order are process id, function code, activity id, action status and
			// notes. A null argument becomes an empty string, but fewer than five arguments
			// throws, and the catch below handles that.
			wfReq.setSelectedProcessId(parameters[0] == null?"":parameters[0].toString());
			wfReq.setSelectedFunCode(parameters[1] == null?"":parameters[1].toString());
			wfReq.setSelectedActivityId(parameters[2] == null?"":parameters[2].toString());
			wfReq.setActionStatus(parameters[3] == null?"":parameters[3].toString());
			wfReq.setSelectedNotes(parameters[4] == null?"":parameters[4].toString());
		
			activitiesList =  new SoapConnections(activity).updateActivity(wfReq, "workflow/updateActivity");
			// The reply's error code and message go to LogoutService before the result is returned
			// to the UI thread.
			LogoutService.kickedOut(activity, activitiesList.getErrorCode(), activitiesList.getErrorMessage());
	}catch (Exception e) {
		e.printStackTrace();
		// Any failure, such as a missing argument or a network error, takes the one-argument
		// logout path and leaves activitiesList unchanged.
		LogoutService.kickedOut(activity);
	}
	
		return activitiesList;
	}

	@Override
	public void onPostExecute(final ResponseCommonDT result) {
		super.onPostExecute(result);
		// progressDialog is only created in onPreExecute, so the task must be started through
		// execute() for this dismiss to work.
		progressDialog.dismiss();
		// Only a non-null result shows the outcome.
		if (result != null) {

			String outPutMessage = result.getErrorMessage();
			String outPutStatus = result.getErrorCode();


			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
			

			// Error code "0" counts as success. Both branches show the same underlined message and
			// differ only in its color.
			if (outPutStatus.equalsIgnoreCase("0"))
				alertDialogBuilder.setMessage(Html
					.fromHtml("<u><font color='#32AC71'>" +
						outPutMessage + "</font></u>"))
					.setCancelable(false)
					.setPositiveButton(activity.getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									Intent i = new Intent(getActivity(BackgroundAsyncTaskUpdateStatus.this)
											.getApplicationContext(),
											Workflow.class);
									// CLEAR_TOP closes the activities above an existing Workflow
									// instance instead of stacking a new one. NEW_TASK goes with
									// building the intent on the application context.
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
									getActivity(BackgroundAsyncTaskUpdateStatus.this).startActivity(i);
								}
							});
			else
				alertDialogBuilder.setMessage(Html
					.fromHtml("<u><font color='#E7492E'>" +
						outPutMessage + "</font></u>"))
					.setCancelable(false)
					.setPositiveButton(activity.getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									Intent i = new Intent(getActivity(BackgroundAsyncTaskUpdateStatus.this)
											.getApplicationContext(),
											Workflow.class);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
									getActivity(BackgroundAsyncTaskUpdateStatus.this).startActivity(i);
								}
							});

			alertDialogBuilder.show();

		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getResources().getString(R.string.loading));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public static Activity getActivity(BackgroundAsyncTaskUpdateStatus backgroundAsyncTaskUpdateStatus) {
		return backgroundAsyncTaskUpdateStatus.activity;
	}
}
