/*
 * Shows the signed-in client's workflow activities fetched from a SOAP service and lets the user
 * open an activity's details or change its status. onCreate reads the session map, then
 * BackgroundAsyncTask calls "workflow/getActivities" and, back on the UI thread, fills
 * workflowListDt and userRole and binds the list adapter. A tap routes through dictionDetails to a
 * details screen chosen by function code. A long press opens showMenuDialog, whose choice
 * menuSelector turns into updateActivities, which runs BackgroundAsyncTaskUpdateStatus against
 * "workflow/updateActivity", or into deleteActivities. The listeners and tasks share user,
 * workflowListDt and userRole, which only the load task fills.
 */
package com.solririx.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.ArrayList;
import java.util.HashMap;

public class Workflow extends TemplateMng {

	private ListView list;
	/**
	 * Session values read by key: "language", "clientID" and "customerNumber" go into every
	 * request, and "clientName" goes into the status notes.
	 */
	private HashMap<String, String> user;
	/**
	 * Stays null until the load task gets a non-null result, and is then replaced by a fresh list;
	 * the listeners check it before indexing.
	 */
	private ArrayList<WorkflowDT> workflowListDt;
	/**
	 * Set only by setListData and only when the response holds at least one activity, so it can
	 * stay null for an empty list; "3" selects the alternate menu and its actions.
	 */
	private String userRole;

