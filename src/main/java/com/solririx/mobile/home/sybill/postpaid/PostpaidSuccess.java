/*
 * Shows the outcome of a postpaid bill payment and lets the user save the biller as a customer
 * profile or capture the screen. onCreate reads the biller, service, billing number, amounts and
 * bill list from the launching Intent into fields, fills the views and binds the bills to a
 * PostpaidConfListAdapter. The save button calls submitBill, which reads those same fields, so it
 * only works after onCreate has run. The capture button calls takeScreenshot; when write-storage
 * permission is missing, the capture finishes later in onRequestPermissionsResult under request
 * code 2. Back navigation returns to Account instead of the previous screen.
 */
package com.solririx.mobile.home.sybill.postpaid;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.sybill.registeredbills.SYRegNewBillsSucc;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import org.fenvomex.banking.sep.webServices.customerProfile.add.types.BkAddCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on TemplateMng; the constructor hands it the layout and the page title, and all
 * view lookups in onCreate rely on that layout.
 */
public class PostpaidSuccess extends TemplateMng {

    private static final String TAG = "PostpaidSuccess";
    /**
     * Filled from Intent extras in onCreate and read back by submitBill and the static getters;
     * each is null when its extra was not sent.
     */
    private String billerCode, billerDesc, serviceType, serviceTypeDesc, billingNo;
    /**
     * dueAmount keeps the text exactly as sent, while paidAmount and feesAmount are rounded to
     * three decimals; each stays null when its extra is absent.
     */
    private BigDecimal dueAmount, paidAmount, feesAmount;
    /**
     * Created empty in onCreate and handed to PostpaidConfListAdapter as a shared list object.
     */
    public ArrayList<BigDecimal> amounts;
    private ArrayList<BkBillingsRecoTypUser> billsDtList;
    public HashMap<Integer, BigDecimal> amountsByIndex = new HashMap<>();
    public ImageButton captureBtn;
    private TextView errorMessagesTxt, accountNumberTxt;
    private IButton saveBillerBtn;


    public PostpaidSuccess() {
        super(R.layout.sy_postpaid_success, R.string.Page_title_one_time_payment);
    }

