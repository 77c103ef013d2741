/*
 * Builds the local-transfer form: on creation it loads transfer currencies in a background task,
 * reads charge types from the local database, and wires pickers that open the account, beneficiary
 * and purpose screens, whose results come back through onActivityResult. The chosen values live in
 * fields. The confirm button checks them in a fixed order, then submitTransfer copies them into a
 * TransLocalConfReqDT, passes it through SoapConnections.authMethod and sends it with Retrofit. A
 * response error code of "0" opens TransferLocalConf with the request, the response and display
 * values; any other outcome shows an error dialog. The clear button restarts the screen instead of
 * resetting each field.
 */
package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen whose layout and title are supplied to TemplateMng through the constructor; all user
 * choices are kept in the fields below until the confirm button snapshots them.
 */
public class TransferLocal extends TemplateMng {
    private IButton clearBtn, localTransferBtn;
    private Spinner currencyList ;
    private IEditText amountTView, senderNarrativeTxt, paymentDetailsTxt;
    private ITextView transferPurposeTView;
    /**
     * amountStr and accountNumberStr are filled only by the confirm handler, just before
     * submitTransfer reads them; purposeCode and purposeDesc come from the purpose picker result.
     */
    private String amountStr, accountNumberStr, purposeCode, purposeDesc;
    public String remarks;
    public String sourceNarrative;
    public String traType;
    /**
     * Holds the save-beneficiary checkbox visibility as an int (View.VISIBLE is 0, View.GONE is
     * 8), captured at confirm time and turned into the new-beneficiary flag.
     */
    private int saveBenefInt;
    private CheckBox saveBenef;
    private boolean saveBenefCheckInt;
    /**
     * Currency entries backing the currency spinner; the spinner position indexes directly into
     * this list, so both must be replaced together.
     */
    private List<CurrencyTransDT> CustomCurrencyListView;
    private BeneficiaryDT beneficiaryDT;
    private ITextView beneficiaryNameITextView, beneficiaryNumberITextView, errorMessagesTxt;
    private AccountBox accountLay;
    private AccountDT accountDT;
    /**
     * currencyCode can be set by a quick-action extra and is then overwritten by every currency
     * spinner selection.
     */
    private String remInfoDef=""; private String currencyCode="";
    private ArrayList<TextTabAllParamsDT> chargeType; private String chargeTypeDesc="";
    private String chargeTypeCode=""; private TransLocalConfReqDT transferDT;
    /**
     * Decides whether the clear button passes the current beneficiary into the restarted screen.
     */
    private boolean fromBeneficiaryDetails=true;

