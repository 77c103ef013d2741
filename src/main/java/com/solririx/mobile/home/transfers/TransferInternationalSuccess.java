/*
 * Fills a result screen for an international transfer from intent extras: a status message, a
 * reference number when the error code is "0", the debit account, the amounts and charge breakdown
 * from a serialized response, and the beneficiary details from a serialized request. The view
 * fields are assigned in onCreate and read back through static accessors by the click listeners,
 * which swap the collapsed and expanded beneficiary panels and show or hide the charges panel. The
 * Done button and the back key both return to TransferInternational. The capture button takes a
 * screenshot directly when write-storage permission is held, and otherwise only after
 * onRequestPermissionsResult reports that it was granted.
 */
package com.solririx.mobile.home.transfers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

public class TransferInternationalSuccess extends TemplateMng
{
    /**
     * The hide and show panels are alternates. The toggle swaps them only while one of them is
     * visible. These fields are null until onCreate assigns them.
     */
    private LinearLayout beefDetailIsHideLay, beefDetailIsShowLay, showDetailsChargesLay;
    private IButton showBenDetailsBtn, showDetailsChargesBtn, doneBtn, captureScreenBtn;

    public TransferInternationalSuccess()
    {
        // The layout and the page title resource are passed to the base template, so the views
        // looked up in onCreate come from that layout.
        super(R.layout.transfer_international_succ_activity, R.string.Page_title_international_trans);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, TransferInternational is started with CLEAR_TOP and
        // NEW_TASK. An existing instance of that screen in the task is brought forward, and the
        // activities above it are removed instead of stacking a new copy.
        super.onBackPressed();
        Intent intent = new Intent(TransferInternationalSuccess.this, TransferInternational.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both serialized extras must be present. Nearly every field below is read from them
        // without a null check, so a missing extra fails with a NullPointerException.
        TransLocalConfRespDT respTraDTs = (TransLocalConfRespDT)getIntent().getSerializableExtra("respTraDTs");
        TransLocalConfReqDT reqTraDTs = (TransLocalConfReqDT)getIntent().getSerializableExtra("reqTraDTs");

        ITextView referanceNumberTV = (ITextView) findViewById(R.id.referanceNumberTV);
        LinearLayout referanceNumberLay=(LinearLayout)findViewById(R.id.referanceNumberLay) ;
        ITextView errorMessagesTxt =(ITextView)findViewById(R.id.errorMessagesTxt);
        // The message is shown whatever the result. Only the success branch recolours it and adds
        // the reference row. The errorCode extra must be non-null because equalsIgnoreCase is
        // called on it directly.
        String errorMessageTxt =getIntent().getStringExtra("errorMessage");

        errorMessagesTxt.setText(errorMessageTxt);
        // The success dialog is shown only for errorCode "0".

        if(getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            CustomDialog.showDialogSuccess(TransferInternationalSuccess.this,getIntent().getStringExtra("errorMessage"));
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
            // The reference row is made visible first and then hidden again below when the message
            // carries no reference part. For any code other than "0", the row keeps the visibility
            // declared in the layout.
            referanceNumberLay.setVisibility(View.VISIBLE);
            // The reference number is the part of the message starting at the "999" marker
            String[] refNum = errorMessageTxt.split("999", 2);
            // A non-empty ReferenceKey extra wins over the parsed reference, but only when the
            // message also has text after a "999" marker. Without it the row is hidden even if
            // ReferenceKey is set. For "Transfer done 999123", refNum[1] is "123" and "999123" is
            // shown. A later "999" stays part of the reference.
            if (refNum.length > 1 && refNum[1] != null && !refNum[1].equals("")) {
                referanceNumberTV.setText(getIntent().hasExtra("ReferenceKey") && getIntent().getStringExtra("ReferenceKey")!= null && !getIntent().getStringExtra("ReferenceKey").equals("") ? getIntent().getStringExtra("ReferenceKey"): ("999"+refNum[1]));
            } else {
                referanceNumberLay.setVisibility(View.GONE);
            }
        }

        AccountBox fromAccountLay = (AccountBox) findViewById(R.id.fromAccountLay);
        fromAccountLay.setAccountNameTView(getIntent().getStringExtra("fromAccountName"));
        // The fromAccountNumber extra must be non-null. An empty value falls back to the debit
        // IBAN or BBAN from the response, so "" shows that value and "123" shows "123".
        fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("fromAccountNumber").equals("") ? respTraDTs.getDebitIbanBban() : getIntent().getStringExtra("fromAccountNumber"));

        ((ITextView) findViewById(R.id.amountTView)).setText(respTraDTs.getTransferAmountFormatted()!=null?respTraDTs.getTransferAmountFormatted().trim():respTraDTs.getTransferAmountFormatted());
        ((ITextView) findViewById(R.id.currencyTView)).setText(respTraDTs.getTransferCurrencyDescription());

        ((ITextView) findViewById(R.id.exchangeReteTV)).setText(respTraDTs.getExchangeRate());
        ((ITextView) findViewById(R.id.equivalentAmountTV)).setText(respTraDTs.getTotalPayAmnt());
        ((ITextView) findViewById(R.id.totalChargesTV)).setText(respTraDTs.getTotalCharges());
        ((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(respTraDTs.getTotalDebitAmount());

        ((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(respTraDTs.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalChargesCurr)).setText(respTraDTs.getPaymentCurrencyDescription());
        ((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(respTraDTs.getPaymentCurrencyDescription());

        ((ITextView) findViewById(R.id.chargeTypeTV)).setText(getIntent().getStringExtra("chargeTypeDesc"));
        ((ITextView) findViewById(R.id.transferPurposeTView)).setText(getIntent().getStringExtra("transferPurposeDesc"));
        ((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(reqTraDTs.getSourceNarr());
        ((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(reqTraDTs.getRemarks()!=null?reqTraDTs.getRemarks().trim():reqTraDTs.getRemarks());

        ((ITextView) findViewById(R.id.benefName)).setText(reqTraDTs.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefAccountIBAN)).setText(MyBase.decode(reqTraDTs.getCreditAccount()));

        ((ITextView) findViewById(R.id.benefNameTV)).setText(reqTraDTs.getBeneficiaryName());
        ((ITextView) findViewById(R.id.benefNickNameTV)).setText( reqTraDTs.getBeneficiaryNickName());
        ((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(MyBase.decode(reqTraDTs.getCreditAccount()));
        ((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("benCutDesc"));
        ((ITextView) findViewById(R.id.benefAddressTV)).setText(reqTraDTs.getBeneficiaryAddress());
        ((ITextView) findViewById(R.id.benefBankNameTV)).setText(reqTraDTs.getBeneficiaryBankName());
        ((ITextView) findViewById(R.id.swiftCodeTV)).setText(reqTraDTs.getBeneficiaryBicCode());

        ((ITextView) findViewById(R.id.bankCommissionTV)).setText(respTraDTs.getBankCommisionCharges());
        ((ITextView) findViewById(R.id.exchangeChargesTV)).setText(respTraDTs.getExchangeCharges());
        ((ITextView) findViewById(R.id.exchangePermitChargesTV)).setText(respTraDTs.getExchangePermitCharges());
        ((ITextView) findViewById(R.id.postageTelexChargesTV)).setText(respTraDTs.getPostTelexCharges());
        ((ITextView) findViewById(R.id.stampsChargesTV)).setText( respTraDTs.getStampsCharges());
        ((ITextView) findViewById(R.id.swiftChargesTV)).setText(respTraDTs.getSwiftCharges());
        ((ITextView) findViewById(R.id.correspondingChargesTV)).setText(respTraDTs.getCorrespondingCharges());
        ((ITextView) findViewById(R.id.VATChargesTV)).setText(respTraDTs.getVatCharges());
        ((ITextView) findViewById(R.id.peroidTransTV)).setText(respTraDTs.getTotalCharges());

        ((ITextView) findViewById(R.id.bankCommissionCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.exchangeChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.exchangePermitChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.postageTelexChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.stampsChargesCurr)).setText( respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.swiftChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.correspondingChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.VATChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());
        ((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(respTraDTs.getChargeCurrencyDescription());


        // These two panels are the collapsed and expanded forms of the beneficiary details. Only
        // the expanded one carries the full set of fields filled above, such as nickname, address,
        // bank and SWIFT code.
        beefDetailIsHideLay = (LinearLayout)findViewById(R.id.benfDetaisIsHideLay);
        beefDetailIsShowLay = (LinearLayout)findViewById(R.id.benfDetaisIsShowLay);

        showBenDetailsBtn = (IButton)findViewById(R.id.showBenDetailsBtn);
        showBenDetailsBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // While the collapsed panel is visible, a click expands. While the expanded panel
                // is visible, a click collapses. The button background switches between
                // img_show_details and img_hide_details to match. If neither panel is VISIBLE, for
                // example both GONE, the click changes nothing.
                if (getBeefDetailIsHideLay(TransferInternationalSuccess.this).getVisibility() == View.VISIBLE)
                {
                    getBeefDetailIsHideLay(TransferInternationalSuccess.this).setVisibility(View.GONE);
                    getBeefDetailIsShowLay(TransferInternationalSuccess.this).setVisibility(View.VISIBLE);
                    Drawable drawableUP = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_show_details);
                    getShowBenDetailsBtn(TransferInternationalSuccess.this).setBackground(drawableUP);
                }
                else if(getBeefDetailIsShowLay(TransferInternationalSuccess.this).getVisibility() == View.VISIBLE)
                {
                    getBeefDetailIsHideLay(TransferInternationalSuccess.this).setVisibility(View.VISIBLE);
                    getBeefDetailIsShowLay(TransferInternationalSuccess.this).setVisibility(View.GONE);
                    Drawable drawableDN = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_hide_details);
                    getShowBenDetailsBtn(TransferInternationalSuccess.this).setBackground(drawableDN);
                }
            }

        });

        // The charges panel holds the per-charge rows filled above, each paired with the charge
        // currency description.
        showDetailsChargesLay = (LinearLayout)findViewById(R.id.showDetailsChargesLay);

        showDetailsChargesBtn = (IButton)findViewById(R.id.showDetailsCharges);
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // The toggle handles only VISIBLE and GONE. A panel left INVISIBLE by the layout
                // matches neither branch, so clicks would have no effect on it.
                if (getShowDetailsChargesLay(TransferInternationalSuccess.this).getVisibility() == View.VISIBLE)
                {
                    getShowDetailsChargesLay(TransferInternationalSuccess.this).setVisibility(View.GONE);
                    // The icon pairing here is the mirror of the beneficiary toggle: a hidden
                    // charges panel shows img_hide_details and a shown panel shows
                    // img_show_details.
                    Drawable drawableUP = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_hide_details);
                    getShowDetailsChargesBtn(TransferInternationalSuccess.this).setBackground(drawableUP);
                }
                else if(getShowDetailsChargesLay(TransferInternationalSuccess.this).getVisibility() == View.GONE)
                {
                    getShowDetailsChargesLay(TransferInternationalSuccess.this).setVisibility(View.VISIBLE);
                    Drawable drawableDN = ContextCompat.getDrawable(TransferInternationalSuccess.this, R.drawable.img_show_details);
                    getShowDetailsChargesBtn(TransferInternationalSuccess.this).setBackground(drawableDN);
                }
            }

        });

        doneBtn = (IButton)findViewById(R.id.doneBtn);

        doneBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // The pressed background is set before navigating, so Done leaves through the same
                // onBackPressed route as the system back key and ends on TransferInternational.
                getDoneBtn(TransferInternationalSuccess.this).setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });

        captureScreenBtn = (IButton)findViewById(R.id.captureScreenBtn);

        captureScreenBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // The clicked view is passed along, and the permission check happens inside
                // takeScreenshot.
                takeScreenshot(arg0);
            }
        });
    }



    /**
     * Request code 2 marks the write-storage request made by takeScreenshot. The callback uses it
     * to tell that request apart from the ones it forwards to the superclass.
     */
    private static final int PERMISSION_REQUEST_WRITE_STORAGE = 2;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults)
    {
        if (requestCode == PERMISSION_REQUEST_WRITE_STORAGE)
        {
            // An empty grantResults array, which arrives when the permission interaction is
            // cancelled, is treated like a denial and shows the not-granted toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Once the grant arrives the capture runs right away, so the user does not have to
                // press the button a second time.
                ResourceUtility.takeScreenshot(TransferInternationalSuccess.this);
                captureScreenBtn.setSoundEffectsEnabled(true);
            } else
                {
                Toast.makeText(TransferInternationalSuccess.this, R.string.permissionNotGranted , Toast.LENGTH_LONG).show();
            }
        } else
            {
            // Requests with other codes are passed to the base activity, so the base classes' own
            // permission handling still runs.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Without permission, nothing is captured here. The request is sent, and the capture happens
     * only in onRequestPermissionsResult when the first result is PERMISSION_GRANTED. With
     * permission already held, the capture happens at once.
     */
    public void takeScreenshot(View view)
    {
        if (ContextCompat.checkSelfPermission(TransferInternationalSuccess.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // When a rationale is due, a toast is shown before the permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(TransferInternationalSuccess.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                // Both branches send the same request. The only difference is the explanatory
                // toast shown when the system reports that a rationale is due, typically after an
                // earlier denial.
                Toast.makeText(TransferInternationalSuccess.this, R.string.externalStoragePermissionIsNeeded , Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(TransferInternationalSuccess.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_WRITE_STORAGE);
            } else {
                ActivityCompat.requestPermissions(TransferInternationalSuccess.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_WRITE_STORAGE);
            }
        } else
            {
            ResourceUtility.takeScreenshot(TransferInternationalSuccess.this);
            // Sound effects on the capture button are switched on after each successful capture,
            // the same as in the permission callback.
            captureScreenBtn.setSoundEffectsEnabled(true);
        }
    }


    /**
     * The static accessors read the view fields of the given activity instance. They return null
     * if called before onCreate has assigned the views.
     */
    public static LinearLayout getBeefDetailIsHideLay(TransferInternationalSuccess success) {
        return success.beefDetailIsHideLay;
    }

    public static LinearLayout getBeefDetailIsShowLay(TransferInternationalSuccess success) {
        return success.beefDetailIsShowLay;
    }
    public static IButton getShowBenDetailsBtn(TransferInternationalSuccess success) {
        return success.showBenDetailsBtn;
    }

    public static LinearLayout getShowDetailsChargesLay(TransferInternationalSuccess success) {
        return success.showDetailsChargesLay;
    }

    public static IButton getShowDetailsChargesBtn(TransferInternationalSuccess success) {
        return success.showDetailsChargesBtn;
    }

    public static IButton getDoneBtn(TransferInternationalSuccess success) {
        return success.doneBtn;
    }

}
