/*
 * Shows the details of one standing-instruction workflow activity and lets the user approve,
 * reject or hold it. onCreate binds the views, reads the WorkflowDT passed in the launching intent
 * under the key "DT", and starts BackgroundAsyncTask to load the details. That task fills the
 * fields and shows only the sections that match the instruction type and payment type. Each of the
 * three buttons starts BackgroundAsyncTaskUpdateStatus with the same process, function and
 * activity ids and its own status code and note. The server's reply is then shown in a dialog.
 * Both tasks reach the views through the static accessors and show a progress dialog while they
 * run.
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

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

/**
 * Screen built on TemplateMng; the constructor passes it the layout and title resources, and
 * onCreate wires the views to the two server calls.
 */
public class WorkflowDetailsDad43 extends TemplateMng {

    /**
     * Value fields for the details response, bound once in onCreate and written by
     * BackgroundAsyncTask.onPostExecute. They stay null until onCreate runs.
     */
    private ITextView functionNameTxt;
    private ITextView createdByTxt;
    private ITextView assignDateTxt;
    private ITextView currentStatusTxt;
    private ITextView nextStatusTxt;
    private ITextView referenceNumberTxt;
    private ITextView standingInstructionAccountTxt;
    private ITextView standingInstructionTypeTxt;
    private ITextView paymentTypeTxt;
    private ITextView debitAccountTxt;
    private ITextView debitIBANNumTxt;
    private ITextView creditAccountTxt;
    private ITextView creditIBANNumTxt;
    private ITextView paymentFrequencyTxt;
    private ITextView firstPaymentDateTxt;
    private ITextView paymentAmountTxt;
    private ITextView paymentAmountCurrTxt;
    private ITextView secondPaymentDateTxt;
    private ITextView totalAmountTxt;
    private ITextView totalAmountCurrTxt;
    private ITextView upperLimitTxt;
    private ITextView upperLimitCurrTxt;
    private ITextView lastPaymentDateTxt;
    /**
     * The fields ending in 2 repeat the date, amount and limit values for the section shown when
     * the instruction type is "3" or "4".
     */
    private ITextView firstPaymentDateTxt2;
    private ITextView paymentAmountTxt2;
    private ITextView paymentAmountCurrTxt2;
    private ITextView lastPaymentDateTxt2;
    private ITextView accountRemarksTxt;
    private ITextView creditAccountRemarksTxt;

    /**
     * Section containers whose visibility depends on the instruction type and payment type. The
     * code here only ever makes them VISIBLE, so any hiding must come from the layout resource.
     */
    private LinearLayout firsSecondInstTypeLay;
    private LinearLayout payType2Lay;
    private LinearLayout payType3Lay;
    private LinearLayout payType4Lay;
    private LinearLayout thirdForthInstTypeLay;
    private LinearLayout payType44Lay;
    /**
     * Label whose text switches between the upper-limit and lower-limit strings depending on
     * whether the instruction type is "3" or "4".
     */
    private ITextView uppLowLabel;
    private ITextView upperLimitTxt2;
    private ITextView upperLimitCurrTxt2;

    /**
     * Action buttons. Each sends a different action status for the same activity ids.
     */
    private IButton approveBtn;
    private IButton rejectBtn;
    private IButton holdBtn;

    /**
     * Hands the layout id and the title string id to TemplateMng, which uses them before onCreate
     * binds any view.
     */
    public WorkflowDetailsDad43() {
        super(R.layout.workflow_detalis_dad_43, R.string.Page_title_display_activities);
    }

    // Static accessors used by the inner tasks to reach the activity's views.

    public static ITextView getPaymentAmountTxt2(WorkflowDetailsDad43 activity) {
        // Each accessor returns the field as it is, with no check, so a call before onCreate gets
        // null.
        return activity.paymentAmountTxt2;
    }

    public static ITextView getPaymentAmountCurrTxt2(WorkflowDetailsDad43 activity) {
        return activity.paymentAmountCurrTxt2;
    }

    public static LinearLayout getPayType44Lay(WorkflowDetailsDad43 activity) {
        return activity.payType44Lay;
    }

    public static ITextView getLastPaymentDateTxt2(WorkflowDetailsDad43 activity) {
        return activity.lastPaymentDateTxt2;
    }

    public static ITextView getUppLowLabel(WorkflowDetailsDad43 activity) {
        return activity.uppLowLabel;
    }

    public static ITextView getUpperLimitTxt2(WorkflowDetailsDad43 activity) {
        return activity.upperLimitTxt2;
    }

