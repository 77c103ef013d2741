/*
 * Collects an international beneficiary's details on a form, checks them, and sends them to the
 * beneficiary service through Retrofit after passing the request through
 * SoapConnections.authMethod. The country and the bank are picked on the Country and Banks
 * screens, whose results arrive in onActivityResult and are kept in fields that the validation and
 * addBeneficiary later read. Spinner and radio listeners also write shared fields (benCutCode,
 * clearingCodeStr, bankName, bankNumber, swiftDTList), so the values sent are whatever those
 * listeners last stored. When the screen was opened with newBenefFromTransfer, the saved
 * beneficiary is handed back to the caller; otherwise a success screen opens.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MySpinnerListAdapter;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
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
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding an international beneficiary; the form fields, pickers and submit flow are all
 * set up in onCreate.
 */
public class NewBeneficiaryInternational extends TemplateMng
{

    private IEditText beneficiaryNickname;
    private IEditText beneficiaryName;
    private IEditText benefAccountIBAN;
    private IEditText beneficiaryAddressTV;
    private IEditText bankNameText;
    private IEditText swiftCode;
    private IEditText clearingNum;
    private ITextView BenefCountry, bankListTV, errorMessagesTxt;
    /**
     * Holds the beneficiary that is handed back to the calling screen; it is replaced by the
     * caller's object when one is passed in for prefilling.
     */
    private BeneficiaryDT benfDt = null;
    private RadioGroup radioBankNameGroup;
    private LinearLayout existBankNameLay, notExistBankNameLay, branchLay;
    private Spinner branchSpinner, benCutSpinner;
    private ImageView imageFlag;
    /**
     * Read from the starting intent in onCreate and only passed on as an extra to the bank picker,
     * the caller and the success screen.
     */
    private String beneficiaryType = "0";
    private IButton addNewInternationalBenef;
    /**
     * Set from the country picker result; countryCode is also required before the bank picker can
     * be opened, because it is sent to that picker.
     */
    private String countryCode = "", countryDesc = "", currencyCode = "";
    /**
     * bankNumber and bankName come from the bank picker and are sent only when the existing-bank
     * option is checked.
     */
    private String bankNumber = "", bankName = "", swiftCodeFList;
    /**
     * Description and code pairs from the clearing-code and beneficiary-type spinners; the codes
     * go on the request and the descriptions go to the success screen.
     */
    private String clearingCodeStr, clearingCodeStrDesc, benCutCode, benCutDesc;
    /**
     * Branch list returned by the bank picker; the branch spinner adapter is built from this same
     * list, so spinner positions index it directly.
     */
    private List<SwiftDT> swiftDTList;
    /**
     * Beneficiary-type entries with a prompt entry inserted at index 0, so spinner position and
     * list index line up.
     */
    private ArrayList<TextTabDT> benCutList;

    public NewBeneficiaryInternational()
    {
        // Hands the layout and the page title resource to the TemplateMng base class.
        super(R.layout.new_benef_external, R.string.Page_title_external_transfer_beneficiary);
    }

    private static final String TAG = "NewBeneficiaryInternati";

