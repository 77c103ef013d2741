/*
 * Shows the receipt of a completed prepaid bill payment, filled entirely from intent extras sent
 * by the screen that submitted it. onCreate copies each extra into its text view and hides the
 * validation code, serial number and denomination rows when their extra is missing or empty. The
 * back key and the done button both go through onBackPressed to the account screen. The save
 * biller button forwards the biller details to the registration screen. The capture button saves a
 * screenshot once write storage permission is held, with a fresh grant arriving through
 * onRequestPermissionsResult under request code 2.
 */
package com.solririx.mobile.home.sybill.prepaid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.sybill.registeredbills.SYRegNewBills;
import com.solririx.mobile.ui.IButton;

import java.util.HashMap;
import java.util.Objects;

import org.fenvomex.banking.sep.PayBillsSYSuccRespDT;

public class PrePaidPaymentSuccess extends TemplateMng {


    private static final String TAG = "PrePaidPaymentSuccess";
    /**
     * Kept as a field because both takeScreenshot and the permission callback re-enable its sound
     * effects after a capture.
     */
    public ImageButton captureScreenButton;
    public LinearLayout denominationLayout;
    private TextView validationCodeTv;
    public LinearLayout validationCodeLayout;
    private TextView serialNumTv;
    public LinearLayout serialNumLayout;
    private PayBillsSYSuccRespDT respDT;
    public IButton saveBillerButton;

    public PrePaidPaymentSuccess() {
        super(R.layout.sy_pre_paid_succ, R.string.Page_title_one_time_payment);
    }

    /**
     * Replaces the default back step: the account screen is brought up with the clear-top and
     * new-task flags, so the payment screens above it are dropped rather than revisited.
     */
    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(PrePaidPaymentSuccess.this, Account.class);
        //return to the account screen, clearing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing closes this receipt even when no account screen was below it in the task and
        // clear-top has nothing to clear.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveBillerButton = (IButton) findViewById(R.id.saveBillerBtn);
        // Forwards the biller details to the registration screen so the biller just paid can be
        // saved. Each missing extra is replaced by an empty string, so the next screen never
        // receives null. When this screen is opened from PrepaidConfirmation, billerCode and
        // serviceType are not among the extras it sends, so they are forwarded as empty strings.
        saveBillerButton.setOnClickListener(v -> {

            Intent nextActivity = new Intent(this, SYRegNewBills.class);
            // The KEY extra tells the registration screen that it was opened from this receipt.
            nextActivity.putExtra("KEY", "FromPaymentBillsSucc");
            nextActivity.putExtra("billerCode", getIntent().getStringExtra("billerCode") == null ? "" : getIntent().getStringExtra("billerCode"));
            nextActivity.putExtra("billerDesc", getIntent().getStringExtra("billerDesc") == null ? "" : getIntent().getStringExtra("billerDesc"));
            nextActivity.putExtra("serviceType", getIntent().getStringExtra("serviceType") == null ? "" : getIntent().getStringExtra("serviceType"));
            nextActivity.putExtra("serviceTypeDesc", getIntent().getStringExtra("serviceTypeDesc") == null ? "" : getIntent().getStringExtra("serviceTypeDesc"));
            nextActivity.putExtra("billingNo", getIntent().getStringExtra("billingNo") != null ? getIntent().getStringExtra("billingNo") : "");

            startActivity(nextActivity);
        });

        // The payment response object arrives under "respDT", which the confirmation screen places
        // in a bundle.
        respDT = (PayBillsSYSuccRespDT) getIntent().getSerializableExtra("respDT");
        validationCodeTv = findViewById(R.id.validationCodeTv);
        validationCodeLayout = findViewById(R.id.validationCodeLay);
        serialNumLayout = findViewById(R.id.serialNumLay);
        serialNumTv = findViewById(R.id.serialNumTv);
        Log.e(TAG, "onCreate: getIntent().getStringExtra(\"ValidationCode\")" + getIntent().getStringExtra("ValidationCode"));
        // The validation code row appears only for a non-empty value; a null or "" extra hides it,
        // so no empty labelled row is shown. The serial number row below follows the same rule.
        if (getIntent() != null && getIntent().getStringExtra("ValidationCode") != null && !getIntent().getStringExtra("ValidationCode").equals("")) {
            validationCodeLayout.setVisibility(View.VISIBLE);
            validationCodeTv.setText(getIntent().getStringExtra("ValidationCode"));
        } else {
            validationCodeLayout.setVisibility(View.GONE);
        }
        if (getIntent() != null && getIntent().getStringExtra("SerialNumber") != null && !getIntent().getStringExtra("SerialNumber").equals("")) {

            serialNumLayout.setVisibility(View.VISIBLE);
            serialNumTv.setText(getIntent().getStringExtra("SerialNumber"));

        } else {
            serialNumLayout.setVisibility(View.GONE);
        }
        SessionManager session = new SessionManager(getApplicationContext());

