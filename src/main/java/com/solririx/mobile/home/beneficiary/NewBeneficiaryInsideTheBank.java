/*
 * Shows a form for adding a beneficiary held at the same bank, checks the input and sends it to
 * the server through Retrofit. On create it asks the server whether a beneficiary-type spinner is
 * needed, and it wires the account-or-IBAN radio group, the QR scan button and the add button. It
 * also refills the form from a request object passed in by a transfer screen. The add button
 * validates the fields in a fixed order, writes them into the shared beneficiaryDt and calls
 * addBeneficiary, which either returns the data to the caller or opens a success screen. A scanned
 * QR code comes back through onActivityResult with request code 333 and fills the account fields.
 */
package com.solririx.mobile.home.beneficiary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.sybill.qr.QRScanner;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this class used to let user enter new beneficiary inside the bank data and
 * call service to add it in database
 */
public class NewBeneficiaryInsideTheBank extends TemplateMng {

    /**
     * Tag for the Log.e calls that trace the QR scan result in onActivityResult.
     */
    private static final String TAG = "NewBeneficiaryInsideThe";
    private IEditText beneficiaryName;
    private IEditText IBANNumberETxt;
    private ITextView errorMessagesTxt;
    private IButton addNewBenefInsideTheBank;
    /**
     * Session details map, filled in onCreate and reloaded after any RESULT_OK result; the QR
     * button reads its "languageLocal" entry.
     */
    private HashMap<String, String> user = null;
    private SessionManager session;
    private IEditText benefNickname;
    private RadioGroup radioAccountGroup;
    /**
     * Starts as "0" but onCreate overwrites it with the "beneficiaryType" intent extra, so it
     * holds null when that extra is absent; it is only forwarded to the next screen.
     */
    private String beneficiaryType = "0";
    /**
     * Request object that lives for the whole screen. onCreate creates it, the add button fills it
     * field by field, and addBeneficiary completes it and sends it.
     */
    private BenefInsideReqDT beneficiaryDt = null;
    /**
     * Slashed display form of the account, for example "0012/0004567/002/0305/007"; the add button
     * sets it, and choosing IBAN blanks it.
     */
    private String accountNoFormat;
    /**
     * Same account as accountNoFormat without separators, always 21 characters once the five
     * fields are padded; it is sent as beneficiaryAccount.
     */
    private String accountNo;
    /**
     * Description of the spinner entry last selected, forwarded to the result or success screen.
     */
    private String benCutDesc;
    private Spinner benCutSpinner;
    /**
     * Beneficiary types from the server with a prompt entry inserted at index 0, so a spinner
     * position indexes this list directly.
     */
    private ArrayList<TextTabDT> benCutList;
    private RadioButton accountRadio;
    private LinearLayout accountNumberLay;
    /**
     * The five parts of an account number, padded on submit to widths 4, 7, 3, 4 and 3.
     */
    private IEditText branchCodeETxt, custNumETxt, currCodeETxt, LedCodeETxt, subCodeETxt;

    private LinearLayout benefTypeLay;
    private ITextView benefTypeLabel;
    /**
     * Becomes true only when the server answers with valueSecCode "1"; while it is false the type
     * check on submit is skipped.
     */
    private Boolean benefTypeFlag = false;
    /**
     * benCutErr is the server message shown when a type is required but not chosen,
     * benefTypeLabelStr is the server label for the type section, and benCutCode is the selected
     * entry's code, null until the spinner reports a selection.
     */
    private String benCutErr, benefTypeLabelStr, benCutCode;

    /**
     * Set when the session language contains "ar"; after the scanner is launched it makes
     * startActivityForResult switch the locale to Arabic.
     */
    private boolean isRTL = false;

    public NewBeneficiaryInsideTheBank() {
        super(R.layout.new_benef_inside_the_bank, R.string.Page_title_inside_the_bank_beneficiary);
    }

