/*
 * Shows the time deposit details for confirmation and then submits them. onCreate reads the
 * request DT, the validation response and the currency and period labels from the intent. The
 * displayed amount is the server's formatted amount, trimmed; phone and email come from the
 * request. The submit button calls submitTimeDepReq, which passes the stored request through
 * SoapConnections.authMethod and sends it with Retrofit. On error code "0" it opens
 * TimeDepositRequestSucc with the request, the labels, the formatted amount and the server
 * message; the back button only finishes, revealing the form underneath.
 */
package com.solririx.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeDepositRequestConf extends TemplateMng {

    /** initiate the object of page components */
    public ITextView               errorMessagesText;
    public ITextView               amountText;
    public ITextView               phoneNumberText;
    public ITextView               emailText;
    public ITextView               periodDateText;
    public ITextView               currencyText;

    public String                  currencyTxt;
    public String                  periodDateTxt;
    public String                  formattedAmount;

    public IButton                 submitButton;
    public IButton                 backButton;

    public TimeDepositReqDT        timeDepositRequest;
    public TimeDepositRespDT       timeDepositResponse;


    public TimeDepositRequestConf() {
        super(R.layout.time_deposit_request_conf , R.string.Page_title_time_deposit_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** get the object and its attributes */

        errorMessagesText= findViewById(R.id.errorMessagesTxt);
        amountText =findViewById(R.id.amountTV);
        currencyText =findViewById(R.id.currencyTV);
        periodDateText =  findViewById(R.id.periodDateTV);
        phoneNumberText =  findViewById(R.id.phoneNumberTV);
        emailText =  findViewById(R.id.eMailTV);
        // Locked on, as on the success pages, so the confirmation given on the form is shown but
        // cannot be changed.
        CheckBox confirmCheckBox =  findViewById(R.id.confirmCheckBox);
        confirmCheckBox.setChecked(true);
        confirmCheckBox.setClickable(false);
        /** retrieve the data */
        timeDepositRequest =(TimeDepositReqDT) getIntent().getSerializableExtra("timeDepReqDT");
        // Both casts expect the keys TimeDepositRequest uses; a missing response gives null and
        // the trim below throws, so this page must be reached from that form's success path.
        timeDepositResponse =(TimeDepositRespDT) getIntent().getSerializableExtra("TimeDepRespDT");

        currencyTxt = getIntent().getStringExtra("currencyTxt");
        periodDateTxt  = getIntent().getStringExtra("periodDateTxt");

        // Whitespace around the server's formatted text is trimmed off; the value is kept in a
        // field because it is also forwarded to the success page.
        formattedAmount = timeDepositResponse.getFormattedAmt().trim();

        amountText.setText(formattedAmount);
        currencyText.setText(currencyTxt);
        periodDateText.setText(periodDateTxt);

        phoneNumberText.setText(timeDepositRequest.getPhoneNumber());
        emailText.setText(timeDepositRequest.getEmail());

        /**get the component (submit button) with its events */
        submitButton = findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitButton.setBackgroundResource(R.drawable.pressed_button);

                /** call the method to process response */
                submitTimeDepReq();
            }
        });

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /** to process the submit button */
    public void submitTimeDepReq(){
        // Not cancelable, as on the form: the user waits until one of the callbacks dismisses it.
        final ProgressDialog progress = new ProgressDialog(TimeDepositRequestConf.this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        SoapConnections connections = new SoapConnections(TimeDepositRequestConf.this);
        /** call authMethod */
        final TimeDepositReqDT requestDT = (TimeDepositReqDT) connections.authMethod(timeDepositRequest , "requests/" + "submitTimeDepReq", "");

        /** call submitTimeDepReq Retrofit interface */
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(TimeDepositRequestConf.this).submitTimeDepReq(requestDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    /** to check response  and move to the nextPage with intent  */

                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        Intent intent = new Intent(TimeDepositRequestConf.this, TimeDepositRequestSucc.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("timeDepReqDT", timeDepositRequest);

                        intent.putExtras(bundle);
                        intent.putExtra("currencyTxt",          currencyTxt);
                        intent.putExtra("periodDateTxt",            periodDateTxt);
                        intent.putExtra("formattedAmt",        formattedAmount);
                        // The server's message travels under "errorMsg" even on success; the next
                        // page shows it in a success dialog.
                        intent.putExtra("errorMsg", response.body().getErrorMessage());

                        startActivity(intent);

                    } else {
                        progress.dismiss();
                        // A null body falls back to the connection error string, so the dialog
                        // always has text; a body with any other code shows the server's own
                        // message.
                        CustomDialog.showDialogError(TimeDepositRequestConf.this ,
                                response.body() != null ? response.body().getErrorMessage() : getString(R.string.connectionError));
                    }

                    // Closes the dialog that is still open after the success page is started; on
                    // the error branch it is already closed.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // On a transport failure the dialog closes and the message is logged; the page
                // stays, so submit can be pressed again.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }
}
