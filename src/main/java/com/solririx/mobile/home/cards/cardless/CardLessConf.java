/*
 * Shows the confirmation screen of a cardless transfer and submits it. onCreate reads the
 * confirmation request and the server's quote from the starting Intent under "REQ" and "RESP". It
 * fills the read-only fields from them and hides the beneficiary, exchange-rate and
 * equivalent-amount rows when they don't apply. Submit checks that a transfer password was typed.
 * confirmTransaction then copies the request into a success request and sends it through the
 * shared Retrofit client. On error code "0" it passes the request, the quote values and the server
 * keys on to CardLessSucc and finishes; the three static getters let the anonymous callback reach
 * the private fields.
 */
package com.solririx.mobile.home.cards.cardless;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSucRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSuccReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLessConf extends TemplateMng {

	// Elements from XML
	private ITextView benfL;
	private ITextView accountNameTView;
	private ITextView accountNumberTView;
	public ITextView benefNameView;
	public ITextView mobileNumView;
	public ITextView amountView;
	public ITextView currencyView;
	public ITextView remarksView;

	private ITextView totalAmtTV;
	public ITextView errorMessagesView;

	public IButton backButton;
	public IButton submitButton;
	public IEditText transferPasswordField;
	// Object used to send data to edge
	private CardLessConfReqDT cadLessReq;
	/**
	 * Built fresh on each confirmTransaction call, then replaced by whatever
	 * connections.authMethod returns for it.
	 */
	public CardLessSuccReqDT succRequest;
	private ITextView chaCurrencyTV;
	private LinearLayout exLay;
	private LinearLayout eqLay;
	/**
	 * Quote returned for the confirmation step, read from the "RESP" extra. It supplies the
	 * charges, rate, equivalent and total amounts shown here and forwarded to the success page.
	 */
	private CardLessConfRespDT cadLessResp;

	public CardLessConf() {
		super(R.layout.card_less_conf, R.string.Page_title_card_less);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CardLessConf.this.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Get the session language value and set it

		HashMap<String, String> user = new SessionManager(this).getSessionDetails();

		// The language falls back to English when the session map is null or its locale is missing
		// or blank. Any value containing "ar" selects Arabic. The locale is set before any view is
		// looked up below.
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
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		benefNameView = (ITextView) findViewById(R.id.benefNameTView);
		mobileNumView = (ITextView) findViewById(R.id.mobNumTView);
		amountView = (ITextView) findViewById(R.id.amountTView);
		LinearLayout benfLay = (LinearLayout) findViewById(R.id.benfLay);
		benfL = (ITextView) findViewById(R.id.benfL);
		currencyView = (ITextView) findViewById(R.id.currencyTView);
		remarksView = (ITextView) findViewById(R.id.remarkTView);
		errorMessagesView = (ITextView) findViewById(R.id.errorMessagesTxt);
		ITextView chaAmtTV = (ITextView) findViewById(R.id.chaAmtTV);
		chaCurrencyTV = (ITextView) findViewById(R.id.chaCurrencyTV);
		ITextView exRateTV = (ITextView) findViewById(R.id.exRateTV);
		exLay = (LinearLayout) findViewById(R.id.exLay);
		eqLay =  (LinearLayout) findViewById(R.id.eqLay);
		ITextView eqAmtTV = (ITextView) findViewById(R.id.eqAmtTV);
		ITextView eqAmtCurrencyTV = (ITextView) findViewById(R.id.eqAmtCurrencyTV);

		totalAmtTV =  (ITextView) findViewById(R.id.totalAmtTV);
		ITextView totalCurrencyTV = (ITextView) findViewById(R.id.totalCurrencyTV);

		// Getting Confirmation Request from request page
		Intent intent = getIntent();
		// Both extras must be present, since the lines below dereference cadLessReq and
		// cadLessResp without null checks.
		cadLessReq = (CardLessConfReqDT) intent.getSerializableExtra("REQ");
		cadLessResp = (CardLessConfRespDT) intent.getSerializableExtra("RESP");

		accountNameTView.setText(getIntent().getStringExtra("AccountDesc"));
		accountNumberTView.setText(cadLessReq.getAccFrom());
		// Beneficiary flag "2" hides the beneficiary row and its label; any other value keeps them
		// shown. The name is still written into the hidden view.
		if(cadLessReq.getBenefFlag().equalsIgnoreCase("2")){
			benfLay.setVisibility(View.GONE);
			benfL.setVisibility(View.GONE);
		}
		benefNameView.setText(cadLessReq.getBenName());
		mobileNumView.setText(cadLessReq.getMobNum());

		// Exchange rate and equivalent amount are optional in the quote; a null value hides its
		// whole row instead of showing empty text.
		if(cadLessResp.getExchRate() == null ){
			exLay.setVisibility(View.GONE);
		}else{
			exRateTV.setText(cadLessResp.getExchRate().trim());
		}
		if(cadLessResp.getEquivAmount() == null){
			eqLay.setVisibility(View.GONE);
		}else{
			eqAmtTV.setText(cadLessResp.getEquivAmount().trim());
		}
		// Charges, equivalent amount and total debit are all labelled with the source currency;
		// only the pay amount uses the target currency.
		eqAmtCurrencyTV.setText(cadLessResp.getFromCurDes());
		chaCurrencyTV.setText(cadLessResp.getFromCurDes());
		// Charge, pay and total amounts are trimmed and must be non-null here. For example, "
		// 12.500 " shows as "12.500".
		chaAmtTV.setText(cadLessResp.getChgAmount().trim());
		amountView.setText(cadLessResp.getPayAmount().trim());
		currencyView.setText(cadLessResp.getToCurDes());
		totalAmtTV.setText(cadLessResp.getTotDebAmount().trim());
		totalCurrencyTV.setText(cadLessResp.getFromCurDes());
		remarksView.setText(cadLessReq.getRemarks());

		transferPasswordField = (IEditText) findViewById(R.id.transferPasswordET);
		backButton = (IButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Marks the button as pressed and finishes this screen without sending anything.
				backButton.setBackgroundResource(R.drawable.pressed_button);
				finish();
			}
		});

		submitButton = (IButton) findViewById(R.id.cardLessSucc);
		submitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submitButton.setBackgroundResource(R.drawable.pressed_button);

				// Validation
				if ((transferPasswordField.getText() == null)
						|| (transferPasswordField.getText().length() <= 0)) {
					errorMessagesView.setText(R.string.transferPasswordMandatory);
					CustomDialog.showDialogFields(CardLessConf.this,
							R.string.transferPasswordMandatory);
					transferPasswordField.requestFocus();

				} else {
					confirmTransaction(transferPasswordField.getText().toString());
				}
			}
		});
	}

	// Sends the cardless transaction with the transfer password to the Edge service

	public void confirmTransaction(String transPass) {
		// Both buttons are made unclickable before the request goes out, so it cannot be sent
		// twice while one is in flight.
		submitButton.setClickable(false);
		backButton.setClickable(false);
		final ProgressDialog progressDialog = new ProgressDialog(CardLessConf.this);
		// The progress dialog cannot be cancelled by the user, so it stays until one of the
		// callbacks below dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		// Call connection method and send data to Edge Server
		SessionManager sessionManager = new SessionManager(CardLessConf.this);
		HashMap<String, String> userDetails = sessionManager.getSessionDetails();
		SoapConnections connections = new SoapConnections(CardLessConf.this);
		/* Setting the values in the SuccReqDT request object from the REQ object */
		succRequest = new CardLessSuccReqDT();
		succRequest.setLang(userDetails.get("language"));
		succRequest.setTransPass(transPass);
		succRequest.setAccFrom(cadLessReq.getAccFrom());
		succRequest.setBenefFlag(cadLessReq.getBenefFlag());
		succRequest.setBenefID(cadLessReq.getBenefID());
		succRequest.setBenName(cadLessReq.getBenName());
		succRequest.setPayAmount(cadLessReq.getPayAmount().trim());
		succRequest.setMobNum(cadLessReq.getMobNum());
		succRequest.setVerifyMob(cadLessReq.getVerifyMob());
		succRequest.setRemarks(cadLessReq.getRemarks());
		succRequest.setSaveFlag(cadLessReq.getSaveFlag());
		succRequest.setHomeCurrCode(cadLessReq.getHomeCurrCode());

		// The object sent is the one authMethod returns for the "cardLess/cardlessSucc" operation,
		// not the one built above.
		succRequest = (CardLessSuccReqDT) connections.authMethod(succRequest,"cardLess/cardlessSucc", "");

		// enqueue runs the call asynchronously, so confirmTransaction returns at once and the
		// result arrives later in onFailure or onResponse.
		Call<CardLessSucRespDT> call = MyRetrofit.getInstance()
				.createFawateerConn(CardLessConf.this).cardLessSucc(
						succRequest);

		// The request carries the transfer password, so its content is not logged
		Log.e("REQUEST >>>>>>>>>", "cardLess/cardlessSucc");

		call.enqueue(new Callback<CardLessSucRespDT>() {
			@Override
			public void onFailure(Call<CardLessSucRespDT> call, Throwable t) {
				// On a transport failure the dialog is closed and onBackPressed leaves this
				// screen.
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
				onBackPressed();
				backButton.setClickable(true);
			}
			@Override
			public void onResponse(Call<CardLessSucRespDT> call,
								   Response<CardLessSucRespDT> response) {
				try {

					Log.e("OnResponse>>>>>>", "response.body():" + response.body());

					// Response is not null
					if (response.body() != null ) {

						// No Error message in the response from edge
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							Intent feInq = new Intent(CardLessConf.this,
									CardLessSucc.class);
							// send benName and fer key between 3 activities
							Bundle bundle = new Bundle();

							// The original request goes forward under "REQ" so the success page
							// can show the account, beneficiary and remarks. The static getters
							// read this activity's fields from inside the callback.
							bundle.putSerializable("REQ", getCadLessReq(CardLessConf.this));
							feInq.putExtras(bundle);
							feInq.putExtra("ERROR_MSG", response.body().getErrorMessage());
							// The server's traKey and passKey travel as FER_KEY and PASS_KEY and
							// appear on the success page as the reference and password numbers.
							feInq.putExtra("FER_KEY", response.body().getTraKey());
							feInq.putExtra("PASS_KEY", response.body().getPassKey());
							feInq.putExtra("AccountDesc", getAccountNameTView(CardLessConf.this).getText().toString());
							feInq.putExtra("toCurDes", getCadLessResp(CardLessConf.this).getToCurDes());
							feInq.putExtra("PayAmt", getCadLessResp(CardLessConf.this).getPayAmount().trim());
							// Optional values are passed as empty strings when null. CardLessSucc
							// treats a null or empty rate or equivalent as absent and hides that
							// row.
							feInq.putExtra("exRate", getCadLessResp(CardLessConf.this).getExchRate() == null ? "" : getCadLessResp(CardLessConf.this).getExchRate().trim());
							feInq.putExtra("eqAmt", getCadLessResp(CardLessConf.this).getEquivAmount() == null ? "" : getCadLessResp(CardLessConf.this).getEquivAmount().trim());
							feInq.putExtra("fromCurDes", getCadLessResp(CardLessConf.this).getFromCurDes());
							feInq.putExtra("totalAmt", getCadLessResp(CardLessConf.this).getTotDebAmount().trim());
							feInq.putExtra("chaAmt", getCadLessResp(CardLessConf.this).getChgAmount().trim());
							feInq.putExtra("traDate", response.body().getTraDate() == null ? "" : response.body().getTraDate());
							feInq.putExtra("traSeq", response.body().getTraSeq() == null ? "" : response.body().getTraSeq());
							feInq.putExtra("bnkDate", response.body().getBnkDate() == null ? "" : response.body().getBnkDate());

							startActivity(feInq);
							// This screen is finished right after the success page starts, so it
							// is no longer on the back stack.
							CardLessConf.this.finish();
						} else {
							submitButton.setClickable(true);
							backButton.setClickable(true);
							progressDialog.dismiss();
							errorMessagesView.setText(response.body().getErrorMessage());
							CustomDialog.showDialogError(CardLessConf.this, response.body().getErrorMessage());
						}
					}
					// Null response
					else {
						// A missing body shows a generic null-response error. The screen stays
						// open with the back button clickable again.
						progressDialog.dismiss();
						errorMessagesView.setText(R.string.responseIsNull);
						Activity activity = CardLessConf.this;
						CustomDialog.showDialogError(activity,
								activity.getString(R.string.responseIsNull));
						backButton.setClickable(true);
					}

					// Closing the dialog after every scenario
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}

				}
				// Throwing excpetion
				catch (Exception e) {
					// Any exception while reading the response, such as a null field in the
					// response or the quote, dismisses the dialog and leaves the screen the same
					// way a failure does.
					e.printStackTrace();
					Log.e("Error Exception $$$$$$","Error Exception $$$$$$........");
					progressDialog.dismiss();
					onBackPressed();
					submitButton.setClickable(true);
					backButton.setClickable(true);
				}

			}
		});
	}

	/**
	 * Static accessors over private fields; the success callback uses them to copy the request,
	 * the account name and the quote into the next Intent.
	 */
	public static CardLessConfReqDT getCadLessReq(CardLessConf cardLessConf) {
		return cardLessConf.cadLessReq;
	}
	public static ITextView getAccountNameTView(CardLessConf cardLessConf) {
		return cardLessConf.accountNameTView;
	}
	public static CardLessConfRespDT getCadLessResp(CardLessConf cardLessConf) {
		return cardLessConf.cadLessResp;
	}
}
