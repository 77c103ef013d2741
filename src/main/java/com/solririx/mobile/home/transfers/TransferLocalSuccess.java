/*
 * Shows the result screen after a local transfer is confirmed, filling its views from two
 * serialized transfer objects and several string extras on the launching intent. onCreate reads
 * the extras and shows the result message both in a dialog and in a text view. When the error code
 * is "0" it picks a reference number from the ReferenceKey extra or from the message text. Two
 * buttons expand the beneficiary and charge details, and Done goes through onBackPressed back to
 * TransferLocal. The capture button requests storage permission under request code 2, and
 * onRequestPermissionsResult answers that code by taking the screenshot.
 */
package com.solririx.mobile.home.transfers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class TransferLocalSuccess extends TemplateMng {
	/**
	 * Assigned in onCreate and read later by the click listeners and by
	 * onRequestPermissionsResult, so those paths rely on onCreate having run first.
	 */
	private IButton showBenDetailsBtn, doneBtn, captureScreenBtn, showDetailsChargesBtn;
	private LinearLayout beefDetailIsHideLay, beefDetailIsShowLay, showDetailsChargesLay;

	public TransferLocalSuccess() {
		// Passes this screen's layout and title resources to TemplateMng.
		super(R.layout.transfer_local_succ_activity, R.string.Page_title_local_trans);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// CLEAR_TOP means that if a TransferLocal activity is already in the task, the activities
		// above it are removed instead of a second copy being stacked on top. The Done button also
		// ends up here, so both exits lead to the same screen.
		Intent backIntent = new Intent(TransferLocalSuccess.this, TransferLocal.class);
		backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(backIntent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both serialized extras are used below without null checks, so the launching intent must
		// carry "TraDTs" and "reqTransferDT".
		TransLocalConfRespDT transLocalConfResponseDT = (TransLocalConfRespDT) this.getIntent().getSerializableExtra("TraDTs");

		TransLocalConfReqDT reqTransferDT = (TransLocalConfReqDT) this.getIntent().getSerializableExtra("reqTransferDT");

		TextView refTxt = (ITextView) findViewById(R.id.referanceNumberTV);
		LinearLayout refLay = (LinearLayout) findViewById(R.id.referanceNumberLay);
		TextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		String responseMess = this.getIntent().getStringExtra("errorMessage");
		errorMessagesTxt.setText(responseMess);

		// The dialog is shown with the message whatever the error code is. Only the color and the
		// reference row depend on the code.
		CustomDialog.showDialogSuccess(TransferLocalSuccess.this, responseMess);

		// For any code other than "0", neither the text color nor the reference row's visibility
		// is changed here.
		if (this.getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
			errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
			refLay.setVisibility(View.VISIBLE);
			String splitedNumber = "";
			// Only the text after the first "999", up to any next "999", is kept, and "999" is put
			// back in front. For example, "Done 9991234" splits into ["Done ", "1234"], which
			// gives "9991234". If the message has no "999" there is one part, and the reference
			// row is hidden.
			String splitMes[] = responseMess.split("999");
			if (splitMes.length > 1 && splitMes[1] != null && !splitMes[1].equals("")) {
				splitedNumber = "999" + splitMes[1];
				// A non-empty ReferenceKey extra wins over the number cut from the message. The
				// message value is only a fallback.
				refTxt.setText(this.getIntent().hasExtra("ReferenceKey")&&this.getIntent().getStringExtra("ReferenceKey")!=null&&!this.getIntent().getStringExtra("ReferenceKey").equals("")?this.getIntent().getStringExtra("ReferenceKey"): splitedNumber);

			}else
				refLay.setVisibility(View.GONE);
		}

		// The source account box shows the name from an extra and the number from the response's
		// debit IBAN/BBAN.
		AccountBox fromAccountPayee = (AccountBox) findViewById(R.id.fromAccountLay);

		String accountNameTxt = this.getIntent().getStringExtra("fromAccountName");
		fromAccountPayee.setAccountNameTView(accountNameTxt);
		fromAccountPayee.setAccountNumberTView(transLocalConfResponseDT.getDebitIbanBban());

		((ITextView) findViewById(R.id.amountTView)).setText(transLocalConfResponseDT.getTransferAmountFormatted() != null
				? transLocalConfResponseDT.getTransferAmountFormatted().trim()
				: transLocalConfResponseDT.getTransferAmountFormatted());
		((ITextView) findViewById(R.id.currencyTView)).setText(transLocalConfResponseDT.getTransferCurrencyDescription());

		((ITextView) findViewById(R.id.transferTypeTV))
				.setText("105".equals(this.getIntent().getStringExtra("traType")) ? R.string.ACH_type : R.string.SWIFT_Type);
		((ITextView) findViewById(R.id.transferTypeHint))
				.setText(this.getIntent().getStringExtra("errorMessageACH") != null ? this.getIntent().getStringExtra("errorMessageACH") : "");
		((ITextView) findViewById(R.id.exchangeReteTV)).setText(transLocalConfResponseDT.getExchangeRate());
		((ITextView) findViewById(R.id.equivalentAmountTV)).setText(transLocalConfResponseDT.getTotalPayAmnt());
		((ITextView) findViewById(R.id.totalChargesTV)).setText(transLocalConfResponseDT.getTotalCharges());
		((ITextView) findViewById(R.id.totalDebitedChargesTV)).setText(transLocalConfResponseDT.getTotalDebitAmount());
		((ITextView) findViewById(R.id.equivalentAmountCurr)).setText(transLocalConfResponseDT.getPaymentCurrencyDescription());
		((ITextView) findViewById(R.id.totalChargesCurr)).setText(transLocalConfResponseDT.getPaymentCurrencyDescription());
		((ITextView) findViewById(R.id.totalDebitedChargesCurr)).setText(transLocalConfResponseDT.getPaymentCurrencyDescription());
		((ITextView) findViewById(R.id.chargeTypeTV)).setText(this.getIntent().getStringExtra("chargeTypeDesc"));

		((ITextView) findViewById(R.id.transferPurposeTView)).setText(this.getIntent().getStringExtra("transferPurposeDesc"));
		((ITextView) findViewById(R.id.senderNarrativeTxt)).setText(this.getIntent().getStringExtra("sourceNarr"));
		((ITextView) findViewById(R.id.paymentDetailsTxt)).setText(this.getIntent().getStringExtra("paymentDetails"));
		((ITextView) findViewById(R.id.benefName)).setText(reqTransferDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefAccountIBAN)).setText(MyBase.decode(reqTransferDT.getCreditAccount()));
		((ITextView) findViewById(R.id.benefNameTV)).setText(reqTransferDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefNickNameTV)).setText(reqTransferDT.getBeneficiaryNickName());
		((ITextView) findViewById(R.id.benefAccountIBANTV)).setText(MyBase.decode(reqTransferDT.getCreditAccount()));

		((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(this.getIntent().getStringExtra("benCutDesc"));
		((ITextView) findViewById(R.id.benefAddressTV)).setText(reqTransferDT.getBeneficiaryAddress());
		((ITextView) findViewById(R.id.benefBankNameTV)).setText(reqTransferDT.getBeneficiaryBankName());
		((ITextView) findViewById(R.id.swiftCodeTV)).setText(reqTransferDT.getBeneficiaryBicCode());
		((ITextView) findViewById(R.id.bankCommissionTV)).setText(transLocalConfResponseDT.getBankCommisionCharges());
		((ITextView) findViewById(R.id.exchangeChargesTV)).setText(transLocalConfResponseDT.getExchangeCharges());
		((ITextView) findViewById(R.id.exchangePermitChargesTV)).setText(transLocalConfResponseDT.getExchangePermitCharges());
		((ITextView) findViewById(R.id.postageTelexChargesTV)).setText(transLocalConfResponseDT.getPostTelexCharges());
		((ITextView) findViewById(R.id.stampsChargesTV)).setText(transLocalConfResponseDT.getStampsCharges());
		((ITextView) findViewById(R.id.swiftChargesTV)).setText(transLocalConfResponseDT.getSwiftCharges());
		((ITextView) findViewById(R.id.correspondingChargesTV)).setText(transLocalConfResponseDT.getCorrespondingCharges());
		((ITextView) findViewById(R.id.VATChargesTV)).setText(transLocalConfResponseDT.getVatCharges());
		((ITextView) findViewById(R.id.peroidTransTV)).setText(transLocalConfResponseDT.getTotalCharges());

		((ITextView) findViewById(R.id.bankCommissionCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.exchangeChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.exchangePermitChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.postageTelexChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.stampsChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.swiftChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.correspondingChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.VATChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());
		((ITextView) findViewById(R.id.totalTransChargesCurr)).setText(transLocalConfResponseDT.getChargeCurrencyDescription());

		// The hidden and shown beneficiary layouts are kept as fields so the listener can swap
		// which one is visible.
		beefDetailIsHideLay = (LinearLayout) findViewById(R.id.benfDetaisIsHideLay);
		beefDetailIsShowLay = (LinearLayout) findViewById(R.id.benfDetaisIsShowLay);
		showBenDetailsBtn = (IButton) findViewById(R.id.showBenDetailsBtn);
		showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {

				// Exactly one of the two layouts is expected to be visible. If neither is, a click
				// changes nothing, including the icon.
				if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {
					beefDetailIsHideLay.setVisibility(View.GONE);
					beefDetailIsShowLay.setVisibility(View.VISIBLE);
					Drawable img = getResources().getDrawable(R.drawable.img_show_details);
					showBenDetailsBtn.setBackground(img);
				} else if (beefDetailIsShowLay.getVisibility() == View.VISIBLE) {
					beefDetailIsHideLay.setVisibility(View.VISIBLE);
					beefDetailIsShowLay.setVisibility(View.GONE);
					Drawable img = getResources().getDrawable(R.drawable.img_hide_details);
					showBenDetailsBtn.setBackground(img);
				}

			}
		});

		showDetailsChargesLay = (LinearLayout) findViewById(R.id.showDetailsChargesLay);
		showDetailsChargesBtn = (IButton) findViewById(R.id.showDetailsCharges);
		showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {

				// Toggles only between VISIBLE and GONE. An INVISIBLE layout makes a click do
				// nothing.
				if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
					showDetailsChargesLay.setVisibility(View.GONE);
					Drawable img = getResources().getDrawable(R.drawable.img_hide_details);
					showDetailsChargesBtn.setBackground(img);
				} else if (showDetailsChargesLay.getVisibility() == View.GONE) {
					showDetailsChargesLay.setVisibility(View.VISIBLE);
					Drawable img = getResources().getDrawable(R.drawable.img_show_details);
					showDetailsChargesBtn.setBackground(img);
				}

			}
		});
		doneBtn = (IButton) findViewById(R.id.doneBtn);
		doneBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The pressed background is set right before the activity finishes through
				// onBackPressed.
				doneBtn.setBackgroundResource(R.drawable.pressed_button);
				TransferLocalSuccess.this.onBackPressed();
			}
		});

		captureScreenBtn = (IButton) findViewById(R.id.captureScreenBtn);
		captureScreenBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The permission check and the request live in takeScreenshot, so this listener
				// only hands over the view.
				takeScreenshot(view);
			}
		});
		
		

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Code 2 is the one takeScreenshot uses for its storage permission request. Other codes go
		// to the superclass.
		switch (requestCode) {
		case 2:
			// An empty grantResults array is treated as a denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				ResourceUtility.takeScreenshot(this);
				// This is the same capture step takeScreenshot runs when permission is already
				// held.
				captureScreenBtn.setSoundEffectsEnabled(true);
			} else {
				Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
			}
			break;

		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}

	}

	/**
	 * Captures at once when write-storage permission is already held. Otherwise it requests the
	 * permission, and the capture happens later in onRequestPermissionsResult if the user grants
	 * it.
	 */
	public void takeScreenshot(View v) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// When a rationale is due, the toast is shown and the permission is requested again.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
			} else {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
			}

		} else {
			ResourceUtility.takeScreenshot(this);
			captureScreenBtn.setSoundEffectsEnabled(true);
		}
	}
}
