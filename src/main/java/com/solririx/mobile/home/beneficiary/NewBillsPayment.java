/*
 * Adds a bill-payment beneficiary. On creation a background task fetches the company list over
 * SOAP and fills the spinner, with a hint row placed first. The spinner listener stores the chosen
 * company's name and code in fields. The button checks the nickname, the company and the bill
 * number, builds a BillBenDT, and starts a second task that sends it. Both tasks read the session
 * details (language, customer number, client id, branch code) from SessionManager, and call
 * LogoutService.kickedOut on any exception. The insert task passes the DTO and the server's error
 * code and message to NewBillsPaymentSuccess.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyCompanyListAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;

import java.util.ArrayList;
import java.util.HashMap;

public class NewBillsPayment extends TemplateMng {

	private ITextView errorMessagesTxt;
	private IEditText billReferenceNumber;
	private IEditText beneficiaryNickname;
	private Spinner companyList;
	private IButton addNewBillsPayment;
	/**
	 * Replaced in onCreate by the "beneficiaryType" intent extra, which is null when the extra is
	 * absent. It is forwarded unchanged to the success screen.
	 */
	private String beneficiaryType = "0";
	private ArrayList<CompanyDT> companies;

	private SessionManager session;
	private HashMap<String, String> user;

	/**
	 * Only the spinner listener sets these. The click handler treats a null or empty code as no
	 * company chosen, so a company must be picked before submitting.
	 */
	private String companyName, companyCode;

	/**
	 * Built by the click handler, then read by BackgroundAsyncTask and sent as the "DT" extra to
	 * the success screen.
	 */
	private BillBenDT billBen;

	public NewBillsPayment() {
		super(R.layout.new_bills_payment_beneficiary,
				R.string.Page_title_bill_payments);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setting values
		companies = new ArrayList<CompanyDT>();

		// calling web-service
		new RetrieveCompanyList().execute();

		// Initializer
		Intent i = getIntent();
		beneficiaryType = i.getStringExtra("beneficiaryType");

		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		billReferenceNumber = (IEditText) findViewById(R.id.billReferenceNumber);
		beneficiaryNickname = (IEditText) findViewById(R.id.beneficiaryNickname);
		companyList = (Spinner) findViewById(R.id.companyList);
		companyList
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int pos, long arg3) {
						// pos indexes the loaded list, where the hint occupies index 0. Picking
						// pos 1 yields the first company returned by the server.
						CompanyDT network = companies.get(pos);

						companyName = network.getCompanyName();
						companyCode = network.getCompanyCode();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		addNewBillsPayment = (IButton) findViewById(R.id.addNewBillsPayment);
		addNewBillsPayment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addNewBillsPayment
						.setBackgroundResource(R.drawable.pressed_button);
				// The checks run in this order: nickname, company, bill number. Only the first
				// failing check shows its message and focuses its field. Nothing is sent until all
				// three pass.
				if (beneficiaryNickname.getText().length() <= 0) {
					errorMessagesTxt
							.setText(R.string.beneficiary_nickname_mandatory);
					beneficiaryNickname.requestFocus();
				} else if (companyCode == null || companyCode.equals("")) {
					errorMessagesTxt.setText(R.string.companyMandatory);
					companyList.requestFocus();
				} else if (billReferenceNumber.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.billNumberMandatory);
					billReferenceNumber.requestFocus();
				} else {
					billBen = new BillBenDT();
					billBen.setCompanyName(companyName);
					billBen.setCompanyCode(companyCode);
					billBen.setServNum(billReferenceNumber.getText()
							.toString());
					billBen.setAccountNickName(beneficiaryNickname.getText()
							.toString());
					new BackgroundAsyncTask().execute();

				}
			}
		});
	}

	public class RetrieveCompanyList extends AsyncTask<Void, Integer, CompanyRespDT> {

		private ProgressDialog progressDialog;

		private RetrieveCompanyList() {
		}

		@Override
		public CompanyRespDT doInBackground(Void... param)
		{
			CompanyRespDT response = new CompanyRespDT();
			
			try {
				// session and user are activity fields that both tasks reassign from a background
				// thread.
				session = new SessionManager(NewBillsPayment.this);
				user = session.getSessionDetails();

				RequestCommonDT dt = new RequestCommonDT();
				dt.setLang(user.get("language"));
				dt.setCustomerNo(user.get("customerNumber"));
				dt.setClientId(user.get("clientID"));

				// If this call throws, the empty CompanyRespDT created above is returned instead.
				response = new SoapConnections(NewBillsPayment.this)
						.getCompanies(dt, "billsPayment/getCompanies");
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(NewBillsPayment.this);
			}

			return response;
		}

		@Override
		public void onPostExecute(CompanyRespDT response) {
			super.onPostExecute(response);

			// This replaces the empty list created in onCreate. The cast requires getCompanyDt to
			// return an ArrayList.
			companies = (ArrayList<CompanyDT>) response.getCompanyDt();

			CompanyDT companyDT = new CompanyDT();
			companyDT.setCompanyName(getResources().getString(R.string.hintCompanyName));
			// Inserting at index 0 shifts each server company down by one position. This hint
			// entry gets only a display name.
			companies.add(0, companyDT);
			
			companyList.setAdapter(new MyCompanyListAdapter(NewBillsPayment.this, companies));

			NewBillsPayment.this.overridePendingTransition(
					R.anim.slide_in_up, R.anim.slide_out_up);
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			progressDialog = new ProgressDialog(NewBillsPayment.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ResponseCommonDT> {

		private ProgressDialog progressDialog;

		private BackgroundAsyncTask() {
		}

		@Override
		public ResponseCommonDT doInBackground(Void... param) {
			ResponseCommonDT result = new ResponseCommonDT();

			try {
				session = new SessionManager(NewBillsPayment.this);
				user = session.getSessionDetails();

				NewBillBenReqDT req = new NewBillBenReqDT();
				req.setCompanyCode(billBen.getCompanyCode());
				req.setAccountNickName(billBen.getAccountNickName());
				req.setBillNo(billBen.getServNum());
				// Only the branch code and client id come from the session. The company, nickname
				// and bill number come from billBen.
				req.setBranchCode(user.get("branchCode"));
				req.setClientId(user.get("clientID"));

				result = new SoapConnections(NewBillsPayment.this)
						.insertNewBillBeneficiary(req, "billsPayment/insertBillBenef");

			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(NewBillsPayment.this);
			}

			return result;
		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {
			super.onPostExecute(result);

			// The confirmation screen opens whatever the result was. It reads errorCode itself to
			// tell success from failure.
			Intent i = new Intent(NewBillsPayment.this, NewBillsPaymentSuccess.class);
			Bundle b = new Bundle();
			b.putSerializable("DT", billBen);
			i.putExtras(b);
			i.putExtra("beneficiaryType", beneficiaryType);
			i.putExtra("errorCode", result.getErrorCode());
			i.putExtra("errorMsg", result.getErrorMessage());
			startActivity(i);
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(NewBillsPayment.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
}