    /**
     * Asks the server, without blocking, for the beneficiary-type settings and, when they require
     * a type, shows the type section and fills the spinner. The results go into benefTypeFlag,
     * benCutList, benefTypeLabelStr and benCutErr, which the add button and addBeneficiary read
     * later.
     */
    private void getInsideSecCode() {
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.getSessionDetails();

        //session management
        SoapConnections soapConnections = new SoapConnections(this);
        RequestCommonDT reqInsidesSecDT = new RequestCommonDT();
        // authMethod receives the empty request, the service path and an empty function name, and
        // returns the request object that is actually sent, cast back to RequestCommonDT.
        reqInsidesSecDT = (RequestCommonDT) soapConnections.authMethod(reqInsidesSecDT, "ben/insideBankSecCodes", "");

        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        Call<BenefSecCodRespDT> benCutCodReqDTCall = myRetrofit.create(NewBeneficiaryInsideTheBank.this).insideBankSecCodes(reqInsidesSecDT);

        // Retrofit on Android delivers enqueue callbacks on the main thread, so this response is
        // handled only after onCreate has found benefTypeLay, benefTypeLabel and benCutSpinner.
        benCutCodReqDTCall.enqueue(new Callback<BenefSecCodRespDT>() {
            @Override
            public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
                try {
                    if (response.body() != null) {
                        // The type section opens only when errorCode is "0", compared ignoring
                        // case, and valueSecCode is "1". Any other answer leaves the flag false
                        // and the section hidden, so submit skips the type check.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            if (response.body().getValueSecCode().equals("1")) {
                                benefTypeFlag = true;
                                // The copy lets the prompt entry be inserted without changing the
                                // list held by the response body.
                                benCutList = new ArrayList(response.body().getTxtTabDt());
                                benefTypeLay.setVisibility(View.VISIBLE);
                                benefTypeLabel.setText(response.body().getLabelStr());
                                benefTypeLabelStr = response.body().getLabelStr();
                                benCutErr = response.body().getMsgStr();
                                TextTabDT tabDT = new TextTabDT();
                                tabDT.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                // The prompt sits at position 0, so the server entries move down
                                // by one and the spinner positions still match benCutList indexes
                                // one for one.
                                benCutList.add(0, tabDT);
                                // binding spinner list
                                BaseAdapter adapter = new MyTextTabNewListAdapter(NewBeneficiaryInsideTheBank.this, benCutList);
                                benCutSpinner.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception here only prints its trace; anything set before the failing
                    // step stays as it was.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
                // On a transport failure the section stays hidden and benefTypeFlag keeps its
                // current value.
                CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * service method to add the new beneficiary to database
     */
    public void addBeneficiary() {
        // Blocking progress dialog; each branch of the callbacks below dismisses it before leaving
        // the screen or showing an error.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);//disable dismiss by tapping outside of the dialog
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);

        // The branch code sent with the request comes from the session, not from the branch field
        // the user typed.
        beneficiaryDt.setBranchCode(sessionDetails.get("branchCode"));
        // Fixed values for every request sent from this screen: benfType "1", function "M09REM40"
        // and editAppFlag "0"; beneficiaryCat is the spinner code, null when no type was chosen.
        beneficiaryDt.setBenfType("1");
        beneficiaryDt.setBeneficiaryCat(benCutCode);
        beneficiaryDt.setFunctionName("M09REM40");
        beneficiaryDt.setEditAppFlag("0");
        // authMethod gets the filled beneficiaryDt, the service path and the function name, and
        // returns the object sent to addInsideBankBen.
        BenefInsideReqDT reqDT = (BenefInsideReqDT) soapConnections.authMethod(beneficiaryDt, "ben/addInsideBankBen", "M09REM40");

        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        Call<ResponseCommonDT> addInsideBankBenCall = myRetrofit.create(NewBeneficiaryInsideTheBank.this).addInsideBankBen(reqDT);
        addInsideBankBenCall.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // Here success is errorCode exactly "0", with case counting, while
                        // getInsideSecCode compares ignoring case.
                        if ("0".equals(response.body().getErrorCode())) {
                            // The "newBenefFromTransfer" extra decides the outcome. When it is
                            // true the data goes back to the calling screen as an activity result;
                            // otherwise a success screen is opened. Both paths finish this screen.
                            if (getIntent().getExtras().getBoolean("newBenefFromTransfer")) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // The request object goes back under "DT", the same key onCreate
                                // reads to refill the form when the transfer screen opens this one
                                // again.
                                bundle.putSerializable("DT", getBeneficiaryDt(NewBeneficiaryInsideTheBank.this));
                                intent.putExtras(bundle);
                                intent.putExtra("accountNumberFormat", getAccountNoFormat(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("beneficiaryType", getBeneficiaryType(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("benCutDesc", getBenCutDesc(NewBeneficiaryInsideTheBank.this));
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // The success screen gets the server message, the type flag and
                                // the type label on top of the extras sent back in the transfer
                                // case.
                                Intent intent = new Intent(NewBeneficiaryInsideTheBank.this, NewBeneficiaryInsideTheBankSucc.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DT", getBeneficiaryDt(NewBeneficiaryInsideTheBank.this));
                                intent.putExtras(bundle);
                                intent.putExtra("errorMessage", response.body().getErrorMessage());
                                intent.putExtra("accountNumberFormat", getAccountNoFormat(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("beneficiaryType", getBeneficiaryType(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("benCutDesc", getBenCutDesc(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("benefTypeFlag", getBenefTypeFlag(NewBeneficiaryInsideTheBank.this));
                                intent.putExtra("benefTypeLabel", getBenefTypeLabelStr(NewBeneficiaryInsideTheBank.this));
                                startActivity(intent);
                                finish();
                            }
                            progressDialog.dismiss();
                        } else {
                            // A server error is shown both in a dialog and in the inline error
                            // text.
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this,
                                    response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        }
                    } else {
                        // A null body counts as a connection error.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, getResources().getString(R.string.connectionError));
                        errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                // Transport failures dismiss the dialog and show the general error message; the
                // form keeps its input, so the user can submit again.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(NewBeneficiaryInsideTheBank.this, getString(R.string.generalError));
            }
        });
    }


    /**
     * Left-pads the value with the prefix up to the given length; returns an
     * empty string for null or blank input.
     */
    public String lPad(String accNo, int dataLength, String prefix) {
        // Null and whitespace-only input both give "", so an empty field yields an empty segment
        // instead of one padded with zeros.
        if (accNo == null) {
            return "";
        } else if (accNo.trim().length() == 0) {
            return "";
        }

        StringBuilder temp = new StringBuilder(accNo);

        // The prefix is inserted once for each missing character. For example lPad("12", 4, "0")
        // loops twice and gives "0012". A value already at or over the length, such as "12345"
        // with length 4, is returned unchanged.
        for (int index = 0; index < dataLength - accNo.length(); index++) {
            temp.insert(0, prefix);
        }
        return temp.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // beneficiaryDt must exist before any listener below can run, because the add button
        // writes into it and addBeneficiary sends it.
        beneficiaryDt = new BenefInsideReqDT();
        // The type request is sent before the views are looked up; its callback cannot run until
        // onCreate returns, so the fields it uses are set by then.
        getInsideSecCode();
        session = new SessionManager(this);
        user = session.getSessionDetails();

        // initialize variables
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        errorMessagesTxt.setText("");
        Intent intent = getIntent();
        beneficiaryType = intent.getStringExtra("beneficiaryType");

        benefNickname = findViewById(R.id.beneficiaryNickname); // editText

        beneficiaryName = findViewById(R.id.beneficiaryName);

        accountNumberLay = findViewById(R.id.accountNumberLay);
        branchCodeETxt = findViewById(R.id.branchCodeEditText);
        custNumETxt = findViewById(R.id.custNumEditText);
        currCodeETxt = findViewById(R.id.currCodeEditText);
        LedCodeETxt = findViewById(R.id.LedCodeEditText);
        subCodeETxt = findViewById(R.id.subCodeEditText);

        IBANNumberETxt = findViewById(R.id.IBANNumText);
        // The IBAN field and the five-part account layout both stay hidden until a radio button is
        // chosen or the form is refilled.
        IBANNumberETxt.setVisibility(View.GONE);
        accountNumberLay.setVisibility(View.GONE);

        benefTypeLay = findViewById(R.id.benefTypeLay);
        benefTypeLabel = findViewById(R.id.benefTypeLabel);
        accountRadio = findViewById(R.id.AccountNumberRadioButton); //RadioButton

        benCutErr = null;

        benCutSpinner = findViewById(R.id.benCutSpinner);
        // Stores the chosen entry's description and code. The position indexes benCutList directly
        // because the adapter was built from that same list, prompt entry included.
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                TextTabDT tabDT = benCutList.get(position);
                setBenCutDesc(NewBeneficiaryInsideTheBank.this, tabDT.getDescription());
                setBenCutCode(NewBeneficiaryInsideTheBank.this, tabDT.getTabEng());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both branches set the same click behaviour; they differ only in the button drawable
        // chosen for API level 21 and above versus older versions.
        if (Build.VERSION.SDK_INT >= 21) {
            IButton QRScanBtn = findViewById(R.id.QRScanBtn);
            QRScanBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_qr_code_h));
            QRScanBtn.setOnClickListener(view -> {
                // isRTL is only ever set to true here; startActivityForResult reads it after
                // launching the scanner.
                if (user.get("languageLocal").contains("ar")) {
                    isRTL = true;
                }
                showCamera(view);
            });
        } else {
            IButton QRScanBtn = findViewById(R.id.QRScanBtn);
            QRScanBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.img_qr_code));
            QRScanBtn.setOnClickListener(view -> {
                if (user.get("languageLocal").contains("ar")) {
                    isRTL = true;
                }
                showCamera(view);
            });
        }

        radioAccountGroup = findViewById(R.id.radioGroupAccountNumber); // RadioGroup
        radioAccountGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Initialised once, when the listener object is created, and shared by both radio
            // branches' keyboard calls.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            @Override
            public void onCheckedChanged(RadioGroup group, int checked) {
                // Choosing account number shows the five-part layout, clears any IBAN text, puts
                // focus on the branch field and forces the soft keyboard open.
                if (checked == R.id.AccountNumberRadioButton) {

                    accountNumberLay.setVisibility(View.VISIBLE);

                    IBANNumberETxt.setText("");

                    IBANNumberETxt.setVisibility(View.GONE);

                    branchCodeETxt.requestFocus();
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                    // Focus moves along as each part reaches its full width: 4 for branch, 7 for
                    // customer, 3 for currency, 4 for ledger and 3 for sub code. These are the
                    // same widths lPad pads to on submit.
                    branchCodeETxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s != null)
                                if (s.length() == 4)
                                    custNumETxt.requestFocus();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    custNumETxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s != null)
                                if (s.length() == 7)
                                    currCodeETxt.requestFocus();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    currCodeETxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.length() == 3) {
                                LedCodeETxt.requestFocus();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    LedCodeETxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.length() == 4) {
                                subCodeETxt.requestFocus();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    subCodeETxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.length() == 3) {
                                // When the sub-code part reaches 3 characters, the last part is
                                // complete and the soft input is toggled.
                                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                } else if (checked == R.id.IBANnumberRadioButton) {
                    // Choosing IBAN clears all five account parts and blanks accountNo and
                    // accountNoFormat, so no account entered earlier is formatted for the result.
                    branchCodeETxt.setText("");
                    custNumETxt.setText("");
                    currCodeETxt.setText("");
                    LedCodeETxt.setText("");
                    subCodeETxt.setText("");
                    IBANNumberETxt.setVisibility(View.VISIBLE);
                    accountNumberLay.setVisibility(View.GONE);

                    IBANNumberETxt.requestFocus();
                    ((InputMethodManager) Objects.requireNonNull(NewBeneficiaryInsideTheBank.this.getSystemService(INPUT_METHOD_SERVICE))).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    setAccountNo(NewBeneficiaryInsideTheBank.this, "");
                    setAccountNoFormat(NewBeneficiaryInsideTheBank.this, "");
                }
            }
        });
        addNewBenefInsideTheBank = findViewById(R.id.addNewInsideTheBankBenef); // button
        addNewBenefInsideTheBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: nickname, name, beneficiary
                // type, radio choice, then the chosen account or IBAN fields. Each failure sets
                // the inline error, and most also show a dialog and move focus to the field.
                if (benefNickname.getText().length() <= 0) {
                    addNewBenefInsideTheBank.setBackgroundResource(R.drawable.pressed_button);
                    errorMessagesTxt.setText(R.string.beneficiary_nickname_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_nickname_mandatory);
                    benefNickname.requestFocus();
                    return;
                } else if (beneficiaryName.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_name_mandatory);
                    beneficiaryName.requestFocus();
                    return;
                } else if (getBenefTypeFlag(NewBeneficiaryInsideTheBank.this) && getBenCutCode(NewBeneficiaryInsideTheBank.this) == null) {
                    errorMessagesTxt.setText(getBenCutErr(NewBeneficiaryInsideTheBank.this));
                    return;
                } else if (radioAccountGroup.getCheckedRadioButtonId() == -1) { // no radio buttons are checked
                    errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_mandatory);
                    return;
                } else if ((radioAccountGroup.getCheckedRadioButtonId() == R.id.AccountNumberRadioButton)) {
                    if (branchCodeETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_missed);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_missed);
                        branchCodeETxt.requestFocus();
                        return;

                    } else if (custNumETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_missed);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_missed);
                        custNumETxt.requestFocus();
                        return;

                    } else if (currCodeETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_missed);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_missed);
                        currCodeETxt.requestFocus();
                        return;

                    } else if (LedCodeETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_missed);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_missed);
                        LedCodeETxt.requestFocus();
                        return;

                    } else if (subCodeETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_missed);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_missed);
                        subCodeETxt.requestFocus();
                        return;
                    }
                } else if ((radioAccountGroup.getCheckedRadioButtonId() == R.id.IBANnumberRadioButton)) {
                    if (IBANNumberETxt.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                        CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.beneficiary_account_number_IBAN_mandatory);
                        IBANNumberETxt.requestFocus();
                        return;

                    }
                }
                // check which of radio button is clicked when click on add a new inside bank beneficiary button
                if ((radioAccountGroup.getCheckedRadioButtonId() == R.id.AccountNumberRadioButton)) {
                    // Each part is padded with zeros and the parts are joined with "/". Branch
                    // "12", customer "4567", currency "2", ledger "305" and sub "7" give
                    // "0012/0004567/002/0305/007", and the line below gives
                    // "001200045670020305007".
                    setAccountNoFormat(NewBeneficiaryInsideTheBank.this, lPad(branchCodeETxt.getText().toString(), 4, "0") + "/" + lPad(custNumETxt.getText().toString(), 7, "0") + "/" + lPad(currCodeETxt.getText().toString(), 3, "0") + "/" + lPad(LedCodeETxt.getText().toString(), 4, "0") + "/" + lPad(subCodeETxt.getText().toString(), 3, "0"));
                    setAccountNo(NewBeneficiaryInsideTheBank.this, lPad(branchCodeETxt.getText().toString(), 4, "0") + lPad(custNumETxt.getText().toString(), 7, "0") + lPad(currCodeETxt.getText().toString(), 3, "0") + lPad(LedCodeETxt.getText().toString(), 4, "0") + lPad(subCodeETxt.getText().toString(), 3, "0"));
                    // The unslashed 21-character account is what the server receives, marked with
                    // addByAcctIbanFlag "1".
                    getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setBeneficiaryAccount(getAccountNo(NewBeneficiaryInsideTheBank.this));
                    getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setAddByAcctIbanFlag("1");
                } else if ((radioAccountGroup.getCheckedRadioButtonId() == R.id.IBANnumberRadioButton)) {
                    // The IBAN goes as typed, without trimming or padding, marked with
                    // addByAcctIbanFlag "0".
                    getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setIbanBbanNum(IBANNumberETxt.getText().toString());
                    getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setAddByAcctIbanFlag("0");
                }

                getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setBeneficiaryNick(benefNickname.getText().toString());
                getBeneficiaryDt(NewBeneficiaryInsideTheBank.this).setBeneficiaryName(beneficiaryName.getText().toString());

                // addBeneficiary reads everything written into beneficiaryDt above.
                addBeneficiary();
            }
        });

        // The form is refilled only when the "newBenefFromTransfer" extra is present and true and
        // a "DT" object was passed.
        if (getIntent() != null && getIntent().hasExtra("newBenefFromTransfer")) {
            Bundle extra = getIntent().getExtras();
            if (extra.getBoolean("newBenefFromTransfer")) {
                if (getIntent().getSerializableExtra("DT") != null) {
                    BenefInsideReqDT benefInsideReqDT = (BenefInsideReqDT) getIntent().getSerializableExtra("DT");
                    benefNickname.setText(benefInsideReqDT.getBeneficiaryNick());
                    beneficiaryName.setText(benefInsideReqDT.getBeneficiaryName()); // editText
                    // Flag "0" selects IBAN mode; a null or any other flag falls through to
                    // account mode.
                    if (benefInsideReqDT.getAddByAcctIbanFlag() != null && benefInsideReqDT.getAddByAcctIbanFlag().equalsIgnoreCase("0")) {
                        RadioButton iBanRadioButton = findViewById(R.id.IBANnumberRadioButton); // RadioButton
                        // setChecked fires the radio group listener, which shows the IBAN field
                        // and clears the account parts before the IBAN text is set.
                        iBanRadioButton.setChecked(true);
                        IBANNumberETxt.setText(benefInsideReqDT.getIbanBbanNum());
                    } else {
                        RadioButton accRadioButton = findViewById(R.id.AccountNumberRadioButton);
                        // A missing account becomes "", which matches neither split length, so the
                        // five fields stay empty.
                        String accNo = benefInsideReqDT.getBeneficiaryAccount() != null ? benefInsideReqDT.getBeneficiaryAccount() : "";
                        // A 25-character account is split at the positions of the slashed layout
                        // built on submit, 4/7/3/4/3 digits with four separators. For example
                        // "0001/0000123/001/0010/000" gives 0001, 0000123, 001, 0010 and 000. A
                        // 21-digit account without separators is split at 4/7/3/4/3 as well. Any
                        // other length leaves the five fields empty, but the account radio is
                        // still checked.
                        if (accNo != null && accNo.length() > 0 && accNo.length() == 25) {
                            branchCodeETxt.setText(accNo.substring(0, 4));
                            custNumETxt.setText(accNo.substring(5, 12));
                            currCodeETxt.setText(accNo.substring(13, 16));
                            LedCodeETxt.setText(accNo.substring(17, 21));
                            subCodeETxt.setText(accNo.substring(22, 25));
                        } else if (accNo.length() == 21) {
                            branchCodeETxt.setText(accNo.substring(0, 4));
                            custNumETxt.setText(accNo.substring(4, 11));
                            currCodeETxt.setText(accNo.substring(11, 14));
                            LedCodeETxt.setText(accNo.substring(14, 18));
                            subCodeETxt.setText(accNo.substring(18, 21));
                        }
                        // Checking the account radio after the fields are set is safe: the
                        // listener shows the layout and clears only the IBAN text, not the five
                        // parts.
                        accRadioButton.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled scan changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 333 is the code showCamera uses, and startActivityForResult forces it for any
                // code that uses the upper 16 bits.
                case 333:
                    String result = data.getStringExtra("result");
                    Log.e(TAG, "onActivityResult:result " + result);
                    // The scan text is split on a run of five underscores. Exactly five parts are
                    // required: part 0 carries the bank marker, part 1 the beneficiary name and
                    // part 2 the slashed account.
                    final String[] lines = result.split("_____");
                    Log.e(TAG, "onActivityResult: lines" + lines.length);

                    // The form update is posted to this thread's looper, so it runs after
                    // onActivityResult returns.
                    new Handler().post(new Runnable() {
                        @SuppressLint("ShowToast")
                        @Override
                        public void run() {
                            if (lines.length == 5) {
                                String accDet = lines[2];
                                // Drops the first 3 and last 4 characters of part 0; for example
                                // "abcWXYZdefg" gives "WXYZ". A part shorter than 7 characters
                                // gives "", which fails the bank check below.
                                String bankName = lines[0].length() >= 7 ? lines[0].substring(3, lines[0].length() - 4) : "";
                                Log.e(TAG, "run: bankName" + bankName);
                                // Only this exact bank name, ignoring case, with an account of at
                                // least five segments fills the account fields. Anything else
                                // shows the read error and changes no field.
                                if (bankName.equalsIgnoreCase("IBTF") && accDet.split("/").length >= 5) {

                                    // Switches the form to account mode the same way the account
                                    // radio does, then checks that radio.
                                    IBANNumberETxt.setVisibility(View.GONE);
                                    accountNumberLay.setVisibility(View.VISIBLE);

                                    accountRadio.setChecked(true);

                                    // Only the first five segments are used; any further segments
                                    // are ignored.
                                    String[] accDetails = accDet.split("/");

                                    // The name comes from part 1 of the scan; the nickname is left
                                    // for the user to type.
                                    beneficiaryName.setText(lines[1]);
                                    branchCodeETxt.setText(accDetails[0]);
                                    custNumETxt.setText(accDetails[1]);
                                    currCodeETxt.setText(accDetails[2]);
                                    LedCodeETxt.setText(accDetails[3]);
                                    subCodeETxt.setText(accDetails[4]);
                                } else {
                                    CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError);
                                    Toast.makeText(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError, Toast.LENGTH_LONG);
                                }
                            } else {
                                CustomDialog.showDialogFields(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError);
                                Toast.makeText(NewBeneficiaryInsideTheBank.this, R.string.readQRCodeError, Toast.LENGTH_LONG);
                            }
                        }
                    });
                    break;
            }
            // The session details are reloaded after any RESULT_OK result, not only after a scan.
            session = new SessionManager(NewBeneficiaryInsideTheBank.this);
            user = session.getSessionDetails();
        }
    }

    /**
     * Opens the QR scanner when camera permission is already granted; otherwise it either shows a
     * rationale toast or requests the permission. Neither of those two cases launches the scanner,
     * so the user has to tap again.
     */
    public void showCamera(View view) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                // When a rationale is due, only the toast is shown; no permission request is made.
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        1);
            }
        } else {
            Intent intent = new Intent(NewBeneficiaryInsideTheBank.this, QRScanner.class);
            // Request code 333 routes the scanner's result to the matching case in
            // onActivityResult.
            startActivityForResult(intent, 333);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Codes that fit in the lower 16 bits, and -1, pass through unchanged; any code using the
        // upper bits is sent as 333. For example 0x10001 masks to 0x10000, which is not zero, so
        // it is replaced by 333.
        if (requestCode == -1 || (requestCode & 0xFFFF0000) == 0) {
            super.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, 333);
        }
        // The Arabic locale is applied after the launch, and only once a QR button click has set
        // isRTL.
        if (isRTL) {
            MyLocale.setLocaleAr(this);
        }
    }

    /**
     * Static accessors that take the screen instance explicitly. Each setter stores its value on
     * that instance and returns the same value.
     */
    public static RadioButton getAccountRadio(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.accountRadio;
    }

    public static LinearLayout getAccountNumberLay(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.accountNumberLay;
    }

    public static IEditText getIBANNumberETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.IBANNumberETxt;
    }

    public static IEditText getBranchCodeETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.branchCodeETxt;
    }

    public static IEditText getCustNumETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.custNumETxt;
    }

    public static IEditText getCurrCodeETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.currCodeETxt;
    }

    public static IEditText getLedCodeETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.LedCodeETxt;
    }

    public static IEditText getSubCodeETxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.subCodeETxt;
    }

    /**
     * Raw list holding the spinner entries, prompt included at index 0.
     */
    public static ArrayList getBenCutList(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benCutList;
    }

    public static ArrayList setBenCutList(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, ArrayList benCutList) {
        newBeneficiaryInsideTheBank.benCutList = benCutList;
        return benCutList;
    }

    public static String getBenCutDesc(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benCutDesc;
    }

    public static String getAccountNo(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.accountNo;
    }

    public static String setAccountNo(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String accountNo) {
        newBeneficiaryInsideTheBank.accountNo = accountNo;
        return accountNo;
    }

    public static String setBenCutDesc(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String benCutDesc) {
        newBeneficiaryInsideTheBank.benCutDesc = benCutDesc;
        return benCutDesc;
    }

    public static String getAccountNoFormat(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.accountNoFormat;
    }

    public static String setAccountNoFormat(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String accountNoFormat) {
        newBeneficiaryInsideTheBank.accountNoFormat = accountNoFormat;
        return accountNoFormat;
    }

    public static IEditText getBenefNickname(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benefNickname;
    }

    public static IButton getAddNewBenefInsideTheBank(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.addNewBenefInsideTheBank;
    }

    public static ITextView getErrorMessagesTxt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.errorMessagesTxt;
    }

    public static IEditText getBeneficiaryName(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.beneficiaryName;
    }

    /**
     * Read by the submit validation to decide whether a beneficiary type must be chosen.
     */
    public static Boolean getBenefTypeFlag(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benefTypeFlag;
    }

    public static Boolean setBenefTypeFlag(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, Boolean benefTypeFlag) {
        newBeneficiaryInsideTheBank.benefTypeFlag = benefTypeFlag;
        return benefTypeFlag;
    }

    public static String getBenCutErr(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benCutErr;
    }

    public static String setBenCutErr(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String benCutErr) {
        newBeneficiaryInsideTheBank.benCutErr = benCutErr;
        return benCutErr;
    }

    public static RadioGroup getRadioAccountGroup(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.radioAccountGroup;
    }

    /**
     * Returns the shared request object itself, so changes made through it reach the data
     * addBeneficiary sends.
     */
    public static BenefInsideReqDT getBeneficiaryDt(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.beneficiaryDt;
    }

    /**
     * Null until the spinner reports a selection; the submit validation tests it for null.
     */
    public static String getBenCutCode(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benCutCode;
    }

    public static LinearLayout getBenefTypeLay(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benefTypeLay;
    }

    public static String setBenCutCode(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String benCutCode) {
        newBeneficiaryInsideTheBank.benCutCode = benCutCode;
        return benCutCode;
    }

    public static ITextView getBenefTypeLabel(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benefTypeLabel;
    }

    public static String getBenefTypeLabelStr(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benefTypeLabelStr;
    }

    public static String setBenefTypeLabelStr(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank, String benefTypeLabelStr) {
        newBeneficiaryInsideTheBank.benefTypeLabelStr = benefTypeLabelStr;
        return benefTypeLabelStr;
    }

    public static Spinner getBenCutSpinner(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.benCutSpinner;
    }

    /**
     * Value taken from the "beneficiaryType" intent extra in onCreate, possibly null, and
     * forwarded to the result or success screen.
     */
    public static String getBeneficiaryType(NewBeneficiaryInsideTheBank newBeneficiaryInsideTheBank) {
        return newBeneficiaryInsideTheBank.beneficiaryType;
    }
}