    /**
     * This method called when pressing on back button of the android device
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, switchToHome opens Account, so the user never lands
        // back on the payment screens behind this one.
        super.onBackPressed();
        switchToHome();
    }

    /**
     * This method to move home
     */
    private void switchToHome() {
        Intent intent = new Intent(this, Account.class);
        // CLEAR_TOP removes any activities stacked above an existing Account instance, and
        // finish() then drops this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Registers the current biller, service type and billing number as a customer profile, using
     * the branch code from the session. The request is signed through SoapConnections, sent
     * asynchronously with Retrofit, and its result either opens SYRegNewBillsSucc or writes the
     * server's message into errorMessagesTxt.
     */
    public void submitBill() {


        // Non-cancelable so the user cannot interact while the request is in flight; every
        // callback path below dismisses it.
        ProgressDialog loader = new ProgressDialog(this);
        loader.setCancelable(false);
        loader.setMessage(getResources().getString(R.string.loading));
        loader.show();
        SessionManager userSessionManager = new SessionManager(this);
        HashMap<String, String> userNewSession = userSessionManager.getSessionDetails();
        BkAddCustProfInUserNew billerDt = new BkAddCustProfInUserNew();
        billerDt.setBranchCode(userNewSession.get("branchCode"));
        billerDt.setBillerCode(billerCode);
        billerDt.setServiceType(serviceType);
        billerDt.setBillingNo(billingNo);
        billerDt.setFunctionName("M01BPS10");
        billerDt.setSignature("");
        billerDt.setTokenKey("XYZ");


        // authMethod receives the request, the service path "billsPaySy/addCustomerProfile" and
        // the function name set above; its returned object, cast back to the request type, is what
        // is actually sent.
        BkAddCustProfInUserNew webRequest = (BkAddCustProfInUserNew) new SoapConnections(PostpaidSuccess.this).authMethod(billerDt, "billsPaySy" + '/' + "addCustomerProfile", billerDt.getFunctionName());
        Log.e(TAG, " New Bill submit: request" + webRequest.toString());

        MyRetrofit.getInstance().createFawateerConn(this).addCustomerProfile(webRequest).
                enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                        // Called for transport errors such as no connectivity, not for server
                        // error codes; the loader is closed before the connection-error dialog
                        // appears.
                        if (loader.isShowing())
                            loader.dismiss();
                        CustomDialog.showDialogError(PostpaidSuccess.this, getResources().getString(R.string.connectionError));
                        Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                        try {
                            if (response.body() != null) {
                                Log.e(TAG, "onResponse: add bill " + response.body().toString());

                                // Success only when errorCode is "0" or "000" (case ignored); a
                                // null code or any other value falls to the else branch and shows
                                // the server's message on this screen.
                                if (response.body().getErrorCode() != null && (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000"))) {
                                    // The success screen gets the descriptions through the static
                                    // getters plus the server message, and finish() removes this
                                    // screen so back does not return to it.
                                    Intent intent = new Intent(PostpaidSuccess.this, SYRegNewBillsSucc.class);
                                    intent.putExtra("billerDesc", getBillerDesc(PostpaidSuccess.this));
                                    intent.putExtra("serviceTypeDesc", getServiceTypeDesc(PostpaidSuccess.this));
                                    intent.putExtra("billingNo", getBillingNo(PostpaidSuccess.this));
                                    intent.putExtra("errorMessage", response.body().getErrorMessage());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    loader.dismiss();
                                    getErrorMessagesTxt(PostpaidSuccess.this).setText(response.body().getErrorMessage());
                                }

                            } else {
                                loader.dismiss();
                                CustomDialog.showDialogError(PostpaidSuccess.this, getResources().getString(R.string.responseIsNull));
                            }
                            // Covers the success branch, which leaves the loader showing when it
                            // starts the next screen.
                            if (loader.isShowing())
                                loader.dismiss();

                        } catch (Exception e) {
                            if (loader.isShowing())
                                loader.dismiss();
                            e.printStackTrace();
                        }
                    }


                });
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new SessionManager(PostpaidSuccess.this).getSessionDetails();


        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage"));
        TextView billerDescTxt = findViewById(R.id.billerDescTxt);
        TextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        TextView billingNoTxt = findViewById(R.id.billingNoTxt);


        ITextView dueAmountTv = findViewById(R.id.dueAmountTv);
        ITextView chargesAmountTv = findViewById(R.id.chargesAmountTv);
        ITextView totalAmountTv = findViewById(R.id.totalAmountTv);
        ListView billsLV = findViewById(R.id.billsLV);
        accountNumberTxt = findViewById(R.id.accountNumberTxt);
        IButton IButton = findViewById(R.id.IButton);
        saveBillerBtn = findViewById(R.id.saveBillerBtn);
        billsDtList = new ArrayList<>();
        amounts = new ArrayList<>();

        // The extra defaults to false, so the save button is visible unless the caller says the
        // bill came from the registered-bills page.
        if (getIntent().getBooleanExtra("fromRegisterBillsPage", false))
            saveBillerBtn.setVisibility(View.GONE);
        else
            saveBillerBtn.setVisibility(View.VISIBLE);

        saveBillerBtn.setOnClickListener(v -> submitBill());

