/*
 * Shows the confirmation screen for a cheque book request and submits the request. onCreate reads
 * the fee request, the fee response and the display strings from intent extras and fills the
 * summary views. It shows the fee line only for a non-zero commission, and shows the password/OTP
 * row only when the fee response sets its OTP flag. The confirm button collects the password, or
 * an empty string, and hands it to submitRequest. submitRequest builds a ChequeBookSuccReqDT from
 * session data, cheqDt and intent extras, passes it through SoapConnections.authMethod and sends
 * it asynchronously with Retrofit. An error code of "0" opens the success screen; any other result
 * shows a server or generic error.
 */
package com.solririx.mobile.home.services.chequebook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequestConf extends TemplateMng {

    /**
     * Fee request passed in under the "DT" extra; set in onCreate and read again by submitRequest
     * for the account number, cheque book code and count, so submitRequest depends on onCreate
     * having run first.
     */
    private ChequeBookFeesReqDT cheqDt;
    public IButton backButton, chequeBookSuccButton;
    private TextInputEditText transferPass;
    private ITextView errorMessagesTxt;
    /**
     * Password sent with the request; filled by the confirm handler just before submitRequest is
     * called, and set to an empty string when no OTP is required.
     */
    private String transferPasswordStr;

    public ChequeBookRequestConf() {
        super(R.layout.cheque_book_requst_conf, R.string.Page_title_chq_book_req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // get account details
        TextView accountNameTV = (ITextView) findViewById(R.id.accountNameTV);
        TextView accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
        TextView chequeBookTV = (ITextView) findViewById(R.id.chequeBookTV);
        TextView noOfChequeBookTV = (ITextView) findViewById(R.id.NoOfChequeBookTV);
        TextView collectionBranchTV = (ITextView) findViewById(R.id.collectionBranchTV);
        TextView receiverNameTV = (ITextView) findViewById(R.id.receiverNameTV);
        LinearLayout passwordLayout = (LinearLayout)findViewById(R.id.passwordLayout);
        transferPass = (TextInputEditText) findViewById(R.id.transferPasswordET);

        // get data from the requesting activity
        ChequeBookFeesRespDT chequeBookFeesDt = (ChequeBookFeesRespDT) getIntent().getSerializableExtra("ChequeDT");
        // Neither DTO is null-checked, so the starting activity has to supply both the "ChequeDT"
        // and "DT" extras or the getters below throw.
        cheqDt = (ChequeBookFeesReqDT) getIntent().getSerializableExtra("DT");
        accountNameTV.setText(getIntent().getStringExtra("AccountDesc"));
        accountNumberTV.setText(cheqDt.getAccountNumber());
        chequeBookTV.setText(getIntent().getStringExtra("chequeBookDesc"));
        noOfChequeBookTV.setText(cheqDt.getNumOfChequeBookTxt());
        collectionBranchTV.setText(getIntent().getStringExtra("branchName"));
        receiverNameTV.setText(getIntent().getStringExtra("receiverName"));

        TextView feesAmountTV = (ITextView) findViewById(R.id.feesAmountTV);
        RelativeLayout feesLay = findViewById(R.id.feesLay);
        // Hidden by default; shown only when the commission is non-null and not "0" (compared
        // ignoring case), e.g. "0" keeps it hidden while "2.5" shows "<msgChequeFees1> 2.5
        // <msgChequeFees2>".
        feesLay.setVisibility(View.GONE);
        if (!(chequeBookFeesDt.getCommission() ==null || chequeBookFeesDt.getCommission().equalsIgnoreCase("0"))){
            feesLay.setVisibility(View.VISIBLE);
            String feesAmountTxt =  getResources().getString(R.string.msgChequeFees1) + " "
                    + chequeBookFeesDt.getCommission() + " " + getResources().getString(R.string.msgChequeFees2);
            feesAmountTV.setText(feesAmountTxt);
        }

        // With the OTP flag set, the password row is shown with its hint replaced by the OTP
        // label, plus a help button that opens an informational dialog; otherwise the row is
        // hidden.
        if(chequeBookFeesDt.getOtpFlag()){
            passwordLayout.setVisibility(View.VISIBLE);
            TextInputLayout edtPasswordLayout = findViewById(R.id.transactionPasswordLayout);
            String labelPassword = getResources().getString(R.string.otp_password_label);
            edtPasswordLayout.setHint(labelPassword);
            ImageButton hintBtn = (ImageButton)findViewById(R.id.otpHint);
            hintBtn.setVisibility(View.VISIBLE);
            hintBtn.setOnClickListener(view -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChequeBookRequestConf.this);
                alertDialog.setTitle(R.string.otp_hint);
                alertDialog.setMessage(R.string.otp_hint_desc);
                alertDialog.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());
                alertDialog.show();
            });
        }else if(!chequeBookFeesDt.getOtpFlag()){
            passwordLayout.setVisibility(View.GONE);
        }

        backButton = (IButton) findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> onBackPressed());

        transferPass = findViewById(R.id.transferPass);
        chequeBookSuccButton = (IButton) findViewById(R.id.chequeBookSucc);
        chequeBookSuccButton.setOnClickListener(view -> {
            if(chequeBookFeesDt.getOtpFlag()){
                // An empty field shows the mandatory-password error both inline and in a dialog
                // and returns without sending anything, leaving transferPasswordStr unchanged.
                if(transferPass.getText() == null || transferPass.length() <= 0){
                    errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                    CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.transferPasswordMandatory);
                    return;
                }else{
                    transferPasswordStr = transferPass.getText().toString();
                }
            }else if(!chequeBookFeesDt.getOtpFlag()) {
                transferPasswordStr = "";
            }

            submitRequest(transferPasswordStr);
        });
    }

    /**
     * Shows a non-cancellable progress dialog, builds and sends the confirmation request, and
     * handles the reply in the Retrofit callback; each callback path dismisses the dialog, and on
     * success it is dismissed by the isShowing check after the next screen is started.
     */
    public void submitRequest(String transferPassword) {

        // show progress dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        ChequeBookSuccReqDT chequeBookSuccReqDT = new ChequeBookSuccReqDT();

        // get data from session
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        HashMap<String, String> sessionData = sessionManager.getSessionDetails();

        // build the request
        chequeBookSuccReqDT.setLang(sessionData.get("language"));
        chequeBookSuccReqDT.setClientId(sessionData.get("clientID"));
        chequeBookSuccReqDT.setAccountNumber(cheqDt.getAccountNumber());
        chequeBookSuccReqDT.setChequeBookCode(cheqDt.getChequeBookCode());
        chequeBookSuccReqDT.setNumOfChequeBookTxt(cheqDt.getNumOfChequeBookTxt());
        // The model flag is always sent as the fixed value "1" from this screen.
        chequeBookSuccReqDT.setChequeBookModelFlag("1");
        chequeBookSuccReqDT.setReceiverName(getIntent().getStringExtra("receiverName"));
        chequeBookSuccReqDT.setBranchCode(getIntent().getStringExtra("branchCode"));
        chequeBookSuccReqDT.setTraPassword(transferPassword);

        // authMethod receives the built request and the "chequeBooks/chequeBookRequestNew" path;
        // its result, cast back to ChequeBookSuccReqDT, is what gets sent and later handed to the
        // success screen.
        ChequeBookSuccReqDT reqDT = (ChequeBookSuccReqDT) new SoapConnections(ChequeBookRequestConf.this).authMethod(chequeBookSuccReqDT,
                "chequeBooks/chequeBookRequestNew", "");

        Call<ResponseCommonDT> requestC = MyRetrofit.getInstance().create(this).chequeBookRequest(reqDT);
        requestC.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {

                try {
                    if (response.body() != null) {
                        // Only an error code of "0" counts as success; a null error code throws
                        // here and lands in the catch below, which shows the generic
                        // responseIsNull message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(getApplicationContext(), ChequeBookRequestSucc.class);

                            Bundle bundle = new Bundle();
                            // The success screen reads the cheque book count and receiver name
                            // from this request object and its other labels from the copied
                            // extras.
                            bundle.putSerializable("DT", reqDT);
                            intent.putExtras(bundle);
                            intent.putExtra("AccountDesc", getIntent().getStringExtra("AccountDesc"));
                            intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
                            intent.putExtra("chequeBookDesc", getIntent().getStringExtra("chequeBookDesc"));
                            intent.putExtra("branchName", getIntent().getStringExtra("branchName"));
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            startActivity(intent);

                        } else {
                            CustomDialog.showDialogError(ChequeBookRequestConf.this, response.body().getErrorMessage());
                            // A null message is shown as empty text inline, while the dialog
                            // receives the message as returned.
                            errorMessagesTxt.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }

                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.responseIsNull);
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    errorMessagesTxt.setText(R.string.responseIsNull);
                    CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.responseIsNull);
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable e) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                CustomDialog.showDialogFields(ChequeBookRequestConf.this, R.string.connectionError);
                Log.e("onFailure... ", "getMessage:" + e.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }
}
