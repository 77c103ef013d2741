/*
 * Shows the details of one workflow activity for a transfer request, loaded from a SOAP service,
 * and lets the user approve, reject or hold that activity. onCreate binds every view, reads a
 * WorkflowDT from the intent extra "DT", and starts BackgroundAsyncTask with the function code and
 * process id. When the reply's error code is "0", that task fills the header, transfer,
 * beneficiary, bank and charge views. Each action button starts a separate
 * BackgroundAsyncTaskUpdateStatus that sends the process id, function code, activity id, a status
 * code and a note, then shows the server's message in a colored dialog. Both tasks show a
 * non-cancelable progress dialog in onPreExecute and pass the server's error code and message to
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.lang.ref.WeakReference;

/**
 * The layout and page title resources are handed to TemplateMng through the constructor, and
 * onCreate binds the same layout again.
 */
public class WorkflowDetailsDad52 extends TemplateMng {
    /**
     * These header views hold the activity's function name, initiator, request date, and current
     * and next status descriptions.
     */
    private ITextView functionNameTxt;
    private ITextView createdByTxt;
    private ITextView assignDateTxt;
    private ITextView currentStatusTxt;
    private ITextView nextStatusTxt;

    /**
     * These transfer views show the reference, paying account, currency, amount, type, purpose,
     * service type and remarks from the details reply.
     */
    private ITextView referenceNumberTxt;
    private ITextView fromAccountTxt;
    private ITextView transferCurrencyTxt;
    private ITextView transferAmountTxt;
    private ITextView transferTypeTxt;
    private ITextView transferPurposeTxt;
    private ITextView transferServiceTypeTxt;
    private ITextView remittanceInfoTxt;

    /**
     * These beneficiary views show name, nickname, account, two telephone numbers and address.
     */
    private ITextView beneficiaryNameTxt;
    private ITextView beneficiaryNicknameTxt;
    private ITextView beneficiaryAccountTxt;
    private ITextView telephoneNumberTxt;
    private ITextView telephoneNumber2Txt;
    private ITextView beneficiaryAddressTxt;

    /**
     * These views show the beneficiary bank's name, branch, BIC, country description and city
     * name.
     */
    private ITextView bankNameTxt;
    private ITextView branchNameTxt;
    private ITextView swiftCodeTxt;
    private ITextView countryTxt;
    private ITextView cityTxt;

    /**
     * Each charge amount view here pairs with the currency view of the same prefix in the next
     * group.
     */
    private ITextView bankCommissionTV;
    private ITextView branchCommisionChargesTV;
    private ITextView exchangeChargesTV;
    private ITextView exchangePermitChargesTV;
    private ITextView postageTelexChargesTV;
    private ITextView stampsChargesTV;
    private ITextView swiftChargesTV;
    private ITextView correspondingChargesTV;
    private ITextView VATChargesTV;
    private ITextView totalTransChargesTV;

    /**
     * All ten currency views are filled from the one charge currency description in the reply, so
     * every charge row shows the same currency.
     */
    private ITextView bankCommissionCurr;
    private ITextView branchCommisionChargesCurr;
    private ITextView exchangeChargesCurr;
    private ITextView exchangePermitChargesCurr;
    private ITextView postageTelexChargesCurr;
    private ITextView stampsChargesCurr;
    private ITextView swiftChargesCurr;
    private ITextView correspondingChargesCurr;
    private ITextView VATChargesCurr;
    private ITextView totalTransChargesCurr;


    /**
     * showDetailsChargesLay is the collapsible charges section, and showDetailsChargesBtn toggles
     * its visibility and swaps the button image.
     */
    private LinearLayout showDetailsChargesLay;
    private IButton showDetailsChargesBtn;


    /**
     * Each action button starts a status update with its own status code and note.
     */
    private IButton approveBtn;
    private IButton rejectBtn;
    private IButton holdBtn;


