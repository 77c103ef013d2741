/*
 * Screen for a local transfer that collects a debit account, a currency, an amount and a
 * beneficiary, then submits a confirmation request and opens TransferLocalConf when the server
 * answers with error code "0". onCreate wires the views, starts the currency-loading task at once,
 * and prefills fields from launch extras. Picker screens return their choices through
 * onActivityResult, keyed by request code. The currency task fills CustomCurrencyListView, which
 * the spinner listener reads to set currencyCode. The confirm task copies the view texts,
 * beneficiaryDT and currencyCode into transferDT, and both tasks overwrite the shared session and
 * user fields.
 */
package com.solririx.mobile.home.transfers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("Registered")
public class TransferNigeria extends TemplateMng {

	/**
	 * clearBtn restarts this screen; localTransferBtn validates the form and starts the confirm
	 * task.
	 */
	private IButton clearBtn, localTransferBtn;
	private ITextView beneficiaryNameITextView, beneficiaryNumberITextView;
	private IEditText amountTView;
	/**
	 * Replaced by whatever a picker or the launch extras supply; every beneficiary value sent to
	 * the server is read from it.
	 */
	private BeneficiaryDT beneficiaryDT;
	/**
	 * Its visibility marks the beneficiary as new (sent as NewBenfFlag), and its checked state is
	 * sent as SaveBeneficiary.
	 */
	private CheckBox saveBenef;
	private Spinner currencyList;
	private ITextView errorMessagesTxt, accountNameTView, accountNumberTView;
	/**
	 * Set only by the account picker; the debit account actually sent is the text of
	 * accountNumberTView, not this object.
	 */
	private AccountDT accountDT = null;
	private SessionManager session;
	private HashMap<String, String> user;
	/**
	 * Holds the currencies from the load task, in the same order as the spinner rows, so a spinner
	 * position indexes straight into it.
	 */
	private List<CurrencyTransDT> CustomCurrencyListView;
	/**
	 * Can come from a quick-action extra, a spinner pick, or stay null, in which case an empty
	 * string is passed on to the next screen.
	 */
	private String currencyCode;
	/**
	 * One request object per screen instance, refilled on each submit and also handed to the
	 * confirmation screen.
	 */
	private TransLocalConfReqDT transferDT;
	private boolean fromBeneficiaryDetails = true;

	public TransferNigeria() {
		super(R.layout.transfer_nigeria_activity, R.string.Page_title_nigeria_trans);
	}