    public static IButton getHoldBtn(WorkflowDetailsDad43 activity) {
        return activity.holdBtn;
    }

    public static ITextView getUpperLimitCurrTxt2(WorkflowDetailsDad43 activity) {
        return activity.upperLimitCurrTxt2;
    }

    public static ITextView getAccountRemarksTxt(WorkflowDetailsDad43 activity) {
        return activity.accountRemarksTxt;
    }

    public static ITextView getCreditAccountRemarksTxt(WorkflowDetailsDad43 activity) {
        return activity.creditAccountRemarksTxt;
    }

    public static ITextView getFunctionNameTxt(WorkflowDetailsDad43 activity) {
        return activity.functionNameTxt;
    }

    public static ITextView getCreatedByTxt(WorkflowDetailsDad43 activity) {
        return activity.createdByTxt;
    }

    public static ITextView getAssignDateTxt(WorkflowDetailsDad43 activity) {
        return activity.assignDateTxt;
    }

    public static ITextView getCurrentStatusTxt(WorkflowDetailsDad43 activity) {
        return activity.currentStatusTxt;
    }

    public static ITextView getNextStatusTxt(WorkflowDetailsDad43 activity) {
        return activity.nextStatusTxt;
    }

    public static IButton getApproveBtn(WorkflowDetailsDad43 activity) {
        return activity.approveBtn;
    }

    public static ITextView getReferenceNumberTxt(WorkflowDetailsDad43 activity) {
        return activity.referenceNumberTxt;
    }

    public static ITextView getStandingInstructionAccountTxt(WorkflowDetailsDad43 activity) {
        return activity.standingInstructionAccountTxt;
    }

    public static ITextView getStandingInstructionTypeTxt(WorkflowDetailsDad43 activity) {
        return activity.standingInstructionTypeTxt;
    }

    public static ITextView getPaymentTypeTxt(WorkflowDetailsDad43 activity) {
        return activity.paymentTypeTxt;
    }

    public static ITextView getDebitAccountTxt(WorkflowDetailsDad43 activity) {
        return activity.debitAccountTxt;
    }

    public static ITextView getDebitIBANNumTxt(WorkflowDetailsDad43 activity) {
        return activity.debitIBANNumTxt;
    }

    public static ITextView getCreditAccountTxt(WorkflowDetailsDad43 activity) {
        return activity.creditAccountTxt;
    }

    public static ITextView getCreditIBANNumTxt(WorkflowDetailsDad43 activity) {
        return activity.creditIBANNumTxt;
    }

    public static LinearLayout getFirsSecondInstTypeLay(WorkflowDetailsDad43 activity) {
        return activity.firsSecondInstTypeLay;
    }

    public static ITextView getPaymentFrequencyTxt(WorkflowDetailsDad43 activity) {
        return activity.paymentFrequencyTxt;
    }

    public static ITextView getFirstPaymentDateTxt(WorkflowDetailsDad43 activity) {
        return activity.firstPaymentDateTxt;
    }

    public static ITextView getPaymentAmountTxt(WorkflowDetailsDad43 activity) {
        return activity.paymentAmountTxt;
    }

    public static ITextView getPaymentAmountCurrTxt(WorkflowDetailsDad43 activity) {
        return activity.paymentAmountCurrTxt;
    }

    public static ITextView getSecondPaymentDateTxt(WorkflowDetailsDad43 activity) {
        return activity.secondPaymentDateTxt;
    }

    public static LinearLayout getPayType2Lay(WorkflowDetailsDad43 activity) {
        return activity.payType2Lay;
    }

    public static ITextView getTotalAmountTxt(WorkflowDetailsDad43 activity) {
        return activity.totalAmountTxt;
    }

    public static ITextView getTotalAmountCurrTxt(WorkflowDetailsDad43 activity) {
        return activity.totalAmountCurrTxt;
    }

    public static LinearLayout getPayType3Lay(WorkflowDetailsDad43 activity) {
        return activity.payType3Lay;
    }

    public static ITextView getUpperLimitTxt(WorkflowDetailsDad43 activity) {
        return activity.upperLimitTxt;
    }

    public static ITextView getUpperLimitCurrTxt(WorkflowDetailsDad43 activity) {
        return activity.upperLimitCurrTxt;
    }

    public static IButton getRejectBtn(WorkflowDetailsDad43 activity) {
        return activity.rejectBtn;
    }

    public static LinearLayout getPayType4Lay(WorkflowDetailsDad43 activity) {
        return activity.payType4Lay;
    }

