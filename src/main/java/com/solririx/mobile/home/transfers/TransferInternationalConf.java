/*
 * Shows the confirmation screen of an international transfer and submits it once the user enters a
 * password or one-time code. onCreate reads the server's confirmation response, the original
 * request, the transfer object to submit, the beneficiary and several descriptive strings from the
 * launching Intent, and copies them into the layout's text views. The confirm button checks that
 * the password field is not empty, hides itself and starts BackgroundAsyncTask. The task encodes
 * the password into the shared transfer object and calls the server off the main thread. On error
 * code "0" it opens TransferInternationalSuccess with the same data and closes this screen; on any
 * other result the button comes back so the user can retry.
 */
package com.solririx.mobile.home.transfers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

public class TransferInternationalConf extends TemplateMng {

    /**
     * paswordLabel holds the error text shown when the password field is empty; onCreate sets it
     * from the OTP flag, and the confirm click reads it.
     */
    private String fromAccountNumber, fromAccountName, transferPurposeDesc, chargeTypeDesc, paswordLabel;
    private LinearLayout beefDetailIsHideLay, beefDetailIsShowLay, showDetailsChargesLay;
    private TransLocalConfRespDT transferDT;
    private TransLocalConfReqDT reqTransferDT;
    private TransferDT internationalTransferDT;
    private ITextView errorMessagesTxt;
    private BeneficiaryDT beneficiaryDT;
    private IButton showDetailsChargesBtn, showBenDetailsBtn;
    private TextInputEditText transET;
    private TextInputLayout transLayout;
    private IButton internationalTransferSucc;
    private IEditText transferPassword;
    private ImageButton otpHint;

