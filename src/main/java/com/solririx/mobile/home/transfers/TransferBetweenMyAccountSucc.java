/*
 * Shows the result of a completed transfer between the user's own accounts. It uses the
 * TransBetAccountSuccRespDT and the account extras that the confirmation screen puts in the
 * Intent. On open it shows the server message in a success dialog and in a text view, and fills
 * each amount, rate, currency and remark field, using an empty string for any null value. Done and
 * the back key both return to TransferBetweenMyAccount. The capture button saves a screenshot,
 * first requesting storage permission with request code 2 when it is not yet granted.
 */
package com.solririx.mobile.home.transfers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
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
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;

public class TransferBetweenMyAccountSucc extends TemplateMng {

    /**
     * captureScreenBtn is kept as a field because onRequestPermissionsResult uses it after the
     * permission dialog closes.
     */
    private IButton doneBtn, captureScreenBtn;

    public TransferBetweenMyAccountSucc() {
        super(R.layout.tra_bet_acc_succ_activity,
                R.string.Page_title_trans_my_account);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP brings back TransferBetweenMyAccount with the screens above it removed if it
        // is already in the task, rather than returning to the finished confirmation screen.
        Intent intent = new Intent(this, TransferBetweenMyAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ::::::::::::::: errorMessagesTxt :::::::::::::::::://
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // Each field below turns a null value into an empty string before trimming. For example, a
        // null exchange rate shows as a blank text view rather than failing on trim().
        TransBetAccountSuccRespDT transActSucc = (TransBetAccountSuccRespDT) getIntent().getSerializableExtra("TraDTs");

        if (getIntent() != null) {
            String errorMessage = getIntent().getStringExtra("errorMessage");
            // The confirmation screen stores the server's message under "errorMessage" even on
            // success, so that message becomes the text of this success dialog.
            CustomDialog.showDialogSuccess(TransferBetweenMyAccountSucc.this, errorMessage);
            errorMessagesTxt.setText(errorMessage);

        }

        AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
        AccountBox toAccountLay = findViewById(R.id.toAccountLay);

        fromAccountLay.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));
        fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("fromAccountNumber"));

        toAccountLay.setAccountNameTView(getIntent().getStringExtra("toAccountName"));
        toAccountLay.setAccountNumberTView(getIntent().getStringExtra("toAccountNumber"));

        ITextView amountTView = findViewById(R.id.amountTView);
        amountTView.setText(transActSucc.getTransAmountFormatted() == null ? "" : transActSucc.getTransAmountFormatted().trim());

        ITextView currencyTView = findViewById(R.id.currencyTView);
        currencyTView.setText(transActSucc.getDebitCurrencyDescription() == null ? "" : transActSucc.getDebitCurrencyDescription());

        ITextView exchangeReteTV = findViewById(R.id.exchangeReteTV);
        exchangeReteTV
                .setText(transActSucc.getExchangeRate() == null ? "" : transActSucc
                        .getExchangeRate().trim());

        ITextView targetAmountTView = findViewById(R.id.targetAmountTView);
        targetAmountTView
                .setText(
                        transActSucc.getTargetAmountFormatted() == null ? "" : transActSucc
                                .getTargetAmountFormatted().trim());

        ITextView targetCurrencyTView = findViewById(R.id.targetCurrencyTView);
        targetCurrencyTView.setText(transActSucc
                .getCreditCurrencyDescription() == null ? ""
                : transActSucc.getCreditCurrencyDescription());

        ITextView remarkTView = findViewById(R.id.remarkTView);
        remarkTView.setText(transActSucc.getRemark() == null ? "" : transActSucc
                .getRemark());

        // ......:::::: Done Btn :::::::......//
        doneBtn = findViewById(R.id.DoneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneBtn.setBackgroundResource(R.drawable.pressed_button);
                // Done shares the back-key path, so both end on TransferBetweenMyAccount with this
                // screen finished.
                onBackPressed();
            }
        });

        // Take Screen shot
        captureScreenBtn = findViewById(R.id.captureScreenBtn);

        captureScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 matches the request made in takeScreenshot. Any other code is passed to the
        // superclass.
        switch (requestCode) {
            case 2:
                // An empty grantResults array means the request was interrupted, and that is
                // handled the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The capture runs here only after the user grants storage permission in the
                    // system dialog.
                    ResourceUtility.takeScreenshot(this);
                    captureScreenBtn.setSoundEffectsEnabled(true);
                } else {
                    Toast.makeText(
                            TransferBetweenMyAccountSucc.this,
                            R.string.permissionNotGranted,
                            Toast.LENGTH_LONG).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    /**
     * With storage permission, the capture happens at once. When the system asks for a rationale,
     * this tap shows a toast and requests again. Otherwise the permission is requested and
     * the capture runs from onRequestPermissionsResult.
     */
    public void takeScreenshot(View view) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            }
        } else {
            ResourceUtility.takeScreenshot(this);
            captureScreenBtn.setSoundEffectsEnabled(true);
        }
    }

}
