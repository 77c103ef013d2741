/*
 * Runs a bill payment screen: it loads the biller companies in the background on start, loads a
 * company's services when a real company is picked, and collects a debit account and a bill
 * number. The bill number comes either from a saved bill beneficiary or from a typed reference.
 * The account and beneficiary come back from picker screens through onActivityResult (request
 * codes 100 and 10). Submit checks the form, then BackgroundAsyncTask sends a confirmation
 * request. Only an error code of "0" opens BillPaymentConf; any other code shows the server
 * message here. The listeners on the UI thread write the selection fields, and the background
 * tasks read them later.
 */
package com.solririx.mobile.home.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyCompanyListAdapter;
import com.solririx.mobile.adapters.MyServiceListAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class BillPayment extends TemplateMng {

	// company name
	public String companyName = "";
	/**
	 * Set from the chosen spinner entry and read by RetrieveServicesList and BackgroundAsyncTask
	 * when they run, not when they are created.
	 */
	public String companyCode = "";
	/**
	 * Stays at its last value until a non-empty services list exists and a service is selected.
	 */
	public String serviceCode = "";
	public String serviceName = "";
	/**
	 * Written only by the submit handler, just before the request task starts; the option with
	 * neither radio button checked reuses whatever an earlier submit left here.
	 */
	public String billNumber = "";
	/**
	 * Replaced by the server list once companies load, with a hint entry inserted at index 0, so
	 * list indexes line up with spinner positions.
	 */
	public ArrayList<CompanyDT> companyList = new ArrayList<CompanyDT>();
	public Spinner companySpinner;
	public ArrayList<ServicesDT> servicesList = new ArrayList<ServicesDT>();
	public Spinner serviceSpinner;
	/**
	 * True only when the screen opened with a beneficiary passed in; the clear button uses it to
	 * reopen with that same beneficiary.
	 */
	private boolean fromBeneficiaryDetails = false;

	/**
	 * Debit account from the AccountsList picker; it stays null until that picker returns OK, and
	 * while it is null submit sends nothing.
	 */
	private AccountPickerDT welDT;
	private ITextView errorMessagesTxt, accountNumberTView, accountNameTView;
	private LinearLayout accountNumberLay;
	private IButton submitBillPayment, clearBtn;
	private ITextView beneficiaryNameTextView, beneficiaryNumberTextView;
	public BillBenDT selectedBeneficiary;
	/**
	 * Beneficiary sent to the confirmation screen; it is set by the picker or the incoming intent
	 * and set back to null when the reference-number option is submitted.
	 */
	private BillBenDT billBenDT;
	private IButton addBillBtn;
	private IEditText referenceNumber, amount;
	private RadioButton predefinedBill, refNumberRB;
	private LinearLayout predefinedBillContainer, referenceNumberContainer;
	/**
	 * Kept as a field so onPostExecute can pass the exact request that was sent on to the
	 * confirmation screen.
	 */
	private BillPaymentConfReqDT billPayConfReq;

	public BillPayment() {
		super(R.layout.bill_payment, R.string.Page_title_bill_payments);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled pickers change nothing; codes 10 and 100 match the calls below and pass
		// through the startActivityForResult override unchanged, since both fit in 16 bits.
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == 10) {
				// Only the "DT" extra is checked here; a returned object of a different class
				// would fail the cast.
				if (data.getSerializableExtra("DT") != null) {
					billBenDT = (BillBenDT) data.getSerializableExtra("DT");
					// assign values
					beneficiaryNameTextView.setText(billBenDT.getAccountNickName());
					beneficiaryNumberTextView.setText(billBenDT.getServNum());
				}
			}

			else if (requestCode == 100) {
				if (data.getSerializableExtra("DT") != null) {
					welDT = (AccountPickerDT) data.getSerializableExtra("DT");
					accountNameTView.setText(welDT.getDesEng());
					accountNumberTView.setText(welDT.getAccountNumber());
				}
			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Started before the views are looked up; onPostExecute runs on the UI thread after
		// onCreate returns, so companySpinner is already assigned when the adapter is set.
		new RetrieveCompanyList().execute();

		accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);

		beneficiaryNameTextView = (ITextView) findViewById(R.id.beneficiaryNameTextView);
		beneficiaryNumberTextView = (ITextView) findViewById(R.id.beneficiaryNumberTextView);

		predefinedBillContainer = (LinearLayout) findViewById(R.id.predefinedBillContainer);
		referenceNumberContainer = (LinearLayout) findViewById(R.id.referenceNumberContainer);
		predefinedBill = (RadioButton) findViewById(R.id.predefinedBill);
		refNumberRB = (RadioButton) findViewById(R.id.refNumberRB);

		predefinedBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				// Reacts only when this button becomes checked, so the other button's uncheck
				// callback does not undo the swap.
				if (isChecked) {
					referenceNumberContainer.setVisibility(View.GONE);
					predefinedBillContainer.setVisibility(View.VISIBLE);
				}
			}
		});

		refNumberRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if (isChecked) {
					referenceNumberContainer.setVisibility(View.VISIBLE);
					predefinedBillContainer.setVisibility(View.GONE);
				}
			}
		});

		// check intent if null or not
		if (getIntent() != null) {
			// The extra key is spelled "addBeneFromDetais" and must match the clear button's
			// intent and any screen that opens this one.
			if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addBeneFromDetais")) {
				// get bundle if not null
				if (getIntent().getSerializableExtra("DT") != null) {
					fromBeneficiaryDetails = true;
					selectedBeneficiary = (BillBenDT) getIntent().getSerializableExtra("DT");
					billBenDT = selectedBeneficiary;

					// assign values
					beneficiaryNameTextView.setText(selectedBeneficiary.getAccountNickName());
					beneficiaryNumberTextView.setText(selectedBeneficiary.getServNum());
				}
			}
		}

		referenceNumber = (IEditText) findViewById(R.id.referenceNumber);
		amount = (IEditText) findViewById(R.id.amount);
		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

		// the company name
		companySpinner = (Spinner) findViewById(R.id.companyList);
		companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
				// Position 0 is the hint row, so choosing it copies the hint's name and code but
				// fetches no services.
				final CompanyDT comDT = companyList.get(position);
				companyName = comDT.getCompanyName();
				companyCode = comDT.getCompanyCode();

				if (position > 0)
					new RetrieveServicesList().execute();
			}

			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});

		// the service name
		serviceSpinner = (Spinner) findViewById(R.id.serviceList);
		serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
				// Before any services load the list is empty, so selections made then leave
				// serviceCode and serviceName untouched.
				if (null != servicesList && servicesList.size() > 0) {

					final ServicesDT comDT = servicesList.get(position);
					serviceCode = comDT.getServiceCode();
					serviceName = comDT.getServiceName();

				}
			}

			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});

		accountNumberLay = (LinearLayout) findViewById(R.id.accountLay);

		// accountNo
		accountNumberLay.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// The result comes back through onActivityResult with request code 100 and fills
				// welDT and the account labels.
				final Intent intent = new Intent(getApplicationContext(), AccountsList.class);
				intent.putExtra("Link", "accountsToBeDebited/getAccounts");
				intent.putExtra("Method", "accountsToBeDebited");
				startActivityForResult(intent, 100);
			}

		});

		addBillBtn = (IButton) findViewById(R.id.addBillBtn);
		// The drawable is chosen by API level, using ic_open_folder from 21 and open below it.
		addBillBtn.setBackground(
				ContextCompat.getDrawable(this, Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_open_folder : R.drawable.open));

		addBillBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
				final Intent intent = new Intent(getApplicationContext(), Beneficiaries.class);
				intent.putExtra("beneficiaryType", "5");
				intent.putExtra("ChoseBeneficiary", true);
				// The chosen beneficiary returns with request code 10 and replaces billBenDT.
				startActivityForResult(intent, 10);
			}
		});

		submitBillPayment = (IButton) findViewById(R.id.submitBillPayment);
		submitBillPayment.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// Checks run in a fixed order and stop at the first failure, so only one message
				// shows at a time. An item id of 0 is taken as nothing chosen, where the hint row
				// sits.
				submitBillPayment.setBackgroundResource(R.drawable.pressed_button);

				// (mandatory)
				if (companySpinner.getSelectedItemId() == 0) {
					// error message. company name is mandatory
					errorMessagesTxt.setText(R.string.companyMandatory);
					// (mandatory)
				} else if (serviceSpinner.getSelectedItemId() == 0) {
					// error message. service name is mandatory
					errorMessagesTxt.setText(R.string.selectServiceType);
				}
				// (mandatory)
				else if (welDT == null) {

				}

				// (mandatory)
				else if (predefinedBill.isChecked()) {

					if (billBenDT == null) {
						// error message. mandatory beneficiary fill error
						errorMessagesTxt.setText(R.string.billNumberMandatory);
					}
					// (mandatory)
					else {
						// With a saved beneficiary the bill number is its service number, not the
						// reference field.
						billNumber = billBenDT.getServNum();

						// (mandatory)
						if (amount == null || amount.getText().toString().equals("")) {
							// error message. please enter amount
							errorMessagesTxt.setText(R.string.amountMandatory);
						} else {
							new BackgroundAsyncTask().execute();
						}
					}
				}

				else if (refNumberRB.isChecked()) {
					// Clearing the beneficiary makes onPostExecute use the typed number as
					// billBenNo and leave out billBenName.
					billBenDT = null;
					// get the code
					if (referenceNumber == null || referenceNumber.getText().toString().equals("")) {
						errorMessagesTxt.setText(R.string.billNumberMandatory);
					} else {
						billNumber = referenceNumber.getText().toString();

						// (mandatory)
						if (amount == null || amount.getText().toString().equals("")) {
							// error message. please enter amount
							errorMessagesTxt.setText(R.string.amountMandatory);
						} else {
							new BackgroundAsyncTask().execute();
						}
					}
				}

				// no bill option checked: keep the previous bill number
				else {
					if (amount == null || amount.getText().toString().equals("")) {
						// error message. please enter amount
						errorMessagesTxt.setText(R.string.amountMandatory);
					} else {
						new BackgroundAsyncTask().execute();
					}
				}
			}
		});

		clearBtn = (IButton) findViewById(R.id.clear_btn);
		clearBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
				clearBtn.setBackgroundResource(R.drawable.pressed_button);
				// Clearing relaunches this activity with CLEAR_TOP, which resets every field and
				// selection and carries the original beneficiary again if there was one.
				final Intent intent = new Intent(getApplicationContext(), BillPayment.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if (fromBeneficiaryDetails) {
					intent.putExtra("addBeneFromDetais", true);

					final Bundle bundle = new Bundle();
					bundle.putSerializable("DT", selectedBeneficiary);
					intent.putExtras(bundle);
				}
				startActivity(intent);
				overridePendingTransition(R.anim.right, R.anim.left);
			}
		});

	}

	// ////////render bill payment
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, BillPaymentConfRespDT> {
		private ProgressDialog progressDialog;
		public HashMap<String, String> sessionDetails;
		public SessionManager sessionManager;

		@Override
		public BillPaymentConfRespDT doInBackground(final Void... arg0) {
			BillPaymentConfRespDT billResDT = new BillPaymentConfRespDT();
			billPayConfReq = new BillPaymentConfReqDT();
			try {
				sessionManager = new SessionManager(getApplicationContext());
				sessionDetails = sessionManager.getSessionDetails();

				// values from the user session
				billPayConfReq.setLang(sessionDetails.get("language"));
				billPayConfReq.setBranchCode(sessionDetails.get("branchCode"));
				billPayConfReq.setCustomerNo(sessionDetails.get("customerNumber"));
				billPayConfReq.setClientId(sessionDetails.get("clientID"));

				billPayConfReq.setCompanyCode(companyCode);
				billPayConfReq.setServiceCode(serviceCode);
				// welDT is non-null here because submit only starts this task after the null
				// check.
				billPayConfReq.setAccountNo(welDT.getAccountNumber());
				billPayConfReq.setTransactionAmount(amount.getText().toString());
				billPayConfReq.setBillNo(billNumber);
				billPayConfReq.setCustomerId("");
				billPayConfReq.setServiceId("");
				billPayConfReq.setCycNumVal("");

				final SoapConnections soapCon = new SoapConnections(BillPayment.this);
				// Blocks this worker thread until the SOAP reply is mapped into a response object.
				billResDT = soapCon.confirmBillsPayment(billPayConfReq, "billsPayment/billsPaymentConf");

				LogoutService.kickedOut(BillPayment.this, billResDT.getErrorCode(), billResDT.getErrorMessage());

			} catch (final Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(BillPayment.this);
			}
			return billResDT;
		}

		@Override
		public void onPostExecute(final BillPaymentConfRespDT billPaymentConfRespDT) {
			super.onPostExecute(billPaymentConfRespDT);

			final Intent intent = new Intent(getApplicationContext(), BillPaymentConf.class);

			final Bundle bundle = new Bundle();
			bundle.putSerializable("BenDT", billBenDT);
			bundle.putSerializable("BillRespDT", billPaymentConfRespDT);
			bundle.putSerializable("billReqDT", billPayConfReq);
			intent.putExtras(bundle);
			intent.putExtra("accountName", accountNameTView.getText().toString());
			intent.putExtra("companyName", companyName);
			intent.putExtra("serviceName", serviceName);

			String billBenNo;
			// Example: with reference 12345 typed, billBenDT is null, so billBenNo is "12345" and
			// no name extra is added. With a beneficiary, billBenNo is its service number, the
			// same value submit put into billNumber.
			if (billBenDT == null) {
				billBenNo = billNumber;
			} else {
				intent.putExtra("billBenName", billBenDT.getAccountNickName());
				billBenNo = billBenDT.getServNum();
			}

			intent.putExtra("billBenNo", billBenNo);

			intent.putExtra("errorMessage", billPaymentConfRespDT.getErrorMessage());
			intent.putExtra("errorCode", billPaymentConfRespDT.getErrorCode());

			// Compared without case; any code other than "0" keeps the user on this screen with
			// the server's message.
			if (billPaymentConfRespDT.getErrorCode().equalsIgnoreCase("0")) {
				startActivity(intent);
			} else {
				errorMessagesTxt.setText(billPaymentConfRespDT.getErrorMessage());
			}
			// Dismissed on both outcomes, which ends the blocking dialog shown in onPreExecute.
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(BillPayment.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			// The dialog cannot be cancelled, which blocks further input while the request is
			// running.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	// //////render company name
	public class RetrieveCompanyList extends AsyncTask<Void, Integer, CompanyRespDT> {

		private ProgressDialog progressDialog;
		public HashMap<String, String> sessionDetails;
		public SessionManager sessionManager;

		@Override
		public CompanyRespDT doInBackground(final Void... params) {
			CompanyRespDT billRespDT = new CompanyRespDT();

			try {
				sessionManager = new SessionManager(getApplicationContext());
				sessionDetails = sessionManager.getSessionDetails();
				final RequestCommonDT reqDT = new RequestCommonDT();

				reqDT.setLang(sessionDetails.get("language"));
				reqDT.setCustomerNo(sessionDetails.get("customerNumber"));
				reqDT.setClientId(sessionDetails.get("clientID"));

				final SoapConnections soap = new SoapConnections(BillPayment.this);
				billRespDT = soap.getCompanies(reqDT, "billsPayment/getCompanies");

			} catch (final Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(BillPayment.this);
			}
			return billRespDT;
		}

		@Override
		public void onPostExecute(final CompanyRespDT billRespDT) {
			super.onPostExecute(billRespDT);

			CompanyDT hintDT;
			// Example: if the server returns [A, B], the list becomes [hint, A, B], so spinner
			// position 2 selects B and position 0 triggers no service lookup.
			companyList = (ArrayList<CompanyDT>) billRespDT.getCompanyDt();

			hintDT = new CompanyDT();
			hintDT.setCompanyName(getResources().getString(R.string.hintCompanyName));
			companyList.add(0, hintDT);

			// Setting a new adapter resets the selection, and the listener then runs with the new
			// list.
			companySpinner.setAdapter(new MyCompanyListAdapter(BillPayment.this, companyList));

			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(BillPayment.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	// //////render services list
	public class RetrieveServicesList extends AsyncTask<Void, Integer, ServicesRespDT> {
		private ProgressDialog progressDialog;
		public HashMap<String, String> sessionDetails;
		public SessionManager sessionManager;

		@Override
		public ServicesRespDT doInBackground(final Void... params) {
			ServicesRespDT billRespDT = new ServicesRespDT();

			try {
				sessionManager = new SessionManager(getApplicationContext());
				sessionDetails = sessionManager.getSessionDetails();
				final NewBillBenReqDT req = new NewBillBenReqDT();

				req.setLang(sessionDetails.get("language"));
				req.setCustomerNo(sessionDetails.get("customerNumber"));
				req.setClientId(sessionDetails.get("clientID"));
				// Reads companyCode on the worker thread; the spinner listener sets it just before
				// it starts this task.
				req.setCompanyCode(companyCode);

				final SoapConnections soap = new SoapConnections(BillPayment.this);
				billRespDT = soap.getCompanyServices(req, "billsPayment/getCompanyServices");

			} catch (final Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(BillPayment.this);
			}
			return billRespDT;

		}

		@Override
		public void onPostExecute(final ServicesRespDT billRespDT) {
			super.onPostExecute(billRespDT);

			ServicesDT servicesDT;
			// The hint text is the same string submit shows when no service is chosen.
			servicesList = (ArrayList<ServicesDT>) billRespDT.getServicesDt();

			servicesDT = new ServicesDT();
			servicesDT.setServiceName(getResources().getString(R.string.selectServiceType));
			servicesList.add(0, servicesDT);

			// A new adapter replaces the previous company's services, so serviceCode is refreshed
			// only when the user selects again.
			serviceSpinner.setAdapter(new MyServiceListAdapter(BillPayment.this, servicesList));

			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(BillPayment.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	@Override
	public void startActivityForResult(final Intent intent, final int requestCode) {
		int code = requestCode;
		// Any code with bits above the low 16 set, except -1, becomes 333. Example: 70000 & -65536
		// is 65536, which is non-zero, so 333 is used; 100 & -65536 is 0, so 100 is kept.
		if (requestCode != -1 && (-65536 & requestCode) != 0) {
			code = 333;
		}
		super.startActivityForResult(intent, code);
	}
}
