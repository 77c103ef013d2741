/*
 * Asks the user for an optional note and then deletes a workflow activity on the server.
 * showNoteDialog shows a dialog with a note field; its OK button stores any non-empty text and
 * starts BackgroundAsyncTaskDeleteStatus with three ids and the note. The task shows a loading
 * dialog and builds a WorkflowUpdateReqDT from session values, the ids and the note. It then calls
 * the "workflow/deleteActivity" SOAP operation and shows the reply, whose OK button reopens the
 * Workflow screen.
 */
package com.solririx.mobile.workflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IAlertDialog;
import com.solririx.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

public class DeleteStatus {

	/**
	 * The note is kept on the instance, so it outlives a single dialog when the same DeleteStatus
	 * is reused.
	 */
	private String note;

	/**
	 * ids must hold at least three entries: process id, function code and activity id, read in
	 * that order.
	 */
	public void showNoteDialog(final Activity activity, final String []ids) {
			final IAlertDialog noteDialogBuilder = new IAlertDialog(activity);
	
			LayoutInflater li = activity.getLayoutInflater();
			View promptsView = li.inflate(R.layout.note_dialog, null);
	
			final IEditText editText = (IEditText) promptsView.findViewById(R.id.noteEditText);
	
			noteDialogBuilder.setTitle(R.string.activityNote);
			noteDialogBuilder.setCancelable(false);
			noteDialogBuilder.setView(promptsView).setPositiveButton(
					R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
	
							if (editText != null) {
								// Only non-empty text overwrites the note. An empty entry leaves
								// any note stored earlier, which is then sent again.
								if (editText.getText() != null && editText.getText().length() > 0) {
									setNote(DeleteStatus.this, editText.getText().toString());
								}
							}
							// submit the delete request
							new BackgroundAsyncTaskDeleteStatus(activity).execute(ids[0], ids[1], ids[2], (getNote(DeleteStatus.this) == null ? "": getNote(DeleteStatus.this)));
						}
					}).setNegativeButton(R.string.cancel, null);
	
			noteDialogBuilder.create();
			noteDialogBuilder.show();
			
		} 
		
		public class BackgroundAsyncTaskDeleteStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
			private ProgressDialog progressDialog;
			private Activity activity;
		
			public BackgroundAsyncTaskDeleteStatus(Activity act) {
				this.activity = act;
			}
		
			@Override
			public ResponseCommonDT doInBackground(Object... parameters) {
				// Starts as an empty response so that onPostExecute still has an object to read
				// when the call below throws.
				ResponseCommonDT responseCommon = new ResponseCommonDT();
				try {
					
		            SessionManager session = new SessionManager(activity.getApplicationContext());
		            HashMap<String, String> sessionDetails = session.getSessionDetails();
					
					
					WorkflowUpdateReqDT wfReq = new WorkflowUpdateReqDT();
					// Language, client id and customer number come from the stored session map; a
					// key absent from the map gives null here.
					wfReq.setLang(sessionDetails.get("language"));
		            wfReq.setClientId(sessionDetails.get("clientID"));
		            wfReq.setCustomerNo(sessionDetails.get("customerNumber"));
					// Unlike the update task, null ids are not replaced with empty strings.
					// toString on a null throws, and the catch path runs instead.
					wfReq.setSelectedProcessId(parameters[0].toString());
					wfReq.setSelectedFunCode(parameters[1].toString());
					wfReq.setSelectedActivityId(parameters[2].toString());
					wfReq.setSelectedNotes(parameters[3].toString());
				
					
					responseCommon = new SoapConnections(activity).deleteActivity(wfReq, "workflow/deleteActivity");
					Log.e("Delete .... ", "DDDDDDDDDDDDDDDDDDDDDDDD wfReq>"+wfReq.toString());
					LogoutService.kickedOut(activity, responseCommon.getErrorCode(), responseCommon.getErrorMessage());
				}catch (Exception e) {
					e.printStackTrace();
					// On any exception the one-argument logout is called and the empty
					// responseCommon from above is returned.
					LogoutService.kickedOut(activity);
				}
		
				return responseCommon;
		 	    
			}
		
			@Override
			public void onPostExecute(ResponseCommonDT arrayList) {
				super.onPostExecute(arrayList);
				Log.e("Delete .... ", "DDDDDDDDDDDDDDDDDDDDDDDD arrayList>"+arrayList.toString());
		
				String outPutMessage = arrayList.getErrorMessage();
				String outPutStatus = arrayList.getErrorCode();
	
				// The loading dialog created in onPreExecute is closed before the result dialog is
				// built, so the two never overlap.
				progressDialog.dismiss();
	
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
	
				// Comparing from the literal's side makes a null error code count as failure
				// instead of throwing.
				if ("0".equalsIgnoreCase(outPutStatus))
					alertDialogBuilder.setMessage(Html
							.fromHtml("<u><font color='#32AC71'>" +
									outPutMessage + "</font></u>"))
							.setCancelable(false)
							.setPositiveButton(activity.getResources().getString(R.string.ok),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											Intent i = new Intent(getActivity(BackgroundAsyncTaskDeleteStatus.this)
													.getApplicationContext(),
													Workflow.class);
											// CLEAR_TOP reuses an existing Workflow instance and
											// closes what is above it. NEW_TASK goes with starting
											// from the application context.
											i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
											getActivity(BackgroundAsyncTaskDeleteStatus.this).startActivity(i);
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
											Intent i = new Intent(getActivity(BackgroundAsyncTaskDeleteStatus.this)
													.getApplicationContext(),
													Workflow.class);
											i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
											getActivity(BackgroundAsyncTaskDeleteStatus.this).startActivity(i);
										}
									});
	
				alertDialogBuilder.show();
			}
		
			@Override
			public void onPreExecute() {
				super.onPreExecute();
				progressDialog = new ProgressDialog(activity);
				progressDialog.setMessage(activity.getResources().getString(R.string.loading));
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		
			/**
			 * Static accessor that the click listeners use to reach the task's activity.
			 */
			public static Activity getActivity(BackgroundAsyncTaskDeleteStatus backgroundAsyncTaskDeleteStatus) {
				return backgroundAsyncTaskDeleteStatus.activity;
			}
		}

	public static String getNote(DeleteStatus status) {
		return status.note;
	}

	/**
	 * Returns the value it stored; the dialog listener ignores this return value.
	 */
	public static String setNote(DeleteStatus status, String note) {
		status.note = note;
		return note;
	}
}