	public Workflow() {
		super(R.layout.workflow_activity, R.string.Page_title_display_activities);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the task starts, because doInBackground reads user on the worker thread.
		user = new SessionManager(getApplicationContext()).getSessionDetails();
		list = (ListView) findViewById(R.id.activityListView);

		BackgroundAsyncTask backgroundTask = new BackgroundAsyncTask();
		backgroundTask.execute();

		// Returning true consumes the long press even when no menu is shown for role "3";
		// returning false on an empty list leaves the event unhandled.
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			if (workflowListDt != null && workflowListDt.size() > 0) {
				if (!userRole.equals("3")) {
					showMenuDialog(position);
				}
				return true;
			} else {
				return false;
			}
		});
		if (list.isClickable()) {
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (workflowListDt != null && workflowListDt.size() > 0) {
						dictionDetails(position);
					}
				}
			});
		}
	}

	/**
	 * Loads the activity list once per onCreate, showing a blocking spinner from onPreExecute
	 * until onPostExecute binds the rows.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, WorkflowRespDT> {
		private ProgressDialog progressDialog;
		private WorkflowRespDT activitiesList;
		private MyActivityListAdapter adapter;
		private RequestCommonDT wfReqReq;

		private BackgroundAsyncTask() {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(Workflow.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public WorkflowRespDT doInBackground(Void... params) {
			try {
				activitiesList = new WorkflowRespDT();
				wfReqReq = new RequestCommonDT();
				wfReqReq.setLang(user.get("language"));
				wfReqReq.setClientId(user.get("clientID"));
				wfReqReq.setCustomerNo(user.get("customerNumber"));

				// If this call throws, activitiesList keeps the empty WorkflowRespDT created
				// above, so onPostExecute still receives a non-null result.
				activitiesList = new SoapConnections(Workflow.this).getActivityList(wfReqReq,
						"workflow/getActivities");

				// Both this path and the catch hand off to LogoutService.kickedOut; the catch
				// passes no error code or message.
				LogoutService.kickedOut(Workflow.this, activitiesList.getErrorCode(), activitiesList.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(Workflow.this);
			}

			publishProgress();
			return activitiesList;
		}

		@Override
		public void onPostExecute(WorkflowRespDT result) {
			super.onPostExecute(result);

			// On a null result workflowListDt keeps its earlier value, null on a first load, and
			// the adapter is built from that.
			if (result != null) {
				workflowListDt = new ArrayList<>();
				setListData(result);
			}
			adapter = new MyActivityListAdapter(Workflow.this, workflowListDt);
			list.setAdapter(adapter);
			fixListHeight(list);
			progressDialog.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Appends to workflowListDt, so the caller must create the list first, as onPostExecute does.
	 * userRole is written once per item with the same response value, so it changes only when
	 * there is at least one item.
	 */
	public void setListData(WorkflowRespDT wrkRespDT) {
		for (int i = 0; i < wrkRespDT.getWorkflowDT().size(); i++) {
			WorkflowDT wfDT = wrkRespDT.getWorkflowDT().get(i);
			workflowListDt.add(wfDT);
			userRole = wrkRespDT.getClientRoleCode();
		}
	}

	public String lastStatusMessage = "";

	/**
	 * position indexes workflowListDt. For code I01CHQ10 and an approve, the notes read "I01CHQ10
	 * was Approved by", then the client name and "from mobile".
	 */
	public void updateActivities(int position, String actionId, String actionName) {
		WorkflowDT dt = workflowListDt.get(position);
		lastStatusMessage = dt.getActFunctionCode() + " was " + actionName;
		BackgroundAsyncTaskUpdateStatus backgroundAsyncTaskUpdateStatus = new BackgroundAsyncTaskUpdateStatus();
		// Argument order must match the params indexes read in doInBackground: process ID,
		// function code, activity ID, status code, notes.
		backgroundAsyncTaskUpdateStatus.execute(dt.getProcessID(), dt.getActFunctionCode(), dt.getActivityID(), actionId,
				lastStatusMessage = dt.getActFunctionCode() + " was " + actionName);

	}

	public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
		private ProgressDialog progressDialog;

		private BackgroundAsyncTaskUpdateStatus() {
		}

		@Override
		public ResponseCommonDT doInBackground(Object... params) {
			// Starting with an empty response means onPostExecute gets a non-null object even when
			// the request throws.
			ResponseCommonDT response = new ResponseCommonDT();
			try {
				WorkflowUpdateReqDT request = new WorkflowUpdateReqDT();
				request.setLang(user.get("language"));
				request.setClientId(user.get("clientID"));
				request.setCustomerNo(user.get("customerNumber"));

				// toString on a null argument throws, which the catch below turns into kickedOut.
				request.setSelectedProcessId(params[0].toString());
				request.setSelectedFunCode(params[1].toString());
				request.setSelectedActivityId(params[2].toString());
				request.setActionStatus(params[3].toString());
				request.setSelectedNotes(params[4].toString());
				response = new SoapConnections(Workflow.this).updateActivity(request,
						"workflow/updateActivity");
				LogoutService.kickedOut(Workflow.this, response.getErrorCode(), response.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(Workflow.this);
			}
			return response;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(Workflow.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {
			super.onPostExecute(result);
			String errorMessage = result.getErrorMessage();
			String errorCode = result.getErrorCode();
			progressDialog.dismiss();
			AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);
			// Error code "0" shows the service message in green underlined text, and any other
			// code shows it in red.
			builder.setMessage(Html.fromHtml("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>" + errorMessage + "</font></u>" : "<u><font color='#E7492E'>" + errorMessage + "</font></u>"))
					.setCancelable(false)
					.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// OK relaunches this screen with CLEAR_TOP so the list is fetched
							// again with the new statuses.
							Intent intent = new Intent(Workflow.this, Workflow.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						}
					});
			builder.show();
		}
	}

	public void dictionDetails(int position) {
		if (workflowListDt != null && workflowListDt.size() > 0) {
			String actionID = workflowListDt.get(position).getActFunctionCode();
			Intent d;
			if (actionID.equalsIgnoreCase("I01MON35") || actionID.equalsIgnoreCase("M01MON35")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad40.class);
			} else if (actionID.equalsIgnoreCase("I01MON60") || actionID.equalsIgnoreCase("M01MON60")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad41.class);
			} else if (actionID.equalsIgnoreCase("I01CHQ10") || actionID.equalsIgnoreCase("M01CHQ10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad42.class);
			} else if (actionID.equalsIgnoreCase("I20STI10") || actionID.equalsIgnoreCase("M20STI10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad43.class);
			} else if (actionID.equalsIgnoreCase("I03PER20") || actionID.equalsIgnoreCase("I03PER50")
					|| actionID.equalsIgnoreCase("M03PER20") || actionID.equalsIgnoreCase("M03PER50")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad44.class);
			} else if (actionID.equalsIgnoreCase("I11PAY10") || actionID.equalsIgnoreCase("m11PAY10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad45.class);
			} else if (actionID.equalsIgnoreCase("I12SSP10") || actionID.equalsIgnoreCase("I12TAX10")
					|| actionID.equalsIgnoreCase("I12ELC10") || actionID.equalsIgnoreCase("I12BIL10")
					|| actionID.equalsIgnoreCase("M12SSP10") || actionID.equalsIgnoreCase("M12TAX10")
					|| actionID.equalsIgnoreCase("M12ELC10") || actionID.equalsIgnoreCase("M12BIL10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad46.class);
			} else if (actionID.equalsIgnoreCase("I12SAL10") || actionID.equalsIgnoreCase("M12SAL10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad47.class);
			} else if (actionID.equalsIgnoreCase("I11REM50") || actionID.equalsIgnoreCase("I11REM60")
					|| actionID.equalsIgnoreCase("M11REM50") || actionID.equalsIgnoreCase("M11REM60")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad48.class);
			} else if (actionID.equalsIgnoreCase("I11MON70") || actionID.equalsIgnoreCase("M11MON70")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad52.class);
			} else if (actionID.equalsIgnoreCase("I01OAC10") || actionID.equalsIgnoreCase("M01OAC10")) {
				d = new Intent(Workflow.this, WorkflowDetailsDad53.class);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(Html.fromHtml("<u><font color='#E7492E'>" + getResources().getString(R.string.noDetails) + "</font></u>")).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
				builder.show();
				return;

			}
			// The details screen gets the whole row as "DT" and the role as "userRole".
			d.putExtra("DT", workflowListDt.get(position));
			d.putExtra("userRole", userRole);
			startActivity(d);
		}
	}

	/**
	 * Packs process ID, function code and activity ID in that order and leaves the note prompt and
	 * the request to DeleteStatus.showNoteDialog.
	 */
	public void deleteActivities(int position) {

		WorkflowDT dt = workflowListDt.get(position);

		String positionValue[] = {
				dt.getProcessID(),
				dt.getActFunctionCode(),
				dt.getActivityID()
		};
		DeleteStatus deleteStatus = new DeleteStatus();
		deleteStatus.showNoteDialog(this, positionValue);

		Log.e("RRRRRRRRRR", "DDDDDDDDDDDDDDDDDDDDDDDD position>" + positionValue.toString());
	}

	/**
	 * These match the item indexes of the menu arrays, because the dialog's item listener passes
	 * the tapped index straight to menuSelector.
	 */
	public final int ACTION_APPROVE = 0;
	public final int ACTION_REJECT = 1;
	/**
	 * ACTION_REJECT and ACTION_DELETE share index 1, so picking the second menu entry sends a
	 * reject, or for role "3" opens the delete note dialog instead.
	 */
	public final int ACTION_DELETE = 1;
	public final int ACTION_HOLD = 2;

	/**
	 * Each branch is a separate if, and status codes are sent as strings: "1" approve, "2" reject,
	 * "3" hold. Index 0 with role "3" does nothing. Hold, index 2, is sent for every role.
	 */
	public void menuSelector(int actionId, int position) {
		// userRole is expected to be non-null here. The menu opens only after a non-empty load,
		// which is what sets it.
		if (actionId == ACTION_APPROVE && !userRole.equals("3")) {
			updateActivities(position, "1", "Approved by " + user.get("clientName") + " from mobile");
		}


		if (actionId == ACTION_DELETE && userRole.equals("3")) {
			Log.e(actionId + "<actionIdRRRRRRRRRR", "DDDDDDDDDDDDDDDDDDDDDDDD position>" + position);
			deleteActivities(position);

		}


		if (actionId == ACTION_REJECT && !userRole.equals("3")) {
			updateActivities(position, "2", "Reject by " + user.get("clientName") + " from mobile");
		}
		if (actionId == ACTION_HOLD) {
			updateActivities(position, "3", "Hold by " + user.get("clientName") + " from mobile");
		}
	}

	public void showMenuDialog(int position) {
		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Workflow.this);
		View customHeader = View.inflate(Workflow.this, R.layout.custom_header_dialog, null);
		dialogBuilder.setCustomTitle(customHeader);

		int menuId = R.array.workflow_menu;
		// Role "3" gets the workflow_menu_role_3 entries, so its indexes line up with the shared
		// action constants.
		if (userRole.equals("3"))
			menuId = R.array.workflow_menu_role_3;

		ArrayAdapter adptMnu = new ArrayAdapter<>(this, R.layout.select_dialog_item, getResources().getStringArray(menuId));

		dialogBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
			if (!userRole.equals("3"))
				dialogInterface.dismiss();
		});

		// The second lambda argument is the index of the tapped entry in adptMnu, passed to
		// menuSelector as the action.
		dialogBuilder.setAdapter(adptMnu, (dialogInterface, actionId) -> {
			menuSelector(actionId, position);
		});
		dialogBuilder.show();
	}
}
