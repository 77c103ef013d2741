/*
 * Collects a cardless beneficiary's name and mobile number, checks them on the device and, once
 * the user confirms, sends an add-beneficiary request through Retrofit. onCreate wires up the
 * form. The confirm dialog copies the field values into benName and mobileNum and shows
 * progressDialog, then calls addBeneficiary, which reads those fields and expects progressDialog
 * to already exist. If the reply carries error code "0", the reply and the entered number go to
 * NewBeneficiaryCardLessSucc. Otherwise the error text is shown on the page and in a dialog.
 */
package com.solririx.mobile.home.cards.cardless;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessAddBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBeneficiaryCardLess extends TemplateMng{

    public IEditText benNameEt,mobileNumEt,verifyMobileNumEt;

    public ITextView errorMessagesTxt;

    /**
     * Snapshots of the form taken when the user confirms. addBeneficiary reads these, not the edit
     * texts, and sends the name as both the name and the nick name.
     */
    private String benName;
    private String mobileNum;

    public IButton addBenButton;
    public IButton clearButton;
    /**
     * Created and shown in the confirm handler before addBeneficiary runs. Both Retrofit callbacks
     * use it, so that order must be kept.
     */
    public ProgressDialog progressDialog;

    public NewBeneficiaryCardLess() {
        super(R.layout.add_ben_card_less, R.string.Page_title_add_cardless);
    }

    /**
     * Builds the request from the session's branch code and language plus the confirmed name and
     * number. It passes the request through conn.authMethod, then enqueues the call so the result
     * comes back on the callbacks below, off this method's stack.
     */
    public void addBeneficiary(){
        SessionManager session = new SessionManager(NewBeneficiaryCardLess.this);
        HashMap<String, String> userMap = session.getSessionDetails();
        SoapConnections conn = new SoapConnections(NewBeneficiaryCardLess.this);

        CardLessAddBenefReqDT reqDT = new CardLessAddBenefReqDT();
        reqDT.setBraCode(userMap.get("branchCode"));
        reqDT.setLang(userMap.get("language"));
        reqDT.setBenefName(benName);
        reqDT.setBenefNickName(benName);
        reqDT.setMobNumber(mobileNum);

        // The object authMethod returns replaces reqDT and is what gets enqueued, so the cast
        // needs it to still be the add-beneficiary request type.
        reqDT = (CardLessAddBenefReqDT) conn.authMethod(reqDT, "cardLess/addBenCardless", "");

        RestApi apiCall = MyRetrofit.getInstance().create(NewBeneficiaryCardLess.this);
        Log.e("REQUEST >>>>>>>>>", reqDT.toString());
        apiCall.addBenCardless(reqDT).enqueue(new Callback<CardLessAddSuccReapDT>() {
            @Override
            public void onResponse(Call <CardLessAddSuccReapDT> call, Response<CardLessAddSuccReapDT> response) {
                try {
                    Log.e("RESPONSE >>>>>>>>>", "response.body():"+response.body());
                    // Success means a non-null body whose error code equals "0", ignoring case. A
                    // null body, which Retrofit gives for non-2xx replies, falls to the else
                    // branch.
                    if(response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())){

                        Intent intent = new Intent(NewBeneficiaryCardLess.this, NewBeneficiaryCardLessSucc.class);
                        Bundle extras = new Bundle();
                        // The whole reply goes as a Serializable extra under "RESP", which the
                        // success screen casts back. The number comes from the confirmed snapshot,
                        // not from the reply.
                        extras.putSerializable("RESP", response.body());

                        intent.putExtra("mobileNum", getMobileNum());
                        intent.putExtras(extras);
                        startActivity(intent);
                    }else{
                        progressDialog.dismiss();
                        // A null body shows the generic connection error string in place of a
                        // server message.
                        String errorMessage = response.body() != null ? response.body().getErrorMessage() : getString(R.string.connectionError);
                        errorMessagesTxt.setText(errorMessage);
                        CustomDialog.showDialogError(NewBeneficiaryCardLess.this, errorMessage);
                    }

                    // On success this is what closes the dialog. On the error path it was already
                    // dismissed above, so the isShowing check finds it closed.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CardLessAddSuccReapDT> call, Throwable t) {
                // Network or conversion failures only close the dialog and log the message.
                // Nothing is written to errorMessagesTxt.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:"+t.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set language
        SessionManager session = new SessionManager(NewBeneficiaryCardLess.this);
        HashMap<String, String> userMap = session.getSessionDetails();
        // Arabic is chosen only when the session map exists and its languageLocal is non-blank and
        // contains "ar". A missing map or value falls back to English.
        if (userMap != null && userMap.get("languageLocal") != null && !userMap.get("languageLocal").trim().equals("") && userMap.get("languageLocal").contains("ar")) {
            MyLocale.setLocaleAr(NewBeneficiaryCardLess.this);
        } else {
            MyLocale.setLocaleEn(NewBeneficiaryCardLess.this);
        }

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        benNameEt = findViewById(R.id.benNameET);
        mobileNumEt = findViewById(R.id.mobileNumET);
        verifyMobileNumEt = findViewById(R.id.verifyMobileNumET);

        clearButton = findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing starts this activity again with CLEAR_TOP. With the default launch mode
                // the current instance is finished and a fresh one is created, so the fields come
                // back empty.
                Intent intent = new Intent(NewBeneficiaryCardLess.this, NewBeneficiaryCardLess.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        addBenButton = findViewById(R.id.addNewBenCardless);
        addBenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. Each failure writes the
                // message on the page, focuses the field and shows a dialog. Example: name "A",
                // number "962791234567" and verify "962791234568" pass the three empty checks and
                // stop at the mismatch.
                if (benNameEt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                    benNameEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.beneficiary_mandatory);
                    return;
                } else if (mobileNumEt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                    mobileNumEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberMandatory);
                    return;
                } else if (verifyMobileNumEt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                    verifyMobileNumEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberMandatory);
                    return;
                } else if (!mobileNumEt.getText().toString().equals(verifyMobileNumEt.getText().toString())) {
                    errorMessagesTxt.setText(R.string.mobileNumberNotMatch);
                    verifyMobileNumEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberNotMatch);
                    return;
                } else if (!mobileNumEt.getText().toString().startsWith("962") || mobileNumEt.getText().length() < 12 ) {
                    errorMessagesTxt.setText(R.string.mobileNumberCorrect_jo);
                    mobileNumEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberCorrect_jo);
                    return;
                }else if (mobileNumEt.getText().length() < 12 ) {
                    errorMessagesTxt.setText(R.string.mobileNumberCorrect);
                    mobileNumEt.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberCorrect);
                    return;
                }
                // Nothing is sent until the user taps yes. Tapping no only closes the dialog and
                // leaves the form as typed.
                new AlertDialog.Builder(NewBeneficiaryCardLess.this)
                        .setTitle(R.string.newBeneficiary)
                        .setMessage(R.string.add_beneficiary)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The field text is copied here, at confirm time, into the fields
                                // that addBeneficiary and the success intent read.
                                setBenName(NewBeneficiaryCardLess.this.benNameEt.getText().toString());
                                setMobileNum(NewBeneficiaryCardLess.this.mobileNumEt.getText().toString());

                                // A new non-cancelable dialog is made on each confirm. It stays up
                                // until a callback dismisses it, which blocks further taps on the
                                // form.
                                progressDialog = new ProgressDialog(NewBeneficiaryCardLess.this);
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage(getResources().getString(R.string.loading));
                                progressDialog.show();

                                addBeneficiary();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });

    }

    private void setBenName(String benName) {
        this.benName = benName;
    }

    private String getMobileNum() {
        return this.mobileNum;
    }
    private void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
