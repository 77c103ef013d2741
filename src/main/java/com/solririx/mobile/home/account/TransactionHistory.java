/*
 * onCreate starts BackgroundAsyncTask, which shows a blocking progress dialog. In the background
 * it builds a TransactionReqDT from the "TransParameter" list, fetches the list through
 * SoapConnections and lets LogoutService check the error code. onPostExecute binds the rows to the
 * ListView. transactionDTList and accountNumber are written by the task and read by the click
 * listener.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the last transactions of one account. The "TransParameter" string list holds, by position:
 * language, client id, customer number, account number and the number of transactions. A tap opens
 * TransactionDetails.
 */
public class TransactionHistory extends TemplateMng {
	/**
	 * This starts as an empty list, so a tap before loading finishes, or after a failed load, does
	 * nothing.
	 */
	private List<TransactionDT> transactionDTList = new ArrayList<>();
	private ListView list;
	private String accountNumber;

	public TransactionHistory() {
		super(R.layout.transaction_activity, R.string.Page_title_transHistory);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		list = (ListView) findViewById(R.id.listTransHistory);
		new BackgroundAsyncTask().execute();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// Position i indexes the same list that was handed to the adapter.
				if (transactionDTList != null && transactionDTList.size() > 0) {
					Intent intent = new Intent(getApplicationContext(), TransactionDetails.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("DT", transactionDTList.get(i));
					intent.putExtra("AccountNum", accountNumber);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TransactionAccountRespDT> {
		private ProgressDialog dialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(TransactionHistory.this);
			dialog.setMessage(getResources().getString(R.string.loading));
			// With cancelling turned off, the dialog stays up until onPostExecute dismisses it.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		public TransactionAccountRespDT doInBackground(Void... params) {
			// If anything below throws, this empty response is returned, and onPostExecute then
			// keeps the empty list.
			TransactionAccountRespDT response = new TransactionAccountRespDT();
			try {
				ArrayList<String> parameters = getIntent().getStringArrayListExtra("TransParameter");
				// A missing extra or a list shorter than five entries throws here; the catch block
				// then calls the one-argument kickedOut.
				accountNumber = parameters.get(3);

				TransactionReqDT request = new TransactionReqDT();
				request.setLang(parameters.get(0));
				request.setClientId(parameters.get(1));
				request.setCustomerNo(parameters.get(2));
				request.setDebitAccount(accountNumber);
				// Filter "1" goes with a transaction count; this call sends no dates.
				request.setTraFilter("1");
				request.setNumOfTransaction(parameters.get(4));

				SoapConnections soap = new SoapConnections(TransactionHistory.this);
				response = soap.getTransactionList(request, "accounts/getTransactionList");
				// Every reply, success or not, is passed to kickedOut along with its error code
				// and message.
				LogoutService.kickedOut(TransactionHistory.this, response.getErrorCode(), response.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(TransactionHistory.this);
			}
			return response;
		}

		@Override
		public void onPostExecute(TransactionAccountRespDT result) {
			super.onPostExecute(result);
			if (result != null && result.getAccountTransactionDt() != null) {
				// A reply without a transaction list leaves the previous list in place.
				transactionDTList = result.getAccountTransactionDt();
			}
			list.setAdapter(new MyListTransactionHistory(TransactionHistory.this, transactionDTList));
			// The dialog is dismissed only after the adapter is set.
			dialog.dismiss();
		}
	}
}