    /**
     * The layout and the page title resource are handed to TemplateMng's constructor.
     */
    public TransferInternationalConf() {
        super(R.layout.transfer_international_conf_activity, R.string.Page_title_international_trans);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first, because the findViewById lookups below rely on the
        // layout that TemplateMng's constructor was given.
        super.onCreate(savedInstanceState);

        //get Data
        transferDT = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");
        // The request supplies the sender narrative and remarks shown below, and is forwarded
        // unchanged to the success screen.
        reqTransferDT = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
        // internationalTransferDT is the object the background task fills with the password and
        // sends to the server.
        internationalTransferDT = (TransferDT) getIntent().getSerializableExtra("internationalTransDT");
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        otpHint = (ImageButton) findViewById(R.id.otpHint);
        transLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
        transET = (TextInputEditText) findViewById(R.id.traPassET);
        // transferDT must be present in the Intent, since getOtpFlag is read here before anything
        // else uses it. With OTP on, the field hint, the empty-field error text and a help button
        // all switch to one-time-code wording; otherwise the help button keeps whatever visibility
        // the layout gives it.
        if (transferDT.getOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            // The help button only opens an informational dialog whose single button cancels it;
            // it does not touch the input field.
            otpHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TransferInternationalConf.this);
                    builder.setTitle(R.string.otp_password_label);
                    builder.setMessage(R.string.otp_hint_desc);
                    builder.setNegativeButton(R.string.ok, (dialog, id) -> {
                        dialog.cancel();
                    });
                    builder.show();
                }
            });
        }else {
            // Without OTP, the hint asks for the transfer password and the empty-field error uses
            // the transferConfirmCancel string.
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }
        //account
        AccountBox accountLayClient = (AccountBox) findViewById(R.id.fromAccountLay);
        // The account name and number come from the Intent and are forwarded to the success screen
        // as received.
        fromAccountName = getIntent().getStringExtra("fromAccountName");
        accountLayClient.setAccountNameTView(fromAccountName);
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        // An empty account number falls back to the debit IBAN/BBAN from the response, but only on
        // screen. The field keeps the empty value, and that value is what the success screen
        // receives.
        accountLayClient.setAccountNumberTView(fromAccountNumber.equals("")
                ? transferDT.getDebitIbanBban() : fromAccountNumber);

        ((ITextView) findViewById(R.id.amountTView)).setText(transferDT.getTransferAmountFormatted().trim());
        ((ITextView) findViewById(R.id.currencyTView)).setText(transferDT.getTransferCurrencyDescription());

        ((ITextView) findViewById(R.id.exchangeReteTV)).setText(transferDT.getExchangeRate());
        ((ITextView) findViewById(R.id.equivalentAmountTV)).setText(transferDT.getTotalPayAmnt());
        ((ITextView) findViewById(R.id.totalChargesTV)).setText(transferDT.getTotalCharges());
        ((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(transferDT.getTotalDebitAmount());

        ((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(transferDT.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalChargesCurr)).setText(transferDT.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(transferDT.getPaymentCurrencyDescription());


        //charge type and transfer purpose
        chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc");
        ((ITextView) findViewById(R.id.chargeTypeTV)).setText(chargeTypeDesc);

        // The charge type and purpose descriptions are only displayed here and passed on; they are
        // not sent to the server by this screen.
        transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc");
        ((ITextView) findViewById(R.id.transferPurposeTView)).setText(transferPurposeDesc);

        ((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(reqTransferDT.getSourceNarr());
        ((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(reqTransferDT.getRemarks());

        //Beneficiary Configuration
        beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");
        ((ITextView) findViewById(R.id.benefName)).setText(beneficiaryDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefAccountIBAN)).setText(beneficiaryDT.getBeneficiaryAccount());

        ((ITextView) findViewById(R.id.benefNameTV)).setText(beneficiaryDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefNickNameTV)).setText(beneficiaryDT.getBeneficiaryNick());
        ((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(beneficiaryDT.getBeneficiaryAccount());
        ((ITextView) findViewById(R.id.benefAddressTV)).setText(beneficiaryDT.getBeneficiaryAddress1());
        ((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(beneficiaryDT.getBeneficiaryCatDesc());
        ((ITextView) findViewById(R.id.benefBankNameTV)).setText(beneficiaryDT.getBankName());
        ((ITextView) findViewById(R.id.swiftCodeTV)).setText(beneficiaryDT.getBankBIC());

        ((ITextView) findViewById(R.id.bankCommissionTV)).setText(transferDT.getBankCommisionCharges());
        ((ITextView) findViewById(R.id.exchangeChargesTV)).setText(transferDT.getExchangeCharges());
        ((ITextView) findViewById(R.id.exchangePermitChargesTV)).setText(transferDT.getExchangePermitCharges());
        ((ITextView) findViewById(R.id.postageTelexChargesTV)).setText(transferDT.getPostTelexCharges());
        ((ITextView) findViewById(R.id.stampsChargesTV)).setText(transferDT.getStampsCharges());
        ((ITextView) findViewById(R.id.swiftChargesTV)).setText(transferDT.getSwiftCharges());
        ((ITextView) findViewById(R.id.correspondingChargesTV)).setText(transferDT.getCorrespondingCharges());
        ((ITextView) findViewById(R.id.VATChargesTV)).setText(transferDT.getVatCharges());

        ((ITextView) findViewById(R.id.peroidTransTV)).setText(transferDT.getTotalCharges());

        ((ITextView) findViewById(R.id.bankCommissionCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.exchangeChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.exchangePermitChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.postageTelexChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.stampsChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.swiftChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.correspondingChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.VATChargesCurr)).setText(transferDT.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(transferDT.getChargeCurrencyDescription());

        //Beneficiary Details
        beefDetailIsHideLay = (LinearLayout) findViewById(R.id.benfDetaisIsHideLay);
        // The beneficiary section has two alternative layouts, a collapsed one and an expanded
        // one, and exactly one is expected to be visible.
        beefDetailIsShowLay = (LinearLayout) findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn = (IButton) findViewById(R.id.showBenDetailsBtn);
        // Each tap swaps the two beneficiary layouts and sets the button background to match the
        // state now shown.
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Drawable icon;

                // The collapsed layout is checked first. If it is visible, the expanded one is
                // shown with img_show_details; if the expanded one is visible, the collapsed one
                // returns with img_hide_details.
                if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {

                    beefDetailIsHideLay.setVisibility(View.GONE);
                    beefDetailIsShowLay.setVisibility(View.VISIBLE);
                    icon = ContextCompat.getDrawable(TransferInternationalConf.this,
                            R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(icon);
                } else if (beefDetailIsShowLay.getVisibility() == View.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(View.VISIBLE);
                    beefDetailIsShowLay.setVisibility(View.GONE);
                    icon = ContextCompat.getDrawable(TransferInternationalConf.this,
                            R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(icon);
                } else {
                    // If neither layout is visible, for example after both were hidden, the tap
                    // changes nothing.
                    return;
                }

            }
        });

        // Unlike the beneficiary section, the charge breakdown is a single layout that is shown or
        // removed.
        showDetailsChargesLay = (LinearLayout) findViewById(R.id.showDetailsChargesLay);
        showDetailsChargesBtn = (IButton) findViewById(R.id.showDetailsCharges);
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Drawable icon;
                // VISIBLE goes to GONE with img_hide_details, and GONE goes to VISIBLE with
                // img_show_details. An INVISIBLE layout matches neither branch and is left alone.
                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {

                    showDetailsChargesLay.setVisibility(View.GONE);
                    icon = ContextCompat.getDrawable(TransferInternationalConf.this,
                            R.drawable.img_hide_details);
                    showDetailsChargesBtn.setBackground(icon);
                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    icon = ContextCompat.getDrawable(TransferInternationalConf.this,
                            R.drawable.img_show_details);
                    showDetailsChargesBtn.setBackground(icon);
                } else {
                    return;
                }

            }
        });

        // Back Btn
        transferPassword = (IEditText) findViewById(R.id.transferPasswordET);
        // The back button goes to the previous screen without submitting anything.
        IButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Transfer confirmation
        internationalTransferSucc = findViewById(R.id.internationalTransferSucc);
        internationalTransferSucc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // An empty field stops the submit here: the field shows paswordLabel as its error
                // and takes focus, and no request is made.
                if (transET.getText().length() <= 0) {
                    transLayout.setError(paswordLabel);
                    transET.requestFocus();
                    return;
                }
                String password = transET.getText().toString();
                // Hiding the button keeps it from being tapped again while the request runs;
                // onPostExecute shows it again on both failure paths.
                internationalTransferSucc.setVisibility(View.GONE);


                // The password travels to doInBackground as its first vararg.
                new BackgroundAsyncTask().execute(password);
            }
        });


    }

    /**
     * The task reads and writes the outer activity's fields, so it must run while the activity is
     * alive. Its item-selection callbacks are empty.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Integer, JSONMessageDT> implements AdapterView.OnItemSelectedListener {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, so it spans the whole request.
         */
        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public JSONMessageDT doInBackground(String... password) {

            // This empty message is never returned: the try block replaces it with the server
            // result, and the catch block replaces it with null.
            JSONMessageDT jsonMessageDT = new JSONMessageDT();

            try {

                // The flag and the encoded password are written into the shared
                // internationalTransferDT itself, so the object keeps them after the call. The
                // password stays in encoded form.
                internationalTransferDT.setFunFlag("2");
                internationalTransferDT.setTransferPassword(MyBase.encode(password[0]));

                // The request goes through SoapConnections, passing the transfer object and the
                // path "transfers/succress"; its JSONMessageDT becomes the task result.
                jsonMessageDT = new SoapConnections(TransferInternationalConf.this).succressLocalInternationalTransfers
                        (internationalTransferDT, "transfers/succress");

            } catch (Exception e) {
                jsonMessageDT = null;
                e.printStackTrace();
                // On any exception the user is logged out, and null is returned to onPostExecute.
                LogoutService.kickedOut(TransferInternationalConf.this);
            }


            return jsonMessageDT;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(TransferInternationalConf.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(final JSONMessageDT jsonMessageDT) {
            super.onPostExecute(jsonMessageDT);

            // A null result means the call threw. The dialog is dismissed and the button restored
            // here, then an error dialog is shown; the early return skips the dismiss at the end.
            if (jsonMessageDT == null) {
                progressDialog.dismiss();
                internationalTransferSucc.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(TransferInternationalConf.this, getString(R.string.responseIsNull));
                return;
            }

            // SuccMessage
            if (jsonMessageDT.getErrorCode().equals("0")) {

                // Extras are sent under new keys: the response becomes "respTraDTs" and the
                // request "reqTraDTs", not the "TraDT" and "transferDT" keys this screen read.
                Intent intent = new Intent(TransferInternationalConf.this, TransferInternationalSuccess.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("respTraDTs", transferDT);
                bundle.putSerializable("reqTraDTs", reqTransferDT);
                intent.putExtras(bundle);
                intent.putExtra("chargeTypeDesc", chargeTypeDesc);
                intent.putExtra("transferPurposeDesc", transferPurposeDesc);
                intent.putExtra("fromAccountNumber", fromAccountNumber);
                intent.putExtra("fromAccountName", fromAccountName);
                intent.putExtra("benCutDesc", beneficiaryDT.getBeneficiaryCatDesc());
                intent.putExtra("errorCode", jsonMessageDT.getErrorCode());
                intent.putExtra("errorMessage", jsonMessageDT.getErrorMessage());
                // The reference key comes from the first transfer in the response. When that list
                // is empty, the success screen gets no "ReferenceKey" extra.
                if (jsonMessageDT.getTransferDT().size() > 0)
                    intent.putExtra("ReferenceKey", jsonMessageDT.getTransferDT().get(0).getOutRefKey());
                intent.putExtra("errorCode", jsonMessageDT.getErrorCode());
                startActivity(intent);
                // finish removes this screen from the back stack, so Back from the success screen
                // does not return to this confirmation.
                finish();

            } else {
                // On a non-zero code the server's message appears both in the inline error text
                // and in a dialog, and the button comes back for a retry. The typed password
                // remains in the field.
                errorMessagesTxt.setText(jsonMessageDT.getErrorMessage());
                internationalTransferSucc.setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(TransferInternationalConf.this, jsonMessageDT.getErrorMessage());
            }


            // On success this runs after finish has been requested, so the dialog is still
            // dismissed on the way out.
            progressDialog.dismiss();
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
