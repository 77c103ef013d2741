/*
 * Shows a transfer confirmation screen built from the launching Intent, asks for a transfer
 * password and sends the final transfer request. onCreate reads the confirmation response, the
 * earlier request, the beneficiary and some display strings from extras into fields.
 * submitTransfer later combines those fields with session values into a new request, passes it
 * through SoapConnections.authMethod and posts it with Retrofit. An error code of "0" starts
 * NigeriaTransferSuccess; any other outcome shows an error dialog and sets the buttons' clickable
 * state per branch. onCreate must run before submitTransfer, because submitTransfer reads the
 * fields that onCreate fills.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NigeriaTransferConf extends TemplateMng {

	// Views Elements
	public LinearLayout hideDetailsLayout, showDetailsLayout;
	public ITextView accountNameView, accountNumberView, amountView, currencyView,
			senderNarrativeView, beneficiaryNameView, beneficiaryNameTextView,
			beneficiaryNickNameView, beneficiaryIbanTextView, beneficiaryIbanView,
			beneficiaryAddressView, beneficiaryBankNameView, swiftCodeView, errorMessageView;
	public IButton backButton, showBenDetailsButton, submitButton;
	public IEditText transferPasswordField;

	/**
	 * senderNarrativeStr is copied from reqTransferDT in onCreate and reused as the new request's
	 * narrative. currencyCode comes from the "currencyCode" extra and goes both into the request
	 * and to the success screen.
	 */
	private String senderNarrativeStr, currencyCode;
	public BeneficiaryDT beneficiary;
	/**
	 * Confirmation response from the "TraDT" extra. It supplies the formatted amount, the fallback
	 * debit account, the customer name, the national number and the reference number, and is
	 * forwarded unchanged to the success screen through getTransferDT.
	 */
	private NipTransConfRespDT transferDT;
	/**
	 * Earlier request from the "transferDT" extra. submitTransfer declares a local with the same
	 * name, so it reaches this field through NigeriaTransferConf.this.
	 */
	private NipTransConfReqDT reqTransferDT;
	public HashMap<String, String> sessionDetails;
	/**
	 * Set from the "IBAN_BBAN" extra. When it is non-null, submitTransfer uses it instead of
	 * transferDT's debit value.
	 */
	public String debitIban;

	public NigeriaTransferConf() {
		super(R.layout.transfer_nigeria_conf_activity, R.string.Page_title_nigeria_trans);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//set parameters to show
		errorMessageView = findViewById(R.id.errorMessagesTxt);
		// Precondition: the Intent must carry "TraDT", "transferDT" and "BenDT". If one is missing
		// its cast yields null, and the first getter call on it below throws NullPointerException.
		transferDT = (NipTransConfRespDT) getIntent().getSerializableExtra("TraDT");
		reqTransferDT = (NipTransConfReqDT) getIntent().getSerializableExtra("transferDT");
		currencyCode = getIntent().getStringExtra("currencyCode");

		String ibanAccountTV = getIntent().getStringExtra("debitAccount");
		accountNameView = findViewById(R.id.accountNameTView);
		accountNameView.setText(getIntent().getStringExtra("accountName"));
		accountNumberView = findViewById(R.id.accountNumberTView);
		accountNumberView.setText(ibanAccountTV);
		amountView = findViewById(R.id.amountTView);
		// A null formatted amount throws here; otherwise surrounding spaces are removed before
		// display.
		amountView.setText(transferDT.getTransferAmountFormatted().trim());
		currencyView = findViewById(R.id.currencyTView);
		// May be null; submitTransfer then falls back to transferDT.getDebitIbanBban().
		debitIban = getIntent().getStringExtra("IBAN_BBAN");
		// bneficiary
		beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");
		beneficiaryNameView = findViewById(R.id.benefName);
		beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
		beneficiaryIbanView = findViewById(R.id.benefAccountIBAN);
		beneficiaryIbanView.setText(beneficiary.getBeneficiaryAccount());
		beneficiaryNameTextView = findViewById(R.id.benefNameTV);
		beneficiaryNameTextView.setText(beneficiary.getBeneficiaryName());
		beneficiaryNickNameView = findViewById(R.id.benefNickNameTV);
		beneficiaryNickNameView.setText(beneficiary.getBeneficiaryNick());
		beneficiaryIbanTextView = findViewById(R.id.benefAccountIBANTV);
		beneficiaryIbanTextView.setText(beneficiary.getBeneficiaryAccount());
		beneficiaryAddressView = findViewById(R.id.benefAddressTV);
		beneficiaryAddressView.setText(beneficiary.getBeneficiaryAddress1());
		beneficiaryBankNameView = findViewById(R.id.benefBankNameTV);
		beneficiaryBankNameView.setText(beneficiary.getBankName());
		senderNarrativeView = findViewById(R.id.senderNarrativeTxt);
		senderNarrativeStr = reqTransferDT.getSenderNarr();
		senderNarrativeView.setText(senderNarrativeStr);
		swiftCodeView = findViewById(R.id.swiftCodeTV);
		swiftCodeView.setText(beneficiary.getBankBIC());
		hideDetailsLayout = findViewById(R.id.benfDetaisIsHideLay);
		showDetailsLayout = findViewById(R.id.benfDetaisIsShowLay);
		
		// event of show and hide details button
		showBenDetailsButton = findViewById(R.id.showBenDetailsBtn);
		showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// The collapsed layout is tested first, so the two layouts swap visibility and the
				// button icon changes to match. If neither layout is visible, a click does
				// nothing.
				if(hideDetailsLayout.getVisibility()==View.VISIBLE){
					hideDetailsLayout.setVisibility(View.GONE);
					showDetailsLayout.setVisibility(View.VISIBLE);
					Drawable drawable = ContextCompat.getDrawable(NigeriaTransferConf.this, R.drawable.img_show_details);
					showBenDetailsButton.setBackground(drawable);
				}
				else if(showDetailsLayout.getVisibility()==View.VISIBLE){
					hideDetailsLayout.setVisibility(View.VISIBLE);
					showDetailsLayout.setVisibility(View.GONE);
					Drawable drawable = ContextCompat.getDrawable(NigeriaTransferConf.this, R.drawable.img_hide_details);
					showBenDetailsButton.setBackground(drawable);
				}

			}
		});
		transferPasswordField = findViewById(R.id.transferPasswordET);

		// back button event
		backButton = findViewById(R.id.backBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				backButton.setBackgroundResource(R.drawable.pressed_button);
				// The pressed background set above is not restored here.
				onBackPressed();
			}
		});

		submitButton = findViewById(R.id.localTransferSucc);
		// submit button event
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submitButton.setBackgroundResource(R.drawable.pressed_button);
				// Only emptiness is checked, so a single space is accepted. On empty input no
				// request is sent; the error text, focus and a dialog are shown instead.
				if (transferPasswordField.getText().length() > 0) {
					String transPass = transferPasswordField.getText().toString();
					submitTransfer(transPass);
					// Disabling after submitTransfer returns still happens before any response is
					// handled, because the callback is posted to the main thread and cannot run
					// until this click handler finishes.
					submitButton.setClickable(false);
					backButton.setClickable(false);
				} else {
					errorMessageView.setText(R.string.transferPasswordMandatory);
					transferPasswordField.requestFocus();
					CustomDialog.showDialogFields(NigeriaTransferConf.this, R.string.transferPasswordMandatory);
				}
			}
		});
	}

	//submit transfer to the rest service

	public void submitTransfer(String transPass) {

		// The dialog is not cancelable, so the user cannot close it. Every response and failure
		// path below dismisses it.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		final SessionManager sessionManager = new SessionManager(this);
		sessionDetails = sessionManager.getSessionDetails();

		NipTransSuccReqDT reqTransferDT = null;
		reqTransferDT = new NipTransSuccReqDT();
		SoapConnections soapConnections = new SoapConnections(this);
		sessionDetails = sessionManager.getSessionDetails();
		// The session supplies the language, branch code, customer number and client id.
		reqTransferDT.setLang(sessionDetails.get("language"));
		reqTransferDT.setBranchCode(sessionDetails.get("branchCode"));
		reqTransferDT.setCustomerNo(sessionDetails.get("customerNumber"));
		reqTransferDT.setClientId(sessionDetails.get("clientID"));

		if (debitIban != null) {
			reqTransferDT.setDebitAccount(debitIban);
		}else{
			reqTransferDT.setDebitAccount(transferDT.getDebitIbanBban());
		}

		reqTransferDT.setTransferCurrency(currencyCode);
		// The amount, new-beneficiary flag, credit account, name and save flag are copied from the
		// earlier request. The bank code, id, nickname and BIC are copied from the beneficiary.
		reqTransferDT.setTransferAmount(NigeriaTransferConf.this.reqTransferDT.getTransferAmount());
		reqTransferDT.setNewBenfFlag(NigeriaTransferConf.this.reqTransferDT.getNewBenfFlag());
		reqTransferDT.setCreditAccount(NigeriaTransferConf.this.reqTransferDT.getCreditAccount());
		reqTransferDT.setBeneficiaryName(NigeriaTransferConf.this.reqTransferDT.getBeneficiaryName());
		reqTransferDT.setSaveBeneficiary(NigeriaTransferConf.this.reqTransferDT.getSaveBeneficiary());
		reqTransferDT.setBeneficiaryBankCode(beneficiary.getBankNumber());
		reqTransferDT.setBeneficiaryId(beneficiary.getBeneficiaryId());
		reqTransferDT.setBeneficiaryNickName(beneficiary.getBeneficiaryNick());
		reqTransferDT.setBeneficiaryBicCode(beneficiary.getBankBIC());
		reqTransferDT.setSenderNarr(senderNarrativeStr);
		reqTransferDT.setTransPass(transPass);
		reqTransferDT.setTabId("51");
		reqTransferDT.setDebitIbanBban(transferDT.getDebitIbanBban());
		reqTransferDT.setCustName(transferDT.getCustName());
		reqTransferDT.setNatNum(transferDT.getNatNum());
		reqTransferDT.setRefNum(transferDT.getRefNum());
		// The remark comes from the same source as senderNarrativeStr. The success screen displays
		// it as the narrative.
		reqTransferDT.setRemark(NigeriaTransferConf.this.reqTransferDT.getSenderNarr());

		// The object returned by authMethod is what gets sent. The unwrapped reqTransferDT is what
		// is forwarded to the success screen.
		NipTransSuccReqDT authReqTransferDT = (NipTransSuccReqDT) soapConnections.authMethod(reqTransferDT, "nip/success", "");

		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// request body carries the transfer password, so only request lines are logged
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
		// Both the read timeout and the connect timeout are 120 seconds, so a stalled request
		// keeps the progress dialog up for up to that long before onFailure runs.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(120, TimeUnit.SECONDS)
				.connectTimeout(120, TimeUnit.SECONDS)
				.addInterceptor(httpLoggingInterceptor)
				.build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://bank.example/mobile-banking/")
				// Answers reach the main thread, where Retrofit hands them on Android.
				.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
				.addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();

		RestApi api = retrofit.create(RestApi.class);
		Call<ResponseCommonDT> call = api.nipSuccess(authReqTransferDT);

		// The anonymous callback can only capture an effectively final variable. The local
		// reqTransferDT is assigned twice, so it is not effectively final and needs this copy.
		NipTransSuccReqDT finalReqTransferDT = reqTransferDT;
		call.enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {

					// There are three outcomes: a body with code "0" means success, a body with
					// any other code means a server error, and a null body means a connection
					// error.
					if (response.body() != null) {
						// A null error code throws here and ends in the catch block below, which
						// shows failedToConnectCatch.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							Intent intent = new Intent(NigeriaTransferConf.this, NigeriaTransferSuccess.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("TraDT", getTransferDT(NigeriaTransferConf.this));
							bundle.putSerializable("reqTransferDT", finalReqTransferDT);
							intent.putExtras(bundle);
							intent.putExtra("currencyCode", getCurrencyCode(NigeriaTransferConf.this));
							intent.putExtra("errorCode", response.body().getErrorCode());
							intent.putExtra("errorMessage", response.body().getErrorMessage());
							// These strings are read back from the views, so the success screen
							// shows exactly what this screen displayed.
							intent.putExtra("transferAmount", amountView.getText().toString());
							intent.putExtra("debitAccount", accountNumberView.getText().toString());
							intent.putExtra("accountName", accountNameView.getText().toString());
							NigeriaTransferConf.this.startActivity(intent);
						}
						else {
							progressDialog.dismiss();
							// When the server gives no message, noDataFound is used for both the
							// dialog and the on-screen text.
							CustomDialog.showDialogError(NigeriaTransferConf.this,
									response.body().getErrorMessage() == null ? getResources().getString(R.string.noDataFound) : response.body().getErrorMessage());
							errorMessageView.setText(response.body().getErrorMessage() == null ? getResources().getString(R.string.noDataFound) : response.body().getErrorMessage());
							submitButton.setClickable(true);
							backButton.setClickable(true);
						}
					} else {
						progressDialog.dismiss();
						CustomDialog.showDialogError(NigeriaTransferConf.this, getResources().getString(R.string.connectionError));
						errorMessageView.setText(getResources().getString(R.string.connectionError));
						// After a null body, submit stays unclickable and only back is usable. The
						// catch block and onFailure do the same.
						submitButton.setClickable(false);
						backButton.setClickable(true);
					}
					// The success branch does not dismiss the dialog itself, so this check
					// dismisses it before the next screen appears.
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					CustomDialog.showDialogError(NigeriaTransferConf.this,getResources().getString(R.string.failedToConnectCatch));
					progressDialog.dismiss();
					submitButton.setClickable(false);
					backButton.setClickable(true);
				}

			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
				// Runs on network errors and timeouts; isShowing keeps dismiss from running on a
				// dialog that is already closed.
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				CustomDialog.showDialogError(NigeriaTransferConf.this, getString(R.string.failedToConnectServer));
				submitButton.setClickable(false);
				backButton.setClickable(true);
				Log.e("onFailure>>>>>>", "onFailure:" + t.getMessage());
			}
		});

	}

	/**
	 * Static accessors that take the instance, used by the response callback when it builds the
	 * success Intent.
	 */
	public static NipTransConfRespDT getTransferDT(NigeriaTransferConf nigeriaTransferConf) {
		return nigeriaTransferConf.transferDT;
	}

	public static String getCurrencyCode(NigeriaTransferConf nigeriaTransferConf) {
		return nigeriaTransferConf.currencyCode;
	}
}
