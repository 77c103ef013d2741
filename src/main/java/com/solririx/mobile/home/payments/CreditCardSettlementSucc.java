/*
 * Shows the result of a successful settlement from the request object and strings that
 * CreditCardSettlementConf passes in. onCreate shows the server message as text and in a success
 * dialog, then fills the account, card and amount fields, mostly from the deserialized request.
 * The back button and system back both go through onBackPressed, which opens CreditCardSettlement
 * with NEW_TASK and CLEAR_TOP and finishes this screen.
 */
package com.solririx.mobile.home.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

public class CreditCardSettlementSucc extends TemplateMng {

	public CreditCardSettlementSucc() {
		super(R.layout.credit_card_settlement_succ,
				R.string.Page_title_credit_card_settlements);
	}

	private IButton back;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent creditCardSettlementSucc = new Intent(getApplicationContext(),
				CreditCardSettlement.class);
		// With CLEAR_TOP, any activities above an existing CreditCardSettlement in the task are
		// cleared instead of a new copy being stacked on them.
		creditCardSettlementSucc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(creditCardSettlementSucc);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		TextView accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		TextView accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		TextView cardName = (ITextView) findViewById(R.id.cardName);
		TextView cardNumber = (ITextView) findViewById(R.id.cardNumber);
		TextView amount = (ITextView) findViewById(R.id.amount);
		TextView errMsg = (ITextView) findViewById(R.id.errorMessagesTxt);

		CreditCardSetReqDT ccsReqDT = (CreditCardSetReqDT) getIntent()
				.getSerializableExtra("creditCardSettlementDT");

		String accountName = getIntent().getStringExtra("accountName");
		// On this path the errMsg extra holds the server's message for a successful call, so it is
		// shown as success text.
		String err = getIntent().getStringExtra("errMsg");
		errMsg.setText(err);
		CustomDialog.showDialogSuccess(CreditCardSettlementSucc.this, err);

		accountNameTView.setText(accountName);
		// Account name and masked card number come from separate extras because the sending screen
		// does not put them into the request.
		cardNumber.setText(getIntent().getStringExtra("cardNumHashed"));
		cardName.setText(ccsReqDT.getCardName());
		accountNumberTView.setText(ccsReqDT.getAccountNumber());
		amount.setText(getString(R.string.firstAmtValVal, ccsReqDT.getAmount(),
				getIntent().getStringExtra("currencyDesc")));

		back = (IButton) findViewById(R.id.backBtn);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.pressed_button);
				// The button goes through onBackPressed so it gets the same navigation back to
				// CreditCardSettlement.
				CreditCardSettlementSucc.this.onBackPressed();
			}
		});

	}
}