    /**
     * Requests the beneficiary-type table in the session language and fills benCutSpinner when the
     * reply arrives. A failed call is only logged, which leaves the spinner without an adapter.
     */
    public void loadBenCutTypes() {

        SessionManager session = new SessionManager(this);
        HashMap<String, String> userInfo = session.getSessionDetails();

        SoapConnections soapConnection = new SoapConnections(this);

        final TextTabReqDT textTabReqDT = new TextTabReqDT();
        textTabReqDT.setLang(userInfo.get("language"));
        textTabReqDT.setTabId("303");

        // The request is passed through authMethod with its service path, and the object it
        // returns is what gets sent.
        TextTabReqDT textTabReqFinalDT = (TextTabReqDT)soapConnection.authMethod(textTabReqDT, "textTab/getTextTabNo", "");

        Call<TextTabRespDT> call = MyRetrofit.getInstance().create(this).getTextTabNo(textTabReqFinalDT);
        call.enqueue(new Callback<TextTabRespDT>()
        {
            @Override
            public void onFailure(@NonNull Call<TextTabRespDT> call, @NonNull Throwable t)
            {
                Log.e("onFailure $$$$$$$$$$$", "$$$$$$$$$$$$$$$$$$$$$$ Message:" + t.getMessage());
            }
            @Override
            public void onResponse(@NonNull Call<TextTabRespDT> call, @NonNull Response<TextTabRespDT> response)
            {
                try
                {
                    // Any error code other than "0" is ignored silently. A null error code would
                    // throw here, and the catch below only logs it.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0"))
                    {
                        // Fill the beneficiary type spinner, with a prompt entry first
                        benCutList = new ArrayList(response.body().getTextTabDt());
                        TextTabDT textTabDT = new TextTabDT();
                        textTabDT.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                        // The prompt entry goes at index 0, so every real entry moves down one
                        // position. Because the adapter gets this same list, spinner positions
                        // still index benCutList.
                        benCutList.add(0, textTabDT);
                        BaseAdapter dataAdapter = new MyTextTabNewListAdapter(NewBeneficiaryInternational.this, benCutList);
                        benCutSpinner.setAdapter(dataAdapter);
                        dataAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before benCutSpinner is assigned below. This works because Retrofit on Android
        // delivers callbacks on the main thread, and that thread cannot run one until onCreate has
        // returned.
        loadBenCutTypes();

        benfDt = new BeneficiaryDT();
        // Replaces the default "0" with the caller's extra. It becomes null if the caller did not
        // supply the extra.
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        beneficiaryNickname = findViewById(R.id.beneficiaryNickname);
        beneficiaryName = findViewById(R.id.beneficiaryName);
        imageFlag = findViewById(R.id.imageFlag);
        RelativeLayout countryLay = findViewById(R.id.ContryLay);

        countryLay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(NewBeneficiaryInternational.this, Country.class);
                // Request code 30 marks the country picker result in onActivityResult.
                startActivityForResult(intent, 30);
            }
        });

        BenefCountry = findViewById(R.id.benCountry);
        BenefCountry.setText(countryDesc);
        ResourceUtility resourceUtility = new ResourceUtility();
        // currencyCode starts as "", so this check passes on first creation.
        if (currencyCode != null)
        {
            imageFlag.setImageResource(resourceUtility.getIcon(currencyCode));
        }

        benefAccountIBAN = findViewById(R.id.benefAccountIBAN);
        radioBankNameGroup = (RadioGroup) findViewById(R.id.radioGroupBankName);
        existBankNameLay = (LinearLayout) findViewById(R.id.existBankNameLay);
        notExistBankNameLay = (LinearLayout) findViewById(R.id.notExistBankNameLay);
        // Both bank-name layouts stay hidden until one of the two radio buttons is checked.
        existBankNameLay.setVisibility(View.GONE);
        notExistBankNameLay.setVisibility(View.GONE);
        bankNameText = findViewById(R.id.bankNameText);
        branchLay = (LinearLayout) findViewById(R.id.branchLayout);
        branchSpinner = (Spinner) findViewById(R.id.branchSpinner);
        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Picking a branch overwrites any SWIFT code typed by hand with the chosen
                // branch's code.
                if (pos >= 0) {
                    // The branch adapter is built from swiftDTList itself, so the spinner position
                    // indexes that list directly.
                    SwiftDT swiftDT = swiftDTList.get(pos);
                    swiftCode.setText(swiftDT.getSwiftCode());
                } else {
                    // A single space written here counts as no SWIFT code, because the submit
                    // check treats exactly " " as empty.
                    swiftCode.setText(" ");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Beneficiary type spinner
        benCutSpinner = (Spinner)findViewById(R.id.benCutSpinner);
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the inserted prompt entry, so choosing it stores the prompt's
                // description and code.
                TextTabDT textTabDT = benCutList.get(pos);
                benCutDesc = textTabDT.getDescription();
                benCutCode = textTabDT.getTabEng();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        bankListTV = findViewById(R.id.bankListTV);
        radioBankNameGroup.setOnCheckedChangeListener((group, checkedId) ->
        {
            // Existing bank: the typed bank name is cleared and the picker row becomes clickable.
            // The click listener is set again each time this option is checked, replacing the
            // earlier one.
            if (checkedId == R.id.existingBankRadioButton)
            {
                existBankNameLay.setVisibility(View.VISIBLE);
                notExistBankNameLay.setVisibility(View.GONE);
                bankNameText.setText("");
                existBankNameLay.setOnClickListener(v ->
                {
                    // The bank picker filters by country, so a country must be picked first;
                    // otherwise only the inline error text is set.
                    if (countryCode == null || countryCode.equals(""))
                    {
                        errorMessagesTxt.setText(R.string.beneficiary_country_mandatory);
                        BenefCountry.requestFocus();
                    } else {
                        Intent intent = new Intent(NewBeneficiaryInternational.this, Banks.class);
                        intent.putExtra("bankType", "2");
                        intent.putExtra("countryCode", countryCode);
                        intent.putExtra("beneficiaryType", beneficiaryType);
                        // Request code 40 marks the bank picker result, which fills bankNumber,
                        // bankName and the branch list.
                        startActivityForResult(intent, 40);
                    }
                });
                // Restores the name from the last bank pick, so switching back to this option
                // shows the earlier choice again.
                bankListTV.setText(bankName);
            } else if (checkedId == R.id.notExisteBankButton) {
                // Only the shown text is cleared; bankName and bankNumber keep their values, and
                // addBeneficiary replaces them on the request when this option is checked.
                bankListTV.setText("");
                notExistBankNameLay.setVisibility(View.VISIBLE);
                existBankNameLay.setVisibility(View.GONE);
            }
        });

        beneficiaryAddressTV = findViewById(R.id.bankAddress);
        swiftCode = findViewById(R.id.swiftCode);
        swiftCode.setText(swiftCodeFList);

        ArrayList clearingTabList = (ArrayList) ReadFromDB.getTextTabList("1255");
        TextTabAllParamsDT textTabDT = new TextTabAllParamsDT();
        textTabDT.setDescription(getResources().getString(R.string.hintClearingCode));
        // Overwrites the first database entry with a hint rather than inserting one, so the
        // table's first row can never be picked. The list must be non-empty, or set(0, ...)
        // throws.
        clearingTabList.set(0, textTabDT);
        final Spinner spinner = (Spinner)findViewById(R.id.clearingCodeList);
        BaseAdapter dataAdapter = new MyTextTabListAdapter(NewBeneficiaryInternational.this, clearingTabList);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                TextTabAllParamsDT textTabParams = (TextTabAllParamsDT)clearingTabList.get(pos);
                clearingCodeStrDesc = textTabParams.getDescription();
                // The description is kept for the success screen; the code from getTabEnt is what
                // the request carries.
                clearingCodeStr = textTabParams.getTabEnt();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        clearingNum = findViewById(R.id.clearingNum);

        addNewInternationalBenef = findViewById(R.id.addNewEnternationalBenef);

        addNewInternationalBenef.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The pressed background is set on every click, including clicks that fail
                // validation.
                addNewInternationalBenef.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in order and stop at the first failure, which writes the message to
                // the inline text, shows it in a dialog and usually focuses the field.
                // addBeneficiary runs only when every check passes.
                if (beneficiaryNickname.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_nickname_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_nickname_mandatory);
                    beneficiaryNickname.requestFocus();
                } else
                if (beneficiaryName.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_name_mandatory);
                    beneficiaryName.requestFocus();
                } else
                if (benCutCode == null) {
                    errorMessagesTxt.setText(R.string.selectBeneficiaryType);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.selectBeneficiaryType);
                } else
                if (BenefCountry.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_country_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_country_mandatory);
                    BenefCountry.requestFocus();
                } else
                if (benefAccountIBAN.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_account_number_IBAN_mandatory);
                    benefAccountIBAN.requestFocus();
                } else
                if (radioBankNameGroup.getCheckedRadioButtonId() == -1) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                } else
                if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.existingBankRadioButton && bankListTV.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                    bankListTV.requestFocus();
                } else
                if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton && bankNameText.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                    bankNameText.requestFocus();
                } else
                if (beneficiaryAddressTV.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_address_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_address_mandatory);
                    beneficiaryAddressTV.requestFocus();
                } else
                if (!(swiftCode.getText().length() > 0 && !swiftCode.getText().toString().equals(" ")) && !(clearingNum.getText().length() > 0)) {
                    errorMessagesTxt.setText(R.string.swift_clearing_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.swift_clearing_mandatory);
                } else {
                    addBeneficiary();
                }
            }
        });

        Bundle extras = getIntent().getExtras();
        // The screen requires extras; when it is opened without any, this throws.
        Objects.requireNonNull(extras);
        // Prefills the form only when opened from a transfer with a beneficiary object under DT.
        if (extras.getBoolean("newBenefFromTransfer") && getIntent().getSerializableExtra("DT") != null)
        {
            benfDt = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            beneficiaryNickname.setText(benfDt.getBeneficiaryNick());
            beneficiaryName.setText(benfDt.getBeneficiaryName());
            benefAccountIBAN.setText(benfDt.getBeneficiaryAccount());
            beneficiaryAddressTV.setText(benfDt.getBeneficiaryAddress1());
            swiftCode.setText(benfDt.getBankBIC());
            clearingNum.setText(benfDt.getClearingCode());
            BenefCountry.setText(benfDt.getCountryDesc());
            countryCode = benfDt.getCountry();
            ResourceUtility res = new ResourceUtility();
            imageFlag.setImageResource(res.getIcon(benfDt.getCurrencyCode()));

            // A null bank number or "0" means the bank was typed by hand, so the other radio
            // option is used.
            if (benfDt.getBankNumber() != null && !benfDt.getBankNumber().equalsIgnoreCase("0"))
            {
                RadioButton radioBankNameButton = findViewById(R.id.existingBankRadioButton);
                // bankNumber and bankName must be set before setChecked, because setChecked runs
                // the radio listener, which shows bankName in bankListTV and clears the typed bank
                // name.
                bankNumber = benfDt.getBankNumber();
                bankName = benfDt.getBankName();
                radioBankNameButton.setChecked(true);
                bankListTV.setText(benfDt.getBankName());
            }
            else
            {
                RadioButton radioBankNameButton = findViewById(R.id.notExisteBankButton);
                // setChecked runs the listener, which clears bankListTV. The typed name is then
                // written after it, so the listener cannot wipe it.
                radioBankNameButton.setChecked(true);
                bankNameText.setText(benfDt.getBankName());
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and builds the request from the form. It also copies
     * the same values into benfDt, because the request is what the success screen shows and benfDt
     * is what a calling transfer screen receives.
     */
    public void addBeneficiary()
    {

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> userInfo = session.getSessionDetails();

        SoapConnections soapConnection = new SoapConnections(this);

        final BeneficiaryReqDT beneficiaryReqDT = new BeneficiaryReqDT();
        beneficiaryReqDT.setBranchCode(userInfo.get("branchCode"));
        beneficiaryReqDT.setBenfType("2");
        beneficiaryReqDT.setBeneficiaryName(beneficiaryName.getText().toString());
        beneficiaryReqDT.setBeneficiaryAddress1(beneficiaryAddressTV.getText().toString());
        beneficiaryReqDT.setBankName(bankName);
        beneficiaryReqDT.setBankNumber(bankNumber);
        // For a bank typed by hand, the typed name replaces bankName on the request, and an empty
        // bank number is sent.
        if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton) {
            beneficiaryReqDT.setBankName(bankNameText.getText().toString());
            beneficiaryReqDT.setBankNumber("");
            benfDt.setBankName(bankNameText.getText().toString());
        }
        beneficiaryReqDT.setCountry(countryCode);
        // The SWIFT code is upper-cased, so "abcdgb2l" is sent as "ABCDGB2L". A code set to " " by
        // the branch spinner is sent as " ".
        beneficiaryReqDT.setBankBIC(swiftCode.getText() == null ? "" : swiftCode.getText().toString().toUpperCase());
        beneficiaryReqDT.setBeneficiaryAccount(benefAccountIBAN.getText().toString());
        beneficiaryReqDT.setBeneficiaryNick(beneficiaryNickname.getText().toString());
        // clearingCodeStr is still null if the clearing spinner never reported a selection, and is
        // sent as "".
        beneficiaryReqDT.setClearingCode(clearingCodeStr == null? "" : clearingCodeStr);
        beneficiaryReqDT.setClearingNum(clearingNum.getText().toString());
        beneficiaryReqDT.setBenfType("2");
        beneficiaryReqDT.setBeneficiaryCat(benCutCode);

        benfDt.setBeneficiaryName(beneficiaryName.getText().toString());
        benfDt.setBeneficiaryAddress1(beneficiaryAddressTV.getText().toString());
        // The same radio test is repeated so that benfDt matches the request: a typed bank name
        // with an empty number, or the picked bank's name and number.
        boolean typedBank = radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton;
        benfDt.setBankName(typedBank ? bankNameText.getText().toString() : bankName);
        benfDt.setBankNumber(typedBank ? "" : bankNumber);
        benfDt.setCountry(countryCode);
        benfDt.setBankBIC(swiftCode.getText() == null ? "" : swiftCode.getText().toString().toUpperCase());
        benfDt.setBeneficiaryAccount(benefAccountIBAN.getText().toString());
        benfDt.setBeneficiaryNick(beneficiaryNickname.getText().toString());
        benfDt.setClearingCode(clearingCodeStr == null? "" : clearingCodeStr);
        benfDt.setBeneficiaryCat(benCutCode);

        // The authorized copy is sent and is also what the success screen receives.
        final BeneficiaryReqDT beneficiaryReqFinalDT = (BeneficiaryReqDT)soapConnection.authMethod(beneficiaryReqDT, "ben/addLocalIntBen", "");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).addLocalIntBen(beneficiaryReqFinalDT);

        call.enqueue(new Callback<ResponseCommonDT>()
        {
            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t)
            {
                // Closes the progress dialog before showing the general error dialog, since the
                // dialog was made non-cancelable.
                if (progress.isShowing())
                {
                    progress.dismiss();
                }
                Activity activity = NewBeneficiaryInternational.this;
                CustomDialog.showDialogError(activity, activity.getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response)
            {
                try
                {
                    if (response.body() != null)
                    {
                        // The constant goes first, so a null error code counts as a failure
                        // instead of throwing.
                        if ("0".equals(response.body().getErrorCode()))
                        {
                            Bundle extras = getIntent().getExtras();
                            Objects.requireNonNull(extras);
                            // Opened from a transfer: benfDt and beneficiaryType go back to the
                            // caller with RESULT_OK, and no success screen is shown.
                            if (extras.getBoolean("newBenefFromTransfer"))
                            {
                                Intent data = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DT", benfDt);
                                data.putExtras(bundle);
                                data.putExtra("beneficiaryType", beneficiaryType);
                                setResult(RESULT_OK, data);
                                finish();

                                progress.dismiss();
                                return;
                            }

                            // The success screen gets the authorized request plus display-only
                            // text that the request does not carry: the country name, the
                            // clearing-code description, the clearing number and the
                            // beneficiary-type description.
                            Intent intent = new Intent(NewBeneficiaryInternational.this, NewBeneficiaryInternationalSucc.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", beneficiaryReqFinalDT);
                            intent.putExtras(bundle);
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            intent.putExtra("countryName", countryDesc);
                            intent.putExtra("beneficiaryType", beneficiaryType);
                            intent.putExtra("clearingCode", clearingCodeStrDesc);
                            intent.putExtra("clearingNum", clearingNum.getText().toString());
                            intent.putExtra("benCutDesc", benCutDesc);
                            startActivity(intent);
                            progress.dismiss();
                            finish();
                        } else {
                            progress.dismiss();
                            // A server-side rejection shows the server's message both in a dialog
                            // and in the inline error text.
                            CustomDialog.showDialogError(NewBeneficiaryInternational.this,
                                    response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        }
                    } else {
                        // A null body, as with a non-2xx HTTP status, is reported as a connection
                        // error.
                        progress.dismiss();
                        CustomDialog.showDialogError(NewBeneficiaryInternational.this, getResources().getString(R.string.connectionError));
                        errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progress.isShowing())
                    {
                        progress.dismiss();
                    }
                }
                catch (Exception e)
                {   e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results returned with RESULT_OK are handled; a cancelled picker leaves every field
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
        {
            if (requestCode == 30) {
                // Country picker result: stores the code and name, and sets the flag from the
                // returned currency code.
                countryCode = data.getStringExtra("countryCode");
                countryDesc = data.getStringExtra("countryName");
                BenefCountry.setText(countryDesc);
                ResourceUtility resourceUtility = new ResourceUtility();
                currencyCode = data.getStringExtra("currencyCode");
                imageFlag.setImageResource(resourceUtility.getIcon(currencyCode));
            }
            if (requestCode == 40)
            {
                // Bank picker result: the picker must return a SwiftDT list under DT, because its
                // size decides how the branch is chosen.
                bankNumber = data.getStringExtra("bankNumber");
                bankName = data.getStringExtra("bankName");
                swiftCodeFList = data.getStringExtra("swiftCode");
                swiftDTList = (List<SwiftDT>) data.getExtras().getSerializable("DT");
                bankListTV.setText(bankName);

                // With exactly one branch, the chooser is hidden and its SWIFT code is filled in
                // directly. With any other count, the chooser is shown and each selection fills
                // the SWIFT code.
                if (swiftDTList.size() == 1) {
                    branchLay.setVisibility(View.GONE);
                    swiftCode.setText(swiftDTList.get(0).getSwiftCode());
                } else {
                    branchLay.setVisibility(View.VISIBLE);
                    branchSpinner.setAdapter(new MySpinnerListAdapter(this, swiftDTList));
                }
            }
        }
    }
}