    public TransferLocal() {

        super( R.layout.transfer_local_activity, R.string.Page_title_local_trans );
        // traType is sent as-is in the request and forwarded to the confirmation screen; the radio
        // group switches it between "5" and "105".
        traType = "5"; // swift transfer type by default

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresh objects are created so that submitTransfer, the clear button and the getters have
        // non-null targets even before any picker has returned.
        beneficiaryDT = new BeneficiaryDT();
        accountDT = new AccountDT();
        transferDT = new TransLocalConfReqDT();
        CustomCurrencyListView = new ArrayList<CurrencyTransDT>();
        accountLay = (AccountBox) findViewById(R.id.fromAccountLay);
        ( ( AccountBox ) accountLay ).setArrowImageView( getResources().getDrawable(R.drawable.ic_arrow_down) );
        ( ( AccountBox ) accountLay ).setHint( getString( R.string.selectAccountNumber ) );
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferLocal.this, AccountsList.class);
                i.putExtra("Link", "transfers/getLocalTransfersAccounts");
                i.putExtra("Method","localTransfersAccounts");
                // Request code 100 matches the onActivityResult branch that fills the account box
                // from the returned AccountDT.
                startActivityForResult(i, 100);
            }
        });
        // The currency task's onPostExecute runs on the main thread only after onCreate returns,
        // so currencyList, assigned further down, is already set when the adapter is attached.
        new BackgroundAsyncTaskQuickAction().execute();
        // Quick-action entry pre-fills the source account and currency, so the user need not open
        // the account picker.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            accountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            accountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            currencyCode = getIntent().getStringExtra("currencyCode");
        }
        amountTView = (IEditText) findViewById(R.id.amountTView);
        currencyList = (Spinner) findViewById(R.id.currencyList);

        currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guarded because the spinner can report a selection while the list is still
                // empty; the position is used against the same list that backs the adapter.
                if (TransferLocal.this.getCustomCurrencyListView() != null && TransferLocal.this.getCustomCurrencyListView().size() > 0) {
                    CurrencyTransDT currencyTransDT = (CurrencyTransDT) TransferLocal.this.getCustomCurrencyListView().get(position);
                    currencyCode = currencyTransDT.getCurrCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /* -------Transfer Type----------- */
        RadioGroup rg=(RadioGroup)findViewById(R.id.radioGroupTraType);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                                          @Override
                                          public void onCheckedChanged(RadioGroup group, int checkedId) {


                                              // The two checks are independent; a checked id
                                              // matching neither button leaves traType unchanged.
                                              if (R.id.achRadioButton == checkedId) {
                                                  traType = "105";
                                              }
                                              if (R.id.swiftRadioButton == checkedId) {
                                                  traType = "5";
                                              }

                                          }

                                      }
        );
        beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        RelativeLayout beneficiaryLay = (RelativeLayout) findViewById(R.id.beneficiaryLay);
        beneficiaryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferLocal.this, Beneficiaries.class);
                i.putExtra("beneficiaryType","4");
                i.putExtra("ChoseBeneficiary", true);
                // Request code 10 leads to the onActivityResult branch that stores the picked
                // beneficiary and hides the save checkbox.
                startActivityForResult(i, 10);
            }
        });

        IButton addBeneficiaryBtn = (IButton) findViewById(R.id.addBeneficiaryBtn);
        // On API 21 and above a vector-style folder icon is used; older versions get a different
        // drawable.
        if (Build.VERSION.SDK_INT >= 21) {
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
        }else{
            addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.open));
        }
        // This button opens the same beneficiary picker with the same extras and request code as
        // tapping the beneficiary row.
        addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferLocal.this, Beneficiaries.class);
                i.putExtra("beneficiaryType","4");
                i.putExtra("ChoseBeneficiary", true);
                startActivityForResult(i, 10);
            }
        });
        saveBenef = (CheckBox) findViewById(R.id.saveBenef);
        // The charge types are read with table code "120"; the prompt text is passed along with
        // it, and the same list backs the spinner so positions line up.
        chargeType = ReadFromDB.getTextTabList( "120", getResources().getString(R.string.selectChargeType));
        Spinner chargeTypeList = (Spinner)findViewById(R.id.chargeTypeList);
        MyTextTabListAdapter staffAdapter = new MyTextTabListAdapter(this, chargeType);
        chargeTypeList.setAdapter(staffAdapter);
        chargeTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes chargeType; the description is later shown on the
                // confirmation screen, while the code goes into the request.
                TextTabAllParamsDT textTabAllParamsDT = (TextTabAllParamsDT) getChargeType().get(position);
                TransferLocal.this.setChargeTypeDesc(textTabAllParamsDT.getDescription());
                TransferLocal.this.setChargeTypeCode(textTabAllParamsDT.getTabEnt());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        transferPurposeTView = (ITextView) findViewById(R.id.transferPurposeTView);
        RelativeLayout transferPurposeLay = (RelativeLayout) findViewById(R.id.transferPurposeLay);
        transferPurposeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferLocal.this, TransferPurpose.class);
                // Request code 60 returns purposeCode and purpose, stored by onActivityResult and
                // checked by the confirm validation.
                startActivityForResult(i, 60);
            }
        });
        senderNarrativeTxt = (IEditText) findViewById(R.id.senderNarrativeTxt);
        paymentDetailsTxt = (IEditText) findViewById(R.id.paymentDetailsTxt);
        // Opening from beneficiary details pre-fills the beneficiary from the serialized "DT"
        // extra, skipping the picker.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("addBeneFromDetais") &&
                getIntent().getSerializableExtra("DT") != null) {
            fromBeneficiaryDetails = true;
            beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
            beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());

        }
        /*------- clear-----------------*/
        clearBtn = (IButton) findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);
                // Clearing relaunches this activity with CLEAR_TOP and NEW_TASK, so every field
                // starts from the values in onCreate again.
                Intent refresh = new Intent(TransferLocal.this, TransferLocal.class);
                refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                if ( isFromBeneficiaryDetails()) {
                    Bundle args = new Bundle();
                    args.putSerializable( "DT", getBeneficiaryDT() );
                    // Integer.parseInt("4") stores an int 4 under beneficiaryType; the
                    // "addBeneFromDetais" flag together with "DT" makes the new instance take the
                    // pre-fill branch in onCreate.
                    refresh.putExtra("beneficiaryType", Integer.parseInt("4"));
                    refresh.putExtra("addBeneFromDetais",  true);
                    refresh.putExtras(args);
                }
                startActivity(refresh);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        /* --------------Confirm------------- */
        localTransferBtn = (IButton) findViewById(R.id.localTransferConf);
        localTransferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TransferLocal.this.localTransferBtn.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in order and stop at the first failure, which is shown both inline in
                // errorMessagesTxt and in a dialog; for example, with no account and no amount
                // only the account message appears.
                if (accountLay.getAccountNumberTView().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.accountNumberMandatory);
                } else if (beneficiaryNameITextView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.beneficiary_mandatory);
                } else if (amountTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferAmountMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.transferAmountMandatory);
                    amountTView.setFocusable(true);
                    amountTView.requestFocus();
                } else if (getChargeTypeCode() == null) {
                    errorMessagesTxt.setText(R.string.chargeTypeMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.chargeTypeMandatory);
                } else if (getPurposeCode() == null) {
                    errorMessagesTxt.setText(R.string.transferPurposeMandatory);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.transferPurposeMandatory);
                } else if (remInfoDef.equalsIgnoreCase("0")?paymentDetailsTxt.getText().length() > 65:paymentDetailsTxt.getText().length() > 135) {
                    errorMessagesTxt.setText(R.string.payment_details_length);
                    CustomDialog.showDialogFields(TransferLocal.this, R.string.payment_details_length);
                    paymentDetailsTxt.requestFocus();
                } else {
                    // The UI values are copied into fields here because submitTransfer reads only
                    // these fields, not the views.
                    accountNumberStr = accountLay.getAccountNumberTView().toString();
                    amountStr = amountTView.getText().toString();
                    // With the checkbox visible this stores 0; after a beneficiary is picked
                    // through request 10 it is GONE and stores 8.
                    saveBenefInt = saveBenef.getVisibility();
                    saveBenefCheckInt = saveBenef.isChecked();
                    remarks = paymentDetailsTxt.getText().toString();
                    sourceNarrative = senderNarrativeTxt.getText().toString();
                    submitTransfer();
                }
            }
        });

    }
    public void submitTransfer(){
      // A non-cancelable dialog blocks the form until one of the Retrofit callbacks dismisses it.
      final ProgressDialog progressDialog = new ProgressDialog(TransferLocal.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(TransferLocal.this);
        HashMap<String, String> sessionDetails = session.getSessionDetails();
        transferDT.setBranchCode(sessionDetails.get("branchCode"));
        // The debit account, amount and credit account go through MyBase.encode; the other values
        // are set as plain text.
        transferDT.setDebitAccount(MyBase.encode(accountNumberStr));
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(MyBase.encode(amountStr));
        transferDT.setTraType(traType);
        // A visibility of 0 (VISIBLE) sets the new-beneficiary flag to "1"; any other visibility,
        // such as GONE (8), sets "0".
        if(saveBenefInt == 0) {
            transferDT.setNewBenfFlag("1");
        }
        else {
            transferDT.setNewBenfFlag("0");
        }
        transferDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));
        transferDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());
        if(saveBenefCheckInt) {
            transferDT.setSaveBeneficiary("1");
        }
        else {
            transferDT.setSaveBeneficiary("0");
        }
        transferDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
        transferDT.setRemarks(remarks);
        // The payment details text is used for both the remarks and the target narrative.
        transferDT.setTargetNarr(remarks);
        transferDT.setChargeType(chargeTypeCode);
        transferDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(beneficiaryDT.getCountry());
        transferDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
        transferDT.setBeneficiaryBankName(beneficiaryDT.getBankName());

        transferDT.setBankBra("");
        transferDT.setFunFlag("1");
        transferDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());
        transferDT.setBeneficiaryCat(beneficiaryDT.getBeneficiaryCat());
        transferDT.setSourceNarr(sourceNarrative);
        transferDT.setTraPrps(purposeCode);
        SoapConnections soapConnection = new SoapConnections(TransferLocal.this);
        // The object returned by authMethod replaces transferDT; that returned object is what
        // Retrofit sends and what getTransferDT later hands to the confirmation screen.
        transferDT = (TransLocalConfReqDT) soapConnection.authMethod(transferDT, "transfers/confirmTransfer", "");
        retrofit2.Call<TransLocalConfRespDT> transLocalConfRespDTCall =
                MyRetrofit.getInstance().create(TransferLocal.this).confirmTransfer(transferDT);
        // enqueue sends the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the dialogs and activity start below run there.
        transLocalConfRespDTCall.enqueue(new Callback<TransLocalConfRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TransLocalConfRespDT> call, @NonNull Response<TransLocalConfRespDT> response) {
                try {
                    if(response.body() != null) {

                        // An error code of "0" is treated as success; any exception here,
                        // including a null error code, falls into the catch, which shows the
                        // general error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent i = new Intent(TransferLocal.this, TransferLocalConf.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BenDT", getBeneficiaryDT());
                            bundle.putSerializable("TraDT", response.body());
                            bundle.putSerializable("transferDT",getTransferDT());
                            i.putExtras(bundle);
                            i.putExtra("chargeTypeDesc",getChargeTypeDesc());
                            i.putExtra("currencyCode",getCurrencyCode());
                            i.putExtra("transferAmount",getAmountTView().getText().toString());
                            i.putExtra("fromAccountNumber",getAccountLay().getAccountNumberTView().toString());
                            i.putExtra("fromAccountName",getAccountLay().getAccountNameTView().toString());
                            i.putExtra("transferPurposeCode",getPurposeCode());
                            i.putExtra("transferPurposeDesc",getPurposeDesc());
                            i.putExtra("traType", traType);
                            startActivity(i);
                        }
                        else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(TransferLocal.this, response.body().getErrorMessage());
                        }

                    }
                    else{progressDialog.dismiss();
                        CustomDialog.showDialogError(TransferLocal.this, getString(R.string.responseIsNull));
                    }
                    // On success the dialog is still showing after startActivity and is closed
                    // here; the error paths have already dismissed it, so this check prevents a
                    // second dismiss.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogError(TransferLocal.this, TransferLocal.this.getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransLocalConfRespDT> call, @NonNull Throwable t) {
                // Network or conversion failures close the dialog, show a general error and log
                // only the throwable's message.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(TransferLocal.this, TransferLocal.this.getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker leaves the current selection
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (data.getSerializableExtra("DT") != null) {
                    // Beneficiaries from the picker are hidden from saving, which makes
                    // saveBenefInt 8 and the new-beneficiary flag "0" at submit.
                    saveBenef.setVisibility(View.GONE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }
            if (requestCode == 20) {
                if (data.getSerializableExtra("DT") != null) {
                    // Request 20 shows the save checkbox again, so the next submit sends the
                    // new-beneficiary flag "1".
                    saveBenef.setVisibility(View.VISIBLE);
                    beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
                    beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
                    beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
                }
            }
            if (requestCode == 60) {
                // Setting purposeCode here is what lets the purpose check in the confirm handler
                // pass.
                purposeCode = data.getStringExtra("purposeCode");
                purposeDesc = data.getStringExtra("purpose");
                transferPurposeTView.setText(purposeDesc);
            }
            if (requestCode == 100) {
                if (data.getSerializableExtra("DT") != null) {
                    // The returned AccountDT fills the account box, whose number text is what the
                    // first validation check and the debit account use.
                    accountDT = (AccountDT) data.getSerializableExtra("DT");
                    accountLay.setAccountNameTView(accountDT.getDesEng());
                    accountLay.setAccountNumberTView(accountDT.getAccountNumber());
                }
            }
        }
    }

    /**
     * Loads the currencies available for local transfer off the main thread and binds them to the
     * currency spinner.
     */
    public class BackgroundAsyncTaskQuickAction extends AsyncTask<Void, Integer, CurrencyTransRespDT> {

        private ProgressDialog progressDialog;

        private BackgroundAsyncTaskQuickAction() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is created in onPreExecute so it is shown on the main thread before the
            // background call starts.
            progressDialog = new ProgressDialog(TransferLocal.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public CurrencyTransRespDT doInBackground(Void... arg0) {

            // Created up front so that a failing call still returns a non-null response object to
            // onPostExecute.
            CurrencyTransRespDT currencyTransRespDT = new CurrencyTransRespDT();
            try {

                SessionManager session = new SessionManager(TransferLocal.this);
                HashMap<String, String> sessionDetails = session.getSessionDetails();

                CurrencyTransReqDT currencyTransReqDT = new CurrencyTransReqDT();
                currencyTransReqDT.setLang(sessionDetails.get("language"));
                currencyTransReqDT.setClientId(sessionDetails.get("clientID"));
                currencyTransReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
                currencyTransReqDT.setCurrencyMode("1");
                SoapConnections soapConnection = new SoapConnections(TransferLocal.this);
                currencyTransRespDT = (CurrencyTransRespDT) soapConnection.getCurrencyForLocalTransfer(currencyTransReqDT, "transfers/getCurrencyForLocalTransfer");
                // The response's error code and message are passed to LogoutService.kickedOut; on
                // any exception the one-argument overload is called instead.
                LogoutService.kickedOut(TransferLocal.this, currencyTransRespDT.getErrorCode(), currencyTransRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(TransferLocal.this);

            }
            return currencyTransRespDT;
        }

        @Override
        public void onPostExecute(CurrencyTransRespDT currencyTransRespDT) {
            super.onPostExecute(currencyTransRespDT);
            // The list and the adapter are replaced from the same response, so spinner positions
            // keep matching list indexes in the selection listener.
            setCustomCurrencyListView(currencyTransRespDT.getCurrencyList());
            getCurrencyList().setAdapter(new MyCurrencyListAdapter(TransferLocal.this, getCustomCurrencyListView()));
            progressDialog.dismiss();
        }
    }

    /**
     * Returns a raw List; the currency selection listener casts its elements to CurrencyTransDT.
     */
    public List getCustomCurrencyListView() {
        return CustomCurrencyListView;
    }

    public void setCustomCurrencyListView(List customCurrencyListView) {
        CustomCurrencyListView = customCurrencyListView;
    }

    public AccountBox getAccountLay() {
        return accountLay;
    }

    public BeneficiaryDT getBeneficiaryDT() {
        return beneficiaryDT;
    }

    public IEditText getAmountTView() {
        return amountTView;
    }

    /**
     * Raw ArrayList whose elements the charge-type listener casts to TextTabAllParamsDT by spinner
     * position.
     */
    public ArrayList getChargeType() {
        return chargeType;
    }

    public Spinner getCurrencyList() {
        return currencyList;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getPurposeDesc() {
        return purposeDesc;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getChargeTypeDesc() {
        return chargeTypeDesc;
    }

    /**
     * Read by the confirm validation, which rejects only a null code, and by submitTransfer
     * through the field.
     */
    public String getChargeTypeCode() {
        return chargeTypeCode;
    }

    public void setChargeTypeDesc(String chargeTypeDesc) {
        this.chargeTypeDesc = chargeTypeDesc;
    }

    public void setChargeTypeCode(String chargeTypeCode) {
        this.chargeTypeCode = chargeTypeCode;
    }

    /**
     * Read by the clear button to decide whether the beneficiary is carried into the restarted
     * screen.
     */
    public boolean isFromBeneficiaryDetails() {
        return fromBeneficiaryDetails;
    }

    /**
     * Returns the request as replaced by authMethod, which the success callback serializes to the
     * confirmation screen.
     */
    public TransLocalConfReqDT getTransferDT() {
        return transferDT;
    }
}
