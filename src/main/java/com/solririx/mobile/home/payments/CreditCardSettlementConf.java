/*
 * Shows a confirmation screen for a credit card settlement, takes a transfer password and submits
 * the request in the background. onCreate builds a CreditCardSetReqDT from intent extras (account
 * number, card, amount, company code) and displays the values. The submit click adds the password,
 * starts SubmitCreditCardSettlement and disables both buttons. That task adds session details and
 * the card name, calls SoapConnections, and on error code "0" passes the request and display
 * strings to CreditCardSettlementSucc and finishes; otherwise it shows the error and re-enables
 * the buttons.
 */
package com.solririx.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

import java.util.HashMap;

public class CreditCardSettlementConf extends TemplateMng {

	public CreditCardSettlementConf() {
		super(R.layout.credit_card_settlement_conf,
				R.string.Page_title_credit_card_settlements);
	}

	/**
	 * The request object is shared by onCreate, the submit click and the background task, and
	 * gains fields from each before it is sent; afterwards it is passed on whole as a
	 * Serializable.
	 */
	private CreditCardSetReqDT ccsReqDT;
	private ITextView errMsg, accountNameTView;
	private IButton back, submit;
	private IEditText transferPass;
	/**
	 * These values are display-only and are kept so the success screen can show them; the masked
	 * card number is shown while the raw number goes into the request.
	 */
	private String currencyDesc, cardNameStr, cardNumHashed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ccsReqDT = new CreditCardSetReqDT();
		currencyDesc = getIntent().getStringExtra("currencyDesc");

		String accountName = getIntent().getStringExtra("accountName");
		String accountNum = getIntent().getStringExtra("accountNum");
		ccsReqDT.setAccountNumber(accountNum);
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		TextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		accountNameTView.setText(accountName);
		accountNumberTView.setText(accountNum);

		cardNameStr = getIntent().getStringExtra("cardName");
		TextView cardName = (ITextView) findViewById(R.id.cardName);
		cardName.setText(cardNameStr);

		cardNumHashed = getIntent().getStringExtra("cardNumHashed");
		String cardNum = getIntent().getStringExtra("cardNum");
		ccsReqDT.setCard(cardNum);
		TextView cardNumber = (ITextView) findViewById(R.id.cardNumber);
		// The screen shows the masked number, not the raw card number set on the request just
		// above.
		cardNumber.setText(cardNumHashed);

		String amount = getIntent().getStringExtra("amount");
		ccsReqDT.setAmount(amount);
		TextView amountTView = (ITextView) findViewById(R.id.amount);
		amountTView.setText(getString(R.string.firstAmtValVal, amount,
				currencyDesc));

		String companyCode = getIntent().getStringExtra("companyCode");
		ccsReqDT.setCompanyCode(companyCode);

		errMsg = (ITextView) findViewById(R.id.errorMessagesTxt);
		transferPass = (IEditText) findViewById(R.id.transferPass);
		back = (IButton) findViewById(R.id.backBtn);
		submit = (IButton) findViewById(R.id.submitCreditCardSettlement);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.pressed_button);
				CreditCardSettlementConf.this.onBackPressed();
			}
		});

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit.setBackgroundResource(R.drawable.pressed_button);

				// An empty password blocks submission and puts the message both in the error text
				// and in a dialog.
				if (transferPass.getText().length() > 0) {

					ccsReqDT.setTransPassword(transferPass.getText().toString());

					new SubmitCreditCardSettlement().execute();

					// Disabling both buttons stops a second submission or navigation while the
					// task runs; onPostExecute re-enables them only on failure.
					submit.setClickable(false);
					back.setClickable(false);

				} else {

					errMsg.setText(R.string.transfer_password_msg);
					CustomDialog.showDialogFields(CreditCardSettlementConf.this,
							R.string.transfer_password_msg);

				}

			}
		});

	}

	/**
	 * AsyncTask runs onPreExecute (non-cancelable progress dialog) and onPostExecute on the UI
	 * thread, and doInBackground, which makes the network call, off it.
	 */
	public class SubmitCreditCardSettlement extends
			AsyncTask<Void, Integer, ResponseCommonDT> {

		private ProgressDialog p;

		private SubmitCreditCardSettlement() {
		}

		@Override
		public ResponseCommonDT doInBackground(Void... params) {
			// If the call throws, this fresh object is still returned, so onPostExecute always
			// receives a response and takes the failure branch unless its error code is "0".
			ResponseCommonDT responseDT = new ResponseCommonDT();
			try {
				HashMap<String, String> dataMap = new SessionManager(
						getApplicationContext()).getSessionDetails();

				// Language, customer number and client id are read from the session at submit
				// time, not in onCreate.
				ccsReqDT.setLang(dataMap.get("language"));
				ccsReqDT.setCustomerNo(dataMap
						.get("customerNumber"));
				ccsReqDT.setClientId(dataMap.get("clientID"));
				ccsReqDT.setCardName(cardNameStr);

				responseDT = new SoapConnections(CreditCardSettlementConf.this)
						.submitCreditCardSettlements(ccsReqDT,
								"creditCartSettlement/submitCreditCardSett");
				// LogoutService receives the response's error code and message and decides from
				// them whether the session ends.
				LogoutService.kickedOut(CreditCardSettlementConf.this,
						responseDT.getErrorCode(),
						responseDT.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				// Any exception while building or sending the request goes to the no-argument
				// kickedOut.
				LogoutService.kickedOut(CreditCardSettlementConf.this);
			}

			return responseDT;
		}

		@Override
		public void onPostExecute(ResponseCommonDT responseDT) {
			super.onPostExecute(responseDT);
			// p is created in onPreExecute, which AsyncTask runs before doInBackground, so it is
			// set here.
			p.dismiss();

			// Only error code "0" counts as success; a null code falls to the error branch.
			if (responseDT.getErrorCode() != null
					&& responseDT.getErrorCode().equals("0")) {
				Intent succ = new Intent(getApplicationContext(),
						CreditCardSettlementSucc.class);
				Bundle b = new Bundle();
				// The success screen reads card name, account number and amount back from this
				// serialized request.
				b.putSerializable("creditCardSettlementDT", ccsReqDT);
				succ.putExtras(b);
				succ.putExtra("accountName", accountNameTView.getText().toString());
				succ.putExtra("currencyDesc", currencyDesc);
				succ.putExtra("cardNumHashed", cardNumHashed);
				succ.putExtra("errMsg", responseDT.getErrorMessage());
				startActivity(succ);
				// Finishing removes the confirmation screen, so it cannot be resubmitted from the
				// back stack.
				finish();

			} else {
				// A null message is shown as an empty string in the text view.
				errMsg.setText((responseDT.getErrorMessage() == null) ? ""
						: responseDT.getErrorMessage());
				CustomDialog.showDialogError(CreditCardSettlementConf.this,
						responseDT.getErrorMessage());
				submit.setClickable(true);
				back.setClickable(true);
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			p = new ProgressDialog(CreditCardSettlementConf.this);
			p.setMessage(getResources().getString(R.string.loading));
			p.setCancelable(false);
			p.show();

		}

	}
}
