/*
 * Shows a prepaid bill payment for confirmation and submits it once the user types a transaction
 * password or one-time password. onCreate reads the previous screen's request and response objects
 * from the intent, fills the summary views and keeps the values submitPayment needs in fields.
 * submitPayment builds a fresh request from those fields and the session, Base64-encodes the
 * account number and password, and sends it through Retrofit. A success code opens
 * PrePaidPaymentSuccess and closes this screen; any other outcome shows an error and restores the
 * next button for a retry. Static getters give the callback the fields through an explicit
 * instance.
 */
package com.solririx.mobile.home.sybill.prepaid;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.GenericResponse;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.codec.binary.Base64;
import org.fenvomex.banking.sep.PayBillsSYReqDT;
import org.fenvomex.banking.sep.PayBillsSYSuccRespDT;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepaidConfirmation extends TemplateMng {

    private static final String TAG = "ValidateBills";
    private SessionManager session;
    private TextInputEditText transET;
    private TextInputLayout transLayout;
    /**
     * Error text shown under the password field when it is submitted empty; onCreate sets it from
     * the OTP flag so that it matches the field's hint.
     */
    private String paswordLabel;
    private IButton prePaidSucc, backBtn;
    private ImageButton otpHint;
    private TextView errorMessagesTxt;
    /**
     * Request object built by the previous screen. Its biller code, service type, denomination
     * value and due, fee and paid sums feed both this screen's summary and the new request in
     * submitPayment.
     */
    private PayBillsSYReqDT reqDt;
    private LinearLayout denominationLayout;
    /**
     * Response from the previous screen; only its formatted paid amount is shown and forwarded.
     */
    private PayBillsSYSuccRespDT respDT;
    /**
     * Captured in onCreate and reused by submitPayment and its callback, so onCreate must have run
     * before any submit.
     */
    private String fromAccountName, billerDesc, billingNo, serviceTypeDesc, denominationDesc;
    private ScrollView scroll;
    /**
     * billerCode, serviceType and denominationCode are copied from reqDt in onCreate and written
     * unchanged into the outgoing request.
     */
    private String billerCode, serviceType, validationCode, denominationCode;


    public PrepaidConfirmation() {
        super(R.layout.sy_prepaid_confirmation, R.string.Page_title_one_time_payment);
    }


    @Override
    @RequiresApi(api = 21)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SessionManager
        session = new SessionManager(getApplicationContext());

        // get user data from session
        HashMap<String, String> sessionDetails = session.getSessionDetails();
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        transET = findViewById(R.id.traPassET);
        transLayout = findViewById(R.id.layoutTraPass);
        otpHint = findViewById(R.id.otpHint);
        denominationLayout = findViewById(R.id.denominationLayout);
        scroll = (ScrollView) findViewById(R.id.Scroll);
        // Both the RequestDT and respDT extras are required: both objects are dereferenced below
        // without a null check, so a launch without either throws in onCreate.
        respDT = (PayBillsSYSuccRespDT) getIntent().getSerializableExtra("respDT");
        reqDt = (PayBillsSYReqDT) getIntent().getSerializableExtra("RequestDT");
        Log.e(TAG, "onCreate: getIntent().getStringExtra(\"ValidationCode\")" + getIntent().getStringExtra("ValidationCode"));

        billerCode = reqDt.getBillerCode();
        serviceType = reqDt.getServiceType();
        denominationCode = reqDt.getDenomValue();
        Log.e("DSsDDDDDD", "DDDDDDDDDDDDDDDDDDDDDDDDDDD> denominationCode" + respDT.toString());


        TextView fromAccountNumberTxt = findViewById(R.id.fromAccountLay);
        fromAccountName = getIntent().getStringExtra("fromAccountNumber");
        fromAccountNumberTxt.setText(fromAccountName);

        TextView billerDescTxt = findViewById(R.id.billerDescTxt);
        billerDesc = getIntent().getStringExtra("billerDesc");
        billerDescTxt.setText(billerDesc);

        TextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        serviceTypeTxt.setText(serviceTypeDesc);

        // Same rule as on the receipt: any language value other than "1" switches the two
        // descriptions to right-to-left.
        if (!Objects.equals(sessionDetails.get("language"), "1")) {

            billerDescTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            serviceTypeTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        TextView billingNoTxt = findViewById(R.id.billingNoTxt);
        // A missing billing number becomes an empty string, so the shown text, the outgoing
        // request and the receipt extra are never null.
        billingNo = getIntent().getStringExtra("billingNo") == null ? "" : getIntent().getStringExtra("billingNo");
        billingNoTxt.setText(billingNo);
        TextView billingNoTL = findViewById(R.id.billingNoTL);

        TextView denominationTxt = findViewById(R.id.denominationTxt);
        denominationDesc = getIntent().getStringExtra("denominationDesc");
        // The denomination row is hidden for a null or empty description; denominationDesc keeps
        // the raw extra either way.
        if (getIntent().getStringExtra("denominationDesc") == null || getIntent().getStringExtra("denominationDesc").equalsIgnoreCase("")) {
            denominationLayout.setVisibility(View.GONE);

        } else {
            denominationDesc = getIntent().getStringExtra("denominationDesc");
            denominationLayout.setVisibility(View.VISIBLE);
            denominationTxt.setText(denominationDesc);
        }
        TextView denominationTL = findViewById(R.id.denominationTL);
        TextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        // The paid amount comes preformatted from the response object, while the fee and due
        // amounts are the request's sums turned to text. All three get a space and the currency
        // string.
        paidAmountTxt.setText(respDT.getPaidAmountFormat() == null ? "" : respDT.getPaidAmountFormat().trim() + " " + getString(R.string.syp_currency));
        TextView paidAmountTL = findViewById(R.id.paidAmountTL);

        TextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        feesAmountTxt.setText(reqDt.getSumFeesAmount() == null ? "" : reqDt.getSumFeesAmount().toString().trim() + " " + getString(R.string.syp_currency));

        TextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        dueAmountTxt.setText(reqDt.getSumDueAmount().toString() != null ? reqDt.getSumDueAmount().toString().trim() + " " + getString(R.string.syp_currency) : "");

        // OTPFlag, which is false when absent, selects between two modes. With it, the info button
        // is shown, the hint and the empty-field error refer to a one-time password, and tapping
        // the button opens a dialog that explains it. Without it, the transaction password texts
        // are used.
        if (getIntent().getBooleanExtra("OTPFlag", false)) {
            otpHint.setVisibility(View.VISIBLE);
            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));

            otpHint.setOnClickListener(view -> {
                AlertDialog.Builder builderInner = new AlertDialog.Builder(PrepaidConfirmation.this);
                builderInner.setTitle(R.string.otp_password_label);
                builderInner.setMessage(R.string.otp_hint_desc);
                builderInner.setNegativeButton(R.string.ok, (dialog, which) -> {
                    dialog.cancel();
                });
                builderInner.show();
            });

        } else {
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }
        prePaidSucc = (IButton) findViewById(R.id.nextBtn);
        // An empty field only sets the error and moves focus to the field. Otherwise the button is
        // hidden before submitPayment, so it cannot be tapped again while the request is pending;
        // every failure path in the callback makes it visible again.
        prePaidSucc.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (transET.getText().length() <= 0) {

                    transLayout.setError(paswordLabel);
                    transET.requestFocus();
                } else {
                    prePaidSucc.setVisibility(View.GONE);
                    submitPayment();

                }

            }

        });


        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            //the action listener of backBtn
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Sends the payment using the fields set in onCreate. The progress dialog cannot be cancelled,
     * so the user waits for a callback, and each callback path dismisses it.
     */
    public void submitPayment() {


        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(PrepaidConfirmation.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();


        PayBillsSYReqDT reqDT = new PayBillsSYReqDT();
        // The new request starts from what authMethod returns for an empty instance, cast back to
        // the request type; every setter after this line adds to or overrides that result.
        reqDT = (PayBillsSYReqDT) new SoapConnections(PrepaidConfirmation.this).authMethod(reqDT, "billsPaySy/payBillSucc", "M01BPS20");

        HashMap<String, String> sessionDetails = new SessionManager(PrepaidConfirmation.this).getSessionDetails();
        // get user data from session
        reqDT.setLang(sessionDetails.get("language"));
        reqDT.setBranchCode(sessionDetails.get("branchCode"));
        reqDT.setClientId(sessionDetails.get("clientID"));
        reqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        reqDT.setBillerCode(billerCode);

        // The account number is sent Base64-encoded from its bytes in the platform default
        // charset; for example, 1234 becomes MTIzNA==.
        byte[] accountNumEn = Base64.encodeBase64(fromAccountName.getBytes());
        String accNo = new String(accountNumEn);
        reqDT.setAccountNum(accNo);

        reqDT.setBillFlag("");
        reqDT.setBillingNo(billingNo);
        reqDT.setBillNo("");
        reqDT.setChanld("");
        reqDT.setCurrCode("");
        reqDT.setDenoFlag("");
        // This empty value is overwritten further down by denominationCode, so the later call
        // decides what is sent.
        reqDT.setDenomValue("");
        // Sums are rounded to three decimal places, half up: 12.3455 becomes 12.346 and 100
        // becomes 100.000.
        reqDT.setSumDueAmount(reqDt.getSumDueAmount().setScale(3, RoundingMode.HALF_UP));
        reqDT.setSumFeesAmount(reqDt.getSumFeesAmount().setScale(3, RoundingMode.HALF_UP));
        reqDT.setSumPaidAmount(reqDt.getSumPaidAmount().setScale(3, RoundingMode.HALF_UP));
        reqDT.setPayMethod("");
        reqDT.setSerialNumber("");
        // The payment type and the validation code below come straight from intent extras and are
        // null when the previous screen did not set them.
        reqDT.setPayType(getIntent().getStringExtra("paymentType"));
        reqDT.setPmtStatus("");
        reqDT.setServiceType(serviceType);
        reqDT.setTokenKey("");
        reqDT.setValidationCode(getIntent().getStringExtra("ValidationCode"));
        reqDT.setDenomValue(denominationCode);
        // The typed password or OTP is encoded the same way as the account number before it is
        // sent.
        byte[] otpNumEn = Base64.encodeBase64(transET.getText().toString().getBytes());
        String otp = new String(otpNumEn);

        reqDT.setOtpPass(otp);
        reqDT.setProjectModel("PREPAID");
        reqDT.setFunctionName("M01BPS30");


        // Retrofit runs the call off the main thread and delivers onResponse or onFailure back on
        // it, so the callbacks can update views directly.
        MyRetrofit.getInstance().createFawateerConn(PrepaidConfirmation.this).payBillSucc(reqDT).enqueue(new Callback<GenericResponse<BkBillPaymentResponse>>() {
            @Override
            public void onResponse(Call<GenericResponse<BkBillPaymentResponse>> call, Response<GenericResponse<BkBillPaymentResponse>> response) {
                try {

                    Log.e(TAG, " prePaidSucc:Response " + response.body());
                    if (response.body() != null) {
                        // Success is an error code of "0" or "000". A null code throws, and the
                        // catch below turns that into a restored button with no message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000")) {

                            // The receipt gets the descriptions and billing number captured here,
                            // and the due and fee sums taken from reqDt rather than from the
                            // rounded copies. It also gets the formatted paid amount, plus the
                            // serial number and validation code from the server response, which
                            // the receipt shows only when they are non-empty.
                            Intent nextActivity = new Intent(PrepaidConfirmation.this, PrePaidPaymentSuccess.class);
                            nextActivity.putExtra("fromAccountNumber", getFromAccountName(PrepaidConfirmation.this));
                            nextActivity.putExtra("billerDesc", getBillerDesc(PrepaidConfirmation.this));
                            nextActivity.putExtra("billingNo", getBillingNo(PrepaidConfirmation.this));
                            nextActivity.putExtra("serviceTypeDesc", getServiceTypeDesc(PrepaidConfirmation.this));
                            nextActivity.putExtra("errorMessage", response.body().getErrorMessage());
                            nextActivity.putExtra("denominationDesc", getIntent().getStringExtra("denominationDesc"));
                            nextActivity.putExtra("errorMessage", response.body().getErrorMessage());
                            nextActivity.putExtra("dueAmount", getReqDt(PrepaidConfirmation.this).getSumDueAmount().toString());
                            nextActivity.putExtra("feeAmount", getReqDt(PrepaidConfirmation.this).getSumFeesAmount().toString());
                            nextActivity.putExtra("paidAmount", getRespDT(PrepaidConfirmation.this).getPaidAmountFormat());
                            nextActivity.putExtra("SerialNumber", response.body().getSerialNumber());
                            nextActivity.putExtra("ValidationCode", response.body().getValidationCode());
                            // The previous screen's response object is forwarded under the same
                            // respDT key.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("respDT", getIntent().getSerializableExtra("respDT"));
                            nextActivity.putExtras(bundle);
                            startActivity(nextActivity);
                            progressDialog.dismiss();

                            // Finishing keeps this already-submitted form from staying in the task
                            // under the receipt.
                            finish();

                        } else {
                            // The server's message replaces the inline error text and the next
                            // button returns, so the user can correct the password and submit
                            // again.
                            progressDialog.dismiss();
                            getErrorMessagesTxt(PrepaidConfirmation.this).setText(response.body().getErrorMessage());
                            getPrePaidSucc(PrepaidConfirmation.this).setVisibility(View.VISIBLE);
                        }
                    } else {
                        progressDialog.dismiss();
                        // A response without a body is reported in a dialog rather than inline.
                        CustomDialog.showDialogError(PrepaidConfirmation.this, getResources().getString(R.string.responseIsNull));
                        getPrePaidSucc(PrepaidConfirmation.this).setVisibility(View.VISIBLE);
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response closes the dialog and restores the
                    // button without showing a message.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    getPrePaidSucc(PrepaidConfirmation.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GenericResponse<BkBillPaymentResponse>> call, Throwable t) {
                // Transport failures, such as a missing connection, show the generic connection
                // error inline and allow a retry.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                getErrorMessagesTxt(PrepaidConfirmation.this).setText(R.string.connectionError);
                getPrePaidSucc(PrepaidConfirmation.this).setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * These static getters take the screen instance explicitly; the callback uses them to read the
     * fields and views of the screen that started the request.
     */
    public static TextInputEditText getTransET(PrepaidConfirmation validateBills) {
        return validateBills.transET;
    }

    public static String getPaswordLabel(PrepaidConfirmation validateBills) {
        return validateBills.paswordLabel;
    }

    public static TextView getErrorMessagesTxt(PrepaidConfirmation validateBills) {
        return validateBills.errorMessagesTxt;
    }

    public static TextInputLayout getTransLayout(PrepaidConfirmation validateBills) {
        return validateBills.transLayout;
    }

    public static IButton getPrePaidSucc(PrepaidConfirmation validateBills) {
        return validateBills.prePaidSucc;
    }

    public static String getFromAccountName(PrepaidConfirmation validateBills) {
        return validateBills.fromAccountName;
    }

    public static String getBillerDesc(PrepaidConfirmation validateBills) {
        return validateBills.billerDesc;
    }

    public static String getBillingNo(PrepaidConfirmation validateBills) {
        return validateBills.billingNo;
    }

    public static String getServiceTypeDesc(PrepaidConfirmation validateBills) {
        return validateBills.serviceTypeDesc;
    }

    public static PayBillsSYReqDT getReqDt(PrepaidConfirmation validateBills) {
        return validateBills.reqDt;
    }

    public static PayBillsSYSuccRespDT getRespDT(PrepaidConfirmation validateBills) {
        return validateBills.respDT;
    }

    /**
     * Back here defers to the base class, unlike the receipt screen, which redirects to the
     * account screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