        // get user data from session
        HashMap<String, String> sessionDetails = session.getSessionDetails();

        TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        // A null errorMessage shows the literal text Success; the confirmation screen passes the
        // server's message from its successful response here.
        errorMessagesTxt.setText(getIntent().getStringExtra("errorMessage") == null ? "Success" : getIntent().getStringExtra("errorMessage"));
        PayBillsSYSuccRespDT payBillsSYSuccRespDT = (PayBillsSYSuccRespDT) getIntent().getSerializableExtra("DTResp");

        TextView fromAccountNumberTxt = findViewById(R.id.fromAccountLay);
        fromAccountNumberTxt.setText(getIntent().getStringExtra("fromAccountNumber"));

        TextView billerDescTxt = findViewById(R.id.billerDescTxt);
        billerDescTxt.setText(getIntent().getStringExtra("billerDesc"));

        TextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        serviceTypeTxt.setText(getIntent().getStringExtra("serviceTypeDesc"));

        // Any language value other than "1", including a missing one, sets right-to-left direction
        // on the biller and service type texts.
        if (!Objects.equals(sessionDetails.get("language"), "1")) {
            billerDescTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            serviceTypeTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        TextView billingNoTxt = findViewById(R.id.billingNoTxt);
        billingNoTxt.setText(getIntent().getStringExtra("billingNo"));
        denominationLayout = findViewById(R.id.denominationLayout);
        TextView denominationTxt = findViewById(R.id.denominationTxt);
        // The denomination row is hidden when the extra is null or empty, and is shown with its
        // text otherwise.
        if (getIntent().getStringExtra("denominationDesc") == null || getIntent().getStringExtra("denominationDesc").equalsIgnoreCase("")) {
            denominationLayout.setVisibility(View.GONE);

        } else {
            denominationLayout.setVisibility(View.VISIBLE);
            denominationTxt.setText(getIntent().getStringExtra("denominationDesc"));
        }
        TextView paidAmountTxt = findViewById(R.id.paidAmountTxt);
        // Amounts are trimmed before the currency text is appended. The paid and fee lines add it
        // with no space, so " 500 " becomes "500" followed directly by the currency string, while
        // the due line below inserts a space. A null extra leaves the line blank.
        paidAmountTxt.setText(getIntent().getStringExtra("paidAmount") == null ? "" : getIntent().getStringExtra("paidAmount").trim() + getString(R.string.syp_currency));

        TextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
        feesAmountTxt.setText(getIntent().getStringExtra("feeAmount") == null ? "" : getIntent().getStringExtra("feeAmount").trim() + getString(R.string.syp_currency));

        TextView dueAmountTxt = findViewById(R.id.dueAmountTxt);
        Log.e(TAG, "onCreate: getIntent().getStringExtra(ConstantsParams.DUE_AMOUNT" + getIntent().getStringExtra("dueAmount"));
        dueAmountTxt.setText(getIntent().getStringExtra("dueAmount") != null ? getIntent().getStringExtra("dueAmount").trim() + " " + getString(R.string.syp_currency) : "");


        // The done button reuses onBackPressed, so both ways out land on the account screen in the
        // same way.
        IButton backBtn = (IButton) findViewById(R.id.doneBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            //the action listener of backBtn
            public void onClick(View view) {
                onBackPressed();
            }
        });

        captureScreenButton = (ImageButton) findViewById(R.id.captureScreenBtn);
        captureScreenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });

    }

    /**
     * Request code 2 is the one takeScreenshot uses; any other code is passed to the base class.
     * An empty grantResults array, as when the request is interrupted, counts as a denial and
     * shows the permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 2) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ResourceUtility.takeScreenshot(PrePaidPaymentSuccess.this);
                captureScreenButton.setSoundEffectsEnabled(true);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Saving the screenshot needs WRITE_EXTERNAL_STORAGE. When the system says a rationale is due,
     * a toast explains the need before the permission is requested again.
     */
    public void takeScreenshot(View v) {
        // The permission is checked on every tap. When it is already granted, the capture runs at
        // once without a round trip through onRequestPermissionsResult.
        int permission = ContextCompat.checkSelfPermission(PrePaidPaymentSuccess.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(PrePaidPaymentSuccess.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(PrePaidPaymentSuccess.this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
                // Both branches request with code 2, so the result reaches the branch in
                // onRequestPermissionsResult that takes the screenshot.
                ActivityCompat.requestPermissions(PrePaidPaymentSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            } else {
                ActivityCompat.requestPermissions(PrePaidPaymentSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            }
        } else {
            ResourceUtility.takeScreenshot(PrePaidPaymentSuccess.this);
            captureScreenButton.setSoundEffectsEnabled(true);

        }
    }
}
