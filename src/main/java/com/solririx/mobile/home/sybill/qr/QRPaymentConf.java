/*
 * Payment confirmation screen for a QR bill. onCreate reads the earlier call's response and
 * request, the chosen account, group and sub-group, and their descriptions from Intent extras,
 * fills the summary views, and picks either an OTP or a transaction-password prompt. The submit
 * button checks that the password field is not empty, hides itself and calls qrPaymentSubmit. That
 * method builds the submit request from the stored request, sends it through Retrofit and, on
 * error code "0", opens QRPaymentSucc with everything needed there. Every failure path dismisses
 * the progress dialog, shows the submit button again and shows an error dialog.
 */
package com.solririx.mobile.home.sybill.qr;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRPaymentConf extends TemplateMng {
    private static final String TAG = "QRPaymentConf";

    private TextView accName, accNum, merchantTxt, subMerchantTxt,
            billNumTxt, billAmountTxt, tipsTxt, exchangeRateTxt, equivalentAmountTxt,
            equivalentTipAmountTxt, totalDebtAmtTxt;

    private TextInputEditText transET;
    private TextInputLayout transLayout;
    private IButton submitBTN;
    private MCHResponse dt;
    private MCHRequest reqDT;
    private AccountPickerDT accountDT;
    private TextView errorMessagesTxt;
    private ImageButton otpHint;
    /**
     * Error text shown under the password field when it is submitted empty; onCreate sets it to
     * match the chosen prompt.
     */
    private String paswordLabel;
    public QRPaymentConf() {
        super(R.layout.qr_payment_conf, R.string.page_title_cliq_qr_payment);
    }

    private OutCGroups selectedGroup;
    private OutCSubGroups selectedSubGroup;
    private String merchantDesc, subMerchantDesc;

    /**
     * Must run before onCreate fills the views, since every setText call below uses these
     * references.
     */
    private void initView() {
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        accName = findViewById(R.id.accName);
        accNum = findViewById(R.id.accNum);
        merchantTxt = findViewById(R.id.merchantTxt);
        subMerchantTxt = findViewById(R.id.subMerchantTxt);
        billNumTxt = findViewById(R.id.billNumTxt);
        billAmountTxt = findViewById(R.id.billAmountTxt);
        tipsTxt = findViewById(R.id.tipsTxt);
        exchangeRateTxt = findViewById(R.id.exchangeRateTxt);
        equivalentAmountTxt = findViewById(R.id.equivalentAmountTxt);
        equivalentTipAmountTxt = findViewById(R.id.equivalentTipAmountTxt);
        totalDebtAmtTxt = findViewById(R.id.totalDebtAmtTxt);
        otpHint=findViewById(R.id.otpHint);
        transLayout = findViewById(R.id.layoutTraPass);
        transET = findViewById(R.id.traPassET);
        submitBTN = findViewById(R.id.submitBTN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // None of these extras is null-checked. The launching screen must supply DT, req and acc,
        // or the calls below throw.
        dt = (MCHResponse) getIntent().getSerializableExtra("DT");
        reqDT = (MCHRequest) getIntent().getSerializableExtra("req");
        accountDT = (AccountPickerDT) getIntent().getSerializableExtra("acc");
        selectedSubGroup = (OutCSubGroups) getIntent().getSerializableExtra("selctedSubGroup");
        selectedGroup = (OutCGroups) getIntent().getSerializableExtra("selectedGroup");
        merchantDesc = getIntent().getStringExtra("merchantDesc");
        subMerchantDesc = getIntent().getStringExtra("subMerchantDesc");

        accName.setText(accountDT.getDesEng());
        accNum.setText(accountDT.getAccountNumber());
        merchantTxt.setText(merchantDesc);
        subMerchantTxt.setText(subMerchantDesc);
        billNumTxt.setText(reqDT.getBillNum());
        // Each amount is trimmed and followed by a currency description, e.g. "  25.000" becomes
        // "25.000 " plus the source currency text. The equivalent amounts use the destination
        // currency text, and the total gets no suffix.
        billAmountTxt.setText(dt.getBillAmount().trim() + " " + dt.getFrmCurDesc());
        tipsTxt.setText(dt.getTipAmount().trim() + " " + dt.getFrmCurDesc());
        exchangeRateTxt.setText(dt.getCxrRate().trim());
        equivalentAmountTxt.setText(dt.getEqvBillAmt().trim() + " " + dt.getToCurDesc());
        equivalentTipAmountTxt.setText(dt.getEqvTipAmount().trim() + " " + dt.getToCurDesc());
        totalDebtAmtTxt.setText(dt.getOutTotDebAmt().trim());


        boolean smsFlag = getIntent().getBooleanExtra("smsFlag",false);
        boolean emailFlag = getIntent().getBooleanExtra("emailFlag",false);
        Log.e(TAG, "onCreate: dt.isOtpFlag() "+dt.isOtpFlag());
        // OTP mode needs both a delivery channel from the extras and the response's OTP flag. With
        // smsFlag true but isOtpFlag false, the transaction-password hint is used instead and the
        // hint button keeps whatever state the layout gives it.
        if((smsFlag || emailFlag)&&dt.isOtpFlag()) {
            otpHint.setVisibility(View.VISIBLE);
            paswordLabel=getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));
            otpHint.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(QRPaymentConf.this);
                builder.setTitle(R.string.otp_password_label);
                builder.setMessage(R.string.otp_hint_desc);
                builder.setNegativeButton(R.string.ok, (dialog, id) -> dialog.cancel());
                builder.show();
            });
        }else{
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel=getString(R.string.transferConfirmCancel);
        }

        submitBTN.setOnClickListener(v -> {
            // An empty field only shows the error and refocuses. Otherwise the button is hidden,
            // so it cannot be tapped again while the request is in flight.
            if (transET.getText().length() <= 0) {
                transLayout.setError(paswordLabel);
                transET.requestFocus();
            } else {
                String otp = transET.getText().toString();
                submitBTN.setVisibility(View.GONE);
                qrPaymentSubmit(otp);
            }
        });


    }

    private void qrPaymentSubmit(String otp) {


        // Not cancelable, so the user cannot dismiss it before a callback closes it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();


        // Customer number and client id come from the saved session. The payment fields come from
        // reqDT, not from the selected group objects.
        HashMap<String, String> hashMap = new SessionManager(this).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(this);
        // authMethod receives a new request and the two strings as given. It returns the request,
        // cast back to MCH2Request, so the fields below can be filled.
        final MCH2Request request = (MCH2Request) soapConnections.authMethod(new MCH2Request(), "MCH/get-submit", "M01MQP10");
        request.setCustomerNo(hashMap.get("customerNumber"));
        request.setClientId(hashMap.get("clientID"));
        request.setGroupId(reqDT.getGroupId());
        request.setSubGroupNum(reqDT.getSubGroupNum());
        request.setBillAmount(reqDT.getBillAmount());
        request.setTipAmount(reqDT.getTipAmount());
        request.setBillNum(reqDT.getBillNum());
        request.setFromAcct(reqDT.getFromAcct());
        request.setToAcct(reqDT.getToAcct());
        // Only the encoded form of the typed password is placed on the request.
        request.setOtpPass(MyBase.encode(otp));


        Call<MCH2Response> call = MyRetrofit.getInstance().create(this).syQRPaymentSucc(request);
        // Retrofit delivers both callbacks on the Android main thread, so the views are updated
        // directly.
        call.enqueue(new Callback<MCH2Response>() {
            @Override
            public void onResponse(@NonNull Call<MCH2Response> call, @NonNull Response<MCH2Response> response) {


                try {

                    // Success needs a body and error code "0". A null error code throws and lands
                    // in the catch below. A non-2xx response leaves the body null and shows the
                    // connection-error text.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {

                        Intent intent = new Intent(QRPaymentConf.this, QRPaymentSucc.class);
                        Bundle bundle = new Bundle();
                        // These keys, including the spelling selctedSubGroup, must match what the
                        // success screen reads. old_DT carries this screen's confirmation
                        // response, and req carries the request just sent.
                        bundle.putSerializable("DT", response.body());
                        bundle.putSerializable("req", request);
                        bundle.putSerializable("old_DT", dt);
                        bundle.putSerializable("acc", accountDT);
                        bundle.putSerializable("selectedGroup", selectedGroup);
                        bundle.putSerializable("selctedSubGroup", selectedSubGroup);
                        intent.putExtras(bundle);

                        intent.putExtra("merchantDesc", merchantDesc);
                        intent.putExtra("subMerchantDesc", subMerchantDesc);
                        startActivity(intent);

                    } else {
                        progressDialog.dismiss();
                        submitBTN.setVisibility(View.VISIBLE);
                        String msg = response.body() == null ? getResources().getString(R.string.connectionError) :
                                response.body().getErrorMessage();
                        CustomDialog.showDialogError(QRPaymentConf.this, msg);


                    }

                    // Also closes the dialog on the success path, which the branch above leaves
                    // open.
                    if (progressDialog.isShowing()) progressDialog.dismiss();


                } catch (Exception e) {
                    // Any exception while handling the response, such as a failed startActivity,
                    // ends here with the generic error.
                    e.printStackTrace();
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    submitBTN.setVisibility(View.VISIBLE);
                    CustomDialog.showDialogError(QRPaymentConf.this, getString(R.string.generalError));


                }
            }

            @Override
            public void onFailure(@NonNull Call<MCH2Response> call, @NonNull Throwable t) {

                // Called on network or conversion failures, when there is no response to read.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                submitBTN.setVisibility(View.VISIBLE);


                CustomDialog.showDialogError(QRPaymentConf.this, getString(R.string.generalError));

            }
        });
    }
}
