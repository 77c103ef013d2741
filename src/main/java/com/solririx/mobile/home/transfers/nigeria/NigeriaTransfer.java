/*
 * Collects a debit account, a beneficiary, an amount and a narrative for a transfer, asks the
 * server to confirm it on the nip/confirm path, and on success opens NigeriaTransferConf with the
 * request and the answer. onCreate wires the views: the account row and the beneficiary row or
 * button each start a picker activity for a result, and onActivityResult writes the choice back
 * into the views, the beneficiary, IBAN_BBAN and the save checkbox's visibility. The confirm
 * button checks the three mandatory fields, copies the form into fields, and then calls
 * confirmTransfer, which combines those fields with the session details into one request. The
 * progress dialog that confirmTransfer shows stays up until the Retrofit callback, which runs on
 * the main thread, dismisses it on every path.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NigeriaTransfer extends TemplateMng {
    public ITextView accountNumber, accountName, beneficiaryName, beneficiaryNumber, errorMessage;
    /**
     * Copied from the views by the confirm button just before confirmTransfer runs, so the request
     * uses the form as it was at tap time.
     */
    public String debitAccount, transferAmount, remarks;
    private String method;
    /**
     * Sent as the transfer currency; it starts as "1" and is replaced only when the screen is
     * opened from the quick action, and it is then null if that intent has no currencyCode extra.
     */
    private String currencyCode;
    /**
     * Starts as an empty BeneficiaryDT in onCreate and is only ever replaced by non-null extras,
     * so confirmTransfer can call its getters without a null check.
     */
    public BeneficiaryDT beneficiary = null;
    /**
     * Holds saveBeneficiaryCheck.getVisibility(), not a boolean: 0 is View.VISIBLE, and any other
     * value, such as GONE's 8, counts as a beneficiary that is already stored.
     */
    public int newBeneficiaryFlag;
    public boolean saveBeneficiary;
    public Spinner currencySpinner;
    public IButton confirmButton, clearButton, addBeneficiaryButton;
    /**
     * Set only from the account picker's result (request 100) and forwarded to the confirmation
     * screen; it stays null when the account came from the quick action.
     */
    private String IBAN_BBAN;
    public LinearLayout accountLayout;
    public RelativeLayout beneficiaryLayout;
    public IEditText amount, senderNarrative;
    public CheckBox saveBeneficiaryCheck;

    public SessionManager sessionManager;
    public HashMap<String, String> sessionDetails;

    public NigeriaTransfer() {
        super(R.layout.transfer_nigeria_activity, R.string.Page_title_nigeria_trans);
        this.currencyCode = "1";
    }

    public void confirmTransfer() {
        // The dialog cannot be cancelled, so the user waits for the answer; each branch of
        // onResponse and onFailure dismisses it.
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
        mDialog.setMessage(getResources().getString(R.string.loading));
        mDialog.show();

        sessionManager = new SessionManager(NigeriaTransfer.this);
        sessionDetails = sessionManager.getSessionDetails();

        final NipTransConfReqDT transferDT = new NipTransConfReqDT();
        final SoapConnections requests = new SoapConnections(NigeriaTransfer.this);

        sessionManager = new SessionManager(NigeriaTransfer.this);
        sessionDetails = sessionManager.getSessionDetails();
        transferDT.setLang(sessionDetails.get("language"));
        transferDT.setBranchCode(sessionDetails.get("branchCode"));
        transferDT.setCustomerNo(sessionDetails.get("customerNumber"));
        transferDT.setClientId(sessionDetails.get("clientID"));
        transferDT.setDebitAccount(debitAccount);
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(transferAmount);
        // The save checkbox is only visible (0) for a beneficiary that is not yet stored
        if (newBeneficiaryFlag == 0) {
            transferDT.setNewBenfFlag("1");
        } else {
            transferDT.setNewBenfFlag("0");
        }
        // beneficiary is never null here, because it starts as an empty BeneficiaryDT and is only
        // reassigned from non-null extras.
        transferDT.setCreditAccount(beneficiary.getBeneficiaryAccount());
        transferDT.setBeneficiaryName(beneficiary.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(beneficiary.getBeneficiaryAddress1());
        if (saveBeneficiary == true) {
            transferDT.setSaveBeneficiary("1");
        } else {
            transferDT.setSaveBeneficiary("0");
        }
        transferDT.setBeneficiaryBankCode(beneficiary.getBankNumber());
        transferDT.setRemarks(remarks);
        transferDT.setBeneficiaryId(beneficiary.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(beneficiary.getCountry());

        transferDT.setBeneficiaryNickName(beneficiary.getBeneficiaryNick());
        transferDT.setBeneficiaryBankName(beneficiary.getBankName());
        transferDT.setBankBra("");
        transferDT.setFunFlag("1");
        transferDT.setBeneficiaryBicCode(beneficiary.getBankBIC());
        // The same narrative text goes out twice, as the remarks and as the sender narrative.
        transferDT.setSenderNarr(remarks);
        transferDT.setTabId("51");

        // The filled request is passed through authMethod with the nip/confirm path, and the
        // object it returns, cast back to NipTransConfReqDT, is what gets posted; transferDT
        // itself is kept for the confirmation screen.
        NipTransConfReqDT transDTUpdate = (NipTransConfReqDT) requests.authMethod(transferDT, "nip/confirm", "");

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // A stalled connect or read waits 120 seconds before onFailure runs and the dialog goes
        // away.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://bank.example/mobile-banking/")
                // Answers reach the main thread, where Retrofit hands them on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // A new OkHttpClient and Retrofit instance are built on every confirm, and the call is
        // enqueued, so this method returns at once while the dialog stays up.
        RestApi service = retrofit.create(RestApi.class);
        Call<NipTransConfRespDT> call = service.nipConfirm(transDTUpdate);

        call.enqueue(new Callback<NipTransConfRespDT>() {
            @Override
            public void onResponse(Call<NipTransConfRespDT> call, Response<NipTransConfRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0", compared ignoring case, means success; a null error code
                        // throws here and ends in the catch block's generic failure dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent transConfirmIntent = new Intent(NigeriaTransfer.this, NigeriaTransferConf.class);
                            Bundle args = new Bundle();
                            args.putSerializable("BenDT", beneficiary);
                            args.putSerializable("TraDT", response.body());
                            args.putSerializable("transferDT", transferDT);
                            transConfirmIntent.putExtras(args);
                            transConfirmIntent.putExtra("currencyCode", currencyCode);
                            // The amount, debit account and account name are read from the views
                            // now, not from the copied fields, so they show what is on screen when
                            // the answer arrives.
                            transConfirmIntent.putExtra("transferAmount", amount.getText().toString());
                            transConfirmIntent.putExtra("debitAccount", accountNumber.getText().toString());
                            transConfirmIntent.putExtra("accountName", accountName.getText().toString());
                            transConfirmIntent.putExtra("IBAN_BBAN", IBAN_BBAN);
                            // The dialog is still showing at this point; the isShowing check below
                            // dismisses it after the confirmation screen has been started.
                            startActivity(transConfirmIntent);
                        } else {
                            mDialog.dismiss();
                            // A null server message falls back to the noDataFound text.
                            CustomDialog.showDialogError(NigeriaTransfer.this, response.body().getErrorMessage() == null ?
                                    getResources().getString(R.string.noDataFound) : response.body().getErrorMessage());
                        }
                    } else {
                        mDialog.dismiss();
                        // Retrofit leaves the body null for a non-2xx HTTP status, so that case is
                        // reported as a connection error.
                        CustomDialog.showDialogError(NigeriaTransfer.this, getResources().getString(R.string.connectionError));
                    }
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while handling the answer, including one thrown by
                    // startActivity, ends with the generic failure text and a dismissed dialog.
                    e.printStackTrace();
                    CustomDialog.showDialogError(NigeriaTransfer.this,
                            getResources().getString(R.string.failedToConnectCatch));
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<NipTransConfRespDT> call, Throwable t) {
                // Runs for network errors, timeouts and Gson conversion failures, none of which
                // reach onResponse.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                CustomDialog.showDialogError(NigeriaTransfer.this, getString(R.string.failedToConnectServer));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the account, the
        // beneficiary and the checkbox as they were.
        if (resultCode == Activity.RESULT_OK) {
            // Request 10 comes from the beneficiary row and the add button; the picked beneficiary
            // is treated as already stored, so the save checkbox is hidden and the next confirm
            // sends NewBenfFlag "0".
            if (requestCode == 10) {
                if (intent.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheck.setVisibility(View.GONE);
                    beneficiary = (BeneficiaryDT) intent.getSerializableExtra("DT");
                    beneficiaryName.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumber.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Request 20 shows the save checkbox instead, so the next confirm sends NewBenfFlag
            // "1" and passes the checkbox state as SaveBeneficiary.
            if (requestCode == 20) {
                if (intent.getSerializableExtra("DT") != null) {
                    saveBeneficiaryCheck.setVisibility(View.VISIBLE);
                    beneficiary = (BeneficiaryDT) intent.getSerializableExtra("DT");
                    beneficiaryName.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumber.setText(beneficiary.getBeneficiaryAccount());
                }
            }
            // Request 100 is the account picker; the account number set here is what the confirm
            // button checks for and sends as the debit account.
            if (requestCode == 100) {
                accountName.setText(intent.getStringExtra("AccountDesc"));
                accountNumber.setText(intent.getStringExtra("AccountNumber"));
                IBAN_BBAN = intent.getStringExtra("IBAN_BBAN");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beneficiary = new BeneficiaryDT();
        // Handed to NipAccountsList as the "Method" extra when the account row is tapped.
        method = "nip/accountList";
        errorMessage = (ITextView) findViewById(R.id.errorMessagesTxt);
        accountNumber = (ITextView) findViewById(R.id.accountNumberTView);
        accountName = (ITextView) findViewById(R.id.accountNameTView);
        accountLayout = (LinearLayout) findViewById(R.id.accountLay);
        accountLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent accountsiIntent = new Intent(NigeriaTransfer.this, NipAccountsList.class);
                accountsiIntent.putExtra("Method", method);
                accountsiIntent.putExtra("mode", "1");
                startActivityForResult(accountsiIntent, 100);
            }
        });
        // When the screen is opened from the quick action, the account and currency come from the
        // launching intent, and IBAN_BBAN stays unset.
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            if (getIntent().getExtras().getBoolean("addAccountFromQuickAction") == true) {
                accountName.setText(getIntent().getStringExtra("AccountDesc"));
                accountNumber.setText(getIntent().getStringExtra("AccountNumber"));
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
        }
        amount = (IEditText) findViewById(R.id.amountTView);
        currencySpinner = (Spinner) findViewById(R.id.currencyList);
        beneficiaryName = (ITextView) findViewById(R.id.beneficiaryNameTextView);
        beneficiaryNumber = (ITextView) findViewById(R.id.beneficiaryNumberTextView);
        beneficiaryLayout = (RelativeLayout) findViewById(R.id.beneficiaryLay);
        // The beneficiary row and the add button start the same picker with the same extras and
        // the same request code, 10.
        beneficiaryLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent chooseBenificiary = new Intent(NigeriaTransfer.this, Beneficiaries.class);
                chooseBenificiary.putExtra("beneficiaryType", "0");
                chooseBenificiary.putExtra("ChoseBeneficiary", true);
                chooseBenificiary.putExtra("NIPBeneficiary", true);
                startActivityForResult(chooseBenificiary, 10);
            }
        });
        addBeneficiaryButton = (IButton) findViewById(R.id.addBeneficiaryBtn);
        addBeneficiaryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent chooseBenificiary = new Intent(NigeriaTransfer.this, Beneficiaries.class);
                chooseBenificiary.putExtra("beneficiaryType", "0");
                chooseBenificiary.putExtra("ChoseBeneficiary", true);
                chooseBenificiary.putExtra("NIPBeneficiary", true);
                startActivityForResult(chooseBenificiary, 10);
            }
        });
        saveBeneficiaryCheck = (CheckBox) findViewById(R.id.saveBenef);
        // A beneficiary passed in from the details screen fills the views directly; no result code
        // runs here, so the save checkbox keeps the visibility it already has.
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            if (getIntent().getExtras().getBoolean("addBeneFromDetais") == true) {
                if (getIntent().getSerializableExtra("DT") != null) {
                    beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
                    beneficiaryName.setText(beneficiary.getBeneficiaryName());
                    beneficiaryNumber.setText(beneficiary.getBeneficiaryAccount());
                }
            }
        }
        senderNarrative = (IEditText) findViewById(R.id.senderNarrativeTxt);
        clearButton = (IButton) findViewById(R.id.clearBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restarting this activity with CLEAR_TOP and NEW_TASK and no extras gives an
                // empty form; quick-action or details data is not carried over.
                clearButton.setBackgroundResource(R.drawable.pressed_button);
                Intent intent = new Intent(NigeriaTransfer.this, NigeriaTransfer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        confirmButton = (IButton) findViewById(R.id.localTransferConf);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmButton.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in the order account, beneficiary, amount; the first empty field is
                // shown both inline and in a dialog, and nothing is sent. Only emptiness is
                // tested, so an amount of "0" passes.
                if (accountNumber.getText().length() <= 0) {
                    errorMessage.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.accountNumberMandatory);
                } else if (beneficiaryName.getText().length() <= 0) {
                    errorMessage.setText(R.string.beneficiary_mandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.beneficiary_mandatory);
                } else if (amount.getText().length() <= 0) {
                    errorMessage.setText(R.string.transferAmountMandatory);
                    CustomDialog.showDialogFields(NigeriaTransfer.this, R.string.transferAmountMandatory);
                    amount.setFocusable(true);
                    amount.requestFocus();
                } else {
                    debitAccount = accountNumber.getText().toString();
                    transferAmount = amount.getText().toString();
                    // Read at tap time: 0 (VISIBLE) after a pick with request 20, 8 (GONE) after a
                    // pick with request 10.
                    newBeneficiaryFlag = saveBeneficiaryCheck.getVisibility();
                    saveBeneficiary = saveBeneficiaryCheck.isChecked();
                    remarks = senderNarrative.getText().toString();
                    confirmTransfer();
                }
            }
        });
    }
}
