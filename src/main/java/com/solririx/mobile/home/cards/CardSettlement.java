/*
 * Lets the user pay toward a credit card from an account. A card (request 400 or quick-action
 * extras), an account (request 100) and an amount are checked on the device, then
 * validateSettlement sends them to the server. The request carries the session's branch code and
 * the three values and is sent asynchronously. When the server answers with error code "0", the
 * settlement confirmation screen opens with the entered values and the server response. Submit
 * reads shadowAcc and accNumber, which only the pickers fill, so any field left unpicked blocks
 * sending.
 */
package com.solririx.mobile.home.cards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSettlement extends TemplateMng {
	private IButton submitCreditCardSettlement;
	/**
	 * shadowAcc and accNumber are filled from picker results or extras, not read back from views;
	 * amount is copied from the edit text at submit time.
	 */
	private String shadowAcc, accNumber, amount;
	private ITextView cardNameTView, cardNumberTView, accountNameTView, accountNumberTView, errorMessagesTxt;
	private IEditText creditAmountET;
	private IButton clear_btn;

	/**
	 * Both choosers report here; each branch requires a non-null "DT" extra, and a cancelled pick
	 * leaves earlier values in place.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			if ((requestCode == 100) && (data.getSerializableExtra("DT") != null)) {
				AccountDT dt = (AccountDT) data.getSerializableExtra("DT");
				accountNameTView.setText(dt.getDesEng());
				// The number is kept in a field because submit and the request read accNumber
				// rather than the view.
				accNumber = dt.getAccountNumber();
				accountNumberTView.setText(dt.getAccountNumber());
			}

			if ((requestCode == 400) && (data.getSerializableExtra("DT") != null)) {
				CardsDT dt = (CardsDT) data.getSerializableExtra("DT");
				cardNameTView.setText(dt.getCardTypeName());
				cardNumberTView.setText(dt.getCardNoHashed());
				shadowAcc = dt.getShadowAccount();
			}
		}
	}

	public CardSettlement() {
		super(R.layout.card_settlement, R.string.Page_title_credit_card_settlements);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		cardNameTView = findViewById(R.id.cardNameTView);
		cardNumberTView = findViewById(R.id.cardNumberTView);

		LinearLayout cardLay = findViewById(R.id.cardLay);
		cardLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent account = new Intent(CardSettlement.this, com.solririx.mobile.home.cards.Cards.class);
				account.putExtra("ChoseCard", true);
				startActivityForResult(account, 400);
			}
		});

		if(getIntent() != null && getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
				cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
				cardNameTView.setText(getIntent().getStringExtra("cardName"));
				shadowAcc = getIntent().getStringExtra("shadowAccount");
			}
		}

		accountNameTView = findViewById(R.id.accountNameTView);
		accountNumberTView = findViewById(R.id.accountNumberTView);

		LinearLayout accountLay = findViewById(R.id.accountLay);
		accountLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent account = new Intent(getApplicationContext(), CardsList.class);
				account.putExtra("Link", "cards/accountList");
				// The chosen account returns to onActivityResult under request code 100.
				startActivityForResult(account, 100);
			}
		});

		creditAmountET = findViewById(R.id.creditAmount);

		submitCreditCardSettlement = ((IButton) findViewById(R.id.submitCreditCardSettlement));


		submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);

				// The checks run in the order card, account, amount; each failure sets the inline
				// message and shows a dialog, and the first failure ends the click.
				if (shadowAcc == null || !(shadowAcc.length() > 0)) {
					errorMessagesTxt.setText(R.string.creditCardMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.cardNoMandatory);
					return;
				}

				if (accNumber == null || !(accNumber.length() > 0)) {
					errorMessagesTxt.setText(R.string.accountNumberMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.accountNumberMandatory);
					return;
				}

				// Only emptiness is tested; the typed text is sent as the amount string, so
				// "150.5" goes out exactly as entered.
				if (creditAmountET == null || !(creditAmountET.getText().length() > 0)) {
					errorMessagesTxt.setText(R.string.amountMandatory);
					CustomDialog.showDialogFields(CardSettlement.this, R.string.amountMandatory);
					creditAmountET.setFocusable(true);
					creditAmountET.requestFocus();
					return;
				}

				amount = creditAmountET.getText().toString();

				validateSettlement();
			}
		});

		clear_btn = ((IButton) findViewById(R.id.clear_btn));

		clear_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				clear_btn.setBackgroundResource(R.drawable.pressed_button);

				startActivity(getIntent());
				finish();
			}
		});

	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}


	/**
	 * Relies on shadowAcc, accNumber and amount having been set by the submit handler before this
	 * call.
	 */
	public void validateSettlement() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		// A non-cancelable dialog blocks further taps until a callback dismisses it, so the
		// request cannot be sent twice from this screen meanwhile.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();

		HashMap<String, String> sessionDetails;
		SessionManager sessionManager = new SessionManager(this);
		sessionDetails = sessionManager.getSessionDetails();

		CardsConfReqDT dt = new CardsConfReqDT();
		SoapConnections soapConnections = new SoapConnections(this);

		dt.setBranchCode(sessionDetails.get("branchCode"));
		dt.setSdAccNo(shadowAcc);
		dt.setAccountNo(accNumber);
		dt.setAmount(amount);

		// The object that authMethod returns replaces dt and is what gets sent; its path matches
		// the Retrofit call below.
		dt = (CardsConfReqDT) soapConnections.authMethod(dt, "cards/validateCardsInfo", "");
		MyRetrofit myRetrofit = MyRetrofit.getInstance();
		Call<CardsConfRespDT> call = myRetrofit.create(CardSettlement.this).validateCardsInfo(dt);

		// enqueue runs the call in the background, and Retrofit on Android delivers these
		// callbacks on the main thread, so the views can be touched here.
		call.enqueue(new Callback<CardsConfRespDT>() {
			@Override
			public void onResponse(@NonNull Call<CardsConfRespDT> call, @NonNull Response<CardsConfRespDT> response) {

				try{
					// A missing body also falls into the error branch, which then shows the
					// connectionError string instead of a server message.
					if (response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())) {
						Intent intent = new Intent(getApplicationContext(), CardSettlementConf.class);
						intent.putExtra("accountName", accountNameTView.getText().toString());
						intent.putExtra("accountNum", accNumber);
						intent.putExtra("cardName", cardNameTView.getText().toString());
						intent.putExtra("cardNum", cardNumberTView.getText().toString());
						intent.putExtra("shadowAccount", shadowAcc);
						intent.putExtra("amount", amount);
						Bundle extras = new Bundle();
						// The whole response travels as "DT", so the confirmation screen gets the
						// server's validation data along with the typed values.
						extras.putSerializable("DT", response.body());
						intent.putExtras(extras);
						startActivity(intent);
					}else{
						progressDialog.dismiss();
						CustomDialog.showDialogError(CardSettlement.this,
								response.body() != null ? response.body().getErrorMessage() : getString(R.string.connectionError));
					}

					// On success the dialog is still open and is closed here after the
					// confirmation starts; the isShowing check skips the error path, which already
					// dismissed it.
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
				}catch (Exception e){
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(@NonNull Call<CardsConfRespDT> call, @NonNull Throwable t) {
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				// Any transport failure goes to LogoutService.kickedOut, unlike the error branch
				// above, which only shows a dialog.
				LogoutService.kickedOut(CardSettlement.this);
			}
		});
	}
}
