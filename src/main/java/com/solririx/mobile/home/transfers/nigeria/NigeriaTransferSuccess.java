/*
 * Shows the outcome of a submitted transfer from the extras that NigeriaTransferConf puts in its
 * Intent. onCreate reads the confirmation response and the sent request, shows the message in a
 * dialog and on screen, fills the debit and beneficiary fields, and hides the currency, address
 * and bank-name rows. Both the back key and the done button go through onBackPressed, which
 * returns to NigeriaTransfer.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;

/**
 * Nigeria success transaction Class
 */
public class NigeriaTransferSuccess extends TemplateMng {

	// Views Elements
	public ITextView accountNameView, accountNumberView, amountView, currencyView,
			senderNarrativeView, referenceNumberView, errorMessageView,
			beneficiaryNameView, beneficiaryNameTextView,
			beneficiaryNickNameView,beneficiaryIbanTextView,
			beneficiaryIbanView, beneficiaryAddressView, beneficiaryBankNameView,
			swiftCodeView;
	public LinearLayout hideDetailsLayout, showDetailsLayout, referenceNumberLayout;
	public IButton doneButton, showBenDetailsButton;

	public NigeriaTransferSuccess() {
		super(R.layout.transfer_nigeria_success_activity,
				R.string.Page_title_nigeria_trans);
	}

	/**
	 * super runs first, and this screen is also finished explicitly. CLEAR_TOP removes the
	 * activities above an existing NigeriaTransfer in the task, such as the confirmation screen,
	 * so going back does not return to the confirmation.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(
				NigeriaTransferSuccess.this,
				NigeriaTransfer.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//set parameters to show

		NipTransConfRespDT transferDT 	= 	(NipTransConfRespDT) getIntent().getSerializableExtra("TraDT");
		NipTransSuccReqDT reqTransferDT = 	(NipTransSuccReqDT) getIntent().getSerializableExtra("reqTransferDT");
		referenceNumberView				= 	findViewById(R.id.referanceNumberTV);
		referenceNumberLayout			= 	findViewById(R.id.referanceNumberLay);


		errorMessageView = findViewById(R.id.errorMessagesTxt);
		// A missing "errorCode" extra throws NullPointerException here. NigeriaTransferConf starts
		// this screen only with code "0", so from there the fixed message color is applied and the
		// reference row is hidden.
		if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
			errorMessageView.setTextColor(Color.parseColor("#127331"));
			referenceNumberLayout.setVisibility(View.GONE);
		}

		String message = getIntent().getStringExtra("errorMessage");
		errorMessageView.setText(message);
		// The success dialog is shown for any code, using the server message passed through.
		CustomDialog.showDialogSuccess(this,message);

		accountNameView = findViewById(R.id.accountNameTView);
		accountNameView.setText(getIntent().getStringExtra("accountName"));
		accountNumberView = findViewById(R.id.accountNumberTView);
		accountNumberView.setText(getIntent().getStringExtra("debitAccount"));
		amountView = findViewById(R.id.amountTView);
		// A null amount is passed through as null instead of being trimmed, so only a non-null
		// value has its spaces removed.
		amountView.setText(transferDT.getTransferAmountFormatted() == null ? transferDT.getTransferAmountFormatted():transferDT.getTransferAmountFormatted().trim());
		currencyView = findViewById(R.id.currencyTView);
		currencyView.setVisibility(View.GONE);

		senderNarrativeView = findViewById(R.id.senderNarrativeTxt);
		// This is the remark NigeriaTransferConf copied from the original request's narrative.
		senderNarrativeView.setText(reqTransferDT.getRemark());
		// beneficiary
		beneficiaryNameView = findViewById(R.id.benefName);
		// The beneficiary details come from the sent request, not from a BeneficiaryDT.
		beneficiaryNameView.setText(reqTransferDT.getBeneficiaryName());
		beneficiaryIbanView = findViewById(R.id.benefAccountIBAN);
		beneficiaryIbanView.setText(reqTransferDT.getCreditAccount());
		beneficiaryNameTextView = findViewById(R.id.benefNameTV);
		beneficiaryNameTextView.setText(reqTransferDT.getBeneficiaryName());
		beneficiaryNickNameView = findViewById(R.id.benefNickNameTV);
		beneficiaryNickNameView.setText(reqTransferDT.getBeneficiaryNickName());
		beneficiaryIbanTextView = findViewById(R.id.benefAccountIBANTV);
		beneficiaryIbanTextView.setText(reqTransferDT.getCreditAccount());
		beneficiaryAddressView = findViewById(R.id.benefAddressTV);
		// Hidden because the request filled by NigeriaTransferConf sets no address or bank name.
		beneficiaryAddressView.setVisibility(View.GONE);
		beneficiaryBankNameView = findViewById(R.id.benefBankNameTV);
		beneficiaryBankNameView.setVisibility(View.GONE);
		swiftCodeView = findViewById(R.id.swiftCodeTV);
		swiftCodeView.setText(reqTransferDT.getBeneficiaryBicCode());

		hideDetailsLayout = findViewById(R.id.benfDetaisIsHideLay);
		showDetailsLayout = findViewById(R.id.benfDetaisIsShowLay);
		showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
		showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// Same toggle as on the confirmation screen: the two layouts swap visibility and
				// the icon follows. If neither layout is visible, a click does nothing.
				if(hideDetailsLayout.getVisibility()==View.VISIBLE){
					hideDetailsLayout.setVisibility(View.GONE);
					showDetailsLayout.setVisibility(View.VISIBLE);
					Drawable drawable = ContextCompat.getDrawable(NigeriaTransferSuccess.this, R.drawable.img_show_details);
					showBenDetailsButton.setBackground(drawable);
				}
				else if(showDetailsLayout.getVisibility()==View.VISIBLE){
					hideDetailsLayout.setVisibility(View.VISIBLE);
					showDetailsLayout.setVisibility(View.GONE);
					Drawable drawable = ContextCompat.getDrawable(NigeriaTransferSuccess.this, R.drawable.img_hide_details);
					showBenDetailsButton.setBackground(drawable);
				}

			}
		});

		doneButton = (IButton) findViewById(R.id.doneBtn);
		doneButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doneButton.setBackgroundResource(R.drawable.pressed_button);
				// Done shares the back path, so it also clears back to NigeriaTransfer and
				// finishes this screen.
				onBackPressed();
			}
		});
	}
}