        captureBtn = findViewById(R.id.captureScreenBtn);
        captureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });

        new HashMap<String, String>();
        billerDesc = getIntent().getStringExtra("BILLER_DESC");
        billerCode = getIntent().getStringExtra("BILLER_CODE");
        serviceType = getIntent().getStringExtra("SERVICE_TYPE");
        serviceTypeDesc = getIntent().getStringExtra("SERVICE_TYPE_DESC");
        billingNo = getIntent().getStringExtra("BILLING_NO");

        // Cast without a check; when "BILLS" is absent the list is null and is passed to the
        // adapter as is.
        billsDtList = (ArrayList<BkBillingsRecoTypUser>) getIntent().getSerializableExtra("BILLS");

        if (getIntent() != null && getIntent().hasExtra("DUE_AMOUNT")) {
            // No trim or rounding here: "12.5" is shown as "12.5" followed by the currency string,
            // and text that is not a number makes the BigDecimal constructor throw.
            dueAmount = new BigDecimal(getIntent().getStringExtra("DUE_AMOUNT"));
            dueAmountTv.setText(dueAmount.toString() + getString(R.string.syp_currency));
        }

        if (getIntent() != null && getIntent().hasExtra("PAID_AMOUNT")) {
            // Trimmed, then scaled to three decimals HALF_UP: " 10.0005 " becomes 10.001 and "7"
            // becomes 7.000.
            paidAmount = new BigDecimal(getIntent().getStringExtra("PAID_AMOUNT").trim()).setScale(3, RoundingMode.HALF_UP);
            totalAmountTv.setText(paidAmount.toString() + getString(R.string.syp_currency));
        }

        if (getIntent() != null && getIntent().hasExtra("FEE_AMOUNT")) {
            feesAmount = new BigDecimal(getIntent().getStringExtra("FEE_AMOUNT").trim()).setScale(3, RoundingMode.HALF_UP);
            chargesAmountTv.setText(feesAmount.toString() + getString(R.string.syp_currency));

        }
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"DUE_AMOUNT\") " + getIntent().getStringExtra("DUE_AMOUNT"));
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"PAID_AMOUNT\") " + getIntent().getStringExtra("PAID_AMOUNT"));
        Log.e(TAG, "onCreate:getIntent().getStringExtra(\"FEE_AMOUNT\") " + getIntent().getStringExtra("FEE_AMOUNT"));


        // Null descriptions become empty text so the labels never show "null".
        billerDescTxt.setText(billerDesc == null ? "" : billerDesc);
        serviceTypeTxt.setText(serviceTypeDesc == null ? "" : serviceTypeDesc);
        billingNoTxt.setText(billingNo == null ? "" : billingNo);
        accountNumberTxt.setText(getIntent().getStringExtra("fromAccountNumber"));

        IButton.setOnClickListener(v -> onBackPressed());
        // paidAmount may still be null here if the "PAID_AMOUNT" extra was missing.
        PostpaidConfListAdapter adapter = new PostpaidConfListAdapter(this, billsDtList, billerDesc, serviceType, serviceTypeDesc, paidAmount, amounts);
        billsLV.setAdapter(adapter);
    }

    /**
     * These static getters take the activity instance and let the anonymous callback in submitBill
     * read the fields and views.
     */
    public static String getBillerDesc(PostpaidSuccess activity) {
        return activity.billerDesc;
    }

    public static String getServiceTypeDesc(PostpaidSuccess activity) {
        return activity.serviceTypeDesc;
    }

    public static String getBillingNo(PostpaidSuccess activity) {
        return activity.billingNo;
    }

    public static TextView getErrorMessagesTxt(PostpaidSuccess activity) {
        return activity.errorMessagesTxt;
    }


    // Notice we use a '2' as our request code.
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[]
                                                   permissions,
                                           @NonNull int[]
                                                   grantResults) {
        // Code 2 matches the request made in takeScreenshot; every other code goes to the default
        // handling.
        switch (requestCode) {
            // If the response is from our '2' from the external storage permission.
            case 2: {
                // `grantResults[0] == 0 is checking for the zero(PackageManager.PERMISSION_GRANTED) response, for the permission.WRITE_EXTERNAL_STORAGE permission.`
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager
                        .PERMISSION_GRANTED) {
                    // Take and save the screenshot.
                    ResourceUtility.takeScreenshot(this);
                    // This make the camera shutter sound work.
                    captureBtn.setSoundEffectsEnabled(true);
                } else {
                    // Reached on denial, and also when the request was interrupted and
                    // grantResults is empty.
                    Toast
                            .makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG)
                            .show();
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * When permission is already held, the capture runs at once. Otherwise permission is requested
     * with code 2 and the capture happens only after the user grants it, in
     * onRequestPermissionsResult.
     */
    public void takeScreenshot(View v) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the toast is shown and the permission is requested again
            // on this tap.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation of why you need this permission.
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else {
                // `new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}` is an array of the permissions that are needed.
                // And `2` is the requestCode.
                // No explanation is needed; request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            }
        } else {
            // Permission has already been granted.
            // Take and save the screenshot.
            ResourceUtility.takeScreenshot(this);
            // Sound effects are turned on only after a capture, matching the granted path in
            // onRequestPermissionsResult.
            captureBtn.setSoundEffectsEnabled(true);
        }
    }

}
