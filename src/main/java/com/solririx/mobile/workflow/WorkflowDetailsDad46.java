/*
 * Shows one workflow activity on an Android screen and lets the user approve, reject or hold it.
 * The WorkflowDT passed in the intent extra "DT" supplies the function code, process ID and
 * activity ID. A BackgroundAsyncTask fetches the details over SOAP and writes them into the text
 * views bound in onCreate. Each of the three buttons starts a BackgroundAsyncTaskUpdateStatus with
 * action status "1", "2" or "3", then shows the server's message in a dialog. Both tasks read the
 * view fields through the static accessors, so onCreate must bind the views before either task
 * reaches onPostExecute.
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

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

/**
 * @Screen Display Activities
 */
public class WorkflowDetailsDad46 extends TemplateMng {
    /**
     * View fields are assigned once in onCreate and written only on the UI thread, from
     * onPostExecute or the click listeners.
     */
    private ITextView totalAmountCurrTxt;
    private IButton approveBtn, rejectBtn, holdBtn;
    private ITextView totalAmountTV;
    private ITextView companyNameTxt;
    private ITextView serviceNameTxt;
    /**
     * The three label views are filled from the response as well, so the server supplies both the
     * caption and the value of each optional row.
     */
    private ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt,
            referenceNumberTxt, chargesAmountTxt, fromAccountTxt, customerIdTxt, billingNoTxt, serviceIdTxt,
            customerIdLabel, billingNoLabel, serviceIdLabel, chargesCurrTxt;

    /**
     * Hands the layout and the page-title string resources to TemplateMng; the ids looked up in
     * onCreate must exist in that layout.
     */
    public WorkflowDetailsDad46() {
        super(R.layout.workflow_detalis_dad_46, R.string.Page_title_display_activities);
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
        companyNameTxt = (ITextView) findViewById(R.id.companyNameTxt);
        serviceNameTxt = (ITextView) findViewById(R.id.serviceNameTxt);
        chargesAmountTxt = (ITextView) findViewById(R.id.chargesAmountTxt);
        totalAmountTV = (ITextView) findViewById(R.id.totalAmountTV);
        chargesCurrTxt = (ITextView) findViewById(R.id.chargesCurrTxt);
        totalAmountCurrTxt = (ITextView) findViewById(R.id.totalAmountCurrTxt);
        serviceIdTxt = (ITextView) findViewById(R.id.serviceIdTxt);
        billingNoTxt = (ITextView) findViewById(R.id.billingNoTxt);
        customerIdTxt = (ITextView) findViewById(R.id.customerIdTxt);
        serviceIdLabel = (ITextView) findViewById(R.id.serviceIdLabel);
        billingNoLabel = (ITextView) findViewById(R.id.billingNoLabel);
        customerIdLabel = (ITextView) findViewById(R.id.customerIdLabel);
        Intent intent = getIntent();
        // Declared final because the three anonymous click listeners capture it to build their
        // update requests.
        final WorkflowDT workflowDT = (WorkflowDT) intent.getSerializableExtra("DT");
        BackgroundAsyncTask task = new BackgroundAsyncTask();
        // Argument order matters: doInBackground reads args[0] as the function name and args[1] as
        // the process ID. execute runs onPreExecute at once on this thread, so the loading dialog
        // appears before the buttons are wired. onPostExecute runs only after onCreate returns.
        task.execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID());

        approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marks the tapped button as pressed before the update request starts.
                getApproveBtn(WorkflowDetailsDad46.this).setBackgroundResource(R.drawable.pressed_button);
                BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus();
                // The five arguments map in order onto args[0] to args[4] of the update task:
                // process ID, function code, activity ID, action status and note. Approve sends
                // status "1".
                task.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
                        "1", "Approve from Mobile");

            }
        });

        rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getRejectBtn(WorkflowDetailsDad46.this).setBackgroundResource(R.drawable.pressed_button);
                BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus();
                // Reject sends action status "2" with its own fixed note.
                task.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
                        "2", "Reject from Mobile");

            }
        });

        holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getHoldBtn(WorkflowDetailsDad46.this).setBackgroundResource(R.drawable.pressed_button);
                BackgroundAsyncTaskUpdateStatus task = new BackgroundAsyncTaskUpdateStatus();
                // Hold sends action status "3".
                task.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(),
                        "3", "Hold from Mobile");

            }
        });
    }

    /**
     * Loads the activity details off the UI thread and copies them into the screen's views. The
     * Integer progress type is never published.
     */
    public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad46RespDT> {
        private ProgressDialog progressDialog;
        /**
         * Starts as an empty response object in doInBackground. If the SOAP call throws, that
         * empty object is returned and its getters fill the views.
         */
        private WorkflowDetailsDad46RespDT activitiesList;
        private WorkflowDetailsReqDT wfReq;

        /**
         * Private, so only the enclosing activity can create the task, as onCreate does.
         */
        private BackgroundAsyncTask() {
        }

        @Override
        public WorkflowDetailsDad46RespDT doInBackground(Object... args) {
            try {
                activitiesList = new WorkflowDetailsDad46RespDT();
                wfReq = new WorkflowDetailsReqDT();
                // A null argument is sent as an empty string. For example, a WorkflowDT with no
                // process ID yields a request whose process ID is "".
                wfReq.setFunctionName(args[0] == null ? "" : args[0].toString());
                wfReq.setProcessID(args[1] == null ? "" : args[1].toString());
                SoapConnections con = new SoapConnections(WorkflowDetailsDad46.this);
                // The second argument is the service path for this request. The returned object
                // replaces the empty placeholder.
                activitiesList = con.getDetailsSocialTaxBill(wfReq, "workflowDetails/detailsSocialTaxBill");
                // Runs after every successful call, so the response's error code and message reach
                // LogoutService even when the details were returned.
                LogoutService.kickedOut(WorkflowDetailsDad46.this, activitiesList.getErrorCode(),
                        activitiesList.getErrorMessage());
            } catch (Exception e) {
                // Any exception, including one thrown by the getters above, is logged and handed
                // to the no-argument kickedOut. The method still returns whatever activitiesList
                // holds at that point.
                e.printStackTrace();
                LogoutService.kickedOut(WorkflowDetailsDad46.this);
            }
            return activitiesList;
        }

        @Override
        public void onPostExecute(WorkflowDetailsDad46RespDT resp) {
            super.onPostExecute(resp);
            // A null response leaves every view with its layout text.
            if (resp != null) {
                getFunctionNameTxt(WorkflowDetailsDad46.this).setText(resp.getActFunctionName());
                getCreatedByTxt(WorkflowDetailsDad46.this).setText(resp.getInitiatorClientID());
                getAssignDateTxt(WorkflowDetailsDad46.this).setText(resp.getActRequstDate());
                getCurrentStatusTxt(WorkflowDetailsDad46.this).setText(resp.getActStatusDesc());
                getNextStatusTxt(WorkflowDetailsDad46.this).setText(resp.getActNextDesc());
                getReferenceNumberTxt(WorkflowDetailsDad46.this).setText(resp.getActTransactionReference());
                // The same currency description labels both the charges and the total amount.
                getChargesCurrTxt(WorkflowDetailsDad46.this).setText(resp.getActCurrDesc());
                getTotalAmountCurrTxt(WorkflowDetailsDad46.this).setText(resp.getActCurrDesc());
                getFromAccountTxt(WorkflowDetailsDad46.this).setText(resp.getDebitAccount());
                getChargesAmountTxt(WorkflowDetailsDad46.this).setText(resp.getChargesAmount());
                getTotalAmountTV(WorkflowDetailsDad46.this).setText(resp.getTotalAmount());
                getCompanyNameTxt(WorkflowDetailsDad46.this).setText(resp.getCompanyName());
                getServiceNameTxt(WorkflowDetailsDad46.this).setText(resp.getServiceName());
                // The customer, billing and service rows are each filled only when their value is
                // non-null, and then label and value are set together. For example, a response
                // with a bill number but no customer ID updates only the billing row.
                if (resp.getCustomerId() != null) {
                    getCustomerIdLabel(WorkflowDetailsDad46.this).setText(resp.getCustomerNum());
                    getCustomerIdTxt(WorkflowDetailsDad46.this).setText(resp.getCustomerId());
                }
                if (resp.getBillNoVal() != null) {
                    getBillingNoLabel(WorkflowDetailsDad46.this).setText(resp.getBillNo());
                    getBillingNoTxt(WorkflowDetailsDad46.this).setText(resp.getBillNoVal());
                }
                if (resp.getServiceId() != null) {
                    // Writes the fields directly rather than through the static accessors. These
                    // are the same views.
                    serviceIdLabel.setText(resp.getServiceNum());
                    serviceIdTxt.setText(resp.getServiceId());
                }
            }
            // Outside the null check, so the loading dialog opened in onPreExecute closes whether
            // or not data arrived.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so it
            // blocks the screen until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(WorkflowDetailsDad46.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * These static accessors return the view fields of the given instance. The tasks and listeners
     * read the views through them instead of touching the fields.
     */
    public static IButton getApproveBtn(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.approveBtn;
    }

    public static ITextView getReferenceNumberTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.referenceNumberTxt;
    }

    public static ITextView getChargesCurrTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.chargesCurrTxt;
    }

    public static ITextView getTotalAmountCurrTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.totalAmountCurrTxt;
    }

    public static ITextView getFromAccountTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.fromAccountTxt;
    }

    public static ITextView getChargesAmountTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.chargesAmountTxt;
    }

    public static ITextView getTotalAmountTV(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.totalAmountTV;
    }

    public static ITextView getCompanyNameTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.companyNameTxt;
    }

    public static ITextView getServiceNameTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.serviceNameTxt;
    }

    public static ITextView getCustomerIdLabel(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.customerIdLabel;
    }

    public static ITextView getCustomerIdTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.customerIdTxt;
    }

    public static ITextView getBillingNoLabel(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.billingNoLabel;
    }

    public static ITextView getBillingNoTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.billingNoTxt;
    }

    public static IButton getRejectBtn(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.rejectBtn;
    }

    public static IButton getHoldBtn(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.holdBtn;
    }

    public static ITextView getFunctionNameTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.functionNameTxt;
    }

    public static ITextView getCreatedByTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.createdByTxt;
    }

    public static ITextView getAssignDateTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.assignDateTxt;
    }

    public static ITextView getCurrentStatusTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.currentStatusTxt;
    }

    public static ITextView getNextStatusTxt(WorkflowDetailsDad46 workflowDetailsDad46) {
        return workflowDetailsDad46.nextStatusTxt;
    }

    /**
     * Sends one approve, reject or hold action for the activity and reports the server's reply in
     * a dialog.
     */
    public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
        private ProgressDialog progressDialog;
        /**
         * Copied from the response in onPostExecute just before the dialog is built.
         */
        private String errorMsg;
        private String errorCode;
        private WorkflowUpdateReqDT wfReq;

        private BackgroundAsyncTaskUpdateStatus() {
        }

        @Override
        public ResponseCommonDT doInBackground(Object... args) {
            // Pre-built so that a failure inside the try still returns a non-null object for
            // onPostExecute to report.
            ResponseCommonDT resp = new ResponseCommonDT();
            try {
                wfReq = new WorkflowUpdateReqDT();
                // Each of the five arguments becomes a string, and a null becomes "". Their order
                // must match the execute calls in onCreate.
                wfReq.setSelectedProcessId(args[0] == null ? "" : args[0].toString());
                wfReq.setSelectedFunCode(args[1] == null ? "" : args[1].toString());
                wfReq.setSelectedActivityId(args[2] == null ? "" : args[2].toString());
                wfReq.setActionStatus(args[3] == null ? "" : args[3].toString());
                wfReq.setSelectedNotes(args[4] == null ? "" : args[4].toString());
                SoapConnections con = new SoapConnections(WorkflowDetailsDad46.this);
                // The call goes to the "workflow/updateActivity" service path. Its result replaces
                // the pre-built response only when the call returns normally.
                resp = con.updateActivity(wfReq, "workflow/updateActivity");
                // Passes the reply's error code and message to LogoutService after every call that
                // completes.
                LogoutService.kickedOut(WorkflowDetailsDad46.this, resp.getErrorCode(), resp.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(WorkflowDetailsDad46.this);
            }
            return resp;
        }

        @Override
        public void onPostExecute(ResponseCommonDT resp) {
            super.onPostExecute(resp);
            // A null response shows no dialog.
            if (resp != null) {
                errorMsg = resp.getErrorMessage();
                errorCode = resp.getErrorCode();
                progressDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(WorkflowDetailsDad46.this);
                // An error code of "0", compared case-insensitively, counts as success and shows
                // the message in green (#32AC71). Any other code, such as "5", shows it in red
                // (#E7492E). In both cases the text is underlined, and the message is placed into
                // the HTML as received.
                alertDialog.setMessage("0".equalsIgnoreCase(errorCode) ?
                        Html.fromHtml("<u><font color='#32AC71'>" + errorMsg + "</font></u>") :
                        Html.fromHtml("<u><font color='#E7492E'>" + errorMsg + "</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // The OK handler does nothing itself; AlertDialog dismisses the dialog
                            // when its positive button is tapped.
                            public void onClick(DialogInterface dialog, int id) {
                                return;
                            }
                        });
                alertDialog.show();
            }

        }

        @Override
        public void onPreExecute() {
            // Opens the same non-cancellable loading dialog as the details task, which keeps the
            // user from sending a second action while one is in flight.
            super.onPreExecute();
            progressDialog = new ProgressDialog(WorkflowDetailsDad46.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