	/**
	 * Routes picker results by request code: 10 and 20 both set the beneficiary but differ in
	 * whether saveBenef is shown, and 100 sets the debit account. A null "DT" extra leaves the
	 * current values unchanged.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			if (requestCode == 10) {
				if (data.getSerializableExtra("DT") != null) {
					// Hiding saveBenef here makes the confirm task send NewBenfFlag "0" for a
					// beneficiary chosen from the saved list.
					saveBenef.setVisibility(View.GONE);
					beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
					beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
					beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
				}
			}
			if (requestCode == 20) {
				if (data.getSerializableExtra("DT") != null) {
					// A visible saveBenef makes the confirm task send NewBenfFlag "1".
					saveBenef.setVisibility(View.VISIBLE);
					beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");
					beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
					beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
				}
			}
			if (requestCode == 100) {
				if (data.getSerializableExtra("DT") != null) {
					accountDT = (AccountDT) data.getSerializableExtra("DT");
					accountNameTView.setText(accountDT.getDesEng());
					accountNumberTView.setText(accountDT.getAccountNumber());
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		beneficiaryDT = new BeneficiaryDT();
		accountDT = new AccountDT();
		transferDT = new TransLocalConfReqDT();
		CustomCurrencyListView = new ArrayList<CurrencyTransDT>();

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		LinearLayout accountLay = (LinearLayout) findViewById(R.id.accountLay);
		accountLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The account list is told which service link and method to call, so it shows only
				// accounts eligible for local transfers.
				Intent intent = new Intent(TransferNigeria.this, AccountsList.class);
				intent.putExtra("Link", "transfers/getLocalTransfersAccounts");
				intent.putExtra("Method", "localTransfersAccounts");
				startActivityForResult(intent, 100);
			}
		});

		// Started before currencyList is looked up. This works because onPostExecute runs on the
		// main thread only after onCreate has returned, by which point currencyList is assigned.
		BackgroundAsyncTaskQuickAction checkTask = new BackgroundAsyncTaskQuickAction();
		checkTask.execute();

		if (getIntent() != null && getIntent().getExtras() != null) {
			// A launch from a quick action prefills the account texts and currency directly,
			// without an AccountDT object.
			boolean fromQuickAction = getIntent().getExtras().getBoolean("addAccountFromQuickAction");
			if (fromQuickAction) {
				accountNameTView.setText(getIntent().getStringExtra("AccountDesc"));
				accountNumberTView.setText(getIntent().getStringExtra("AccountNumber"));
				currencyCode = getIntent().getStringExtra("currencyCode");
			}
		}
		amountTView = (IEditText) findViewById(R.id.amountTView);
		currencyList = (Spinner) findViewById(R.id.currencyList);
		currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter1, View view, int pos, long id) {

				// Before the currency task finishes the list is empty, so selection events are
				// ignored and currencyCode keeps its earlier value.
				if (CustomCurrencyListView != null) {
					if (CustomCurrencyListView.size() > 0) {
						CurrencyTransDT currencyResDT = (CurrencyTransDT) CustomCurrencyListView.get(pos);
						currencyCode = currencyResDT.getCurrCode();
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
		beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);

		RelativeLayout beneficiaryLay = (RelativeLayout) findViewById(R.id.beneficiaryLay);
		beneficiaryLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(TransferNigeria.this, Beneficiaries.class);
				// Same request as the add-beneficiary button below; both return under request code
				// 10.
				intent.putExtra("beneficiaryType", "4");
				intent.putExtra("ChoseBeneficiary", true);
				startActivityForResult(intent, 10);
			}
		});

		Button addBenButon = (IButton) findViewById(R.id.addBeneficiaryBtn);
		// The vector drawable is used from API 21, and a bitmap fallback on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			addBenButon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_open_folder));
		} else {
			addBenButon.setBackground(ContextCompat.getDrawable(this, R.drawable.open));
		}

		addBenButon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(TransferNigeria.this, Beneficiaries.class);
				intent.putExtra("beneficiaryType", "4");
				intent.putExtra("ChoseBeneficiary", true);
				startActivityForResult(intent, 10);
			}
		});

		saveBenef = (CheckBox) findViewById(R.id.saveBenef);

		if (getIntent() != null && getIntent().getExtras() != null) {
			// A launch from beneficiary details, or from the clear button below, preloads the
			// beneficiary. saveBenef keeps its layout default visibility here.
			boolean fromDetails = getIntent().getExtras().getBoolean("addBeneFromDetais");
			if (fromDetails) {
				if (getIntent().getSerializableExtra("DT") != null) {
					fromBeneficiaryDetails = true;
					beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
					beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
					beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());
				}
			}
		}


		clearBtn = (IButton) findViewById(R.id.clearBtn);
		clearBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				clearBtn.setBackgroundResource(R.drawable.pressed_button);
				// Clearing restarts this activity with CLEAR_TOP so the old instance is removed
				// and the fields reset. The current beneficiary is passed back through the same
				// extras that onCreate reads, so it survives the reset.
				Intent intent = new Intent(TransferNigeria.this, TransferNigeria.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if (fromBeneficiaryDetails) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("DT", beneficiaryDT);
					intent.putExtra("beneficiaryType", 4);
					intent.putExtra("addBeneFromDetais", true);
					intent.putExtras(bundle);
				}
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			}
		});

		localTransferBtn = (IButton) findViewById(R.id.localTransferConf);
		localTransferBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				localTransferBtn.setBackgroundResource(R.drawable.pressed_button);

				// Checks run in order (account, amount, beneficiary), and only the first failure
				// is shown. Each check tests only that the text is non-empty, so an amount of "0"
				// passes.
				if (accountNumberTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.accountNumberMandatory);
					accountNumberTView.requestFocus();
				} else if (amountTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.transferAmountMandatory);
					amountTView.setFocusable(true);
					amountTView.requestFocus();
				} else if (beneficiaryNameITextView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.beneficiary_mandatory);
					beneficiaryNameITextView.requestFocus();
				} else {
					BackgroundAsyncTask checkTask = new BackgroundAsyncTask();
					checkTask.execute();
				}
			}
		});
	}

	/**
	 * Loads the currencies allowed for local transfers behind a non-cancelable dialog, then binds
	 * them to the spinner.
	 */
	public class BackgroundAsyncTaskQuickAction extends AsyncTask<Void, Integer, CurrencyTransRespDT> {

		private ProgressDialog progressDialog;

		private BackgroundAsyncTaskQuickAction() {
		}

		@Override
		public CurrencyTransRespDT doInBackground(Void... arg0) {

			// On an exception this empty response is returned instead of null, so onPostExecute
			// still runs with it.
			CurrencyTransRespDT currencyTransRespDT = new CurrencyTransRespDT();
			try {
				session = new SessionManager(TransferNigeria.this);
				user = session.getSessionDetails();
				CurrencyTransReqDT transferTypesReqDT = new CurrencyTransReqDT();
				transferTypesReqDT.setLang((String) user.get("language"));
				transferTypesReqDT.setClientId((String) user.get("clientID"));
				transferTypesReqDT.setCustomerNo((String) user.get("customerNumber"));
				// Currency mode "1" is sent as a fixed value for this request.
				transferTypesReqDT.setCurrencyMode("1");
				SoapConnections soapConnection = new SoapConnections(TransferNigeria.this);
				currencyTransRespDT = soapConnection.getCurrencyForLocalTransfer(transferTypesReqDT,
						"transfers/getCurrencyForLocalTransfer");
				// The response error code and message are passed to LogoutService.kickedOut, which
				// decides from them how to react to the session.
				LogoutService.kickedOut(TransferNigeria.this, currencyTransRespDT.getErrorCode(), currencyTransRespDT.getErrorMessage());
			} catch (Exception ex) {
				ex.printStackTrace();
				LogoutService.kickedOut(TransferNigeria.this);
			}
			return currencyTransRespDT;
		}

