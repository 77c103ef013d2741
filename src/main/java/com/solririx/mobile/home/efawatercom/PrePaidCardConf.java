/*
 * Confirmation screen for a prepaid bill payment. onCreate reads the earlier request, the earlier
 * response and the display strings from the launching intent, shows them, and hides the amount,
 * denomination or billing rows according to two flags. When the user enters the transfer password
 * and taps next, confirmPayment builds a payment-success request from session details and those
 * intent values and sends it asynchronously. A zero error code moves on to PrePaidCardSucc with
 * the same display strings, while any other outcome stays on this screen. A broadcast receiver,
 * registered in onResume and unregistered in onPause, copies an SMS body from one sender into the
 * OTP field.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrePaidCardConf extends TemplateMng {
    private IEditText transferPasswordET;
    private IButton backBtn;
    private IButton prePaidSucc;
    private ITextView errorMessagesTxt;
    /**
     * Request from the earlier step; its account, biller, service, denomination, billing and flag
     * values are copied into the final request.
     */
    private PayBillsConfReqDT reqDT;
    /**
     * Response from the earlier step; it supplies the fees and due amounts that are both displayed
     * and sent again.
     */
    private PayBillsConfRespDT respDT;
    private String fromAccountName;
    private String fromAccountNumber;
    private String billerDesc;
    private String billingNo;
    private String serviceTypeDesc;
    private String denominationDesc;
    private IntentFilter intentFilter;
    /**
     * Passed unchanged from the intent into the final request.
     */
    private String validationCode;
    private BroadcastReceiver receiver;
    private SessionManager session;

    public PrePaidCardConf() {
        super(R.layout.e_fawater_pre_paid_conf, R.string.Page_title_efawatercomPrePaid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");

        // Only fills the OTP field and sends nothing itself. Both extras must be present, and the
        // sender must equal the fixed sender string. If the sender extra is present but null,
        // requireNonNull throws a NullPointerException.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ITextView otpPassTxt = findViewById(R.id.otpPassword);

                if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
                    String number = Objects.requireNonNull(intent.getExtras()).getString("senderNum");
                    if ((Objects.requireNonNull(Objects.requireNonNull(number)).equals("IBTF"))) {
                        //Get the SMS message and display in textView
                        otpPassTxt.setText(intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms"));
                    }
                }
            }

        };
        // Replaced by a new SessionManager in confirmPayment before the session details are read.
        session = new SessionManager(getApplicationContext());
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // Both objects must be present in the intent, because later lines and the flag tests call
        // methods on them without null checks.
        reqDT = (PayBillsConfReqDT) getIntent().getSerializableExtra("DT");
        respDT = (PayBillsConfRespDT) getIntent().getSerializableExtra("DTResp");

        validationCode = getIntent().getStringExtra("validationCode");

        AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountName = getIntent().getStringExtra("fromAccountName");
        fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountLay.setAccountNameTView(fromAccountName);
        fromAccountLay.setAccountNumberTView(fromAccountNumber);
        ITextView billerDescTxt = findViewById(R.id.billerDescTxt);
        billerDesc = getIntent().getStringExtra("billerDesc");
        billerDescTxt.setText(billerDesc);
        ITextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        serviceTypeTxt.setText(serviceTypeDesc);
        // Only the billing number falls back to an empty string; the other description extras are
        // passed to setText exactly as read.
        billingNo = getIntent().getStringExtra("billingNo") == null ? "" : getIntent().getStringExtra("billingNo");
        ITextView billingNoTxt = findViewById(R.id.billingNoTxt);
        billingNoTxt.setText(billingNo);
        ITextView billingNoTL = findViewById(R.id.billingNoTL);

        ITextView denominationTxt = findViewById(R.id.denominationTxt);
        denominationDesc = getIntent().getStringExtra("denominationDesc");
        denominationTxt.setText(denominationDesc);
        ITextView denominationTL = findViewById(R.id.denominationTL);

        ITextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        // Prefers the response's formatted paid amount, trimmed, then the request's raw paid
        // amount, then an empty string; for example, a null formatted value and a request amount
        // of "5.000" show "5.000".
        paidAmountTxt.setText(respDT.getPaidAmountFormat() != null ? respDT.getPaidAmountFormat().trim() : reqDT.getPaidAmount() == null ? "" : reqDT.getPaidAmount());
        ITextView paidAmountTL = findViewById(R.id.paidAmountTL);

        ITextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        // The fees and due amounts have no fallback to the request, so a null value shows as
        // empty.
        feesAmountTxt.setText(respDT.getFeesAmount() == null ? "" : respDT.getFeesAmount().trim());

        ITextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        dueAmountTxt.setText(respDT.getDueAmount() != null ? respDT.getDueAmount().trim() : "");

        // A denomination flag of "1" hides the paid amount row and shows the denomination row. Any
        // other value only hides the denomination row and leaves the paid amount row as the layout
        // defines it. A null flag throws here.
        if (reqDT.getDenoFlag().equalsIgnoreCase("1")) {
            paidAmountTxt.setVisibility(View.GONE);
            paidAmountTL.setVisibility(View.GONE);
            denominationTxt.setVisibility(View.VISIBLE);
            denominationTL.setVisibility(View.VISIBLE);
        } else {
            denominationTxt.setVisibility(View.GONE);
            denominationTL.setVisibility(View.GONE);
        }
        // A billing flag of "1" shows the billing number row; any other value hides it.
        if (reqDT.getBillFlag().equalsIgnoreCase("1")) {
            billingNoTxt.setVisibility(View.VISIBLE);
            billingNoTL.setVisibility(View.VISIBLE);
        } else {
            billingNoTxt.setVisibility(View.GONE);
            billingNoTL.setVisibility(View.GONE);
        }

        backBtn = findViewById(R.id.backBtn);

        transferPasswordET = findViewById(R.id.transferPasswordET);

        prePaidSucc = findViewById(R.id.nextBtn);
        prePaidSucc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The pressed background is set on every tap and is not reset anywhere in this
                // class.
                prePaidSucc.setBackgroundResource(R.drawable.pressed_button);

                // An empty password stops here: the message goes both to the error text and to a
                // dialog, focus returns to the field, and nothing is sent.
                if (transferPasswordET.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferPasswordMandatory);
                    CustomDialog.showDialogFields(PrePaidCardConf.this, R.string.transferPasswordMandatory);
                    transferPasswordET.requestFocus();
                } else {
                    String transferPassword = transferPasswordET.getText().toString();
                    confirmPayment(transferPassword);
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends the final payment request and routes the outcome. The progress dialog cannot be
     * cancelled and both buttons are made unclickable, so the user cannot resubmit or go back
     * while the call is in flight. Every callback path dismisses the dialog and makes both buttons
     * clickable again.
     */
    public void confirmPayment(final String transPassword) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        prePaidSucc.setClickable(false);
        backBtn.setClickable(false);

        session = new SessionManager(this);
        // A missing session key gives null here; only clientID is replaced by an empty string.
        HashMap<String, String> user = session.getSessionDetails();

        PayBillsSuccReqDT request = new PayBillsSuccReqDT();
        request.setLang(user.get("language"));
        request.setClientId(user.get("clientID") == null ? "" : user.get("clientID"));
        request.setCustomerNo(user.get("customerNumber"));

        request.setBranchCode(user.get("branchCode"));
        request.setConnModel("");

        SoapConnectionsEfawateercom connection = new SoapConnectionsEfawateercom(this);
        request.setBranchCode(user.get("branchCode"));
        request.setAccountNum(reqDT.getAccountNum());
        request.setBillerCode(reqDT.getBillerCode());
        request.setServiceType(reqDT.getServiceType());
        request.setDenomValue(reqDT.getDenomValue());
        request.setBillingNo(reqDT.getBillingNo());
        request.setPaidAmount(reqDT.getPaidAmount() == null ? "" : reqDT.getPaidAmount().trim());
        request.setDenoFlag(reqDT.getDenoFlag());
        request.setBillFlag(reqDT.getBillFlag());
        request.setValidationCode(validationCode);
        request.setFeesAmount(respDT.getFeesAmount() == null ? "" : respDT.getFeesAmount().trim());
        request.setDueAmount(respDT.getDueAmount() == null ? "" : respDT.getDueAmount().trim());
        // The password is passed through MyBase.encode before it is placed in the request.
        request.setTransPassword(MyBase.encode(transPassword));
        request.setConnModel("");
        request.setProjectModel("Prepaid");

        request.setFunctionName("M26RMS10");

        // The object returned by authMethod, not the request built above, is what gets sent and
        // later handed to the success screen. It is cast back to PayBillsSuccReqDT, so authMethod
        // must return that type.
        final PayBillsSuccReqDT paySuccReq = (PayBillsSuccReqDT) connection.authMethod(request, "madfuatCom/payBillSucc", "");

        RestApi api = MyRetrofit.getInstance().createFawateerConn(this);

        // enqueue returns at once; the result arrives later in one of the two callbacks below.
        api.payBillSucc(paySuccReq).enqueue(new Callback<PayBillsSuccRespDT>() {
            @Override
            public void onResponse(Call<PayBillsSuccRespDT> call, Response<PayBillsSuccRespDT> response) {
                try {
                    Log.e("QQQQQQQQQQQQQQ", "WWWWWWWWWWWWWWWWWWWWWWWWWW Response:" + response.body());

                    if (response.body() != null) {
                        // Error code "0" is success. A null code throws inside the try and is
                        // handled by the catch, which only dismisses the dialog and re-enables the
                        // buttons.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // The success screen receives this screen's display strings, the
                            // server message, and the sent request and the response as
                            // serializable extras. This activity then finishes, so going back does
                            // not return to it.
                            Intent confIntent = new Intent(PrePaidCardConf.this, PrePaidCardSucc.class);
                            confIntent.putExtra("fromAccountName", getFromAccountName(PrePaidCardConf.this));
                            confIntent.putExtra("fromAccountNumber", getFromAccountNumber(PrePaidCardConf.this));
                            confIntent.putExtra("billerDesc", getBillerDesc(PrePaidCardConf.this));
                            confIntent.putExtra("billingNo", getBillingNo(PrePaidCardConf.this));
                            confIntent.putExtra("serviceTypeDesc", getServiceTypeDesc(PrePaidCardConf.this));
                            confIntent.putExtra("denominationDesc", getDenominationDesc(PrePaidCardConf.this));
                            confIntent.putExtra("errorMessage", response.body().getErrorMessage());

                            Bundle extras = new Bundle();
                            extras.putSerializable("DT", paySuccReq);
                            extras.putSerializable("DTResp", response.body());

                            confIntent.putExtras(extras);
                            startActivity(confIntent);
                            dialog.dismiss();
                            finish();
                        } else {
                            // Any other code keeps the user on this screen with the server's
                            // message in the error text and in a dialog, so the password can be
                            // entered again.
                            dialog.dismiss();
                            getErrorMessagesTxt(PrePaidCardConf.this).setText(response.body().getErrorMessage());
                            CustomDialog.showDialogError(PrePaidCardConf.this, response.body().getErrorMessage());
                        }
                    } else {
                        dialog.dismiss();
                        getErrorMessagesTxt(PrePaidCardConf.this).setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(PrePaidCardConf.this, R.string.responseIsNull);
                    }
                    // Runs after all three branches, including success after finish(), so the
                    // buttons are re-enabled whichever branch ran.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    getPrePaidSucc(PrePaidCardConf.this).setClickable(true);
                    getBackBtn(PrePaidCardConf.this).setClickable(true);

                } catch (Exception e) {
                    // Any exception thrown in the branches above lands here, including one thrown
                    // after the success screen was started.
                    dialog.dismiss();
                    e.printStackTrace();
                    getPrePaidSucc(PrePaidCardConf.this).setClickable(true);
                    getBackBtn(PrePaidCardConf.this).setClickable(true);
                }

            }

            @Override
            public void onFailure(Call<PayBillsSuccRespDT> call, Throwable throwable) {

                // On a transport failure the error is only logged and no message is shown; the
                // user just sees the dialog close and the buttons become usable again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Log.e("onFailure...", "getMessage:" + throwable.getMessage());
                getPrePaidSucc(PrePaidCardConf.this).setClickable(true);
                getBackBtn(PrePaidCardConf.this).setClickable(true);
            }
        });
    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume. The receiver is kept, so onResume registers
        // it again when the screen comes back.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both actions, as built in onCreate. On API 33+ the not-exported flag keeps other apps
        // from delivering this broadcast.
        intentFilter = new IntentFilter("com.solririx.sms");
        intentFilter.addAction("SMS_RECEIVED_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }


    /**
     * Static accessors that read fields of the given activity; the callbacks above call them with
     * PrePaidCardConf.this.
     */
    public static IButton getPrePaidSucc(PrePaidCardConf activity) {
        return activity.prePaidSucc;
    }

    public static IEditText getTransferPasswordET(PrePaidCardConf activity) {
        return activity.transferPasswordET;
    }

    public static ITextView getErrorMessagesTxt(PrePaidCardConf activity) {
        return activity.errorMessagesTxt;
    }

    public static String getFromAccountName(PrePaidCardConf activity) {
        return activity.fromAccountName;
    }

    public static String getFromAccountNumber(PrePaidCardConf activity) {
        return activity.fromAccountNumber;
    }

    public static String getBillerDesc(PrePaidCardConf activity) {
        return activity.billerDesc;
    }

    public static String getBillingNo(PrePaidCardConf activity) {
        return activity.billingNo;
    }

    public static String getServiceTypeDesc(PrePaidCardConf activity) {
        return activity.serviceTypeDesc;
    }

    public static String getDenominationDesc(PrePaidCardConf activity) {
        return activity.denominationDesc;
    }

    public static IButton getBackBtn(PrePaidCardConf activity) {
        return activity.backBtn;
    }
}
