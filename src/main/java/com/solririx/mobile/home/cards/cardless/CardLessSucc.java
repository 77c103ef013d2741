/*
 * Shows the result page after a successful cardless transfer. onCreate sets the locale from the
 * session and shows the server message inline and in a success dialog. It then fills the
 * transaction box, the reference and password numbers, and the amounts from the Intent extras
 * written by CardLessConf. Account, beneficiary and remarks come from the serialized request under
 * "REQ". Done and back both go to the Account screen and finish this one. The capture button saves
 * a screenshot through ResourceUtility once write-storage permission is held; it asks with request
 * code 2 and finishes the capture in onRequestPermissionsResult when the permission is granted.
 */
package com.solririx.mobile.home.cards.cardless;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.solririx.mobile.ui.TransactionBox;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;

import java.util.HashMap;

public class CardLessSucc extends TemplateMng {
	// Elements from XML
	public ITextView accountNameView;
	public ITextView accountNumberView;
	public ITextView benefNameView;
	public ITextView mobileNumView;
	public ITextView amountView;
	public ITextView currencyView;
	public ITextView remarksView;
	public ITextView errorMessagesView;
	public IButton doneButton;
	public IButton captureButton;
	public CardLessConfReqDT request;

	public CardLessSucc() {
		super(R.layout.card_less_succ, R.string.Page_title_card_less);
	}

