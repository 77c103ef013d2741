/*
 * Shows the accounts that can settle a given card and hands the picked one back to the calling
 * screen. onCreate starts RetrieveCardSettlementAccounts, which builds a CreditCardSetReqDT from
 * the session details and the intent's card and company extras and sends it over SoapConnections
 * in the background. On the UI thread the task fills accountList through setListData, keeps the
 * card fields and binds the list adapter. A tap then returns the account and those card fields
 * through setResult and closes the screen.
 */
package com.solririx.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyAccountListCommonAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountsListCardSettlement extends TemplateMng {

	private ListView list;
	/**
	 * Backs the adapter and is indexed directly by the tapped row, so it must match what the list
	 * shows, including any entry setListData removed.
	 */
	private ArrayList<AccountDT> accountList;
	/**
	 * Copied from the service response in onPostExecute and passed back with every selection; they
	 * stay null if the user taps before loading ends.
	 */
	private String cardNumHide, cardLimit, companyName, balance;
	/**
	 * Holds -2 when the caller sent no "positionFrom" extra, which switches off both the removal
	 * in setListData and the returned index.
	 */
	private int positionFrom;

	public AccountsListCardSettlement() {
		super(R.layout.account_list_activity, R.string.Page_title_accountList);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		accountList = new ArrayList<AccountDT>();

		positionFrom = getIntent().getIntExtra("positionFrom", -2);

		// Starting the task before list is assigned is fine because onPostExecute runs on the UI
		// thread only after onCreate has returned.
		new RetrieveCardSettlementAccounts().execute();

		list = (ListView) findViewById(R.id.accountListView);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (accountList != null && accountList.size() > 0) {

					AccountPickerDT response = accountList.get(position);

					Intent intent = new Intent();

					Bundle bundle = new Bundle();

					bundle.putSerializable("DT", response);

					intent.putExtras(bundle);
					intent.putExtra("AccountNumber", response.getAccountNumber());
					intent.putExtra("cardNumHide", cardNumHide);
					intent.putExtra("cardLimit", cardLimit);
					intent.putExtra("companyName", companyName);
					intent.putExtra("balance", balance);

					// The index written back is the tapped row in the current, possibly shortened,
					// list, not the caller's original value.
					if (positionFrom != -2) {

						intent.putExtra("positionFrom", position);
					}

					setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

				}
			}
		});
	}

	/**
	 * A modal, non-cancelable progress dialog covers the screen from onPreExecute until the end of
	 * onPostExecute.
	 */
	public class RetrieveCardSettlementAccounts extends AsyncTask<Void, Integer, AccountPickerCardRespDT> {

		private ProgressDialog progressDialog;

		private RetrieveCardSettlementAccounts() {
		}

		@Override
		public AccountPickerCardRespDT doInBackground(Void... voids) {

			AccountPickerCardRespDT response = new AccountPickerCardRespDT();

			try {

				SessionManager sessionManager = new SessionManager(getApplicationContext());
				HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();

				CreditCardSetReqDT request = new CreditCardSetReqDT();

				request.setLang(sessionDetails.get("language"));
				request.setClientId(sessionDetails.get("clientID"));
				request.setCustomerNo(sessionDetails.get("customerNumber"));
				request.setBranchCode(sessionDetails.get("branchCode"));
				request.setCard(getIntent().getStringExtra("cardNumber"));
				request.setCompanyCode(getIntent().getStringExtra("companyCode"));

				SoapConnections connection = new SoapConnections(AccountsListCardSettlement.this);

				response = connection.getAccountListForCard(request, "creditCartSettlement/getAccountCreditCard");
				// Passes the service's error code and message to LogoutService even when the call
				// succeeds, so the error check happens on every response.
				LogoutService.kickedOut(AccountsListCardSettlement.this, response.getErrorCode(), response.getErrorMessage());

			} catch (Exception e) {
				e.printStackTrace();
				// In this case the method returns the empty response made before the try block.
				LogoutService.kickedOut(AccountsListCardSettlement.this);
			}

			return response;
		}

		@Override
		public void onPostExecute(AccountPickerCardRespDT result) {
			super.onPostExecute(result);

			if (result != null) {

				setListData(result);
			}

			// Defaults to an empty string so the caller always gets a non-null masked card number.
			cardNumHide = result.getCardNumHide() != null ? result.getCardNumHide() : "";

			cardLimit = result.getCardLimit();
			companyName = result.getCardType();
			// Trims only a non-null balance; a null balance is passed on as null.
			balance = result.getBalance() != null ? result.getBalance().trim() : result.getBalance();

			MyAccountListCommonAdapter adapter = new MyAccountListCommonAdapter(AccountsListCardSettlement.this, accountList);
			list.setAdapter(adapter);

			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(AccountsListCardSettlement.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Adds the service's accounts to accountList, then may drop the caller's chosen account;
	 * getExtras() must not be null, or requireNonNull throws.
	 */
	public void setListData(AccountPickerCardRespDT dt) {

		List<AccountDT> accountDTList = dt.getAccountPickerList();

		accountList.addAll(accountDTList);

		// Hide the account already chosen on the other side of the transfer
		if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("ToAccountSelected")) {

			// For example, with five accounts, "ToAccountSelected" true and positionFrom 2, the
			// entry at index 2 is removed and four rows remain.
			if (positionFrom >= 0) {

				accountList.remove(positionFrom);
			}
		}
	}
}
