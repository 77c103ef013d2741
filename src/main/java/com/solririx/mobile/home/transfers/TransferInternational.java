/*
 * Builds and submits an international transfer request from an Android screen. On start it fetches
 * the currency list in a background call and wires selectors that open other screens for results:
 * account (request 100), beneficiary (10) and purpose (60). Charge types come from a local table.
 * The Continue button checks the inputs in a fixed order, copies the view values into fields, then
 * runs a background task that fills two request objects with the same data and sends one to the
 * confirm service. When the reply's error code is "0" it opens TransferInternationalConf with both
 * objects, the reply and the chosen beneficiary; fields are written on the UI thread before each
 * task reads them.
 */
package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen built on TemplateMng with the layout and title given in the constructor; its fields carry
 * selections between the listeners, onActivityResult and the two async tasks.
 */
public class TransferInternational extends TemplateMng {

	private ITextView												errorMessagesTxt, transferPurposeTView, beneficiaryNameITextView, beneficiaryNumberITextView;

	/**
	 * accountNumberStr, amountStr, paymentDetailStr and senderNarrativeStr are set only when
	 * Continue passes validation; currencyCode comes from the quick-action extra or the currency
	 * spinner, purposeCode/purposeDesc from request 60, and chargeTypeCode/chargeTypeDesc from the
	 * charge spinner.
	 */
	private String													accountNumberStr, amountStr, currencyCode, paymentDetailStr, senderNarrativeStr, purposeCode,
			purposeDesc, chargeTypeCode, chargeTypeDesc;

	private Spinner													currencyList;

	private ImageView												imageLight;

	private IEditText												paymentDetailsTxt, senderNarrativeTxt, amountTView;

	/**
	 * Holds the save-beneficiary checkbox visibility at submit time; the task compares it with 0,
	 * which is View.VISIBLE.
	 */
	private int														saveBenefInt;

	/**
	 * fromBeneficiaryDetails is set when the screen opens with a beneficiary extra, so Clear can
	 * reopen it with the same beneficiary.
	 */
	private boolean													saveBenefCheck																	= false, fromBeneficiaryDetails = false;

	private CheckBox												saveBenef;

	/**
	 * transferDT is the request sent to the confirm service, while transDT is filled with matching
	 * values and only forwarded to the confirmation screen.
	 */
	private TransLocalConfReqDT										transferDT;

	private TransferDT												transDT																			= new TransferDT();

	private BeneficiaryDT											beneficiaryDT;

	/**
	 * Replaced by the account returned under request code 100.
	 */
	private AccountDT												accountDT																		= null;

	private AccountBox												fromAccountLay;

	/**
	 * Currencies from the service; spinner positions index into this list, so it must be the same
	 * list given to the spinner adapter.
	 */
	private List<CurrencyTransDT>									CustomCurrencyListView;

	/**
	 * Charge types read from the local table; spinner positions index into this list.
	 */
	private ArrayList<TextTabAllParamsDT>							chargeType;

	private HashMap<String, String>									user;

	private SessionManager											session;