	/**
	 * Runs the default back handling, then opens Account with NEW_TASK and CLEAR_TOP and finishes
	 * this page. With CLEAR_TOP, if Account is already in the task, the screens above it are
	 * closed.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(CardLessSucc.this, Account.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 10001);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Get the session language value and set it
		HashMap<String, String> user = new SessionManager(this).getSessionDetails();

		if (user != null && user.get("languageLocal") != null
				&& !user.get("languageLocal").trim().equals("")) {

			if (user.get("languageLocal").contains("ar")) {

				MyLocale.setLocaleAr(this);

			} else {
				MyLocale.setLocaleEn(this);

			}
		} else {
			MyLocale.setLocaleEn(this);
		}

		// Getting and putting Values

		errorMessagesView = (ITextView) findViewById(R.id.errorMessagesTxt);
		// ERROR_MSG holds the server's message from the successful response, because this page is
		// only started when the error code is "0".
		errorMessagesView.setText(getIntent().getStringExtra("ERROR_MSG"));
		// Transaction Date
		TransactionBox transactionBox = (TransactionBox) findViewById(R.id.transactionBox);
		transactionBox.setBankDateTView(getIntent().getStringExtra("bnkDate"));
		transactionBox.setTraDateTView(getIntent().getStringExtra("traDate"));
		transactionBox.setTraSeqTView(getIntent().getStringExtra("traSeq"));
		// The sequence row is hidden even though traSeq has just been set on it.
		transactionBox.setTraSeqLayVisibility(View.GONE);

		CustomDialog.showDialogSuccess(CardLessSucc.this,
				getIntent().getStringExtra("ERROR_MSG"));
		ITextView referenceNumberTV = (ITextView) findViewById(R.id.referenceNumberTV);
		ITextView passwordNumberTV = (ITextView) findViewById(R.id.passwordNumberTV);
		accountNameView = (ITextView) findViewById(R.id.accountNameTView);
		accountNumberView = (ITextView) findViewById(R.id.accountNumberTView);
		benefNameView = (ITextView) findViewById(R.id.benefNameTView);
		mobileNumView = (ITextView) findViewById(R.id.mobNumTView);
		LinearLayout benfLay = (LinearLayout) findViewById(R.id.benfLay);
		ITextView benfL = (ITextView) findViewById(R.id.benfL);
		amountView = (ITextView) findViewById(R.id.amountTView);
		currencyView = (ITextView) findViewById(R.id.currencyTView);
		remarksView = (ITextView) findViewById(R.id.remarkTView);
		ITextView exRateTV = (ITextView) findViewById(R.id.exRateTV);
		ITextView eqAmtTV = (ITextView) findViewById(R.id.eqAmtTV);
		ITextView eqAmtCurrencyTV = (ITextView) findViewById(R.id.eqAmtCurrencyTV);
		ITextView totalAmtTV = (ITextView) findViewById(R.id.totalAmtTV);
		ITextView totalCurrencyTV = (ITextView) findViewById(R.id.totalCurrencyTV);
		LinearLayout exLay = (LinearLayout) findViewById(R.id.exLay);
		LinearLayout eqLay = (LinearLayout) findViewById(R.id.eqLay);
		ITextView chaAmtTV = (ITextView) findViewById(R.id.chaAmtTV);
		ITextView chaCurrencyTV = (ITextView) findViewById(R.id.chaCurrencyTV);

		// Getting Confirmation Request from request page
		Intent intent = getIntent();
		// REQ must be present, since it is dereferenced below without a check.
		request = (CardLessConfReqDT) intent.getSerializableExtra("REQ");

		referenceNumberTV.setText(getIntent().getStringExtra("FER_KEY"));
		passwordNumberTV.setText(getIntent().getStringExtra("PASS_KEY"));
		accountNameView.setText((getIntent().getStringExtra("AccountDesc")));
		accountNumberView.setText(request.getAccFrom());
		// Same rule as on the confirmation page: flag "2" hides the beneficiary row and its label.
		if(request.getBenefFlag().equalsIgnoreCase("2")){
			benfLay.setVisibility(View.GONE);
			benfL.setVisibility(View.GONE);
		}
		benefNameView.setText(request.getBenName());
		mobileNumView.setText(request.getMobNum());
		// Amounts arrive as strings that are already trimmed. The sender passes "" for a missing
		// rate or equivalent amount.
		amountView.setText(getIntent().getStringExtra("PayAmt"));
		currencyView.setText(getIntent().getStringExtra("toCurDes"));
		remarksView.setText(request.getRemarks());
		chaCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));
		chaAmtTV.setText(getIntent().getStringExtra("chaAmt"));
		exRateTV.setText(getIntent().getStringExtra("exRate"));
		eqAmtTV.setText(getIntent().getStringExtra("eqAmt"));
		eqAmtCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));
		totalAmtTV.setText(getIntent().getStringExtra("totalAmt"));
		totalCurrencyTV.setText(getIntent().getStringExtra("fromCurDes"));
		// The rate and equivalent rows hide when their extra is null or empty, matching the
		// confirmation page, which hid them when the quote value was null.
		if(getIntent().getStringExtra("exRate") == null || getIntent().getStringExtra("exRate").equalsIgnoreCase("")){
			exLay.setVisibility(View.GONE);
		}
		if(getIntent().getStringExtra("eqAmt") == null || getIntent().getStringExtra("eqAmt").equalsIgnoreCase("")){
			eqLay.setVisibility(View.GONE);
		}

		doneButton = (IButton) findViewById(R.id.doneBtn);

		doneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doneButton.setBackgroundResource(R.drawable.pressed_button);
				// Done goes through onBackPressed, so it reaches Account the same way the back key
				// does.
				onBackPressed();
			}
		});
		captureButton = (IButton) findViewById(R.id.captureScreenBtn);
		captureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takeScreenshot(v);
			}
		});
	}

	/**
	 * Writing the screenshot needs storage permission. If the user refused before, a toast is
	 * shown and the permission is requested again. When already granted, the capture happens at once.
	 */
	public void takeScreenshot(View v) {
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {

			// Should we show an explanation?
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				Toast.makeText(this, R.string.externalStoragePermissionIsNeeded,
						Toast.LENGTH_LONG).show();
				// Request code 2 ties this request to the case handled in
				// onRequestPermissionsResult.
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						2);

			} else {

				// No explanation needed, we can request the permission.
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						2);
			}
		} else {

			// With the permission already held, the screenshot is taken at once; the same two
			// calls run after a later grant.
			ResourceUtility.takeScreenshot(CardLessSucc.this);
			captureButton.setSoundEffectsEnabled(true);
		}

	}


	@Override
	public void onRequestPermissionsResult(
			int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		// Only code 2 is handled here, and it returns without calling super; any other code falls
		// through to the default handling.
		switch (requestCode) {
			case 2: {
				// If request is cancelled, the result arrays are empty.

				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// permission was granted.
					ResourceUtility.takeScreenshot(CardLessSucc.this);
					captureButton.setSoundEffectsEnabled(true);

				} else {
					// A denied or cancelled request shows a toast and takes no screenshot.
					Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();

				}
				return;
			}
		}

		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);


	}

	@Override
	public void onStop() {
		super.onStop();
		// Only logs when the page stops; nothing is saved or released here.
		Log.w("onStop Method ..", "onStop Method ");
	}
}