    public WorkflowDetailsDad52() {
        super(R.layout.workflow_detalis_dad_52, R.string.Page_title_display_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The findViewById lookups below depend on this layout being set first. Each cast assumes
        // the view with that id is of the named class, otherwise a ClassCastException is thrown.
        setContentView(R.layout.workflow_detalis_dad_52);

        functionNameTxt = (ITextView) findViewById(R.id.functionNameTxt);
        createdByTxt = (ITextView) findViewById(R.id.createdByTxt);
        assignDateTxt = (ITextView) findViewById(R.id.assignDateTxt);
        currentStatusTxt = (ITextView) findViewById(R.id.currentStatusTxt);
        nextStatusTxt = (ITextView) findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = (ITextView) findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = (ITextView) findViewById(R.id.fromAccountTxt);
        transferCurrencyTxt = (ITextView) findViewById(R.id.transferCurrencyTxt);
        transferAmountTxt = (ITextView) findViewById(R.id.transferAmountTxt);
        transferTypeTxt = (ITextView) findViewById(R.id.transferTypeTxt);
        transferPurposeTxt = (ITextView) findViewById(R.id.transferPurposeTxt);
        transferServiceTypeTxt = (ITextView) findViewById(R.id.transferServiceTypeTxt);
        remittanceInfoTxt = (ITextView) findViewById(R.id.remittanceInfoTxt);
        beneficiaryNameTxt = (ITextView) findViewById(R.id.beneficiaryNameTxt);
        beneficiaryNicknameTxt = (ITextView) findViewById(R.id.beneficiaryNicknameTxt);
        beneficiaryAccountTxt = (ITextView) findViewById(R.id.beneficiaryAccountTxt);
        telephoneNumberTxt = (ITextView) findViewById(R.id.telephoneNumberTxt);
        telephoneNumber2Txt = (ITextView) findViewById(R.id.telephoneNumber2Txt);
        beneficiaryAddressTxt = (ITextView) findViewById(R.id.beneficiaryAddressTxt);
        bankNameTxt = (ITextView) findViewById(R.id.bankNameTxt);
        branchNameTxt = (ITextView) findViewById(R.id.branchNameTxt);
        swiftCodeTxt = (ITextView) findViewById(R.id.swiftCodeTxt);
        countryTxt = (ITextView) findViewById(R.id.countryTxt);
        cityTxt = (ITextView) findViewById(R.id.cityTxt);
        bankCommissionTV = (ITextView) findViewById(R.id.bankCommissionTV);
        branchCommisionChargesTV = (ITextView) findViewById(R.id.branchCommisionChargesTV);
        exchangeChargesTV = (ITextView) findViewById(R.id.exchangeChargesTV);
        exchangePermitChargesTV = (ITextView) findViewById(R.id.exchangePermitChargesTV);
        postageTelexChargesTV = (ITextView) findViewById(R.id.postageTelexChargesTV);
        stampsChargesTV = (ITextView) findViewById(R.id.stampsChargesTV);
        swiftChargesTV = (ITextView) findViewById(R.id.swiftChargesTV);
        correspondingChargesTV = (ITextView) findViewById(R.id.correspondingChargesTV);
        VATChargesTV = (ITextView) findViewById(R.id.VATChargesTV);
        // The total charges view is looked up under the id peroidTransTV, so renaming that id in
        // the layout means changing this line too.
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
        // A click hides a visible section and shows the img_hide_details image, or shows a GONE
        // section with the img_show_details image. A view that is INVISIBLE matches neither
        // branch, so the click does nothing then.
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
                    showDetailsChargesLay.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.drawable.img_hide_details);
                    showDetailsChargesBtn.setBackground(drawable);
                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.img_show_details);
                    showDetailsChargesBtn.setBackground(drawable);
                }
            }
        });

        Intent i = getIntent();
        // The caller must put a WorkflowDT under the key "DT". Without it, workflowDT is null and
        // the next call throws a NullPointerException inside onCreate. The variable is final
        // because the three click listeners below capture it.
        final WorkflowDT workflowDT = (WorkflowDT) i.getSerializableExtra("DT");

        BackgroundAsyncTask backgroundAsyncTask = new BackgroundAsyncTask();
        // The argument order matters, because doInBackground reads the function code from
        // params[0] and the process id from params[1].
        backgroundAsyncTask.execute(workflowDT.getActFunctionCode(), workflowDT.getProcessID());

        approveBtn = (IButton) findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is only given the pressed background here. Each click starts a new,
                // independent update task, so repeated clicks send repeated requests.
                approveBtn.setBackgroundResource(R.drawable.pressed_button);
                WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus backgroundAsyncTaskUpdateStatus = new WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad52.this);
                // The order must match doInBackground's indexes: process id, function code,
                // activity id, status code, note. Approve sends status "1" with the note "Approve
                // from Mobile".
                backgroundAsyncTaskUpdateStatus.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "1", "Approve from Mobile");
            }
        });

        rejectBtn = (IButton) findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rejectBtn.setBackgroundResource(R.drawable.pressed_button);
                WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus backgroundAsyncTaskUpdateStatus = new WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad52.this);
                // Reject sends status "2" and the note "Reject from Mobile", with the same
                // argument order as approve.
                backgroundAsyncTaskUpdateStatus.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "2", "Reject from Mobile");
            }
        });

        holdBtn = (IButton) findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holdBtn.setBackgroundResource(R.drawable.pressed_button);
                WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus backgroundAsyncTaskUpdateStatus = new WorkflowDetailsDad52.BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad52.this);
                // Hold sends status "3" and the note "Hold from Mobile".
                backgroundAsyncTaskUpdateStatus.execute(workflowDT.getProcessID(), workflowDT.getActFunctionCode(), workflowDT.getActivityID(), "3", "Hold from Mobile");
            }
        });

    }

    /**
     * As a non-static inner class, this task writes straight into the enclosing activity's view
     * fields and uses the activity as context for the dialog and SOAP connection.
     */
    public  class BackgroundAsyncTask extends AsyncTask<Object, Integer, WorkflowDetailsDad52RespDT> {
        private ProgressDialog progressDialog;
        private WorkflowDetailsReqDT wfReq;
        private WorkflowDetailsDad52RespDT activitiesList;


        @Override
        public WorkflowDetailsDad52RespDT doInBackground(Object... params) {
            // An empty response is created first, so the method still returns a non-null object
            // when the call throws. onPostExecute fills the views only if that object's error code
            // is "0".
            activitiesList = new WorkflowDetailsDad52RespDT();
            try {

                wfReq = new WorkflowDetailsReqDT();

                // A null parameter becomes an empty string, so the request never carries a null
                // function name or process id.
                String functionName = (params[0] == null) ? "" : params[0].toString();
                wfReq.setFunctionName(functionName);
                String processId = (params[1] == null) ? "" : params[1].toString();
                wfReq.setProcessID(processId);

                SoapConnections soapConnections = new SoapConnections(WorkflowDetailsDad52.this);
                // The SOAP reply for the path "workflowDetails/detailsERimitanceTrans" replaces
                // the empty response created above.
                activitiesList = soapConnections.getDetailsERimitanceTrans(wfReq, "workflowDetails/detailsERimitanceTrans");

                // The server's error code and message go to LogoutService.kickedOut, which reacts
                // to them before the result reaches the UI thread.
                LogoutService.kickedOut(WorkflowDetailsDad52.this,activitiesList.getErrorCode(),activitiesList.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();

                // Any exception, including a failed SOAP call, goes to the one-argument kickedOut
                // overload. The empty response is then returned.
                LogoutService.kickedOut(WorkflowDetailsDad52.this);

            }

            return activitiesList;
        }


        @Override
        public void onPostExecute(WorkflowDetailsDad52RespDT result) {
            super.onPostExecute(result);

            // Views change only for a non-null result whose error code equals "0". Any other code
            // leaves the views as the layout defines them, with no error shown.
            if(result != null){

                if ("0".equals(result.getErrorCode())){
                    String functionName = result.getActFunctionName();
                    String createdBy = result.getInitiatorClientID();
                    // Like the other values read here, this string is put into its view unchanged,
                    // with no formatting or null check.
                    String asssignDate = result.getActRequstDate();
                    String currentStatus = result.getActStatusDesc();
                    String nextStatus = result.getActNextDesc();

                    String referenceNumber = result.getActTransactionReference();
                    String fromAccount = result.getPaymentAccountNumber();
                    String transferCurrencyDesc = result.getTransferCurrencyDesc();
                    String transferAmount = result.getTransferAmount();
                    String transferType = result.getTransferTypeDesc();
                    String transferPurpose = result.getTransferPurposeDesc();
                    String transferServiceType = result.getServiceType();
                    String remittanceInfo = result.getRemarks();

                    String beneficiaryName = result.getBeneficiaryName();
                    String beneficiaryNickname = result.getBeneficiaryNick();
                    String beneficiaryAccount = result.getBeneficiaryAccount();
                    String telephoneNumber = result.getTelephoneNumber1();
                    String telephoneNumber2 = result.getTelephoneNumber2();
                    String beneficiaryAddress = result.getBeneficiaryAddress();
                    String bankName = result.getBankName();
                    String branchName = result.getBranchName();
                    String swiftCode = result.getBankBIC();
                    String country = result.getCountryDesc();
                    String city = result.getCityName();
                    String bankCommissionTV = result.getBankCommisionCharges();
                    String branchCommisionChargesTV = result.getBranchCommisionCharges();
                    String exchangeChargesTV = result.getExchangeCharges();
                    String exchangePermitChargesTV = result.getExchangePermitCharges();
                    String postageTelexChargesTV = result.getPostTelexCharges();
                    String stampsChargesTV = result.getStampsCharges();
                    String swiftChargesTV = result.getSwiftCharges();
                    String correspondingChargesTV = result.getCorrespondingCharges();
                    String VATChargesTV = result.getVatCharges();
                    String totalTransChargesTV = result.getTotalCharges();
                    // Each currency local reads the same getChargeCurrencyDesc value.
                    String bankCommissionCurr = result.getChargeCurrencyDesc();
                    String branchCommisionChargesCurr = result.getChargeCurrencyDesc();
                    String exchangeChargesCurr = result.getChargeCurrencyDesc();
                    String exchangePermitChargesCurr = result.getChargeCurrencyDesc();
                    String postageTelexChargesCurr = result.getChargeCurrencyDesc();
                    String stampsChargesCurr = result.getChargeCurrencyDesc();
                    String swiftChargesCurr = result.getChargeCurrencyDesc();
                    String correspondingChargesCurr = result.getChargeCurrencyDesc();
                    String VATChargesCurr = result.getChargeCurrencyDesc();
                    String totalTransChargesCurr = result.getChargeCurrencyDesc();

                    functionNameTxt.setText(functionName);
                    createdByTxt.setText(createdBy);
                    assignDateTxt.setText(asssignDate);
                    currentStatusTxt.setText(currentStatus);
                    nextStatusTxt.setText(nextStatus);
                    referenceNumberTxt.setText(referenceNumber);
                    fromAccountTxt.setText(fromAccount);
                    transferCurrencyTxt.setText(transferCurrencyDesc);
                    transferAmountTxt.setText(transferAmount);
                    transferTypeTxt.setText(transferType);
                    transferPurposeTxt.setText(transferPurpose);
                    transferServiceTypeTxt.setText(transferServiceType);
                    remittanceInfoTxt.setText(remittanceInfo);
                    beneficiaryNameTxt.setText(beneficiaryName);
                    beneficiaryNicknameTxt.setText(beneficiaryNickname);
                    beneficiaryAccountTxt.setText(beneficiaryAccount);
                    telephoneNumberTxt.setText(telephoneNumber);
                    telephoneNumber2Txt.setText(telephoneNumber2);
                    beneficiaryAddressTxt.setText(beneficiaryAddress);
                    bankNameTxt.setText(bankName);
                    branchNameTxt.setText(branchName);
                    swiftCodeTxt.setText(swiftCode);
                    countryTxt.setText(country);
                    cityTxt.setText(city);
                    // The outer-class qualifier is needed because the local Strings above shadow
                    // the field names. Without it, setText would be called on a String and would
                    // not compile.
                    WorkflowDetailsDad52.this.bankCommissionTV.setText(bankCommissionTV);
                    WorkflowDetailsDad52.this.branchCommisionChargesTV.setText(branchCommisionChargesTV);
                    WorkflowDetailsDad52.this.exchangeChargesTV.setText(exchangeChargesTV);
                    WorkflowDetailsDad52.this.exchangePermitChargesTV.setText(exchangePermitChargesTV);
                    WorkflowDetailsDad52.this.postageTelexChargesTV.setText(postageTelexChargesTV);
                    WorkflowDetailsDad52.this.stampsChargesTV.setText(stampsChargesTV);
                    WorkflowDetailsDad52.this.swiftChargesTV.setText(swiftChargesTV);
                    WorkflowDetailsDad52.this.correspondingChargesTV.setText(correspondingChargesTV);
                    WorkflowDetailsDad52.this.VATChargesTV.setText(VATChargesTV);
                    WorkflowDetailsDad52.this.totalTransChargesTV.setText(totalTransChargesTV);
                    WorkflowDetailsDad52.this.bankCommissionCurr.setText(bankCommissionCurr);
                    WorkflowDetailsDad52.this.branchCommisionChargesCurr.setText(branchCommisionChargesCurr);
                    WorkflowDetailsDad52.this.exchangeChargesCurr.setText(exchangeChargesCurr);
                    WorkflowDetailsDad52.this.exchangePermitChargesCurr.setText(exchangePermitChargesCurr);
                    WorkflowDetailsDad52.this.postageTelexChargesCurr.setText(postageTelexChargesCurr);
                    WorkflowDetailsDad52.this.stampsChargesCurr.setText(stampsChargesCurr);
                    WorkflowDetailsDad52.this.swiftChargesCurr.setText(swiftChargesCurr);
                    WorkflowDetailsDad52.this.correspondingChargesCurr.setText(correspondingChargesCurr);
                    WorkflowDetailsDad52.this.VATChargesCurr.setText(VATChargesCurr);
                    WorkflowDetailsDad52.this.totalTransChargesCurr.setText(totalTransChargesCurr);

                }

            }

            // The dismissal runs whether or not the views were filled. The dialog is never null
            // here, because onPreExecute always runs before onPostExecute.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog keeps the user from dismissing it with back while the
            // details load.
            progressDialog = new ProgressDialog(WorkflowDetailsDad52.this);
            String pleaseWait = WorkflowDetailsDad52.this.getResources().getString(R.string.loading);
            progressDialog.setMessage(pleaseWait);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    /**
     * Being static, this task holds the activity only through activityReference, so a pending
     * update does not keep the activity strongly reachable.
     */
    public static class BackgroundAsyncTaskUpdateStatus extends AsyncTask<Object, Integer, ResponseCommonDT> {
        private WeakReference<WorkflowDetailsDad52> activityReference;
        private ProgressDialog progressDialog;
        private WorkflowUpdateReqDT wfReq;
        /**
         * This starts as an empty response in doInBackground and is replaced by the service reply
         * when the call succeeds.
         */
        private ResponseCommonDT activitiesList;
        /**
         * errorMsg and errorCode copy the last result's message and code in onPostExecute, where
         * they build the dialog text.
         */
        private String errorMsg;
        private String errorCode;

        // only retain a weak reference to the activity
        public BackgroundAsyncTaskUpdateStatus(WorkflowDetailsDad52 context) {
            activityReference = new WeakReference<WorkflowDetailsDad52>(context);
        }


        @Override
        public ResponseCommonDT doInBackground(Object... params) {
            activitiesList = new ResponseCommonDT ();

            try {
                // The activity taken from the weak reference is the context for SoapConnections
                // and for LogoutService.kickedOut.
                WorkflowDetailsDad52 activity = activityReference.get();
                wfReq = new WorkflowUpdateReqDT();

                // Each of the five parameters becomes an empty string when null, following the
                // order used by the button listeners.
                String selectedProcessId = (params[0] == null) ? "" : params[0].toString();
                wfReq.setSelectedProcessId(selectedProcessId);
                String selectedFunCode = (params[1] == null) ? "" : params[1].toString();
                wfReq.setSelectedFunCode(selectedFunCode);
                String selectedActivityId = (params[2] == null) ? "" : params[2].toString();
                wfReq.setSelectedActivityId(selectedActivityId);
                String actionStatus = (params[3] == null) ? "" : params[3].toString();
                wfReq.setActionStatus(actionStatus);
                String selectedNotes = (params[4] == null) ? "" : params[4].toString();
                wfReq.setSelectedNotes(selectedNotes);


                SoapConnections soapConnections = new SoapConnections(activity);
                // The update goes to the service path "workflow/updateActivity", and its reply
                // becomes the task's result.
                activitiesList = soapConnections.updateActivity(wfReq, "workflow/updateActivity");

                LogoutService.kickedOut(activity,activitiesList.getErrorCode(),activitiesList.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();

            }

            return activitiesList;
        }


        @Override
        public void onPostExecute(final ResponseCommonDT result) {
            super.onPostExecute(result);

            if(result != null){
                // The activity is read again from the weak reference on the UI thread, to build
                // the result dialog.
                WorkflowDetailsDad52 activity = activityReference.get();

                errorMsg = result.getErrorMessage();
                errorCode = result.getErrorCode();

                // The progress dialog is dismissed before the result dialog opens.
                progressDialog.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // An error code of "0", compared without case, shows the message underlined in
                // green, and any other code shows it in red. For example, code "0" with message
                // "Done" renders a green underlined "Done", while code "7" renders the same text
                // in red. Html.fromHtml turns the font and u tags into styled text.
                builder.setMessage(Html.fromHtml(("0".equalsIgnoreCase(errorCode) ? ("<u><font color='#32AC71'>" + errorMsg + "</font></u>") : ("<u><font color='#E7492E'>" + errorMsg + "</font></u>"))))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.show();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is created with the activity taken from the weak reference, and
            // its message comes from the loading string.
            WorkflowDetailsDad52 activity = activityReference.get();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }
}