    public static ITextView getLastPaymentDateTxt(WorkflowDetailsDad43 activity) {
        return activity.lastPaymentDateTxt;
    }

    public static LinearLayout getThirdForthInstTypeLay(WorkflowDetailsDad43 activity) {
        return activity.thirdForthInstTypeLay;
    }

    public static ITextView getFirstPaymentDateTxt2(WorkflowDetailsDad43 activity) {
        return activity.firstPaymentDateTxt2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must run first, because the findViewById lookups below need the layout
        // resource from the constructor.
        super.onCreate(savedInstanceState);

        // The casts assume each id in the layout resource is an ITextView or LinearLayout as
        // declared. A mismatch fails here with ClassCastException.
        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        standingInstructionAccountTxt = (ITextView) findViewById(R.id.standingInstructionAccountTxt);
        standingInstructionTypeTxt = (ITextView) findViewById(R.id.standingInstructionTypeTxt);
        paymentTypeTxt = (ITextView) findViewById(R.id.paymentTypeTxt);
        debitAccountTxt = (ITextView) findViewById(R.id.debitAccountTxt);
        debitIBANNumTxt = (ITextView) findViewById(R.id.debitIBANNumTxt);
        creditAccountTxt = (ITextView) findViewById(R.id.creditAccountTxt);
        creditIBANNumTxt = (ITextView) findViewById(R.id.creditIBANNumTxt);
        firsSecondInstTypeLay = (LinearLayout) findViewById(R.id.firsSecondInstTypeLay);
        paymentFrequencyTxt = (ITextView) findViewById(R.id.paymentFrequencyTxt);
        firstPaymentDateTxt = (ITextView) findViewById(R.id.firstPaymentDateTxt);
        paymentAmountTxt = (ITextView) findViewById(R.id.paymentAmountTxt);
        paymentAmountCurrTxt = (ITextView) findViewById(R.id.paymentAmountCurrTxt);
        secondPaymentDateTxt = (ITextView) findViewById(R.id.secondPaymentDateTxt);
        payType2Lay = (LinearLayout) findViewById(R.id.payType2Lay);
        totalAmountTxt = (ITextView) findViewById(R.id.totalAmountTxt);
        totalAmountCurrTxt = (ITextView) findViewById(R.id.totalAmountCurrTxt);
        payType3Lay = (LinearLayout) findViewById(R.id.payType3Lay);
        upperLimitTxt = (ITextView) findViewById(R.id.upperLimitTxt);
        upperLimitCurrTxt = (ITextView) findViewById(R.id.upperLimitCurrTxt);
        payType4Lay = (LinearLayout) findViewById(R.id.payType4Lay);
        lastPaymentDateTxt = (ITextView) findViewById(R.id.lastPaymentDateTxt);
        thirdForthInstTypeLay = (LinearLayout) findViewById(R.id.thirdForthInstTypeLay);
        firstPaymentDateTxt2 = (ITextView) findViewById(R.id.firstPaymentDateTxt2);
        paymentAmountTxt2 = (ITextView) findViewById(R.id.paymentAmountTxt2);
        paymentAmountCurrTxt2 = (ITextView) findViewById(R.id.paymentAmountCurrTxt2);
        payType44Lay = (LinearLayout) findViewById(R.id.payType44Lay);
        lastPaymentDateTxt2 = (ITextView) findViewById(R.id.lastPaymentDateTxt2);
        uppLowLabel = (ITextView) findViewById(R.id.uppLowLabel);
        upperLimitTxt2 = (ITextView) findViewById(R.id.upperLimitTxt2);
        upperLimitCurrTxt2 = (ITextView) findViewById(R.id.upperLimitCurrTxt2);
        accountRemarksTxt = (ITextView) findViewById(R.id.accountRemarksTxt);
        creditAccountRemarksTxt = (ITextView) findViewById(R.id.creditAccountRemarksTxt);

        // The intent extra holds the selected workflow row. It is final so that the three click
        // listeners below can capture it and reuse its ids.
        final WorkflowDT workflowDt = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // Function code goes first and process id second, matching how doInBackground reads
        // params[0] and params[1]. The load starts before the buttons are bound, but its results
        // only reach the views in onPostExecute on the UI thread, after onCreate has returned.
        new BackgroundAsyncTask().execute(workflowDt.getActFunctionCode(), workflowDt.getProcessID());

        approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives instant visual feedback. No code here resets the background after the
                // request finishes.
                approveBtn.setBackgroundResource(R.drawable.pressed_button);
                String procId = workflowDt.getProcessID();
                String funCode = workflowDt.getActFunctionCode();
                String actId = workflowDt.getActivityID();
                // Status "1" with the approve note. Reject and hold send "2" and "3" the same way.
                String actionStatus = "1";
                String notes = "Approve from Mobile";
                // Argument order is process id, function code, activity id, status, notes,
                // matching params[0] to params[4] in
                // BackgroundAsyncTaskUpdateStatus.doInBackground.
                new BackgroundAsyncTaskUpdateStatus().execute(procId, funCode, actId, actionStatus, notes);
            }
        });

        // Same flow as approve, but with status "2" and the reject note.
        rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectBtn.setBackgroundResource(R.drawable.pressed_button);
                String procId = workflowDt.getProcessID();
                String funCode = workflowDt.getActFunctionCode();
                String actId = workflowDt.getActivityID();
                String actionStatus = "2";
                String notes = "Reject from Mobile";
                new BackgroundAsyncTaskUpdateStatus().execute(procId, funCode, actId, actionStatus, notes);
            }
        });

        // Same flow as approve, but with status "3" and the hold note.
        holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holdBtn.setBackgroundResource(R.drawable.pressed_button);
                String procId = workflowDt.getProcessID();
                String funCode = workflowDt.getActFunctionCode();
                String actId = workflowDt.getActivityID();
                String actionStatus = "3";
                String notes = "Hold from Mobile";
                new BackgroundAsyncTaskUpdateStatus().execute(procId, funCode, actId, actionStatus, notes);
            }
        });

    }

    /**
     * Loads the standing-instruction details. It takes two parameters, function code and process
     * id, and fills the screen on the UI thread. The constructor is private, so only this activity
     * can create it.
     */
    public class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad43RespDT> {
        /**
         * Created in onPreExecute and dismissed at the end of onPostExecute, whether or not there
         * is a result.
         */
        private ProgressDialog progressDialog;
        private WorkflowDetailsDad43RespDT activitiesList;
        private WorkflowDetailsReqDT wfReq;

        private BackgroundAsyncTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(WorkflowDetailsDad43.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            // Non-cancelable, so the back key cannot remove the dialog. The user cannot tap the
            // buttons underneath until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public WorkflowDetailsDad43RespDT doInBackground(Object... params) {
            try {
                // Assigned before the call so that the return value below is never null, even if
                // the SOAP call throws.
                activitiesList = new WorkflowDetailsDad43RespDT();
                wfReq = new WorkflowDetailsReqDT();

                // A null argument becomes an empty string instead of the text "null". The same
                // rule applies to the process id.
                String functionName = params[0] == null ? "" : params[0].toString();
                wfReq.setFunctionName(functionName);
                String processID = params[1] == null ? "" : params[1].toString();
                wfReq.setProcessID(processID);
                // Runs on the background thread. The second argument is the service path passed to
                // SoapConnections for this request.
                activitiesList = new SoapConnections(WorkflowDetailsDad43.this).getDetailsStandingInstruction(wfReq, "workflowDetails/detailsStandingInstruction");

                // Passes the server's error code and message to LogoutService on every successful
                // call, whatever the code.
                LogoutService.kickedOut(WorkflowDetailsDad43.this, activitiesList.getErrorCode(), activitiesList.getErrorMessage());

            } catch (Exception ex) {
                // Any failure, including one thrown by LogoutService above, ends here.
                // LogoutService is then called with only the activity.
                ex.printStackTrace();
                LogoutService.kickedOut(WorkflowDetailsDad43.this);
            }
            // After an exception this still returns the object created at the start, so
            // onPostExecute receives a non-null result that holds whatever that type holds by
            // default.
            return activitiesList;
        }

        @Override
        public void onPostExecute(WorkflowDetailsDad43RespDT result) {
            super.onPostExecute(result);
            // Always true for results from doInBackground as written. The dismiss call below sits
            // outside the check, so the dialog closes either way.
            if (result != null) {

                // Only the function name is replaced by an empty string when null. The other
                // setText calls pass the getter's value straight through.
                getFunctionNameTxt(WorkflowDetailsDad43.this).setText(result.getActFunctionName()==null?"":result.getActFunctionName());
                getCreatedByTxt(WorkflowDetailsDad43.this).setText(result.getInitiatorClientID());
                getAssignDateTxt(WorkflowDetailsDad43.this).setText(result.getActRequstDate());
                getCurrentStatusTxt(WorkflowDetailsDad43.this).setText(result.getActStatusDesc());
                getNextStatusTxt(WorkflowDetailsDad43.this).setText(result.getActNextDesc());
                getReferenceNumberTxt(WorkflowDetailsDad43.this).setText(result.getActTransactionReference());
                // Builds the account key from five parts separated by slashes. For example, branch
                // 10, customer 5000, currency 1, ledger 200 and sub-account 0 give
                // "10/5000/1/200/0". String concatenation turns a null part into the text "null".
                getStandingInstructionAccountTxt(WorkflowDetailsDad43.this).setText(result.getBranchCode() + "/" + result.getCustomerNo() + "/" + result.getCurrencyCode() + "/" + result.getLedCode() + "/" + result.getSubAcctCode());
                getStandingInstructionTypeTxt(WorkflowDetailsDad43.this).setText(result.getInsTypeDesc());
                getPaymentTypeTxt(WorkflowDetailsDad43.this).setText(result.getPayTypeDesc());
                getDebitAccountTxt(WorkflowDetailsDad43.this).setText(result.getDebAcct());
                getDebitIBANNumTxt(WorkflowDetailsDad43.this).setText(result.getDebIbanBban());
                getCreditAccountTxt(WorkflowDetailsDad43.this).setText(result.getCreAcct());
                getCreditIBANNumTxt(WorkflowDetailsDad43.this).setText(result.getCreIbanBban());

                // The constant comes first, so a null instruction type simply fails the test here.
                // Types "1" and "2" use the first section, with frequency, first payment and
                // second payment date.
                if ("1".equalsIgnoreCase(result.getInsType()) || "2".equalsIgnoreCase(result.getInsType())) {
                    getFirsSecondInstTypeLay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);
                    getPaymentFrequencyTxt(WorkflowDetailsDad43.this).setText(result.getPayFreqDesc());
                    getFirstPaymentDateTxt(WorkflowDetailsDad43.this).setText(result.getFirstPayDate());
                    getPaymentAmountTxt(WorkflowDetailsDad43.this).setText(result.getFirstPayAmt());
                    getPaymentAmountCurrTxt(WorkflowDetailsDad43.this).setText(result.getCurDesc());
                    getSecondPaymentDateTxt(WorkflowDetailsDad43.this).setText(result.getSecPayDate());

                    // Only one payment-type sub-section is shown. For example, instruction type
                    // "2" with payment type "3" shows the first section plus payType3Lay with the
                    // limit and currency. Payment type "2" would instead show the total amount.
                    if (result.getPayType().equalsIgnoreCase("2")) {
                        getPayType2Lay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);

                        getTotalAmountTxt(WorkflowDetailsDad43.this).setText(result.getTotAmt());
                        getTotalAmountCurrTxt(WorkflowDetailsDad43.this).setText(result.getCurDesc());
                    }

                    // Payment type "3" reuses the limit value, which the second section also uses
                    // for both the upper and the lower limit.
                    if (result.getPayType().equalsIgnoreCase("3")) {
                        getPayType3Lay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);

                        getUpperLimitTxt(WorkflowDetailsDad43.this).setText(result.getUppLowLmt());
                        getUpperLimitCurrTxt(WorkflowDetailsDad43.this).setText(result.getCurDesc());
                    }

                    // Payment type "4" adds a last payment date. The second section checks the
                    // same code at its own payType44Lay.
                    if (result.getPayType().equalsIgnoreCase("4")) {
                        getPayType4Lay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);

                        getLastPaymentDateTxt(WorkflowDetailsDad43.this).setText(result.getLastPayDate());
                    }

                }

                // Tested separately from the block above instead of as an else, but the two
                // conditions cannot both hold for one value.
                if ("3".equalsIgnoreCase(result.getInsType()) || "4".equalsIgnoreCase(result.getInsType())) {
                    getThirdForthInstTypeLay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);

                    getFirstPaymentDateTxt2(WorkflowDetailsDad43.this).setText(result.getFirstPayDate());
                    getPaymentAmountTxt2(WorkflowDetailsDad43.this).setText(result.getFirstPayAmt());
                    getPaymentAmountCurrTxt2(WorkflowDetailsDad43.this).setText(result.getCurDesc());

                    // For example, instruction type "3" with payment type "4" shows
                    // thirdForthInstTypeLay and payType44Lay, with the last payment date in
                    // lastPaymentDateTxt2.
                    if (result.getPayType().equalsIgnoreCase("4")) {
                        getPayType44Lay(WorkflowDetailsDad43.this).setVisibility(View.VISIBLE);

                        getLastPaymentDateTxt2(WorkflowDetailsDad43.this).setText(result.getLastPayDate());
                    }

                    // Type "3" labels the limit as an upper limit and type "4" as a lower limit.
                    // The value and currency fields below are the same for both.
                    if (result.getInsType().equalsIgnoreCase("3"))
                        getUppLowLabel(WorkflowDetailsDad43.this).setText(R.string.upperLimit);
                    if (result.getInsType().equalsIgnoreCase("4"))
                        getUppLowLabel(WorkflowDetailsDad43.this).setText(R.string.lowerLimit);

                    getUpperLimitTxt2(WorkflowDetailsDad43.this).setText(result.getUppLowLmt());
                    getUpperLimitCurrTxt2(WorkflowDetailsDad43.this).setText(result.getCurDesc());
                }

                // The remarks are written for every instruction type, outside the type-specific
                // sections.
                getAccountRemarksTxt(WorkflowDetailsDad43.this).setText(result.getRemarks());
                getCreditAccountRemarksTxt(WorkflowDetailsDad43.this).setText(result.getDrCrRemarks());
            }
            // Closes the dialog opened in onPreExecute. Without this the non-cancelable dialog
            // would stay over the screen.
            progressDialog.dismiss();
        }
    }

    /**
     * Sends one approve, reject or hold action. It takes process id, function code, activity id,
     * status and notes, then shows the server's message in a dialog. A new instance is created for
     * each click, because an AsyncTask can only be executed once.
     */
    public class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
        private ProgressDialog progressDialog;
        private WorkflowUpdateReqDT wfReq;
        /**
         * Copied from the response in onPostExecute and used only to build the dialog text.
         */
        private String errorMsg;
        private String errorCode;

        private BackgroundAsyncTaskUpdateStatus() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(WorkflowDetailsDad43.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public ResponseCommonDT doInBackground(Object... params) {
            // Created before the try block so that an exception still returns a non-null object to
            // onPostExecute.
            ResponseCommonDT dt = new ResponseCommonDT();
            try {
                wfReq = new WorkflowUpdateReqDT();

                // Each of the five parameters becomes an empty string when null, before it is set
                // on the request.
                String processID = params[0] == null ? "" : params[0].toString();
                wfReq.setSelectedProcessId(processID);
                String funCode = params[1] == null ? "" : params[1].toString();
                wfReq.setSelectedFunCode(funCode);
                String activityId = params[2] == null ? "" : params[2].toString();
                wfReq.setSelectedActivityId(activityId);
                String actionStatus = params[3] == null ? "" : params[3].toString();
                wfReq.setActionStatus(actionStatus);
                String notes = params[4] == null ? "" : params[4].toString();
                wfReq.setSelectedNotes(notes);
                // Replaces the placeholder response with the server's reply, using the
                // update-activity service path.
                dt = new SoapConnections(WorkflowDetailsDad43.this).updateActivity(wfReq, "workflow/updateActivity");

                // As in the details task, the server's error code and message go to LogoutService
                // after each call that returns.
                LogoutService.kickedOut(WorkflowDetailsDad43.this, dt.getErrorCode(), dt.getErrorMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
                LogoutService.kickedOut(WorkflowDetailsDad43.this);
            }
            // Returns either the server response or, after an exception, the placeholder created
            // above.
            return dt;
        }

        @Override
        public void onPostExecute(ResponseCommonDT result) {
            super.onPostExecute(result);
            // Unlike the details task, the progress dialog is dismissed inside this check, just
            // before the result dialog is built.
            if (result != null) {
                errorMsg = result.getErrorMessage();
                errorCode = result.getErrorCode();

                progressDialog.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad43.this);
                // Wraps the server message in underline and font tags and renders it with
                // Html.fromHtml. An error code of "0" selects the first color, and any other code,
                // including null, selects the second. For example, code "0" with message "Done"
                // becomes "<u><font color='#32AC71'>Done</font></u>".
                builder.setMessage(Html.fromHtml("0".equalsIgnoreCase(errorCode) ? "<u><font color='#32AC71'>" + errorMsg + "</font></u>" : "<u><font color='#E7492E'>" + errorMsg + "</font></u>"))
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // Empty listener. An AlertDialog button closes the dialog on its own,
                            // and setCancelable(false) makes OK the only way to close it.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                // Shows the dialog over the same screen. The activity stays open, and its fields
                // keep the details loaded earlier.
                builder.show();
            }
        }
    }
}