		@Override
		public void onPostExecute(CurrencyTransRespDT result) {

			super.onPostExecute(result);

			// The spinner adapter and the listener share this same list, which keeps spinner
			// positions and list indexes aligned.
			CustomCurrencyListView = result.getCurrencyList();
			currencyList.setAdapter(new MyCurrencyListAdapter(TransferNigeria.this, CustomCurrencyListView));
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			progressDialog = new ProgressDialog(TransferNigeria.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Builds the transfer request from the form, sends it to "transfers/confirm", and either opens
	 * the confirmation screen or shows the server's error message.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TransLocalConfRespDT> {

		private ProgressDialog progressDialog;

		private BackgroundAsyncTask() {
		}

		@Override
		public TransLocalConfRespDT doInBackground(Void... arg0) {

			TransLocalConfRespDT transLocalRespDT = new TransLocalConfRespDT();
			try {
				session = new SessionManager(TransferNigeria.this);
				user = session.getSessionDetails();

				transferDT.setLang((String) user.get("language"));
				transferDT.setBranchCode((String) user.get("branchCode"));
				transferDT.setCustomerNo((String) user.get("customerNumber"));
				transferDT.setClientId((String) user.get("clientID"));
				// The debit account, transfer amount and credit account pass through MyBase.encode
				// before sending; the names and the other beneficiary fields are sent as they are.
				transferDT.setDebitAccount(MyBase.encode(accountNumberTView.getText().toString()));
				transferDT.setTransferCurrency(currencyCode);
				transferDT.setTransferAmount(MyBase.encode(amountTView.getText().toString()));
				// The visibility of saveBenef, set by which picker request returned, decides the
				// new-beneficiary flag.
				if (saveBenef.getVisibility() == View.VISIBLE) {
					transferDT.setNewBenfFlag("1");
				} else {
					transferDT.setNewBenfFlag("0");
				}
				transferDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));
				transferDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());
				transferDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());

				if (saveBenef.isChecked()) {
					transferDT.setSaveBeneficiary("1");
				} else {
					transferDT.setSaveBeneficiary("0");
				}

				transferDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
				transferDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
				transferDT.setBeneficiaryCountry(beneficiaryDT.getCountry());
				transferDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
				transferDT.setBeneficiaryBankName(beneficiaryDT.getBankName());
				transferDT.setBankBra("");
				transferDT.setFunFlag("1");
				transferDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());

				SoapConnections soapConnection = new SoapConnections(TransferNigeria.this);
				transLocalRespDT = soapConnection.confirmLocalInternationalTransfer(transferDT, "transfers/confirm");

				// Error codes "8" and "2274" hand control to LogoutService.kickedOut, but the
				// response is still returned and processed in onPostExecute.
				if (transLocalRespDT.getErrorCode().equalsIgnoreCase("8")
						|| transLocalRespDT.getErrorCode().equalsIgnoreCase("2274")) {
					LogoutService.kickedOut(TransferNigeria.this);
				}
			} catch (Exception ex) {
				// A null result tells onPostExecute that the call failed, so it shows the generic
				// responseIsNull message.
				transLocalRespDT = null;
				ex.printStackTrace();
				LogoutService.kickedOut(TransferNigeria.this);
			}
			return transLocalRespDT;
		}

		@Override
		public void onPostExecute(TransLocalConfRespDT result) {

			super.onPostExecute(result);
			if (result == null) {
				progressDialog.dismiss();
				errorMessagesTxt.setText(R.string.responseIsNull);
				return;
			}
			// Everything the confirmation screen needs is sent with it: the beneficiary, the
			// server response, the request object, and the raw form texts, not the encoded ones.
			Intent i = new Intent(TransferNigeria.this, TransferLocalConf.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("BenDT", beneficiaryDT);
			bundle.putSerializable("TraDT", result);
			bundle.putSerializable("transferDT", transferDT);
			i.putExtras(bundle);
			i.putExtra("currencyCode", currencyCode == null ? "" : currencyCode);
			i.putExtra("transferAmount", amountTView.getText().toString());
			i.putExtra("fromAccountNumber", accountNumberTView.getText().toString());
			i.putExtra("fromAccountName", accountNameTView.getText().toString());
			i.putExtra("errorMessage", result.getErrorMessage());
			i.putExtra("errorCode", result.getErrorCode());
			// Only code "0" moves on; any other code leaves the user on this screen with the
			// server's message. The dialog is dismissed on both paths.
			if (result.getErrorCode().equalsIgnoreCase("0")) {
				TransferNigeria.this.startActivity(i);
			} else {
				errorMessagesTxt.setText(result.getErrorMessage());
			}
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			// The non-cancelable dialog blocks further taps, such as a second submit, while the
			// request is in progress.
			progressDialog = new ProgressDialog(TransferNigeria.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
}
