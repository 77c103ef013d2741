/*
 * Collects a time deposit request: an amount, a currency and a period picked from two spinners, a
 * phone number, an optional email and a confirmation tick. The spinners are filled from lists
 * returned by ReadFromDB.getTextTabList, and their listeners keep the chosen entry's description
 * and tabEnt code in fields. The next button checks the inputs in a fixed order and calls
 * validateTimeDepReq only when every check passes. That method builds a TimeDepositReqDT, passes
 * it through SoapConnections.authMethod and sends it asynchronously with Retrofit. On error code
 * "0" it opens TimeDepositRequestConf with the request, the server response and the two
 * descriptions; the clear button restarts the screen to reset it.
 */
package com.solririx.mobile.home.requests;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeDepositRequest extends TemplateMng {

    /** initiate the object of page components */
    public ITextView               errorMessagesText;
    public IEditText               amountInput;
    public CheckBox                confirmCheckBox;
    public Spinner                 currencySpinner;
    public Spinner                 periodSpinner;
    public IEditText               phoneNumberInput;
    public IEditText               emailInput;
    public IButton                 nextButton;
    public IButton                 clearButton;

    /**
     * Set by the spinner listeners: the descriptions are labels carried forward for display, and
     * the codes are the tabEnt values sent in the request. The codes stay null until a selection
     * event fires, which the next button checks.
     */
    public String                  currencyDescription;
    public String                  periodDescription;
    public String                  currencyCode;
    public String                  periodCode;

    public TimeDepositRequest() {
        super(R.layout.time_deposit_request , R.string.Page_title_time_deposit_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** get the object and its attributes */
        errorMessagesText= findViewById(R.id.errorMessagesTxt);
        confirmCheckBox =  findViewById(R.id.confirmCheckBox);
        amountInput=findViewById(R.id.amountTView);


        currencySpinner =  findViewById(R.id.currencyList);
        /** get the currency list from TextTab tabId = 8806 */
        final ArrayList<TextTabAllParamsDT> currencyList = ReadFromDB.getTextTabList("8806", getResources().getString(R.string.selectCurrency));
        /** create the adapter of textTab currencies*/
        MyTextTabListAdapter currencyAdapter = new MyTextTabListAdapter(TimeDepositRequest.this, currencyList);
        /** set the adapter to the spinner*/
        currencySpinner.setAdapter(currencyAdapter);
        /** implement the spinner events like on Change */
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter is built over this same list, so the position reported by the
                // spinner indexes the entry shown on screen.
                TextTabAllParamsDT selectedObj = currencyList.get(position);
                currencyDescription =selectedObj.getDescription();
                currencyCode = selectedObj.getTabEnt();
                System.out.println("YYYY .... currencyTxt:" + currencyDescription);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        periodSpinner =  findViewById(R.id.periodDateList);
        /** get the period list from TextTab tabId = 9227 */
        final ArrayList<TextTabAllParamsDT> periodList = ReadFromDB.getTextTabList("9227", getResources().getString(R.string.selectPeriod));
        /** create the adapter of textTab periods*/
        MyTextTabListAdapter periodAdapter = new MyTextTabListAdapter(TimeDepositRequest.this, periodList);
        /** set the adapter to the spinner*/
        periodSpinner.setAdapter(periodAdapter);
        /** implement the spinner events like on Change */
        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same position-to-entry mapping as the currency spinner; the code read here
                // becomes the request's period.
                TextTabAllParamsDT selectedObj = periodList.get(position);
                periodDescription =selectedObj.getDescription();
                periodCode =selectedObj.getTabEnt();
                System.out.println("YYYY .... periodDateTxt:" + periodDescription);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        phoneNumberInput  = findViewById(R.id.phoneNumberTxt);
        emailInput  = findViewById(R.id.eMailTxt);



        /**get the component (next button) with its events */
        nextButton = findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextButton.setBackgroundResource(R.drawable.pressed_button);

                // Checks run top to bottom and stop at the first failure. That failure writes its
                // message to the inline text, focuses its field where there is one, and shows a
                // dialog. For example, an empty amount with no currency selected reports only the
                // amount.
                if (amountInput.getText().toString().length() <= 0){
                    errorMessagesText.setText(R.string.amountMandatory);
                    amountInput.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.amountMandatory);
                }
                else if(currencyCode == null) {
                    errorMessagesText.setText(R.string.selectSalaryCurrency);
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.selectCurrency);
                }
                else if(periodCode == null) {
                    errorMessagesText.setText(R.string.period);
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.msgSelectPeriod);
                }
                else if (phoneNumberInput.getText().toString().length() <= 0) {
                    errorMessagesText.setText(R.string.password_msg);
                    phoneNumberInput.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.password_msg);
                }
                else if (emailInput.getText().toString().length() > 0 && !ResourceUtility.isValidEmailAddress(emailInput.getText().toString())) {
                    errorMessagesText.setText(R.string.msgValidEmail);
                    emailInput.requestFocus();
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.msgValidEmail);
                }
                else if (!confirmCheckBox.isChecked()){
                    errorMessagesText.setText(R.string.confirmAuthData);
                    CustomDialog.showDialogFields(TimeDepositRequest.this , R.string.confirmAuthData);
                }

                else {
                    /** call the method to process response */
                    validateTimeDepReq();
                }
            }
        });

        clearButton = findViewById(R.id.clearBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunching this activity with its own intent and finishing the current instance
                // gives a new screen, dropping typed text and spinner selections.
                startActivity(getIntent());
                finish();
            }
        });
    }

    /** to process the next button */
    public void validateTimeDepReq(){
        // The dialog is not cancelable, so the user cannot act on the page until a callback
        // dismisses it.
        final ProgressDialog progress = new ProgressDialog(TimeDepositRequest.this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        /** get the object and fill all the attributes */
        final TimeDepositReqDT requestDT = new TimeDepositReqDT();
        SoapConnections connections = new SoapConnections(TimeDepositRequest.this);

        // Values are sent as typed; the amount is a raw string, and the only check made on it was
        // for emptiness.
        String amount = amountInput.getText().toString();
        String phoneNumber = phoneNumberInput.getText().toString();
        String email = emailInput.getText().toString();

        requestDT.setAmount(amount);
        requestDT.setCurrency(currencyCode);
        requestDT.setPeriod(periodCode);
        requestDT.setPhoneNumber(phoneNumber);
        requestDT.setEmail(email);
        requestDT.setFunctionName("M01TDR10");

        /** call authMethod */
        final TimeDepositReqDT authorizedDT = (TimeDepositReqDT) connections.authMethod(requestDT , "requests/" + "validateTimeDepReq", "");

        /** call validateTimeDepReq Retrofit interface */
        Call<TimeDepositRespDT> call = MyRetrofit.getInstance().create(TimeDepositRequest.this).validateTimeDepReq(authorizedDT);
        call.enqueue(new Callback<TimeDepositRespDT>() {
            @Override
            public void onResponse(Call<TimeDepositRespDT> call, Response<TimeDepositRespDT> response) {
                try {

                    /** check the response and move to the TimeDepositRequestConf with intent */
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                        Intent intent = new Intent(TimeDepositRequest.this, TimeDepositRequestConf.class);
                        Bundle bundle = new Bundle();
                        // The request built above, not the object returned by authMethod, is
                        // forwarded; TimeDepositRequestConf passes it through authMethod again
                        // before submitting.
                        bundle.putSerializable("timeDepReqDT",  requestDT);
                        bundle.putSerializable("TimeDepRespDT", response.body());

                        intent.putExtras(bundle);
                        intent.putExtra("currencyTxt" ,        currencyDescription);
                        intent.putExtra("periodDateTxt" ,   periodDescription);


                        // This activity is not finished, so it stays under the confirmation page,
                        // and going back from there returns here with the inputs intact.
                        startActivity(intent);
                    } else {
                        progress.dismiss();
                        CustomDialog.showDialogError(TimeDepositRequest.this ,response.body().getErrorMessage());
                    }

                    // After a successful navigation the dialog is still showing, so this check
                    // closes it; on the error branch it was already dismissed, and isShowing
                    // avoids a second dismiss.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while reading the response ends here: the stack trace is
                    // printed and the dialog is closed.
                    e.printStackTrace();
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<TimeDepositRespDT> call, Throwable t) {
                // A transport or conversion failure only closes the dialog and logs the message,
                // so the form stays filled in and next can be pressed again.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }

}
