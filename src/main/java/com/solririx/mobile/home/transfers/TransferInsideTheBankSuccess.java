/*
 * Shows the result screen after a transfer inside the bank. It reads a response object, a request
 * object and several string extras from the launching intent, fills the summary and beneficiary
 * views, and shows the intent's message in a text view and in a success dialog. A details button
 * swaps between two beneficiary layouts. The back button and system back both return to
 * TransferInsideTheBank. Screenshots need storage permission: takeScreenshot and
 * onRequestPermissionsResult share request code 2, so a capture either runs at once or runs later
 * when the permission result arrives.
 */
package com.solririx.mobile.home.transfers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

public class TransferInsideTheBankSuccess extends TemplateMng {

    private static final String TAG = "TransferInsideTheBankSu";

    /**
     * Only one of these two layouts is meant to be visible at a time; the details button swaps
     * them.
     */
    private LinearLayout beefDetailIsShowLay;
    private LinearLayout beefDetailIsHideLay;
    private IButton showBenDetailsBtn;
    private IButton backBtn;
    /**
     * Set in onCreate and used again in onRequestPermissionsResult, so a permission result handled
     * before onCreate would find it unset.
     */
    public IButton captureScreenBtn;

    public TransferInsideTheBankSuccess() {
        // The superclass receives the layout resource and the page title resource, so this class
        // does no setContentView of its own.
        super(R.layout.transfer_inside_bank_success_activity, R.string.Page_title_trans_inside_bank);
    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first, then this screen is replaced by a fresh navigation
        // to the transfer form.
        super.onBackPressed();
        Intent transferBankInsideIntent = new Intent(TransferInsideTheBankSuccess.this, TransferInsideTheBank.class);
        // CLEAR_TOP makes Android close any activities above an existing TransferInsideTheBank in
        // the current task instead of stacking a second copy on top of them.
        transferBankInsideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(transferBankInsideIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        // The "errorMessage" extra carries the text for this screen and is shown both inline and
        // in the success dialog below.
        String message = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(message);
        CustomDialog.showDialogSuccess(TransferInsideTheBankSuccess.this, message);

        // Both objects are used without null checks further down, so the launching screen must put
        // "traDTsResp" and "traDT" into the intent.
        TransInsideSuccRespDT traDTsResp = (TransInsideSuccRespDT) getIntent().getSerializableExtra("traDTsResp");
        TransInsideSuccReqDT traDT = (TransInsideSuccReqDT) getIntent().getSerializableExtra("traDT");
        String creditAcc = getIntent().getStringExtra("creditAcc");
        String creditIban = getIntent().getStringExtra("CreditIban");
        Log.e(TAG, "onCreate: transferDT " + traDTsResp);

        // The account name comes straight from an intent extra, while the account number comes
        // from the response object.
        AccountBox fromAccLay = (AccountBox) findViewById(R.id.fromAccountLay);
        fromAccLay.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));
        fromAccLay.setAccountNumberTView(traDTsResp.getDebitAccount());

        ((ITextView) findViewById(R.id.amountTView)).setText(traDTsResp.getTransAmountFormatted() == null ? "" : traDTsResp.getTransAmountFormatted().trim());
        ((ITextView) findViewById(R.id.currencyTView)).setText(traDTsResp.getDebitCurrencyDescription() == null ? "" : traDTsResp.getDebitCurrencyDescription());
        ((ITextView) findViewById(R.id.exchangeReteTV)).setText(traDTsResp.getExchangeRate() == null ? "" : traDTsResp.getExchangeRate().trim());
        ((ITextView) findViewById(R.id.targetAmountTView)).setText(traDTsResp.getTargetAmountFormatted() == null ? "" : traDTsResp.getTargetAmountFormatted().trim());
        ((ITextView) findViewById(R.id.targetCurrencyTView)).setText(traDTsResp.getCreditCurrencyDescription() == null ? "" : traDTsResp.getCreditCurrencyDescription());
        ((ITextView) findViewById(R.id.remarkTView)).setText(traDT.getRemarks());

        // As with the amount and rate fields above, a null value becomes empty text and any other
        // value is trimmed first. Currency descriptions are only null-guarded, not trimmed.
        TextView traSeqTView = (ITextView) findViewById(R.id.TraSeqTV);
        TextView traDateTView = (ITextView) findViewById(R.id.traDateTV);

