/*
 * Shows the confirmation screen for a transfer and submits it once the user enters a password.
 * onCreate reads the server's quote (TraDT), the pending request (transferDT), the beneficiary
 * (BenDT) and several display strings from the launching intent, then fills every view from them.
 * The confirm button calls submitTransfer, which builds a TransferDT from those same fields and
 * the session, and posts it with Retrofit. On an error code of "0" it opens TransferLocalSuccess
 * and finishes; otherwise the button comes back. An SMS broadcast receiver, registered in onResume
 * and unregistered in onPause, can fill the otpPassword view while the screen is in the
 * foreground.
 */
package com.solririx.mobile.home.transfers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferLocalConf extends TemplateMng {

    /**
     * Filter for the SMS receiver; rebuilt in onResume before each registration.
     */
    private IntentFilter intentFilter;
    /**
     * Created once in onCreate and registered or unregistered on each resume and pause, so
     * onCreate must run before onResume registers it.
     */
    private BroadcastReceiver receiver;
    /**
     * Quote returned by the previous step; supplies the amounts, rates, charges and currency
     * descriptions shown here and is passed on to the success screen.
     */
    private TransLocalConfRespDT traDT;
    /**
     * The request sent in the previous step; submitTransfer copies its beneficiary, remarks and
     * narrative fields into the final TransferDT.
     */
    private TransLocalConfReqDT reqTraDT;
    /**
     * Beneficiary shown on screen; its category description is forwarded to the success screen.
     */
    private BeneficiaryDT benefeciaryDT;
    private LinearLayout beefDetailIsShowLay, beefDetailIsHideLay;
    private IButton showBenDetailsBtn;
    /**
     * Values copied from intent extras in onCreate and read again by submitTransfer and the
     * success callback.
     */
    private String chargeTypeDesc, transferPurposeDesc, fromAccountName, transferPurposeCode, currencyCode, transferAmount, fromAccountNumber;
    private TextInputLayout transLayout;
    private TextInputEditText transET;
    /**
     * Error text set on the password field when it is empty on submit; onCreate picks it from the
     * OTP flag.
     */
    private String paswordLabel;
    /**
     * Confirm button; it is hidden while a request is in flight and shown again on every path that
     * does not reach the success screen.
     */
    private IButton localTransferSucc;
    private IButton backBtn;
    private IEditText transferPassword;
    private IButton showDetailsChargesBtn;
    private LinearLayout showDetailsChargesLay;
    private ImageButton otpHint;
    private ITextView errorMessagesTxt;

    /**
     * Passes this screen's layout and title resources to TemplateMng.
     */
    public TransferLocalConf() {
        super(R.layout.transfer_local_conf_activity, R.string.Page_title_local_trans);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The receiver answers either of two action strings added to the same filter.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");

        //---when the SMS has been received---
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The target view is looked up on each broadcast rather than kept in a field.
                ITextView smsObj = findViewById(R.id.otpPassword);
                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
                    // The extras bundle and the sender value must be non-null here; requireNonNull
                    // throws if either is missing.
                    Objects.requireNonNull(intent.getExtras());
                    Objects.requireNonNull(intent.getExtras().getString("senderNum"));
                    // Only a message whose senderNum extra equals this fixed sender string fills
                    // the field; a null sms extra is shown as empty text.
                    if (intent.getExtras().getString("senderNum").equals("IBTF")) {
                        smsObj.setText(intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms"));
                    }
                }
            }
        };

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        otpHint = findViewById(R.id.otpHint);

        transLayout = findViewById(R.id.layoutTraPass);
        transET = findViewById(R.id.traPassET);


        // The TraDT extra must be present: getOtpFlag is called on it right below, and later lines
        // call its getters too.
        traDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        reqTraDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        transferPurposeCode = getIntent().getStringExtra("transferPurposeCode");
        currencyCode = getIntent().getStringExtra("currencyCode");
        transferAmount = getIntent().getStringExtra("transferAmount");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountName = getIntent().getStringExtra("fromAccountName");

        // The OTP flag picks both the field hint and the error text. With OTP, the info button is
        // shown and opens a dialog explaining the code. Without it, a transaction-password hint is
        // used.
        if (traDT.getOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            paswordLabel = (getString(R.string.otp_hint_desc));
            transLayout.setHint(getResources().getString(R.string.otp_password_label));

            otpHint.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransferLocalConf.this);
                builder.setTitle(R.string.otp_password_label);
                builder.setMessage(R.string.otp_hint_desc);
                builder.setNegativeButton(R.string.ok, (di, i) -> di.cancel());
                builder.show();
            });

        } else {
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }


        // These extras are read again from the same intent, so the fields end with the values they
        // already held.
        traDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        reqTraDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        transferPurposeCode = getIntent().getStringExtra("transferPurposeCode");
        currencyCode = getIntent().getStringExtra("currencyCode");
        transferAmount = getIntent().getStringExtra("transferAmount");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountName = getIntent().getStringExtra("fromAccountName");

        // Shows the debit account from the fromAccountNumber and fromAccountName extras.
        AccountBox accBox = findViewById(R.id.fromAccountLay);
        accBox.setAccountNumberTView(fromAccountNumber);
        accBox.setAccountNameTView(fromAccountName);

        // fill the view

        ITextView amountTView = findViewById(R.id.amountTView);
        // The formatted amount is trimmed before display; a null value here would throw.
        amountTView.setText(traDT.getTransferAmountFormatted().trim());

        ITextView currencyTView = findViewById(R.id.currencyTView);
        currencyTView.setText(traDT.getTransferCurrencyDescription());

        ITextView traBrId = findViewById(R.id.transferTypeTV);
        // The value "105" shows the ACH label and every other value, or none (TransferNigeria
        // sends none), shows the SWIFT label.
        traBrId.setText("105".equals(getIntent().getStringExtra("traType")) ? R.string.ACH_type : R.string.SWIFT_Type);

        // currency exchange


        ITextView exchangeReteTVObj = findViewById(R.id.exchangeReteTV);
        // Exchange rate and equivalent amount come straight from the quote as strings with no
        // local arithmetic.
        exchangeReteTVObj.setText(traDT.getExchangeRate());

        ITextView equivalentAmountTVObj = findViewById(R.id.equivalentAmountTV);
        equivalentAmountTVObj.setText(traDT.getTotalPayAmnt());

        ITextView totalChargesTVObj = findViewById(R.id.totalChargesTV);
        totalChargesTVObj.setText(traDT.getTotalCharges());

        ITextView totalDebitedChargesTVObj = findViewById(R.id.totalDebitedChargesTV);
        totalDebitedChargesTVObj.setText(traDT.getTotalDebitAmount());

        // The equivalent amount, total charges and total debit rows all use the payment currency
        // description. The itemised charges below use the charge currency description instead.
        ITextView equivalentAmountCurrObj = findViewById(R.id.equivalentAmountCurr);
        equivalentAmountCurrObj.setText(traDT.getPaymentCurrencyDescription());

        ITextView totalChargesCurrObj = findViewById(R.id.totalChargesCurr);
        totalChargesCurrObj.setText(traDT.getPaymentCurrencyDescription());

        ITextView totalDebitedChargesCurrObj = findViewById(R.id.totalDebitedChargesCurr);
        totalDebitedChargesCurrObj.setText(traDT.getPaymentCurrencyDescription());

        // charge type and transfer purpose
        ITextView chargeTypeTV = findViewById(R.id.chargeTypeTV);
        // Charge type and purpose arrive as ready descriptions. The codes needed for submission
        // come separately, as transferPurposeCode and reqTraDT's charge type.
        chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc");
        chargeTypeTV.setText(chargeTypeDesc);

        ITextView transferPurposeTView = findViewById(R.id.transferPurposeTView);
        transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc");
        transferPurposeTView.setText(transferPurposeDesc);


        ITextView senderNarrativeTxt = findViewById(R.id.senderNarrativeTxt);
        // Narrative and payment details show the request's sourceNarr and remarks; submitTransfer
        // sends remarks as both remarks and payment details.
        senderNarrativeTxt.setText(reqTraDT.getSourceNarr());

        ITextView paymentDetailsTxt = findViewById(R.id.paymentDetailsTxt);
        paymentDetailsTxt.setText(reqTraDT.getRemarks());

        //benfecery

        benefeciaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");

        ITextView benefNameTView = findViewById(R.id.benefName);
        // Name and account appear twice: here in the summary block and again below in the
        // expandable details block.
        benefNameTView.setText(benefeciaryDT.getBeneficiaryName());

        ITextView benefAccountIBANTView = findViewById(R.id.benefAccountIBAN);
        benefAccountIBANTView.setText(benefeciaryDT.getBeneficiaryAccount());


        ///benef details
        ITextView benefNameTV = findViewById(R.id.benefNameTV);
        benefNameTV.setText(benefeciaryDT.getBeneficiaryName());

        ITextView benefNickNameTV = findViewById(R.id.benefNickNameTV);
        benefNickNameTV.setText(benefeciaryDT.getBeneficiaryNick());

        ITextView benefAccountIBANTV = findViewById(R.id.benefAccountIBANTV);
        benefAccountIBANTV.setText(benefeciaryDT.getBeneficiaryAccount());

        ITextView beneficiaryTypeTV = findViewById(R.id.beneficiaryTypeTV);
        beneficiaryTypeTV.setText(benefeciaryDT.getBeneficiaryCatDesc());

        ITextView benefAddressTV = findViewById(R.id.benefAddressTV);
        benefAddressTV.setText(benefeciaryDT.getBeneficiaryAddress1());

        ITextView benefInoobj = findViewById(R.id.benefBankNameTV);
        benefInoobj.setText(benefeciaryDT.getBankName());

        ITextView swiftCodeTV = findViewById(R.id.swiftCodeTV);
        swiftCodeTV.setText(benefeciaryDT.getBankBIC());

        /// charge details section

        ITextView bankCommissionTV = findViewById(R.id.bankCommissionTV);
        // Each itemised charge is displayed as the server sent it; the rows are not summed here.
        bankCommissionTV.setText(traDT.getBankCommisionCharges());

        ITextView branchCommisionChargesTV = findViewById(R.id.branchCommisionChargesTV);
        branchCommisionChargesTV.setText(traDT.getBranchCommisionCharges());

        ITextView exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
        exchangeChargesTV.setText(traDT.getExchangeCharges());

        ITextView exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
        exchangePermitChargesTV.setText(traDT.getExchangePermitCharges());

        ITextView postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
        postageTelexChargesTV.setText(traDT.getPostTelexCharges());

        ITextView stampsChargesTV = findViewById(R.id.stampsChargesTV);
        stampsChargesTV.setText(traDT.getStampsCharges());

        ITextView swiftChargesTV = findViewById(R.id.swiftChargesTV);
        swiftChargesTV.setText(traDT.getSwiftCharges());

        ITextView correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
        correspondingChargesTV.setText(traDT.getCorrespondingCharges());

        ITextView VATChargesTV = findViewById(R.id.VATChargesTV);
        VATChargesTV.setText(traDT.getVatCharges());

        ITextView peroidTransTV = findViewById(R.id.peroidTransTV);
        // This row shows the same total-charges value as totalChargesTV above.
        peroidTransTV.setText(traDT.getTotalCharges());


        // Every itemised charge row, and the total row, uses the charge currency description.
        ITextView bankCommissionCurr = findViewById(R.id.bankCommissionCurr);
        bankCommissionCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView branchCommisionChargesCurr = findViewById(R.id.branchCommisionChargesCurr);
        branchCommisionChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);
        exchangeChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView exchangePermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        exchangePermitChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView postageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        postageTelexChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView stampsChargesCurr = findViewById(R.id.stampsChargesCurr);
        stampsChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        swiftChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        correspondingChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView VATChargesCurr = findViewById(R.id.VATChargesCurr);
        VATChargesCurr.setText(traDT.getChargeCurrencyDescription());

        ITextView totalTransChargesCurr = findViewById(R.id.totalTransChargesCurr);
        totalTransChargesCurr.setText(traDT.getChargeCurrencyDescription());


        // hide and show for benftz details

        beefDetailIsHideLay = findViewById(R.id.benfDetaisIsHideLay);
        // The two beneficiary layouts alternate; the toggle below expects exactly one of them to
        // be visible.
        beefDetailIsShowLay = findViewById(R.id.benfDetaisIsShowLay);

        showBenDetailsBtn = findViewById(R.id.showBenDetailsBtn);

        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                // Swaps which beneficiary layout is visible and changes the button's icon to
                // match. If neither layout is visible, neither branch runs and the click does
                // nothing.
                if (beefDetailIsHideLay.getVisibility() == LinearLayout.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(LinearLayout.GONE);
                    beefDetailIsShowLay.setVisibility(LinearLayout.VISIBLE);
                    Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(icon);

                } else if (beefDetailIsShowLay.getVisibility() == LinearLayout.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(LinearLayout.VISIBLE);
                    beefDetailIsShowLay.setVisibility(LinearLayout.GONE);

                    Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(icon);

                }

            }
        });

        // hide and show for charges


        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);

        showDetailsChargesBtn = findViewById(R.id.showDetailsCharges);
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                // Toggles the charges breakdown between VISIBLE and GONE and swaps the icon. A
                // layout left INVISIBLE matches neither branch and stays as it is.
                if (showDetailsChargesLay.getVisibility() == LinearLayout.VISIBLE) {
                    showDetailsChargesLay.setVisibility(LinearLayout.GONE);
                    Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
                    showDetailsChargesBtn.setBackground(icon);
                } else if (showDetailsChargesLay.getVisibility() == LinearLayout.GONE) {
                    showDetailsChargesLay.setVisibility(LinearLayout.VISIBLE);
                    Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
                    showDetailsChargesBtn.setBackground(icon);
                }
            }
        });


        transferPassword = findViewById(R.id.transferPasswordET);

        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(v -> {
            // The pressed background is set before leaving, then normal back handling closes the
            // screen.
            backBtn.setBackgroundResource(R.drawable.pressed_button);
            onBackPressed();
        });

        localTransferSucc = findViewById(R.id.localTransferSucc);

        localTransferSucc.setOnClickListener(v -> {
            localTransferSucc.setBackgroundResource(R.drawable.pressed_button);
            // An empty field shows the OTP or password error and refocuses the field. Otherwise
            // the button is hidden so it cannot be tapped again while submitTransfer's request is
            // pending.
            if (transET.getText().length() <= 0) {
                transLayout.setError(paswordLabel);
                transET.requestFocus();
            } else {
                String password = transET.getText().toString();
                localTransferSucc.setVisibility(View.GONE);
                submitTransfer(password);
            }


        });

    }

    @Override
    public void onPause() {
        // The SMS receiver is unregistered whenever the screen leaves the foreground and is
        // registered again in onResume.
        if (receiver != null) {
            // Guarded by a null check, but onResume registers the same object, so onCreate must
            // have created it first.
            unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new filter with the same two actions is built on every resume; Android requires
        // unregister before a second register of the same receiver, and onPause does that.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Builds the final request from onCreate's fields plus the session, then posts it
     * asynchronously. The progress dialog stays up until a callback dismisses it or the screen
     * finishes.
     */
    public void submitTransfer(String password) {

        // Not cancelable, so the user cannot dismiss it while the request is pending.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(TransferLocalConf.this);
        // Session values are looked up by key; a missing key yields null, which is passed on as
        // is.
        HashMap<String, String> user = session.getSessionDetails();

        TransferDT transferDT = new TransferDT();
        // Language, branch, customer number and client ID all come from the stored session, not
        // the intent.
        transferDT.setLang(user.get("language"));
        transferDT.setBranchCode(user.get("branchCode"));
        transferDT.setCustomerNo(user.get("customerNumber"));
        transferDT.setClientId(user.get("clientID"));
        transferDT.setFunFlag("1");

        // user data
        transferDT.setDebitAccount(MyBase.encode(fromAccountNumber));
        transferDT.setTransferCurrency(currencyCode);
        transferDT.setTransferAmount(MyBase.encode(transferAmount));
        transferDT.setTransferPassword(MyBase.encode(password));

        // beneficiary data
        transferDT.setCreditAccount(reqTraDT.getCreditAccount());
        transferDT.setBeneficiaryName(reqTraDT.getBeneficiaryName());
        transferDT.setBeneficiaryAddress(reqTraDT.getBeneficiaryAddress());
        transferDT.setSaveBeneficiary(reqTraDT.getSaveBeneficiary());
        transferDT.setBeneficiaryBankCode(reqTraDT.getBeneficiaryBankCode());
        transferDT.setRemarks(reqTraDT.getRemarks());
        transferDT.setChargeType(reqTraDT.getChargeType());
        transferDT.setBeneficiaryId(reqTraDT.getBeneficiaryId());
        transferDT.setBeneficiaryCountry(reqTraDT.getBeneficiaryCountry());
        transferDT.setPaymentDetails(reqTraDT.getRemarks());
        transferDT.setBeneficiaryNickName(reqTraDT.getBeneficiaryNickName());
        transferDT.setBeneficiaryBankName(reqTraDT.getBeneficiaryBankName());
        transferDT.setBeneficiaryCat(reqTraDT.getBeneficiaryCat());
        // Bank branch and both beneficiary phone numbers are always sent as empty strings.
        transferDT.setBankBra("");
        transferDT.setBenfTel1("");
        transferDT.setBenfTel2("");
        transferDT.setBeneficiaryBicCode(reqTraDT.getBeneficiaryBicCode());
        transferDT.setSourceNarr(reqTraDT.getSourceNarr());
        transferDT.setPaymentDetails(reqTraDT.getRemarks());

        //Other
        transferDT.setTransferPurpose(transferPurposeCode);
        // The transfer type comes from the traType extra, the same value that chose the ACH or
        // SWIFT label in onCreate.
        transferDT.setTransferCurrencyDescription(traDT.getTransferCurrencyDescription());
        transferDT.setTraType(getIntent().getStringExtra("traType"));

        // enqueue sends the request in the background; the result arrives in one of the two
        // callbacks below.
        MyRetrofit.getInstance().create(this).successTransfer(transferDT).enqueue(new Callback<ResponseCommonDT>() {

            @Override

            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // Success is an error code equal to "0", ignoring case. A null body goes
                        // to the else branch below; a null error code throws and lands in the
                        // catch.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(TransferLocalConf.this, TransferLocalSuccess.class);
                            Bundle extras = new Bundle();
                            // The success screen receives the quote and request under the keys
                            // TraDTs and reqTransferDT, plus display strings and the server's code
                            // and message.
                            extras.putSerializable("TraDTs", traDT);
                            extras.putSerializable("reqTransferDT", reqTraDT);
                            intent.putExtras(extras);
                            intent.putExtra("chargeTypeDesc", chargeTypeDesc);
                            intent.putExtra("sourceNarr", reqTraDT.getSourceNarr());
                            intent.putExtra("paymentDetails", reqTraDT.getRemarks());
                            intent.putExtra("transferPurposeDesc", transferPurposeDesc);
                            intent.putExtra("fromAccountName", fromAccountName);
                            intent.putExtra("traType", getIntent().getStringExtra("traType"));
                            intent.putExtra("benCutDesc", benefeciaryDT.getBeneficiaryCatDesc());
                            intent.putExtra("errorCode", response.body().getErrorCode());
                            intent.putExtra("errorMessage", response.body().getErrorMessage());
                            // errorMessageACH forwards the errorMessage extra this screen was
                            // launched with, which differs from the server message on the line
                            // above.
                            intent.putExtra("errorMessageACH", getIntent().getStringExtra("errorMessage"));
                            startActivity(intent);
                            // finish removes this screen, so back from the success screen does not
                            // return to it.
                            finish();
                        } else {
                            // On a non-zero code the dialog is dismissed and the button restored,
                            // so the user can correct the password and resubmit.
                            progressDialog.dismiss();
                            localTransferSucc.setVisibility(View.VISIBLE);
                            CustomDialog.showDialogError(TransferLocalConf.this, response.body().getErrorMessage());
                        }
                        // After the success branch the dialog is still showing and is dismissed
                        // here. After the error branch it was already dismissed, so the check
                        // skips it.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // An empty body restores the button and shows the null-response message.
                        progressDialog.dismiss();
                        localTransferSucc.setVisibility(View.VISIBLE);
                        CustomDialog.showDialogError(TransferLocalConf.this, getString(R.string.responseIsNull));

                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null error code,
                    // restores the button and shows the general error.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    localTransferSucc.setVisibility(View.VISIBLE);
                    CustomDialog.showDialogError(TransferLocalConf.this, getString(R.string.generalError));
                }
            }

            @Override

            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                // Transport failures restore the button, show the general error and log the
                // throwable's message; nothing is retried.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                localTransferSucc.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(TransferLocalConf.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }

        });

    }

}
