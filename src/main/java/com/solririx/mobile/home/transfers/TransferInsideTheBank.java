/*
 * Builds a screen for a transfer to another account in the same bank. The user picks a debit
 * account, then a beneficiary from a list or from a scanned QR code, then a currency, an amount
 * and a remark, and the confirm button sends these to the newTransfers/traInsideBankConf service.
 * Two lookups started in onCreate decide which inputs appear and which are mandatory: getSecCodes
 * sets the remark mode and the currency row, and getInsideSecCode adds a beneficiary type list.
 * Picker results return through onActivityResult by request code, and each one writes into the
 * shared benefInsideReqDT object and the currency map, then calls fillCurrArray to rebuild the
 * currency spinner. A successful confirmation opens TransferInsideTheBankConf with both the
 * request and the response, and errors are shown in the text at the top of the scroll view.
 */
package com.solririx.mobile.home.transfers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.home.sybill.qr.QRScanner;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferInsideTheBank extends TemplateMng {

    private static final String TAG = "TransferInsideTheBank";

    // Widgets declaration
    private LinearLayout remarksEditTextLayout, currencyLinear, benefTypeLay;
    private TextView errorMessagesTxt, benefTypeLabel;
    private TextInputEditText amountTView, remarkTxt;
    private TextInputLayout amountLayout;
    private RelativeLayout remarksSpinnerLayout;
    private AccountBox fromAccountLay;

    private CheckBox saveBenef;

    private TextView beneficiaryNumberITextView, beneficiaryNameITextView;
    private Spinner currList, remarkSpinner, benCutSpinner;
    private ScrollView scroll;

    /**
     * Maps each currency description shown in the currency spinner to the code sent as the
     * transfer currency. Account entries store the code with a "00" prefix, beneficiary entries
     * store the beneficiary's code as given, and QR entries store the scanned code field. Entries
     * are only added, so descriptions from earlier picks stay in the map.
     */
    private Map<String, String> currency;
    /**
     * Backs the currency spinner; fillCurrArray clears it and refills it with at most two
     * descriptions, the debit currency and the beneficiary currency.
     */
    private ArrayAdapter<String> spinnerAdapter;

    /**
     * Beneficiary type options from getInsideSecCode, with a prompt entry inserted at index 0; the
     * benCutSpinner listener reads this list by position, so it must stay the same list the
     * adapter shows.
     */
    private ArrayList<TextTabDT> benCutList;
    /**
     * Remark options read from the local database; the remarkSpinner listener reads the same list
     * by position.
     */
    private ArrayList<TextTabAllParamsDT> ramarkList;

    private SessionManager session;
    private String accountNumber, currencyCode, selectedCurrCode, selectedCurrDesc,
            fromCurrDesc, toCurrDesc, amount, remark, benefTypeLabelStr;
    /**
     * benefInsideReqDT holds the chosen beneficiary's account, name, nick, IBAN/BBAN, currency and
     * flags. onCreate, the picker results and the QR branch all write into it, and
     * transferBetweenMyAccountConf reads it to build the request.
     */
    private BeneficiaryDT beneficiaryDt, benefInsideReqDT = null;
    private AccountPickerDT accountDT = null;

    /**
     * secCodeRemark selects the remark mode: "0" is free text, "1" is the list, and any other
     * value is both. secCodeCurrency shows the currency row when it is "1". remarkCode and
     * remarkTxtStr follow the remark spinner, and the benCut fields follow the beneficiary type
     * spinner plus the error text supplied by the server.
     */
    private String secCodeRemark, secCodeCurrency, remarkCode, remarkTxtStr, benCutDesc, benCutErr, benCutCode;
    /**
     * When true, the request sends the new-beneficiary, add-by-IBAN and save flags as "0"; both
     * beneficiary list launches set it to true.
     */
    private boolean ifExistBen = true;
    private HashMap<String, String> user;
    /**
     * fromBeneficiaryDetails keeps the beneficiary currency across fillCurrArray calls and stops
     * account picks from clearing the beneficiary. isRTL is set when the session language contains
     * "ar", and it makes MyLocale.setLocaleAr run after launches and after a successful QR fill.
     */
    private boolean fromBeneficiaryDetails = false, isCheckedsaveBenef, isRTL = false;
    private String beneficiaryCat = null;
    /**
     * Becomes true only when getInsideSecCode reports value "1"; from then on the confirm button
     * requires a beneficiary type.
     */
    private Boolean benefTypeFlag = false;

    /**
     * Passes the screen layout and page title to TemplateMng.
     */
    public TransferInsideTheBank() {
        super(R.layout.transfer_inside_bank_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lookups are asynchronous. Until they answer, secCodeRemark is null and
        // benefTypeFlag is false, so the confirm checks treat the remark as free text and do not
        // require a beneficiary type.
        getSecCodes();
        getInsideSecCode();
        session = new SessionManager(this);
        // user is read later by the QR button; requireNonNull there throws if the session map has
        // no languageLocal entry.
        user = session.getSessionDetails();
        currency = new HashMap<>();

        // Starts with empty objects so that the picker results and the QR branch can set fields on
        // them directly.
        benefInsideReqDT = new BeneficiaryDT();
        accountDT = new AccountPickerDT();

        // Connecting Widgets with their ids
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        currencyLinear = findViewById(R.id.currencyLL);
        currList = findViewById(R.id.currencyList);
        scroll = findViewById(R.id.Scroll);
        fromAccountLay = findViewById(R.id.fromAccountLay);
        remarksEditTextLayout = findViewById(R.id.remarksLL);
        remarksSpinnerLayout = findViewById(R.id.remarkslistRL);
        remarkTxt = findViewById(R.id.remarkTxt);
        remarkSpinner = findViewById(R.id.remarkSpinner);
        beneficiaryNameITextView = findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberITextView = findViewById(R.id.beneficiaryNumberTextView);
        saveBenef = findViewById(R.id.saveBenef);

        amountTView = findViewById(R.id.amountTView);
        amountLayout = findViewById(R.id.amountLayout);

        RelativeLayout beneficiaryLay = findViewById(R.id.beneficiaryLay);
        Button addBeneficiaryBtn = findViewById(R.id.addBeneficiaryBtn);
        Button QRScanBtn = findViewById(R.id.QRScanBtn);


        benefTypeLay = findViewById(R.id.benefTypeLay);
        benefTypeLabel = findViewById(R.id.benefTypeLabel);

        // Shows plain strings; fillCurrArray replaces the content and attaches the adapter to
        // currList again.
        spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                android.R.id.text1);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));
        // Opens the account list in debit mode; the chosen account comes back in onActivityResult
        // under request code 100.
        fromAccountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessagesTxt.setText("");
                Intent intent = new Intent(TransferInsideTheBank.this, AccountsList.class);
                intent.putExtra("Link", "accountsToBeDebited/getAccounts");
                intent.putExtra("Method", "accountsToBeDebited");
                // Reloads currencyCode from the launch intent; an account returned under code 100
                // overwrites it.
                currencyCode = getIntent().getStringExtra("currencyCode");

                startActivityForResult(intent, 100);
            }
        });

        // Quick action launch: the debit account arrives as extras, and its currency goes into the
        // map with a "00" prefix, so a code X is stored as "00X".
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            fromAccountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));

            currencyCode = getIntent().getStringExtra("currencyCode");
            fromCurrDesc = getIntent().getStringExtra("currencyDesc");
            // selectedCurrCode gets the raw code here; when the currency spinner reports a
            // selection, its listener replaces it with the mapped, prefixed value.
            selectedCurrCode = getIntent().getStringExtra("currencyCode");

            Log.e(TAG, "onCreate: currencyCode " + currencyCode);
            Log.e(TAG, "onCreate: fromCurrDesc " + fromCurrDesc);

            currency.put(getIntent().getStringExtra("currencyDesc"),
                    "00" + getIntent().getStringExtra("currencyCode"));

            Log.e(TAG, "onCreate:  account list" + currency.toString());

            // fromBeneficiaryDetails is still false at this point, because it is set only in the
            // extras block further down, so this branch clears the beneficiary fields. That later
            // block can then fill them again.
            if (!fromBeneficiaryDetails) {
                benefInsideReqDT.setBeneficiaryAccount(null);
                benefInsideReqDT.setBeneficiaryName(null);
                benefInsideReqDT.setBeneficiaryNick(null);
                beneficiaryNameITextView.setText("");
                beneficiaryNumberITextView.setText("");
            }
            // Fills the spinner with the account currency; a beneficiary currency is added if one
            // is set later.
            fillCurrArray();
        }

        // Loads the remark options together with the selectRemark prompt text; the listener below
        // stores an empty description for any entry whose tab code is null.
        ramarkList = ReadFromDB.getTextTabList("656", getResources().getString(R.string.selectRemark));
        remarkSpinner.setAdapter(new MyTextTabListAdapter(this, ramarkList));
        remarkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextTabAllParamsDT selectedRemark = ramarkList.get(position);

                // An entry with a null code leaves remarkCode null, which the confirm button
                // rejects when secCodeRemark is "1" or "2".
                remarkCode = selectedRemark.getTabEnt();

                if (remarkCode != null) {
                    remarkTxtStr = selectedRemark.getDescription();
                } else {
                    remarkTxtStr = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The beneficiary row and the folder button both open the beneficiary list for type "1".
        // The pick returns under request code 10 and marks the beneficiary as an existing one.
        beneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessagesTxt.setText("");
                Intent intent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "1");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent, 10);
                ifExistBen = true;
            }
        });

        addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch as the beneficiary row above, without clearing the error text.
                Intent intent = new Intent(TransferInsideTheBank.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", "1");
                intent.putExtra("ChoseBeneficiary", true);
                startActivityForResult(intent, 10);
                ifExistBen = true;
            }
        });

        QRScanBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_qr_code_h));
        QRScanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessagesTxt.setText("");
                // The language is checked here so that MyLocale.setLocaleAr runs after the scanner
                // launch and again after a successful scan.
                if (Objects.requireNonNull(user.get("languageLocal")).contains("ar")) {
                    isRTL = true;
                }
                showCamera(v);
            }
        });

        // Launch from beneficiary details: the serialized beneficiary replaces the empty object,
        // and its currency is added to the map as given, without the "00" prefix used for
        // accounts.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addBeneFromDetais") && getIntent().getSerializableExtra("DT") != null) {
            fromBeneficiaryDetails = true;
            benefInsideReqDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            benefInsideReqDT.setBeneficiaryAccount(benefInsideReqDT.getBeneficiaryAccount());
            benefInsideReqDT.setBeneficiaryName(benefInsideReqDT.getBeneficiaryName());
            benefInsideReqDT.setBeneficiaryNick(benefInsideReqDT.getBeneficiaryNick());
            benefInsideReqDT.setIbanBbanNum(benefInsideReqDT.getIbanBbanNum());

            beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
            beneficiaryNumberITextView.setText(benefInsideReqDT.getBeneficiaryAccount());

            beneficiaryCat = benefInsideReqDT.getBeneficiaryCat();

            toCurrDesc = benefInsideReqDT.getCurrencyDesc();
            currency.put(benefInsideReqDT.getCurrencyDesc(),
                    benefInsideReqDT.getCurrencyCode());
            Log.e(TAG, "onCreate: benef details " + currency.toString());
            // Because fromBeneficiaryDetails is now true, fillCurrArray keeps toCurrDesc, so a
            // later account pick still lists the beneficiary currency.
            fillCurrArray();
        }
        currList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the code by the description shown. For an account currency this gives
                // the "00"-prefixed value, replacing the raw code set when the account was chosen.
                selectedCurrCode = (String) currency.get(parent.getItemAtPosition(position).toString());
                selectedCurrDesc = parent.getItemAtPosition(position).toString();
                Log.e(TAG, "onItemSelected: selectedCurrCode " + selectedCurrCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        IButton cleaBtn = findViewById(R.id.clear_btn);
        cleaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With FLAG_ACTIVITY_CLEAR_TOP the running instance is finished and a fresh one is
                // created, so every input resets. A beneficiary that came from details is passed
                // back so that it is restored.
                Intent refresh = new Intent(TransferInsideTheBank.this, TransferInsideTheBank.class);
                refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                if (fromBeneficiaryDetails) {
                    refresh.putExtra("beneficiaryType", 1);
                    refresh.putExtra("addBeneFromDetais", true);
                    Bundle extras = new Bundle();
                    extras.putSerializable("DT", benefInsideReqDT);
                    refresh.putExtras(extras);
                }
                startActivity(refresh);
            }
        });

        IButton transferInsideTheBankConf = findViewById(R.id.transferInsideTheBankConf);
        transferInsideTheBankConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");

                // Checks run in order and stop at the first failure: debit account, beneficiary
                // name, remark, beneficiary type, then amount. Each failure writes its message to
                // errorMessagesTxt.
                if (fromAccountLay.getAccountNumberTView().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);

                    scroll.scrollTo(0, 0);
                } else if (beneficiaryNameITextView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                    scroll.scrollTo(0, 0);

                } else {

                    // secCodeRemark stays null until getSecCodes answers, and null is treated as
                    // free text only. Values "1" and "2" both require a remark chosen from the list.
                    if ("2".equals(secCodeRemark) && (remarkCode == null || remarkCode.equals(""))) {

                        errorMessagesTxt.setText(R.string.selectTransferPurpose);

                    } else if ("1".equals(secCodeRemark) && (remarkCode == null || remarkCode.equals(""))) {

                        errorMessagesTxt.setText(R.string.selectRemark);

                    } else {

                        // benCutCode stays null until the type spinner reports a selection;
                        // benCutErr is the message supplied by getInsideSecCode.
                        if ((benefTypeFlag == true && benCutCode == null)) {
                            errorMessagesTxt.setText(benCutErr);
                        } else {
                            if (validation()) {
                                amount = amountTView.getText().toString();
                                // A leading dot gets a zero in front, so ".5" becomes "0.5".
                                // replaceFirst takes a regular expression, and its "." matches the
                                // first character, which here is the dot itself.
                                if (amount.startsWith(".")) {
                                    amountTView.setText(amount.replaceFirst(".", "0."));
                                    amount = amount.replaceFirst(".", "0.");
                                }
                                // For example, with list description "Rent" and typed text "flat
                                // 4", mode "1" sends "Rent", mode "2" sends "Rent flat 4", and any
                                // other mode, null included, sends "flat 4".
                                if ("1".equals(secCodeRemark)) {
                                    remark = remarkTxtStr;
                                } else if ("2".equals(secCodeRemark)) {
                                    remark = remarkTxtStr + " " + remarkTxt.getText().toString();
                                } else {
                                    remark = remarkTxt.getText().toString();
                                }

                                // This is the account number shown in the account box, which comes
                                // from the quick action extras or from the code 100 result.
                                accountNumber = fromAccountLay.getAccountNumberTView().toString();
                                isCheckedsaveBenef = saveBenef.isChecked();
                                transferBetweenMyAccountConf();
                            }
                        }
                    }
                }
            }
        });

        // This spinner gets its adapter only when getInsideSecCode answers with value "1";
        // position 0 is the inserted prompt entry.
        benCutSpinner = findViewById(R.id.benCutSpinner);
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT selectType = benCutList.get(position);
                benCutDesc = selectType.getDescription();
                benCutCode = selectType.getTabEng();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the currency choices from fromCurrDesc and toCurrDesc, treating null as empty. The
     * debit currency goes first, and the beneficiary currency is added only when it is non-empty
     * and different. For example, "USD" and "EUR" give two entries, while "USD" and "USD" give
     * one.
     */
    private void fillCurrArray() {
        spinnerAdapter.clear();
        spinnerAdapter.notifyDataSetChanged();

        String fromCurrDesc = this.fromCurrDesc;
        if (fromCurrDesc == null)
            fromCurrDesc = "";
        String toCurrDesc = this.toCurrDesc;
        if (toCurrDesc == null)
            toCurrDesc = "";

        Log.e(TAG, "fillCurrArray: fromCurr " + fromCurrDesc);
        Log.e(TAG, "fillCurrArray: toCurr " + toCurrDesc);

        if (!fromCurrDesc.equals("")) {
            spinnerAdapter.add(fromCurrDesc);
            spinnerAdapter.notifyDataSetChanged();
        }

        if (!toCurrDesc.equals(fromCurrDesc) && !toCurrDesc.equals("")) {
            spinnerAdapter.add(toCurrDesc);
            spinnerAdapter.notifyDataSetChanged();
        }

        // toCurrDesc is dropped after each fill unless the beneficiary came from details. So after
        // a beneficiary pick followed by an account pick, only the account currency is listed.
        if (!fromBeneficiaryDetails)
            this.toCurrDesc = null;

        // Setting the adapter again resets the spinner to its first entry, which is the debit
        // currency when one is known.
        currList.setAdapter(spinnerAdapter);

    }

    // Get Security code Start
    private void getInsideSecCode() {
        new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);

        RequestCommonDT common = new RequestCommonDT();
        Object insideSecCodeReq = soapConnections.authMethod(common,
                "ben/insideBankSecCodes", "");

        MyRetrofit.getInstance().create(this).insideBankSecCodes((RequestCommonDT) insideSecCodeReq).enqueue(new Callback<BenefSecCodRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BenefSecCodRespDT> call, @NonNull Response<BenefSecCodRespDT> response) {
                try {
                    // Any exception while reading the body, such as a null field, is caught and
                    // logged, and the type row is left as it was.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        if (response.body().getValueSecCode().equals("1")) {
                            Log.e(TAG, "onResponse: " + response.body());

                            benefTypeFlag = true;
                            benCutList = new ArrayList<>(response.body().getTxtTabDt());

                            Log.e(TAG, "onResponse:getTxtTabDt  " + response.body().getTxtTabDt());
                            benefTypeLay.setVisibility(View.VISIBLE);

                            benefTypeLabel.setText(response.body().getLabelStr());
                            benefTypeLabelStr = response.body().getLabelStr();
                            benCutErr = response.body().getMsgStr();

                            TextTabDT selectType = new TextTabDT();
                            selectType.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                            // Inserting the prompt at index 0 moves the server entries to
                            // positions from 1 onward, which matches the listener's
                            // benCutList.get(position).
                            benCutList.add(0, selectType);

                            MyTextTabNewListAdapter txtTabAdapter = new MyTextTabNewListAdapter(
                                    TransferInsideTheBank.this, benCutList);
                            benCutSpinner.setAdapter(txtTabAdapter);
                            txtTabAdapter.notifyDataSetChanged();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BenefSecCodRespDT> call, @NonNull Throwable t) {
                // On a connection failure a general error dialog is shown; benefTypeFlag stays
                // false, so a beneficiary type is not required.
                CustomDialog.showDialogError(TransferInsideTheBank.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });

    }
    //Get Security code Ends

    private void getSecCodes() {
        // Asks newTransfers/insideBankSecCodes for the remark and currency modes, which set the
        // remark layouts, the currency row and the remark rules used by the confirm button.
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);

        RequestCommonDT common = new RequestCommonDT();
        // Unlike getInsideSecCode, this request carries the language, the client id and the
        // function name I01MON35 taken from the session.
        common.setLang(user.get("language"));
        common.setClientId(user.get("clientID"));
        common.setFunctionName("I01MON35");

        RequestCommonDT insideSecCodeReq = (RequestCommonDT) soapConnections.authMethod(common,
                "newTransfers/insideBankSecCodes", "I01MON35");

        Log.e(TAG, "getSecCodes: secCode " + insideSecCodeReq);

        MyRetrofit.getInstance().create(this).insideBankSecCodesNew(insideSecCodeReq).enqueue(new Callback<TransInsideSecCodRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TransInsideSecCodRespDT> call, @NonNull Response<TransInsideSecCodRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Log.e(TAG, "onResponse: " + response.body());
                        secCodeRemark = response.body().getRemarkSecCode();
                        // "0" shows only the free-text remark and "1" only the remark list. Any
                        // other value shows both, which is the case where the confirm handler
                        // joins the list description and the typed text.
                        if (secCodeRemark.equals("0")) {
                            remarksEditTextLayout.setVisibility(View.VISIBLE);
                            remarksSpinnerLayout.setVisibility(View.GONE);
                        } else if (secCodeRemark.equals("1")) {
                            remarksEditTextLayout.setVisibility(View.GONE);
                            remarksSpinnerLayout.setVisibility(View.VISIBLE);
                        } else {
                            remarksEditTextLayout.setVisibility(View.VISIBLE);
                            remarksSpinnerLayout.setVisibility(View.VISIBLE);
                        }

                        secCodeCurrency = response.body().getCurrencySecCode();
                        Log.e(TAG, "onResponse: secCodeCurrency " + secCodeCurrency);
                        // The currency row is shown only for "1"; any other value leaves the row
                        // as defined in the layout.
                        if (secCodeCurrency.equals("1")) {
                            currencyLinear.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransInsideSecCodRespDT> call, @NonNull Throwable t) {
                // On a failure secCodeRemark stays null, so the remark is treated as free text and
                // no list choice is required.
                CustomDialog.showDialogError(TransferInsideTheBank.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }
    //Get Security code Ends


    private void transferBetweenMyAccountConf() {

        // Creating the progressdialog source code
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the user cannot send a second confirmation while this
        // one is pending. Each response path below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Creating the required objects source code
        SoapConnections soapConnections = new SoapConnections(this);
        // Builds the confirmation request from the values gathered by the confirm button and
        // benefInsideReqDT, sends it, and on success opens the confirmation screen.
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        TransInsideConfReqDT traDT = new TransInsideConfReqDT();

        // Sending the objects source code
        traDT.setBranchCode(user.get("branchCode"));
        // Amount, debit account, credit account and IBAN/BBAN are passed through MyBase.encode;
        // names, remark, category and currency are sent as plain values.
        traDT.setTransferAmount(MyBase.encode(amount));
        traDT.setDebitAccount(MyBase.encode(accountNumber));
        traDT.setBeneficiaryCat(benCutCode);
        traDT.setCreditAccount(MyBase.encode(benefInsideReqDT.getBeneficiaryAccount()));

        // An existing beneficiary sends all three flags as "0". A new one sends "1", its own
        // add-by-IBAN flag, and "1" for save only when the checkbox is ticked.
        if (ifExistBen) {
            traDT.setNewBenfFlag("0");
            traDT.setAddByAcctIbanFlag("0");
            traDT.setSaveBeneficiary("0");
        } else {
            traDT.setNewBenfFlag("1");
            traDT.setAddByAcctIbanFlag(benefInsideReqDT.getAddByAcctIbanFlag());
            if (isCheckedsaveBenef) {
                traDT.setSaveBeneficiary("1");
            } else {
                traDT.setSaveBeneficiary("0");
            }
        }

        traDT.setCreditIbanBban(MyBase.encode(benefInsideReqDT.getIbanBbanNum()));

        traDT.setBeneficiaryName(benefInsideReqDT.getBeneficiaryName());
        traDT.setBeneficiaryNick(benefInsideReqDT.getBeneficiaryNick());
        traDT.setRemarks(remark);
        traDT.setTransferCurrency(selectedCurrCode);

        // The object sent to Retrofit, and later handed to the confirmation screen, is the one
        // returned by authMethod, not traDT itself.
        TransInsideConfReqDT traiBTDTReq = (TransInsideConfReqDT) soapConnections
                .authMethod(traDT, "newTransfers/traInsideBankConf", "");

        MyRetrofit.getInstance().create(this).traInsideBankConf(traiBTDTReq)
                .enqueue(new Callback<TransInsideConfRespDT>() {
                    @Override
                    public void onResponse(@NonNull Call<TransInsideConfRespDT> call,
                                           @NonNull Response<TransInsideConfRespDT> response) {
                        try {
                            if (response.body() == null) {
                                CustomDialog.showDialogError(TransferInsideTheBank.this,
                                        getResources().getString(R.string.responseIsNull));
                                scroll.scrollTo(0, 0);
                            } else {
                                // Error code "0" passes the response, the sent request, the
                                // beneficiary type code and description, the account name and the
                                // selected currency code to the confirmation screen.
                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    Intent conf = new Intent(TransferInsideTheBank.this,
                                            TransferInsideTheBankConf.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("traDTResp", response.body());
                                    bundle.putSerializable("traDT", traiBTDTReq);
                                    conf.putExtras(bundle);
                                    conf.putExtra("BeneficiaryCat",benCutCode);
                                    conf.putExtra("fromAccountName", fromAccountLay.getAccountNameTView());
                                    conf.putExtra("currencyCode", selectedCurrCode);
                                    conf.putExtra("beneficiaryCatDesc", benCutDesc);

                                    startActivity(conf);
                                    errorMessagesTxt.setText("");
                                } else {
                                    // Any other error code keeps the user on this screen and shows
                                    // the server's message at the top.
                                    progressDialog.dismiss();
                                    errorMessagesTxt.setText(response.body().getErrorMessage());
                                    scroll.scrollTo(0, 0);
                                }
                            }

                            // Also dismisses the dialog after the success and null-body paths,
                            // once the confirmation screen has been started or the dialog has been
                            // shown.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TransInsideConfRespDT> call,
                                          @NonNull Throwable t) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogError(TransferInsideTheBank.this, getResources().getString(R.string.connectionError));
                        scroll.scrollTo(0, 0);
                        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
                    }
                });
    }

    // Validates the mandatory transfer amount field
    private Boolean validation() {
        Boolean valid = true;

        // For amountTView editText
        if (amountTView.getText().length() <= 0) {
            amountLayout.setError(getResources().getString(R.string.transferAmountMandatory));
            amountTView.setFocusable(true);
            amountTView.requestFocus();
            valid = false;
        } else {
            amountLayout.setError(null);
        }

        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Code 10 is a beneficiary from the list. Its fields are copied into the existing
            // object, the save checkbox is hidden, and its currency is added to the map as given.
            if (requestCode == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBenef.setVisibility(View.GONE);
                    BeneficiaryDT benDt = (BeneficiaryDT) data.getSerializableExtra("DT");

                    benefInsideReqDT.setBeneficiaryAccount(benDt.getBeneficiaryAccount());
                    benefInsideReqDT.setBeneficiaryName(benDt.getBeneficiaryName());
                    benefInsideReqDT.setBeneficiaryNick(benDt.getBeneficiaryNick());
                    benefInsideReqDT.setIbanBbanNum(benDt.getIbanBbanNum());

                    beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(benefInsideReqDT.getBeneficiaryAccount());

                    beneficiaryCat = benDt.getBeneficiaryCat();

                    toCurrDesc = benDt.getCurrencyDesc();
                    currency.put(benDt.getCurrencyDesc(),
                            benDt.getCurrencyCode());
                    Log.e(TAG, "onCreate: benificiary 10" + currency.toString());
                    // Clearing this makes fillCurrArray drop toCurrDesc after this fill, and lets
                    // a later account pick clear this beneficiary.
                    fromBeneficiaryDetails = false;

                    Log.e(TAG, "onActivityResult: toCurrDesc " + toCurrDesc);

                    fillCurrArray();
                }
            }
            // Code 20 replaces the whole beneficiary object and shows the save checkbox. The
            // number shown is the IBAN/BBAN when the add-by-IBAN flag is "1", and the account
            // number otherwise.
            if (requestCode == 20) {
                if (data.getSerializableExtra("DT") != null) {
                    saveBenef.setVisibility(View.VISIBLE);
                    benefInsideReqDT = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameITextView.setText(benefInsideReqDT.getBeneficiaryName());
                    if (benefInsideReqDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
                        beneficiaryNumberITextView.setText(benefInsideReqDT.getIbanBbanNum());
                    } else {
                        beneficiaryNumberITextView.setText(benefInsideReqDT.getBeneficiaryAccount());
                    }
                    fromAccountLay.setBackgroundResource(R.drawable.bottom_border);
                }
            }
            // Code 100 is the debit account. Its currency is stored with the "00" prefix, while
            // selectedCurrCode gets the raw code until the spinner selects an entry.
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    AccountPickerDT acctPickDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountDT = acctPickDT;
                    fromAccountLay.setAccountNumberTView(acctPickDT.getAccountNumber());
                    fromAccountLay.setAccountNameTView(acctPickDT.getDesEng());
                    currencyCode = acctPickDT.getCurrencyCode();
                    fromCurrDesc = acctPickDT.getCurrencyDesc();

                    currency.put(acctPickDT.getCurrencyDesc(), "00" + acctPickDT.getCurrencyCode());
                    selectedCurrCode = acctPickDT.getCurrencyCode();

                    Log.e(TAG, "onCreate: account 100" + currency.toString());

                    // A new debit account drops a beneficiary picked from the list or by QR, but
                    // keeps one passed in from beneficiary details.
                    if (!fromBeneficiaryDetails) {
                        benefInsideReqDT.setBeneficiaryAccount(null);
                        benefInsideReqDT.setBeneficiaryName(null);
                        benefInsideReqDT.setBeneficiaryNick(null);
                        beneficiaryNameITextView.setText("");
                        beneficiaryNumberITextView.setText("");
                    }
                    fillCurrArray();
                }
            }
            if (requestCode == 333) {
                // Code 333 is the QR scanner, which returns its text in the "result" extra.
                String str = data.getStringExtra("result");
                Log.e("TAG", "onActivityResult:     " + str);
                // The code reads the five fields as follows: a[0] carries the bank tag, a[1] the
                // name, a[2] the account, a[3] the currency code and a[4] the currency
                // description.
                String[] a = str.split("_____");
                for (String s : a) {
                    Log.e(TAG, "onActivityResult: " + s);
                }
                // The Handler is created on this thread, so the parsing runs on its looper after
                // onActivityResult returns.
                new Handler().post(new Runnable() {
                    @Override
                    @SuppressLint("ShowToast")
                    public void run() {
                        // Anything other than exactly five fields, or a first field shorter than
                        // seven characters, goes straight to the read error at the end.
                        if (a.length == 5 && a[0].length() >= 7) {
                            String accNo = null;
                            accNo = a[2];
                            Log.e(TAG, "run: currency" + currency);


                            // Drops the first 3 and the last 4 characters of the first field. For
                            // example, an 11-character field keeps indexes 3 to 6, which is four
                            // characters. A field shorter than 7 characters is reported as a
                            // read error below.
                            String bankName = a[0].substring(3, a[0].length() - 4);
                            // Only a tag equal to IBTF, ignoring case, is accepted; the return
                            // skips the error lines below.
                            if (bankName.equalsIgnoreCase("IBTF")) {
                                benefInsideReqDT.setBeneficiaryAccount(accNo);
                                benefInsideReqDT.setBeneficiaryName(a[1]);
                                benefInsideReqDT.setBeneficiaryNick(a[1]);
                                benefInsideReqDT.setCurrencyDesc(a[4]);
                                toCurrDesc = a[4];
                                // The scanned currency code is stored as given, without the "00"
                                // prefix used for accounts.
                                currency.put(a[4], a[3]);
                                fillCurrArray();

                                if (accNo != null) {
                                    // An account of up to 25 characters sets the add-by-IBAN flag
                                    // to "0", and a longer one sets it to "1". For example, 18
                                    // characters gives "0" and 30 gives "1".
                                    if (accNo.length() <= 25) {
                                        benefInsideReqDT.setAddByAcctIbanFlag("0");
                                    } else {
                                        benefInsideReqDT.setAddByAcctIbanFlag("1");
                                    }

                                }
                                beneficiaryNameITextView.setText(a[1]);
                                beneficiaryNumberITextView.setText(a[2]);
                                if (isRTL) {
                                    MyLocale.setLocaleAr(TransferInsideTheBank.this);
                                }
                                return;
                            }
                        }
                        // Reached both when the format check fails and when the tag does not
                        // match.
                        errorMessagesTxt.setText(R.string.readQRCodeError);
                        scroll.scrollTo(0, 0);
                        Toast.makeText(TransferInsideTheBank.this, R.string.readQRCodeError, 1);
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Code 1 is the camera request made by showCamera. A grant opens the scanner under code
        // 333, and a denial or a cancelled request shows a toast.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, QRScanner.class);
                startActivityForResult(intent, 333);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens the QR scanner under code 333 when camera permission is already held. Otherwise it
     * requests the permission with code 1, unless a rationale should be shown, in which case only
     * a toast appears and no request is made.
     */
    public void showCamera(View v) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            Intent intent = new Intent(this, QRScanner.class);
            startActivityForResult(intent, 333);
        }
    }

    /**
     * Every launch with a result in this class passes through here, so the code rewrite and the
     * locale call apply to the account, beneficiary and QR launches alike; -1, meaning no result
     * is expected, is kept.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        // Request codes that do not fit in the lower 16 bits are replaced by 333
        if (requestCode == -1 || (requestCode & 0xffff0000) == 0) {

        } else {
            requestCode = 333;
        }
        super.startActivityForResult(intent, requestCode);
        // Reapplies the Arabic locale after each launch once the QR button has set isRTL.
        if (isRTL) {
            MyLocale.setLocaleAr(this);
        }
    }
}
