/*
 * Shows the postpaid bills passed in the launching Intent, totals their due, fee and paid amounts,
 * and submits one payment for them after the user enters a transaction password or OTP. onCreate
 * reads the extras into fields, sums the amounts, sets up the password hint and the buttons, and
 * binds PostpaidConfListAdapter. The submit button calls submitPayment, which builds a
 * PayBillsSYReqDT from the session details, those fields and the typed password, and sends it
 * through Retrofit. When the reply's error code is "0" or "000", the callback opens
 * PostpaidSuccess and reads the same fields back through the static getters.
 */
package com.solririx.mobile.home.sybill.postpaid;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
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
import com.solririx.mobile.home.sybill.onetimepayment.OneTimePayments;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.GenericResponse;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.fenvomex.banking.sep.PayBillsSYReqDT;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkBillPaymentResponse;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkTransRecWithCustTab;
import org.fenvomex.banking.sep.webServices.paymentBill.request.types.BkTransRecWithCustTypUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostpaidConfirmation extends TemplateMng {

    private static final String TAG = "PostpaidConfirmation";
    private ITextView errMsgValTV;
    private ITextView errMsgSubTV;
    private Dialog menuDialog;
    private TextInputEditText transET;
    private TextInputLayout transLayout;
    private String paswordLabel;
    private ImageButton otpHint;
    private BkTransRecWithCustTypUser bkTransRecWithCustTypUser;
    /**
     * submitPayment inserts one record per bill at index i and this class never clears the list. A
     * second submit after a failure therefore places the new records ahead of the earlier ones,
     * and the request carries both sets.
     */
    public ArrayList<BkTransRecWithCustTypUser> transRecList = new ArrayList<>();
    public BkBillingsRecoTypUser singleBill;
    private List<PayBillsSuccReqDT> allBills;
    private PayBillsSuccReqDT billsInfo;
    private String billerCode;
    private String billerDesc;
    private String serviceType;
    private String serviceTypeDesc;
    private String billingNo;
    private Double fees = 0.0;
    private ArrayList<BkBillingsRecoTypUser> billsDtList;
    private ArrayList<Double> subAmountDT;
    /**
     * Running totals over billsDtList, each starting at zero. onCreate adds to them, submitPayment
     * sends them when there is no single bill, and the success page receives them as strings.
     */
    private BigDecimal dueAmount = new BigDecimal(0);
    private BigDecimal paidAmount = new BigDecimal(0);
    private BigDecimal feesAmount = new BigDecimal(0);
    /**
     * Replaced by the map in the "modifiedPaid" extra when it is present. Its values are copied
     * into modifiedPaidValues in the map's iteration order for the list adapter, and the extra
     * itself is forwarded unchanged to the success page.
     */
    public HashMap<Integer, BigDecimal> modifiedPaid = new HashMap<>();
    public ArrayList<BigDecimal> modifiedPaidValues = new ArrayList<>();

    /**
     * Passes the confirmation layout and the one-time-payment title to TemplateMng.
     */
    public PostpaidConfirmation() {
        super(R.layout.sy_postpaid_confirmation, R.string.Page_title_one_time_payment);
    }

    @Override
    public void onBackPressed() {

        Log.e(TAG, "onBackPressed: " + getIntent().getBooleanExtra("fromRegisterBillsPage", false));
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        errMsgValTV = findViewById(R.id.errorMsgValidateTV);
        errMsgSubTV = findViewById(R.id.errorMsgSubmitTV);
        transET = findViewById(R.id.traPassET);
        transLayout = findViewById(R.id.layoutTraPass);
        otpHint = findViewById(R.id.otpHint);
        TextView dueAmountTv = findViewById(R.id.dueAmountTv);
        TextView chargesAmountTv = findViewById(R.id.chargesAmountTv);
        TextView totalAmountTv = findViewById(R.id.totalAmountTv);
        ListView billsLV = findViewById(R.id.billsLV);
        Button icsBackBtn = findViewById(R.id.IButton);
        IButton icsBtn = findViewById(R.id.IButton2);
        billsDtList = new ArrayList<>();
        subAmountDT = new ArrayList<>();
        modifiedPaidValues = new ArrayList<>();
        // hasExtra is true even when the stored value is null. In that case modifiedPaid.values()
        // would throw.
        if (getIntent() != null && getIntent().hasExtra("modifiedPaid")) {
            modifiedPaidValues.clear();
            modifiedPaid = (HashMap<Integer, BigDecimal>) getIntent().getSerializableExtra("modifiedPaid");
            modifiedPaidValues.addAll(modifiedPaid.values());
        }
        billsInfo = new PayBillsSuccReqDT();
        HashMap<String, String> payments = new HashMap<>();
        billerCode = getIntent().getStringExtra("BILLER_CODE");
        billerDesc = getIntent().getStringExtra("BILLER_DESC");
        serviceType = getIntent().getStringExtra("SERVICE_TYPE");
        serviceTypeDesc = getIntent().getStringExtra("SERVICE_TYPE_DESC");
        billingNo = getIntent().getStringExtra("BILLING_NO");
        singleBill = (BkBillingsRecoTypUser) getIntent().getSerializableExtra("SINGLE_BILL");
        billsDtList.clear();
        Log.e(TAG, "onCreate:getIntent().getSerializableExtra(\"BILL_LIST\") " + getIntent().getSerializableExtra("BILL_LIST"));
        Log.e(TAG, "onCreate:getIntent().getSerializableExtra(\"MULTI_BILL_LIST\") " + getIntent().getSerializableExtra("MULTI_BILL_LIST"));
        // Only one source fills billsDtList, checked in this order: SINGLE_BILL, then the
        // MULTI_BILL_LIST map, then the BILL_LIST collection. If none is present, the list stays
        // empty, the totals stay 0, and the adapter shows no rows.
        if (singleBill != null) {
            Log.e(TAG, "onCreate: bill" + singleBill);
            Log.e(TAG, "onCreate: bill" + singleBill);
            Log.e(TAG, "onCreate: bill.getDueAmount().toString()" + singleBill.getDueAmount().toString());
            billsDtList.add(singleBill);

        } else if (getIntent() != null && getIntent().hasExtra("MULTI_BILL_LIST")) {
            billsDtList.clear();
            HashMap<Integer, BkBillingsRecoTypUser> multi = (HashMap<Integer, BkBillingsRecoTypUser>) getIntent().getSerializableExtra("MULTI_BILL_LIST");
            billsDtList.addAll(multi.values());
        } else if (getIntent() != null && getIntent().hasExtra("BILL_LIST")) {
            billsDtList.clear();
            billsDtList.addAll((Collection<? extends BkBillingsRecoTypUser>) getIntent().getSerializableExtra("BILL_LIST"));

        }


        Log.e(TAG, "onCreate: billsDtList.size()" + billsDtList.size());

        // BigDecimal.add keeps the larger scale of its operands. For example, bills with due
        // 10.000 and 5.5, fees 0.250 and 0.25, and paid 10.250 and 5.75 give totals of 15.500,
        // 0.500 and 16.000. Every bill must return non-null amounts, because add(null) throws
        // NullPointerException.
        for (int i = 0; i < billsDtList.size(); i++) {
            dueAmount = dueAmount.add(billsDtList.get(i).getDueAmount());
            feesAmount = feesAmount.add(billsDtList.get(i).getFeeAmount());
            paidAmount = paidAmount != null ? paidAmount.add(billsDtList.get(i).getPaidAmount()) : dueAmount.add(feesAmount);
        }
        dueAmountTv.setText(dueAmount.toString() + " " + getString(R.string.syp_currency));
        chargesAmountTv.setText(feesAmount.toString() + " " + getString(R.string.syp_currency));
        totalAmountTv.setText(paidAmount.toString() + " " + getString(R.string.syp_currency));

        Log.e(TAG, "onCreate: bill" + singleBill);
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"DUE_AMOUNT\") " + getIntent().getStringExtra("DUE_AMOUNT"));
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"PAID_AMOUNT\") " + getIntent().getStringExtra("PAID_AMOUNT"));
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"FEE_AMOUNT\") " + getIntent().getStringExtra("FEE_AMOUNT"));

        // The OTPFlag extra selects both the field hint and paswordLabel, the error text shown
        // when the field is submitted empty. With OTP, an extra info button opens a dialog
        // explaining the code.
        if (getIntent().getBooleanExtra("OTPFlag", false)) {
            otpHint.setVisibility(View.VISIBLE);

            paswordLabel = getString(R.string.otp_hint_desc);
            transLayout.setHint(getResources().getString(R.string.otp_password_label));

            otpHint.setOnClickListener(view1 -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PostpaidConfirmation.this);
                alertDialog.setTitle(R.string.otp_password_label);
                alertDialog.setMessage(R.string.otp_hint_desc);
                alertDialog.setNegativeButton(R.string.ok, (dialog, which) -> {
                    dialog.cancel();
                });
                alertDialog.show();
            });
        } else {
            transLayout.setHint(getResources().getString(R.string.transPassword_hint));
            paswordLabel = getString(R.string.transferConfirmCancel);
        }


        // An empty field only shows paswordLabel as the error. Otherwise the button is hidden
        // before submitPayment so it cannot be tapped twice; every failure path in the callback
        // shows it again through R.id.IButton2.
        icsBtn.setOnClickListener(v -> {

            if (transET.getText().toString().isEmpty()) {
                transLayout.setError(paswordLabel);
                transET.requestFocus();
            } else {
                transLayout.setError(null);
                icsBtn.setVisibility(View.GONE);

                submitPayment();

            }
        });

        // Returns to OneTimePayments with CLEAR_TOP and finishes this screen, unlike the system
        // back key, which only logs and defers to the superclass.
        icsBackBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, OneTimePayments.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });


        // The adapter gets the bill list, the total paid amount and the per-bill modified paid
        // values. It must be created after the totals loop so that paidAmount holds the final sum.
        PostpaidConfListAdapter confirmAdapter = new PostpaidConfListAdapter(PostpaidConfirmation.this, billsDtList,
                billerDesc, serviceType, serviceTypeDesc, paidAmount, modifiedPaidValues);

        billsLV.setAdapter(confirmAdapter);
    }

    /** Sends the payment request for the listed bills and opens the success page on success. */
    public void submitPayment() {
        // The dialog cannot be cancelled, so it stays until a callback branch dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        PayBillsSYReqDT reqDT = new PayBillsSYReqDT();
        // The request is passed through SoapConnections.authMethod with the service path and
        // function code. The returned object, cast back to PayBillsSYReqDT, is the one filled in
        // below.
        reqDT = (PayBillsSYReqDT) new SoapConnections(PostpaidConfirmation.this).authMethod(reqDT, "billsPaySy/payBillSucc", "M01BPS20");
        SessionManager sessionManager = new SessionManager(PostpaidConfirmation.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        reqDT.setLang(user.get("language"));
        reqDT.setBranchCode(user.get("branchCode"));
        reqDT.setClientId(user.get("clientID"));
        reqDT.setCustomerNo(user.get("customerNumber"));
        reqDT.setBillerCode(billerCode);
        // The account number comes from the static accountBox of PresentmentInquiryList, so that
        // screen must have set it. Its string form is Base64-encoded with commons-codec before
        // sending.
        byte[] accountNumberBytes = Base64.encodeBase64(PresentmentInquiryList.accountBox.getAccountNumberTView().toString().getBytes());
        String accountNumberBase64 = new String(accountNumberBytes);
        reqDT.setAccountNum(accountNumberBase64);
        reqDT.setBillFlag("");
        reqDT.setBillingNo(billingNo);
        reqDT.setChanld("");
        reqDT.setCurrCode("");
        reqDT.setDenoFlag("");
        reqDT.setDenomValue("");
        reqDT.setProjectModel("POSTPAID");
        Log.e(TAG, "payBillConfirmation: bill" + singleBill);
        // With a single bill, the amounts come from that bill and are rounded to 3 places HALF_UP.
        // A null paid amount falls back to due plus fee; for example, due 12.3456 with fee 0.5
        // gives 12.346, 0.500 and 12.8456 → 12.846. Only this branch sets billNo. The else branch
        // sends the onCreate totals unrounded.
        if (singleBill != null) {
            reqDT.setSumDueAmount(singleBill.getDueAmount().setScale(3, RoundingMode.HALF_UP));
            reqDT.setSumFeesAmount(singleBill.getFeeAmount().setScale(3, RoundingMode.HALF_UP));
            BigDecimal sumPaidAmount = singleBill.getPaidAmount() != null ? singleBill.getPaidAmount() : singleBill.getDueAmount().add(singleBill.getFeeAmount());
            reqDT.setSumPaidAmount(
                    sumPaidAmount.setScale(3, RoundingMode.HALF_UP));
            reqDT.setBillNo(singleBill.getBillNo());
        } else {

            reqDT.setSumDueAmount(dueAmount);
            reqDT.setSumFeesAmount(feesAmount);
            reqDT.setSumPaidAmount(paidAmount);
        }
        reqDT.setPayMethod("");
        reqDT.setSerialNumber("");

        reqDT.setPayType(getIntent().getStringExtra("paymentType"));
        reqDT.setPmtStatus("");
        reqDT.setServiceType(serviceType);
        reqDT.setTokenKey("");
        reqDT.setValidationCode("");

        // The typed password or OTP is sent Base64-encoded, not as plain text.
        reqDT.setOtpPass(new String(Base64.encodeBase64(transET.getText().toString().getBytes())));

        reqDT.setFromCustomerProfile(getIntent().getBooleanExtra("fromRegisterBillsPage", false));

        Log.e(TAG, "postpaidSuccess:  billsDtList.size()" + billsDtList.size());
        // One transaction record per bill, each marked "PmtInProg" with the Intent's paymentType.
        // Here getPaidAmount must be non-null, since it is rounded to 3 places with no fallback,
        // unlike the single-bill sums above.
        BkTransRecWithCustTab transRec = new BkTransRecWithCustTab();

        for (int i = 0; i < billsDtList.size(); i++) {
            bkTransRecWithCustTypUser = new BkTransRecWithCustTypUser();
            Log.e(TAG, "postpaidSuccess: i" + i);
            Log.e(TAG, "postpaidSuccess:billsDtList.get(i) " + billsDtList.get(i));
            bkTransRecWithCustTypUser.setBillingNo(billsDtList.get(i).getBillingNo());
            bkTransRecWithCustTypUser.setBillNo(billsDtList.get(i).getBillNo());
            bkTransRecWithCustTypUser.setDueAmt(billsDtList.get(i).getDueAmount());
            bkTransRecWithCustTypUser.setPaidAmt(billsDtList.get(i).getPaidAmount().setScale(3, RoundingMode.HALF_UP));
            bkTransRecWithCustTypUser.setPmtStatus("PmtInProg");
            bkTransRecWithCustTypUser.setPaymentType(getIntent().getStringExtra("paymentType"));
            bkTransRecWithCustTypUser.setServiceType(billsDtList.get(i).getServiceType());
            // add(i, …) inserts rather than replaces, so the indexes match this loop only while
            // the list was empty beforehand.
            transRecList.add(i, bkTransRecWithCustTypUser);
            Log.e(TAG, "postpaidSuccess: array" + transRecList.get(i));

        }
        transRec.setArray(transRecList);
        reqDT.setTransRec(transRec);
        // The same function code already given to authMethod is also set directly on the request.
        reqDT.setFunctionName("M01BPS20");
        Log.e(TAG, "postpaidSuccess: request" + reqDT.getTransRec().toString());
        // The call is enqueued asynchronously, and submitPayment returns at once with the progress
        // dialog still showing.
        Call<GenericResponse<BkBillPaymentResponse>> call = MyRetrofit.getInstance().createFawateerConn(PostpaidConfirmation.this).payBillSucc(reqDT);
        call.enqueue(new Callback<GenericResponse<BkBillPaymentResponse>>() {
            @Override
            public void onFailure(Call<GenericResponse<BkBillPaymentResponse>> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
                findViewById(R.id.IButton2).setVisibility(View.VISIBLE);
                CustomDialog.showDialogError(PostpaidConfirmation.this, getResources().getString(R.string.connectionError));

            }

            @Override
            public void onResponse(Call<GenericResponse<BkBillPaymentResponse>> call, Response<GenericResponse<BkBillPaymentResponse>> response) {
                try {
                    Log.e(TAG, " postpaidSuccess: onResponse: " + response.body());

                    if (response.body() != null) {
                        // Only the codes "0" and "000" (case-insensitive) count as success. A null
                        // error code throws here, and the catch block turns that into the general
                        // error dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000")) {
                            Log.e(TAG, "onResponse: *");

                            // The success page gets the fields read back through the static
                            // getters, the original modifiedPaid and fromRegisterBillsPage extras,
                            // and the server's message under "errorMessage".
                            Intent success = new Intent(PostpaidConfirmation.this, PostpaidSuccess.class);
                            success.putExtra("fromAccountNumber", PresentmentInquiryList.accountBox.getAccountNumberTView());
                            success.putExtra("BILLER_CODE", getBillerCode(PostpaidConfirmation.this));
                            success.putExtra("BILLER_DESC", getBillerDesc(PostpaidConfirmation.this));
                            success.putExtra("BILLER_CODE", getBillerCode(PostpaidConfirmation.this));
                            success.putExtra("BILLING_NO", getBillingNo2(PostpaidConfirmation.this));
                            success.putExtra("SERVICE_TYPE", getServiceType2(PostpaidConfirmation.this));
                            success.putExtra("SERVICE_TYPE_DESC", getServiceTypeDesc(PostpaidConfirmation.this));
                            success.putExtra("BILLS", getBillsDtList(PostpaidConfirmation.this));
                            success.putExtra("DUE_AMOUNT", getDueAmount2(PostpaidConfirmation.this).toString());
                            success.putExtra("PAID_AMOUNT", getPaidAmount2(PostpaidConfirmation.this).toString());
                            success.putExtra("FEE_AMOUNT", getFeesAmount(PostpaidConfirmation.this).toString());
                            success.putExtra("fromRegisterBillsPage", getIntent().getBooleanExtra("fromRegisterBillsPage", false));
                            success.putExtra("modifiedPaid", getIntent().getSerializableExtra("modifiedPaid"));
                            success.putExtra("errorMessage", response.body().getErrorMessage());
                            startActivity(success);
                            Log.e(TAG, "onResponse: **");
                            progressDialog.dismiss();
                            // Finishing after starting the success page removes this confirmation
                            // from the back stack, so the payment cannot be resubmitted from it.
                            finish();

                        } else {
                            // A business error is shown inline in errMsgSubTV rather than in a
                            // dialog, and the button returns so the user can correct the password
                            // and retry.
                            progressDialog.dismiss();
                            getErrMsgSubTV(PostpaidConfirmation.this).setText(response.body().getErrorMessage());
                            findViewById(R.id.IButton2).setVisibility(View.VISIBLE);

                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(PostpaidConfirmation.this, getResources().getString(R.string.responseIsNull));
                        findViewById(R.id.IButton2).setVisibility(View.VISIBLE);


                    }


                    // Closes the dialog if a branch above left it showing.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while reading the response closes the dialog and is printed,
                    // and an error is shown to the user.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    findViewById(R.id.IButton2).setVisibility(View.VISIBLE);
                    CustomDialog.showDialogError(PostpaidConfirmation.this, getResources().getString(R.string.generalError));
                }


            }
        });
    }

    /**
     * The static accessors take the activity instance and are how the Retrofit callback reads this
     * screen's fields when building the success Intent.
     */
    public static String getBillerCode(PostpaidConfirmation confirmation) {
        return confirmation.billerCode;
    }

    public static String getBillerDesc(PostpaidConfirmation confirmation) {
        return confirmation.billerDesc;
    }

    public static String getBillingNo2(PostpaidConfirmation confirmation) {
        return confirmation.billingNo;
    }

    public static ITextView getErrMsgSubTV(PostpaidConfirmation confirmation) {
        return confirmation.errMsgSubTV;
    }

    public static String getServiceType2(PostpaidConfirmation confirmation) {
        return confirmation.serviceType;
    }

    public static String getServiceTypeDesc(PostpaidConfirmation confirmation) {
        return confirmation.serviceTypeDesc;
    }

    /**
     * The raw ArrayList is put into the success Intent as a Serializable extra, so every bill in
     * it must be serializable.
     */
    public static ArrayList getBillsDtList(PostpaidConfirmation confirmation) {
        return confirmation.billsDtList;
    }

    public static BigDecimal getDueAmount2(PostpaidConfirmation confirmation) {
        return confirmation.dueAmount;
    }

    /**
     * This is the summed paid amount from onCreate, even when a single bill's request used the
     * due-plus-fee fallback.
     */
    public static BigDecimal getPaidAmount2(PostpaidConfirmation confirmation) {
        return confirmation.paidAmount;
    }

    public static BigDecimal getFeesAmount(PostpaidConfirmation confirmation) {
        return confirmation.feesAmount;
    }
}