	public TransferInternational() {

		super(R.layout.transfer_international_activity, R.string.Page_title_international_trans);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Fresh objects so the fields are non-null before the user picks anything; a later result
		// or intent extra replaces them.
		beneficiaryDT = new BeneficiaryDT();

		accountDT = new AccountDT();

		transferDT = new TransLocalConfReqDT();

		CustomCurrencyListView = new ArrayList<>();

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

		fromAccountLay = (AccountBox) findViewById(R.id.fromAccountLay);
		fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
		fromAccountLay.setHint(getString(R.string.selectAccountNumber));

		fromAccountLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), AccountsList.class);
				// These extras go to AccountsList, and the picked account returns through
				// onActivityResult under request code 100.
				intent.putExtra("Link", "transfers/getInternationalTransfersAccounts");
				intent.putExtra("Method", "internationalTransfersAccounts");
				startActivityForResult(intent, 100);

			}
		});

		// The currency fetch starts before the quick-action extras are read; currencyCode set from
		// the extra stays until the currency spinner reports a selection.
		new BackgroundAsyncTaskQuickAction().execute();

		if (getIntent() != null && getIntent().getExtras() != null) {

			// getBoolean returns false when the key is absent, so an ordinary launch skips this
			// prefill.
			if (getIntent().getExtras().getBoolean("addAccountFromQuickAction") == true) {

				fromAccountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));

				fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));

				currencyCode = getIntent().getStringExtra("currencyCode");

			}
		}

		amountTView = (IEditText) findViewById(R.id.amountTView);

		// get the currency list
		currencyList = (Spinner) findViewById(R.id.currencyList);

		currencyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Position maps straight into CustomCurrencyListView, which matches the adapter
				// set in the quick-action task's onPostExecute.
				CurrencyTransDT currencyTransDT = (CurrencyTransDT) CustomCurrencyListView.get(position);

				currencyCode = currencyTransDT.getCurrCode();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		beneficiaryNameITextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);

		beneficiaryNumberITextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);

		// choose beneficiary
		((RelativeLayout) findViewById(R.id.beneficiaryLay)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Beneficiaries.class);
				// Both the beneficiary row and the folder button open the same picker; its result
				// arrives under request code 10.
				intent.putExtra("beneficiaryType", "2");
				intent.putExtra("ChoseBeneficiary", true);
				startActivityForResult(intent, 10);

			}
		});

		IButton addBeneficiaryBtn = (IButton) findViewById(R.id.addBeneficiaryBtn);
		// Picks the icon resource by platform level, one drawable from API 21 and another below
		// it.
		addBeneficiaryBtn.setBackground(ContextCompat.getDrawable(this, Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_open_folder : R.drawable.open));
		addBeneficiaryBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Beneficiaries.class);
				intent.putExtra("beneficiaryType", "2");
				intent.putExtra("ChoseBeneficiary", true);
				startActivityForResult(intent, 10);

			}

		});

		saveBenef = (CheckBox) findViewById(R.id.saveBenef);

		// Loads the charge-type list with the select-prompt text passed along; the spinner below
		// shows the same list.
		chargeType = ReadFromDB.getTextTabList("120", getResources().getString(R.string.selectChargeType));

		Spinner chargeTypeSpinner = (Spinner) findViewById(R.id.chargeTypeList);
		chargeTypeSpinner.setAdapter(new MyTextTabListAdapter(TransferInternational.this, chargeType));
		chargeTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				TextTabAllParamsDT textTabAllParamsDT = (TextTabAllParamsDT) chargeType.get(position);

				// Description is kept for the confirmation screen, the code for the request and
				// the null check on Continue.
				chargeTypeDesc = textTabAllParamsDT.getDescription();
				chargeTypeCode = textTabAllParamsDT.getTabEnt();

			}

		});

		ITextView internationalMsgTView = (ITextView) findViewById(R.id.internationalMsg);

		// Message text is read once from the layout and shown in italic small HTML inside the
		// dialog.
		final String message = internationalMsgTView.getText().toString();

		LinearLayout internationalMsgLay = (LinearLayout) findViewById(R.id.internationalMsgLay);

		imageLight = (ImageView) findViewById(R.id.imageLight);

		internationalMsgLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder builder = new AlertDialog.Builder(TransferInternational.this);
				builder.setTitle(R.string.internationalTransferMes);
				builder.setMessage(Html.fromHtml("<i><small>" + message + "</small></i>"));

				builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// Closing the dialog switches the light indicator image to its off state.
						imageLight.setBackgroundResource(R.drawable.img_light_off);
						dialog.cancel();

					}
				});

				AlertDialog alert = builder.create();
				alert.show();

			}
		});

		// Transfer Purpose
		transferPurposeTView = (ITextView) findViewById(R.id.transferPurposeTView);
		RelativeLayout transferPurposeLay = (RelativeLayout) findViewById(R.id.transferPurposeLay);

		transferPurposeLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Purpose code and description come back under request code 60.
				startActivityForResult(new Intent(getApplicationContext(), TransferPurpose.class), 60);

			}
		});

		senderNarrativeTxt = (IEditText) findViewById(R.id.senderNarrativeTxt);

		paymentDetailsTxt = (IEditText) findViewById(R.id.paymentDetailsTxt);

		if (getIntent() != null && getIntent().getExtras() != null) {

			// Opened from beneficiary details: the passed beneficiary fills the fields and marks
			// fromBeneficiaryDetails so Clear can preserve it.
			if (getIntent().getExtras().getBoolean("addBeneFromDetais") == true && getIntent().getSerializableExtra("DT") != null) {

				fromBeneficiaryDetails = true;

				beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");

				beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());

				beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());

			}
		}

		// Clear Button
		IButton clearBtn = (IButton) findViewById(R.id.clearBtn);
		clearBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clear restarts this activity with CLEAR_TOP, so every entered value resets; only
				// a beneficiary that came from details is carried over.
				Intent intent = new Intent(getApplicationContext(), TransferInternational.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

				if (fromBeneficiaryDetails == true) {

					Bundle bundle = new Bundle();
					bundle.putSerializable("DT", beneficiaryDT);

					intent.putExtra("beneficiaryType", 2);

					intent.putExtra("addBeneFromDetais", true);
					intent.putExtras(bundle);

				}

				startActivity(intent);

			}
		});

		// Transfer Button
		IButton transferContinueBtn = (IButton) findViewById(R.id.internationalTransferConf);
		transferContinueBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Checks run in order and stop at the first failure, which is shown both in the
				// error text and a dialog; with an empty amount and no purpose, only the amount
				// message appears.
				if (fromAccountLay.getAccountNumberTView().length() <= 0) {

					errorMessagesTxt.setText(R.string.accountNumberMandatory);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.accountNumberMandatory);
					return;

				} else if (beneficiaryNameITextView.getText().length() <= 0) {

					errorMessagesTxt.setText(R.string.beneficiary_mandatory);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.beneficiary_mandatory);
					return;

				} else if (amountTView.getText().length() <= 0) {

					errorMessagesTxt.setText(R.string.transferAmountMandatory);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.transferAmountMandatory);
					amountTView.setFocusable(true);
					return;

				} else if (chargeTypeCode == null) {

					errorMessagesTxt.setText(R.string.chargeTypeMandatory);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.chargeTypeMandatory);
					return;

				} else if (purposeCode == null) {

					errorMessagesTxt.setText(R.string.transferPurposeMandatory);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.transferPurposeMandatory);
					return;

				} else if (paymentDetailsTxt.getText().length() > 65) {

					errorMessagesTxt.setText(R.string.payment_details_length);
					CustomDialog.showDialogFields(TransferInternational.this, R.string.payment_details_length);
					return;

				} else {

					// Values are copied on the UI thread because the background task reads these
					// fields, not the views.
					accountNumberStr = fromAccountLay.getAccountNumberTView().toString();
					amountStr = amountTView.getText().toString();
					// Records whether the checkbox is shown; the task turns this into the
					// new-beneficiary flag.
					saveBenefInt = saveBenef.getVisibility();
					saveBenefCheck = saveBenef.isChecked();
					paymentDetailStr = paymentDetailsTxt.getText().toString();
					senderNarrativeStr = senderNarrativeTxt.getText().toString();

					new BackgroundAsyncTask().execute();

				}
			}

		});

	}

	// get the results of the selection screens
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only successful results are handled, and data is then read without a null check.
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == 10 && data.getSerializableExtra("DT") != null) {

				// A beneficiary picked from the saved list hides the save checkbox, while a
				// request 20 result shows it.
				saveBenef.setVisibility(View.GONE);
				beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");

				beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
				beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());

			}

			if (requestCode == 20 && data.getSerializableExtra("DT") != null) {

				saveBenef.setVisibility(View.VISIBLE);
				beneficiaryDT = (BeneficiaryDT) data.getSerializableExtra("DT");

				beneficiaryNameITextView.setText(beneficiaryDT.getBeneficiaryName());
				beneficiaryNumberITextView.setText(beneficiaryDT.getBeneficiaryAccount());

			}

			// Transfer Purpose
			if (requestCode == 60) {

				// Purpose code goes into the request; the description is shown here and passed on
				// to the confirmation screen.
				purposeCode = data.getStringExtra("purposeCode");
				purposeDesc = data.getStringExtra("purpose");

				transferPurposeTView.setText(purposeDesc);

			}

			if (requestCode == 100 && data.getSerializableExtra("DT") != null) {

				accountDT = (AccountDT) data.getSerializableExtra("DT");

				// Only the account views are updated here; currencyCode still comes from the
				// currency spinner.
				fromAccountLay.setAccountNameTView(accountDT.getDesEng());

				fromAccountLay.setAccountNumberTView(accountDT.getAccountNumber());

			}

		}

	}

	/**
	 * Fetches the currency list for the spinner with a blocking progress dialog shown while it
	 * runs.
	 */
	public class BackgroundAsyncTaskQuickAction extends AsyncTask<Void, Integer, CurrencyTransRespDT> {

		private ProgressDialog	progressDialog;

		private BackgroundAsyncTaskQuickAction() {

		}

		@Override
		public CurrencyTransRespDT doInBackground(Void... params) {

			CurrencyTransRespDT pagingRespDT = new CurrencyTransRespDT();

			try {

				// Session details are read in the background and stored in the shared user and
				// session fields.
				session = new SessionManager(TransferInternational.this);

				user = session.getSessionDetails();

				CurrencyTransReqDT currencyTransReqDT = new CurrencyTransReqDT();

				currencyTransReqDT.setLang(user.get("language"));
				currencyTransReqDT.setClientId(user.get("clientID"));
				currencyTransReqDT.setCustomerNo(user.get("customerNumber"));
				// Asks the service for the list in currency mode "2" using the session's language,
				// client and customer.
				currencyTransReqDT.setCurrencyMode("2");

				// invoke appropriate web service method
				pagingRespDT = new SoapConnections(TransferInternational.this).getCurrencyForLocalTransfer(currencyTransReqDT,
						"transfers/getCurrencyForLocalTransfer");

			} catch (Exception exception) {

				// On failure the user is kicked out and the empty response created above is
				// returned, not null, so onPostExecute takes the else path.
				exception.printStackTrace();

				LogoutService.kickedOut(TransferInternational.this);

			}

			return pagingRespDT;

		}

		@Override
		public void onPostExecute(CurrencyTransRespDT pagingRespDT) {

			super.onPostExecute(pagingRespDT);

			// Null only when the service call itself returns null; the dialog is dismissed before
			// the early return.
			if (pagingRespDT == null) {

				progressDialog.dismiss();
				CustomDialog.showDialogError(TransferInternational.this, getString(R.string.responseIsNull));
				return;

			} else {

				CustomCurrencyListView = pagingRespDT.getCurrencyList();

				// The new list replaces CustomCurrencyListView so spinner positions keep matching
				// the adapter.
				currencyList.setAdapter(new MyCurrencyListAdapter(TransferInternational.this, CustomCurrencyListView));

			}

			// Dismisses the progress dialog in the non-null path; the null path dismissed it
			// before returning.
			progressDialog.dismiss();

		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();

			// Non-cancelable dialog keeps the user from interacting until onPostExecute dismisses
			// it.
			progressDialog = new ProgressDialog(TransferInternational.this);
			progressDialog.setMessage(TransferInternational.this.getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();

		}

	}

	@SuppressWarnings ("ConstantConditions")
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TransLocalConfRespDT> implements AdapterView.OnItemSelectedListener {

		private ProgressDialog	progressDialog;

		private BackgroundAsyncTask() {

		}

		@Override
		public TransLocalConfRespDT doInBackground(Void... params) {

			// Builds the confirm request from the fields snapshotted by Continue, writing each
			// value into both transferDT and transDT.
			TransLocalConfRespDT pagingRespDT = new TransLocalConfRespDT();

			try {

				session = new SessionManager(getApplicationContext());

				user = session.getSessionDetails();

				transferDT.setLang(user.get("language"));
				transDT.setLang(user.get("language"));

				transferDT.setBranchCode(user.get("branchCode"));
				transDT.setBranchCode(user.get("branchCode"));

				transferDT.setCustomerNo(user.get("customerNumber"));
				transDT.setCustomerNo(user.get("customerNumber"));

				transferDT.setClientId(user.get("clientID"));
				transDT.setClientId(user.get("clientID"));

				// Account numbers and amount pass through MyBase.encode before being set; currency
				// and names are set as they are.
				transferDT.setDebitAccount(MyBase.encode(accountNumberStr));
				transDT.setDebitAccount(MyBase.encode(accountNumberStr));

				transferDT.setTransferCurrency(currencyCode);
				transDT.setTransferCurrency(currencyCode);

				transferDT.setTransferAmount(MyBase.encode(amountStr));
				transDT.setTransferAmount(MyBase.encode(amountStr));

				// 0 is View.VISIBLE, so a shown checkbox (for example after a request 20 result)
				// sends new-beneficiary flag "1"; hidden after a request 10 pick, it sends "0".
				if (saveBenefInt == 0) {

					transferDT.setNewBenfFlag("1");
					transDT.setNewBenfFlag("1");

				} else {

					transferDT.setNewBenfFlag("0");
					transDT.setNewBenfFlag("0");

				}

				transferDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));
				transDT.setCreditAccount(MyBase.encode(beneficiaryDT.getBeneficiaryAccount()));

				// Only transDT gets an empty IBAN/BBAN value; transferDT never sets it.
				transDT.setCreditIbanBban("");

				transferDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());
				transDT.setBeneficiaryName(beneficiaryDT.getBeneficiaryName());

				transferDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());
				transDT.setBeneficiaryAddress(beneficiaryDT.getBeneficiaryAddress1());

				// Whether the checkbox is ticked decides the save flag, separately from the
				// new-beneficiary flag above.
				if (saveBenefCheck) {

					transferDT.setSaveBeneficiary("1");
					transDT.setSaveBeneficiary("1");

				} else {

					transferDT.setSaveBeneficiary("0");
					transDT.setSaveBeneficiary("0");

				}

				transferDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());
				transDT.setBeneficiaryBankCode(beneficiaryDT.getBankNumber());

				transferDT.setRemarks(paymentDetailStr);
				transDT.setRemarks(paymentDetailStr);

				// The payment details text serves as both remarks and target narrative, the latter
				// only on transferDT.
				transferDT.setTargetNarr(paymentDetailStr);
				transferDT.setChargeType(chargeTypeCode);
				transDT.setChargeType(chargeTypeCode);

				transferDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());
				transDT.setBeneficiaryId(beneficiaryDT.getBeneficiaryId());

				transferDT.setBeneficiaryCountry(beneficiaryDT.getCountry());
				transDT.setBeneficiaryCountry(beneficiaryDT.getCountry());

				transferDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());
				transDT.setBeneficiaryNickName(beneficiaryDT.getBeneficiaryNick());

				transferDT.setBeneficiaryBankName(beneficiaryDT.getBankName());
				transDT.setBeneficiaryBankName(beneficiaryDT.getBankName());

				transferDT.setBankBra("");
				transDT.setBankBra("");

				transferDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());
				transDT.setBeneficiaryBicCode(beneficiaryDT.getBankBIC());

				transferDT.setSourceNarr(senderNarrativeStr);
				transDT.setSourceNarr(senderNarrativeStr);

				// Function flag "2" is sent in both objects.
				transferDT.setFunFlag("2");
				transDT.setFunFlag("2");

				// The two types use different setters for the purpose code.
				transferDT.setTraPrps(purposeCode);
				transDT.setTransferPurpose(purposeCode);

				// Only transferDT goes to the confirm service; transDT is forwarded later without
				// being sent here.
				pagingRespDT = new SoapConnections(TransferInternational.this).confirmLocalInternationalTransfer(transferDT, "transfers/confirm");

			} catch (Exception exception) {

				// Returning null makes onPostExecute show the null-response error after the
				// kick-out call.
				pagingRespDT = null;
				exception.printStackTrace();

				LogoutService.kickedOut(TransferInternational.this);

			}

			return pagingRespDT;

		}

		@Override
		public void onPostExecute(TransLocalConfRespDT pagingRespDT) {

			super.onPostExecute(pagingRespDT);

			if (pagingRespDT == null) {

				progressDialog.dismiss();
				CustomDialog.showDialogError(TransferInternational.this, getString(R.string.responseIsNull));
				return;

			} else {

				// Error code "0" counts as success; getErrorCode is called without a null check on
				// the returned value.
				if (pagingRespDT.getErrorCode().equalsIgnoreCase("0")) {

					// The confirmation screen gets the beneficiary, the reply, both request
					// objects and display strings taken from this screen.
					Intent intent = new Intent(getApplicationContext(), TransferInternationalConf.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("BenDT", beneficiaryDT);
					bundle.putSerializable("TraDT", pagingRespDT);
					bundle.putSerializable("transferDT", transferDT);
					bundle.putSerializable("internationalTransDT", transDT);
					intent.putExtras(bundle);
					// Null descriptions are replaced with empty strings so the extras are never
					// null.
					intent.putExtra("chargeTypeDesc", chargeTypeDesc == null ? "" : chargeTypeDesc);
					intent.putExtra("transferPurposeDesc", purposeDesc != null ? purposeDesc : "");
					intent.putExtra("fromAccountName", fromAccountLay.getAccountNameTView());
					intent.putExtra("fromAccountNumber", fromAccountLay.getAccountNumberTView());
					intent.putExtra("currencyCode", currencyCode);
					intent.putExtra("benCutDesc", beneficiaryDT.getBeneficiaryCatDesc());
					startActivity(intent);

				} else {

					// Any other code shows the service's error message in the error text and a
					// dialog, and the user stays on this screen.
					errorMessagesTxt.setText(pagingRespDT.getErrorMessage());
					CustomDialog.showDialogError(TransferInternational.this, pagingRespDT.getErrorMessage());

				}

			}

			// Dismisses the progress dialog after either outcome of a non-null reply.
			progressDialog.dismiss();

		}

		@Override
		public void onPreExecute() {

			super.onPreExecute();

			// Non-cancelable dialog blocks further taps until the confirm call finishes.
			progressDialog = new ProgressDialog(TransferInternational.this);
			progressDialog.setMessage(TransferInternational.this.getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();

		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}

}
