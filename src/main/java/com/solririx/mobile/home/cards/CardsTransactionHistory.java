/*
 * Shows the transaction history for an account whose number arrives in the "AccountNum" intent
 * extra. onCreate looks up the list view and then starts BackgroundAsyncTask. That task builds a
 * request from the session details and the account number, calls the SOAP service, and lets
 * LogoutService inspect the reply. It then hands the reply to setListData and binds an adapter
 * over cardHistoryDtList. Tapping a row opens CardsTransactionDetails with that entry and the same
 * account number.
 */
package com.solririx.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;
import com.bratavik.ws.datatransfer.client.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class CardsTransactionHistory extends TemplateMng {
	/**
	 * Shared by the adapter built in onPostExecute and the click listener, which uses the tapped
	 * position directly as an index into it.
	 */
	private ArrayList<CardHistoryDT> cardHistoryDtList;
	private ListView list;
	
	public CardsTransactionHistory() {
		super(R.layout.transaction_activity, R.string.Page_title_transHistory);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cardHistoryDtList = new ArrayList<CardHistoryDT>();
		list = ((ListView) findViewById(R.id.listTransHistory));
		// Started only after list is assigned, because onPostExecute reads it through getList().
		new BackgroundAsyncTask().execute();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// Guards get(i) against an empty list, which is how the list starts after
				// onCreate.
				if (getCardHistoryDtList() != null && getCardHistoryDtList().size() > 0) {
					CardHistoryDT cardHistoryDT = (CardHistoryDT) getCardHistoryDtList().get(i);

					Intent intent = new Intent(getApplicationContext(), CardsTransactionDetails.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("DT", cardHistoryDT);
					// Forwards this activity's own "AccountNum" extra, so the details screen sees
					// the same account.
					intent.putExtra("AccountNum", getIntent().getStringExtra("AccountNum"));
					intent.putExtras(bundle);
					startActivity(intent);
				}

			}
		});
	}

	public void setListData(TransactionRespDT transactionDt) {
		for (int i = 0; i < transactionDt.getTransactionDt().size(); i++) {
			TransactionDT tDT = transactionDt.getTransactionDt().get(i);

		}
		if (cardHistoryDtList.size() > 0) {
			cardHistoryDtList.remove(0);
		}
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TransactionRespDT> {
		private ProgressDialog dialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Kept in a field so onPostExecute can dismiss it; it is not cancelable, so the user
			// waits for the call to finish.
			dialog = new ProgressDialog(CardsTransactionHistory.this);
			dialog.setMessage(getResources().getString(R.string.loading));
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		public TransactionRespDT doInBackground(Void... params) {
			AccountDT account = (AccountDT) getIntent().getSerializableExtra("DT");

			// If anything in the try throws, this empty response is what onPostExecute receives.
			TransactionRespDT getTransactionHistoryRespDt = new TransactionRespDT();
			try {
				SessionManager session = new SessionManager(getApplicationContext());
				HashMap<String, String> userDetails = session.getSessionDetails();

				TransactionReqDT getTransactionHistoryDt = new TransactionReqDT();
				getTransactionHistoryDt.setLang(userDetails.get("language"));
				getTransactionHistoryDt.setClientId(userDetails.get("clientID"));
				getTransactionHistoryDt.setCustomerNo(userDetails.get("customerNumber"));
				getTransactionHistoryDt.setDebitAccount(getIntent().getStringExtra("AccountNum"));
				getTransactionHistoryDt.setTraFilter("20");

				SoapConnections soap = new SoapConnections(CardsTransactionHistory.this);
				getTransactionHistoryRespDt = soap.getTransactionHistory(getTransactionHistoryDt, "accounts/getTransactionList");

				LogoutService.kickedOut(CardsTransactionHistory.this, getTransactionHistoryRespDt.getErrorCode(),
						getTransactionHistoryRespDt.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure while building or sending the request lands here, and the
				// one-argument kickedOut is called instead of the error-code variant.
				LogoutService.kickedOut(CardsTransactionHistory.this);
			}
			 
			return getTransactionHistoryRespDt;
		}

		@Override
		public void onPostExecute(TransactionRespDT result) {
			super.onPostExecute(result);
			if (result != null) {
				setListData(result);
			}
			// A new adapter is built on every completion over the same list object, including when
			// result is null.
			MyCardsListTransactionHistory adapter = new MyCardsListTransactionHistory(CardsTransactionHistory.this,
					getCardHistoryDtList());
			getList().setAdapter(adapter);
			// Dismissed last, after the adapter is attached.
			dialog.dismiss();
		}
	}

	public ArrayList getCardHistoryDtList() {
		return cardHistoryDtList;
	}

	public ListView getList() {
		return list;
	}
}