        traSeqTView.setText(traDTsResp.getTraSeq() == null ? "" : traDTsResp.getTraSeq().trim());
        traDateTView.setText((traDTsResp.getTraDate() == null ? "" : traDTsResp.getTraDate().trim()));

        //Transfer Inside Beneficiary Details
        ((ITextView) findViewById(R.id.benefName)).setText(traDT.getBeneficiaryName());

        ((ITextView) findViewById(R.id.benefNameTV)).setText(traDT.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefNickNameTV)).setText(traDT.getBeneficiaryNick());

        TextView benefAccountTView = (ITextView) findViewById(R.id.benefAccountIBAN);
        TextView benfAccountIBANTView = (ITextView) findViewById(R.id.benefAccountIBANTV);
        // The flag is compared ignoring case, so "1" shows the CreditIban extra in both views.
        // Null or any other value, such as "0", shows creditAcc instead.
        if (traDT.getAddByAcctIbanFlag() != null && traDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
            benefAccountTView.setText(creditIban);
            benfAccountIBANTView.setText(creditIban);
        } else {
            benefAccountTView.setText(creditAcc);
            benfAccountIBANTView.setText(creditAcc);
        }

        ((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("beneficiaryCatDesc") == null ? " " : getIntent().getStringExtra("beneficiaryCatDesc"));

        // The beneficiary category line above shows a single space, not empty text, when its extra
        // is missing.
        beefDetailIsHideLay = (LinearLayout) findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay = (LinearLayout) findViewById(R.id.benfDetaisIsShowLay);
        showBenDetailsBtn = (IButton) findViewById(R.id.showBenDetailsBtn);
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the hidden-details layout is visible, the click swaps to the shown-details
                // layout and sets the img_show_details background. If the shown-details layout is
                // visible, it swaps back and sets img_hide_details. If neither is visible, the
                // click does nothing.
                if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(View.GONE);
                    beefDetailIsShowLay.setVisibility(View.VISIBLE);
                    Drawable leftShowArrow = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this, R.drawable.img_show_details);
                    showBenDetailsBtn.setBackground(leftShowArrow);
                } else if (beefDetailIsShowLay.getVisibility() == View.VISIBLE) {
                    beefDetailIsHideLay.setVisibility(View.VISIBLE);
                    beefDetailIsShowLay.setVisibility(View.GONE);
                    Drawable leftShowArrow = ContextCompat.getDrawable(TransferInsideTheBankSuccess.this, R.drawable.img_hide_details);
                    showBenDetailsBtn.setBackground(leftShowArrow);
                }
            }
        });

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed background is set just before onBackPressed closes this screen.
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });
        // Screen Capture for Transfer Certificate
        captureScreenBtn = findViewById(R.id.captureScreenBtn);
        captureScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture may not happen right away; takeScreenshot can defer it until the
                // permission callback.
                takeScreenshot(v); // Take Screenshot
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 is the request code used by both permission requests in takeScreenshot.
        switch (requestCode) {
            case 2: {
                // An empty results array, which Android can deliver when a request is interrupted,
                // is treated as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ResourceUtility.takeScreenshot(this);
                    // The capture button only gets click sounds enabled after a capture has run,
                    // here or in takeScreenshot.
                    captureScreenBtn.setSoundEffectsEnabled(true);
                } else {
                    Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
                }
                break;
            }

            default:
                // Results for any other request code are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Capturing needs WRITE_EXTERNAL_STORAGE. Without it, a rationale toast may be shown and the
     * permission is requested with code 2. The capture then runs from onRequestPermissionsResult.
     */
    public void takeScreenshot(View view) {
        // If the permission is already granted, the capture happens immediately. Otherwise both
        // branches below issue the same request, and they differ only in whether the rationale
        // toast appears first.
        if (ContextCompat.checkSelfPermission(TransferInsideTheBankSuccess.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(TransferInsideTheBankSuccess.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // In this branch the user sees the toast and the permission is requested again.
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(TransferInsideTheBankSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(TransferInsideTheBankSuccess.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            // Same capture step as the granted path in onRequestPermissionsResult.
            ResourceUtility.takeScreenshot(this);
            captureScreenBtn.setSoundEffectsEnabled(true);
        }

    }
}
