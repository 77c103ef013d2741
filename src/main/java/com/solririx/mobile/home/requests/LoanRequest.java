/*
 * Collects a loan application on one screen, checks it field by field, and asks the server to
 * validate it before moving on to the confirmation screen. Four spinners are filled from local
 * text-tab lists read through ReadFromDB. The currency spinner is filled from the server by
 * getLoanCurrency. Each spinner listener copies the chosen entry's code and description into a
 * pair of fields. The submit handler walks a nested chain of checks and calls validateLoanReq only
 * when every check passes and the confirmation box is ticked; validateLoanReq then reads those
 * same fields and widgets. The camera button and onActivityResult share request code 220 to show a
 * captured thumbnail.
 */
package com.solririx.mobile.home.requests;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanRequest extends TemplateMng {

    private ITextView errorMessagesTxt, hiringDateTxt;
    private IEditText loanAmountTView, tenorMonthsTxt, phoneNumberTxt, eMailTxt,
            professionTxt, salaryAmountTView;
    private CheckBox confirmCheckBox;
    private IButton submitBtn;
    /**
     * Each spinner fills a pair of fields: the Code value goes into the request sent to the
     * server, and the Txt value is the description forwarded to the confirmation screen for
     * display. They stay null until the matching spinner reports a selection, and the submit
     * checks on loanTypeCode, jobSectorCode and currencyCode test for exactly that.
     */
    private String contactTimeCode,contactTimeTxt, currencyTxt, jobSectorCode,
            jobSectorTxt, date, salaryAtQudsBankTxt,loanTypeCode, loanTypeTxt, currencyCode,
            salaryAtQudsBankCode;
    /**
     * Raw list behind the currency spinner: a hint entry at index 0, then the server's entries. It
     * stays null until getLoanCurrency gets a successful response.
     */
    private ArrayList currencies;
    private Spinner currencyList;

    /**
     * Passes the form layout and the loan-request page title to TemplateMng.
     */
    public LoanRequest() {
        super(R.layout.loan_request, R.string.Page_title_loan_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        Spinner loanTypeList = (Spinner) findViewById(R.id.loanTypeList);
        loanAmountTView = (IEditText) findViewById(R.id.loanAmountTView);
        tenorMonthsTxt = (IEditText) findViewById(R.id.tenorMonthsTxt);
        phoneNumberTxt = (IEditText) findViewById(R.id.phoneNumberTxt);
        Spinner timeContactList = (Spinner) findViewById(R.id.timeContactList);
        eMailTxt = (IEditText) findViewById(R.id.eMailTxt);
        Spinner jobSectorList = (Spinner) findViewById(R.id.jobSectorList);
        professionTxt = (IEditText) findViewById(R.id.professionTxt);
        hiringDateTxt = (ITextView) findViewById(R.id.hiringDateTxt);
        salaryAmountTView = (IEditText) findViewById(R.id.salaryAmountTView);
        currencyList = (Spinner) findViewById(R.id.currencyList);
        Spinner salaryAtQudsBankList = (Spinner) findViewById(R.id.salaryAtQudsBankList);
        confirmCheckBox = (CheckBox) findViewById(R.id.confirmCheckBox);

        hiringDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is given hiringDateTxt, and submit validation later parses that
                // view's text with the dd/MM/yyyy pattern, not the returned string stored in date.
                date = ResourceUtility.calender(LoanRequest.this, hiringDateTxt);
            }
        });

        // The listener below indexes this same list by spinner position, so the adapter and the
        // listener must share one list object for positions to match.
        ArrayList loanTpLst = ReadFromDB.getTextTabList("8802",
                getResources().getString(R.string.hintLoanType));
        loanTypeList.setAdapter(new MyTextTabListAdapter(this, loanTpLst));
        loanTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
            {
                // The description is kept for display and the tab entry becomes the code sent in
                // the request.
                TextTabAllParamsDT dt = (TextTabAllParamsDT) loanTpLst.get(pos);
                loanTypeTxt = dt.getDescription();
                loanTypeCode = dt.getTabEnt();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        ArrayList timeCntLst = ReadFromDB.getTextTabList("8804",
                getResources().getString(R.string.hintTimeContact));
        timeContactList.setAdapter(new MyTextTabListAdapter(this, timeCntLst));
        timeContactList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                TextTabAllParamsDT dt = (TextTabAllParamsDT) timeCntLst.get(pos);
                contactTimeTxt = dt.getDescription();
                contactTimeCode = dt.getTabEnt();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayList jobSecLst = ReadFromDB.getTextTabList("8803", getResources().getString(R.string.hintJobSector));
        jobSectorList.setAdapter(new MyTextTabListAdapter(this, jobSecLst));
        jobSectorList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                TextTabAllParamsDT dt = (TextTabAllParamsDT) jobSecLst.get(pos);
                jobSectorTxt = dt.getDescription();
                jobSectorCode = dt.getTabEnt();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // The currency adapter is attached later, inside the network callback, so this listener is
        // registered before the spinner has any items. It reads from the currencies field rather
        // than from a local list.
        getLoanCurrency("8805");
        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // currencies is the same list that getLoanCurrency attaches, so pos lines up with
                // it once the adapter is set.
                TextTabAllParamsDT ttap = (TextTabAllParamsDT) currencies.get(pos);
                currencyTxt = ttap.getDescription();
                currencyCode = ttap.getTabEnt();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });


        ArrayList salryBankLst = ReadFromDB.getTextTabList("8801",
                getResources().getString(R.string.hintSalaryAtQudsBank));
        salaryAtQudsBankList.setAdapter(new MyTextTabListAdapter(this, salryBankLst));
        salaryAtQudsBankList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                TextTabAllParamsDT ttap = (TextTabAllParamsDT) salryBankLst.get(pos);
                salaryAtQudsBankTxt = ttap.getDescription();
                salaryAtQudsBankCode = ttap.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        IButton captureScreenBtn = (IButton) findViewById(R.id.captureScreenBtn);
        captureScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening default camera through intent
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // 220 is the request code that onActivityResult checks to recognise the camera
                // result.
                startActivityForResult(cameraIntent , 220);
            }
        });

        submitBtn = (IButton) findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The pressed look is applied on every tap, whether or not validation passes.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);

                // msg holds the resource id of the first failed check. Each else branch sets it
                // and falls through to the single dialog at the end, while the email-format
                // failure and the success path return early. Checks run in form order: loan type,
                // amount, tenor, phone, optional email, job sector, profession, hiring date,
                // salary, currency, then confirmation. Contact time and the salary-at-bank
                // selection are not checked here.
                int msg = 0;
                if (loanTypeCode != null) {
                    if (loanAmountTView.getText().toString().length() > 0) {

                        if (tenorMonthsTxt.getText().toString().length() > 0) {

                            if (phoneNumberTxt.getText().toString().length() > 0) {

                                // Email is optional: an empty field skips the format check, but a
                                // non-empty one must pass isValidEmailAddress.
                                if(eMailTxt.getText().toString().length() > 0) {

                                    if (!ResourceUtility.isValidEmailAddress(eMailTxt.getText().toString())) {
                                        msg = R.string.msgValidEmail;
                                        errorMessagesTxt.setText(msg);
                                        eMailTxt.requestFocus();
                                        CustomDialog.showDialogFields(LoanRequest.this, msg);
                                        return;
                                    }
                                }
                                if (jobSectorCode != null) {

                                    if (professionTxt.getText().toString().length() > 0) {

                                        if (hiringDateTxt.getText().toString().length() > 0) {
                                            // The picked date and today are both parsed with this
                                            // pattern, so each becomes midnight of its day. A
                                            // hiring date equal to today is therefore not after
                                            // today and is accepted; only a later day is rejected.
                                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                                    "dd/MM/yyyy", Locale.getDefault());

                                            Calendar calendar = Calendar.getInstance();
                                            int year = calendar.get(Calendar.YEAR);
                                            // Calendar months are zero-based, the date format is not
                                            int month = calendar.get(Calendar.MONTH) + 1;
                                            int day = calendar.get(Calendar.DATE);
                                            // Built without zero padding, so day 5 and month 3
                                            // give "5/3/" followed by the year. SimpleDateFormat
                                            // parsing accepts the shorter numeric fields.
                                            String currentDate = day + "/" + month + "/" + year;
                                            Date selectedDate;
                                            Date currentDt;

                                            try {
                                                selectedDate = dateFormat.parse(hiringDateTxt.getText().toString());
                                                currentDt = dateFormat.parse(currentDate);

                                                if(selectedDate.after(currentDt)) {
                                                    // selected date is future time, not allowed
                                                    new AlertDialog.Builder(LoanRequest.this)
                                                            .setTitle(R.string.error)
                                                            .setMessage(R.string.invalidDateRange)
                                                            .setNegativeButton(android.R.string.ok,
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                        }
                                                                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                                                    return;
                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            if (salaryAmountTView.getText().toString().length() > 0) {

                                                if (currencyCode != null) {

                                                    // Reaching this point means every field check
                                                    // passed: the server validates the request, and the
                                                    // handler returns before the shared dialog.
                                                    if( confirmCheckBox.isChecked()) {
                                                        validateLoanReq();
                                                        return;
                                                    } else {
                                                        msg = R.string.confirmAuthData;
                                                        errorMessagesTxt.setText(msg);
                                                    }
                                                } else {
                                                    msg = R.string.selectSalaryCurrency;
                                                    errorMessagesTxt.setText(msg);
                                                }
                                            } else {
                                                // Only the amount, salary and email failures move
                                                // focus to their field; the other failures only set
                                                // the message.
                                                msg = R.string.amountMandatory;
                                                errorMessagesTxt.setText(msg);
                                                salaryAmountTView.requestFocus();
                                            }
                                        } else {
                                            msg = R.string.hiringDateMandatory;
                                            errorMessagesTxt.setText(msg);
                                        }
                                    } else {
                                        msg = R.string.professionMandatory;
                                        errorMessagesTxt.setText(msg);
                                    }
                                } else {
                                    msg = R.string.selectJobSector;
                                    errorMessagesTxt.setText(msg);
                                }
                            } else {
                                msg = R.string.phoneNumberMandatory;
                                errorMessagesTxt.setText(msg);
                            }
                        } else {
                            msg = R.string.tenorMonthsMandatory;
                            errorMessagesTxt.setText(msg);
                        }
                    } else {
                        msg = R.string.loanAmountMandatory;
                        errorMessagesTxt.setText(msg);
                        loanAmountTView.requestFocus();
                    }
                } else {
                    msg = R.string.selectLoanType;
                    errorMessagesTxt.setText(msg);
                }
                // Shared exit for every field failure except the email format, which shows its own
                // dialog and returns.
                CustomDialog.showDialogFields(LoanRequest.this, msg);
            }
        });

        IButton clearBtn = (IButton) findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Used to clear all fields by recall this page
                startActivity(getIntent());
                // finish removes this instance, so the back stack holds only the fresh, empty
                // form.
                finish();
            }
        });

    }

    /**
     * Sends the checked entries to the server for validation. A valid request opens
     * LoanRequestConf with the request, the answer and the shown descriptions.
     */
    public void validateLoanReq() {
        // The dialog cannot be cancelled, so it blocks the screen until a callback dismisses it;
        // onResponse and onFailure both do.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        // requestDT is final so the callback can forward the exact object that was sent. Spinner
        // values go in as codes, and text fields go in as typed, with amount, tenor and salary as
        // raw strings.
        final LoanReqDT requestDT = new LoanReqDT();
        requestDT.setLoanType(loanTypeCode);
        requestDT.setAmount(loanAmountTView.getText().toString());
        requestDT.setTenorInMonths(tenorMonthsTxt.getText().toString());
        requestDT.setPhoneNumber(phoneNumberTxt.getText().toString());
        requestDT.setBestTimeToContactYou(contactTimeCode);
        requestDT.setEmail(eMailTxt.getText().toString());
        requestDT.setJobSector(jobSectorCode);
        requestDT.setProfession(professionTxt.getText().toString());
        requestDT.setHiringDate(hiringDateTxt.getText().toString());
        requestDT.setSalary(salaryAmountTView.getText().toString());
        requestDT.setCurrency(currencyCode);
        requestDT.setSalaryInQudsBank(salaryAtQudsBankCode);
        // authMethod is given the request and its service path before the Retrofit call is created
        // and enqueued, so anything it sets on requestDT travels with the request.
        new SoapConnections(this).authMethod(requestDT, "requests/validateLoanReq", "");

        MyRetrofit.getInstance().create(this).validateLoanReq(requestDT).enqueue(new Callback<LoanRespDT>() {
            @Override
            public void onResponse(@NonNull Call<LoanRespDT> call, @NonNull Response<LoanRespDT> response) {
                progress.dismiss();
                // Success means a non-null body whose errorCode equals "0", ignoring case. Any
                // other code, or a missing body, is handled as a rejection and its message is
                // shown.
                if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                    // The confirmation screen gets the request, the response and the five
                    // descriptions, so it can show readable values without repeating the lookups.
                    Intent intent = new Intent(LoanRequest.this, LoanRequestConf.class);
                    intent.putExtra("loanReqDT", requestDT);
                    intent.putExtra("loanRespDT", response.body());
                    intent.putExtra("loanTypeTxt", loanTypeTxt);
                    intent.putExtra("contactTimeTxt", contactTimeTxt);
                    intent.putExtra("jobSectorTxt", jobSectorTxt);
                    intent.putExtra("currencyTxt", currencyTxt);
                    intent.putExtra("salaryAtQudsBankTxt", salaryAtQudsBankTxt);
                    startActivity(intent);
                } else {
                    String error = response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage();
                    // Setting errorMessagesTxt keeps the message on the form after the dialog is
                    // closed.
                    errorMessagesTxt.setText(error);
                    CustomDialog.showDialogError(LoanRequest.this, error);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoanRespDT> call, @NonNull Throwable t) {
                progress.dismiss();
                // A transport failure shows a generic connection message instead of the
                // throwable's text.
                CustomDialog.showDialogFields(LoanRequest.this, R.string.connectionError);
            }
        });
    }

    /**
     * Fetches the currency list for the session language, passing sp as the where value, and fills
     * currencyList on success. The progress dialog is dismissed on every path: success, rejected
     * response, thrown exception or transport failure.
     */
    public void getLoanCurrency(String sp) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        TextTabReqDT textTabReqDT = new TextTabReqDT();
        // The language is read from the session details map under "language" and cast directly to
        // String.
        textTabReqDT.setLang((String) new SessionManager(this).getSessionDetails().get("language"));
        textTabReqDT.setWhereSt(sp);

        Call<TextTabAllParamsRespDT> call = MyRetrofit.getInstance().create(this).getCurrencyText(textTabReqDT);
        call.enqueue(new Callback<TextTabAllParamsRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TextTabAllParamsRespDT> call, @NonNull Response<TextTabAllParamsRespDT> response) {
                try {
                    if (response.body() != null
                            && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // A new list is built on each call instead of appending, so repeated calls
                        // do not duplicate entries.
                        currencies = new ArrayList<TextTabAllParamsDT>();
                        // The hint entry has only its description set and takes position 0, ahead
                        // of the server's entries.
                        TextTabAllParamsDT ttap = new TextTabAllParamsDT();
                        ttap.setDescription(getResources().getString(R.string.hintLoanCurrency));
                        currencies.add(0, ttap);
                        currencies.addAll(response.body().getTextTabAllParamsDt());
                        // The adapter is attached only after currencies holds the hint and the
                        // server list, so positions in the listener match this list.
                        currencyList.setAdapter(new MyTextTabListAdapter(LoanRequest.this, currencies));
                    } else {
                        progressDialog.dismiss();
                        String error = response.body() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage();
                        CustomDialog.showDialogError(LoanRequest.this, error);
                    }
                    // This covers the success branch, which does not dismiss inside. The isShowing
                    // check avoids a second dismiss after the else branch.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while reading the body or building the adapter is logged and
                    // the dialog is closed, and the spinner is left without an adapter.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TextTabAllParamsRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A transport failure is only logged, so the currency spinner stays empty and no
                // dialog appears.
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled camera, are ignored.
        if (resultCode == RESULT_OK) {

            if (requestCode == 220) {
                // With no output location given, the camera returns a small thumbnail Bitmap in
                // the extras under "data". requireNonNull throws if the result carries no extras.
                Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                ImageView imageView = (ImageView) findViewById(R.id.ImageView);
                // The image view is set before the null check, so a null bitmap clears it.
                imageView.setImageBitmap(bitmap);
                if (bitmap != null) {

                    ByteArrayOutputStream baos = null;

                    try {
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        // The bytes go into an in-memory buffer that the finally block closes.
                        baos = new ByteArrayOutputStream();
                        // Compressed as png format
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (baos != null) {
                                baos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("Error ....", "IOException Error .....................");
                        }
                    }

                }
            }

        }
    }

}
