/*
 * Shows the payment history of one bill chosen on the inquiry screen. onCreate reads the biller
 * code, description, service type and billing number from the Intent, fills the header, wires the
 * back button and calls loadHistory. loadHistory builds the history request from the session
 * language and the Intent's index extra, signs it through SoapConnectionsEfawateercom and sends it
 * with Retrofit. A non-empty result is shown through MyEfawaterComBillsHistListAdapter.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComHistBills extends TemplateMng {
	
	private String billerCode;
	private String serviceType, billingNo;
	private IButton backBtn;
	private ListView histListView;
	/**
	 * Held in a field and replaced on each successful load.
	 */
	private MyEfawaterComBillsHistListAdapter adapter;

	public EfawaterComHistBills() {
		super(R.layout.e_fawatecom_hist, R.string.Page_title_efawatercom_inq_hist);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		billerCode = getIntent().getStringExtra("billerCode") != null ? getIntent().getStringExtra("billerCode") : "";
		// The description falls back to the biller code, which itself falls back to an empty
		// string.
		String billerDesc = getIntent().getStringExtra("billerDesc") != null ? getIntent().getStringExtra("billerDesc") : billerCode;
		((ITextView) findViewById(R.id.billerDescTView)).setText(billerDesc);

		((ITextView) findViewById(R.id.serviceTypeTView)).setText(getIntent().getStringExtra("serviceType"));
		serviceType = getIntent().getStringExtra("serviceType");

		((ITextView) findViewById(R.id.billingNoTView)).setText(getIntent().getStringExtra("billingNo"));
		billingNo = getIntent().getStringExtra("billingNo");
		
		backBtn = (IButton) findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				backBtn.setBackgroundResource(R.drawable.pressed_button);
				onBackPressed();
			}
		});
		
		histListView = (ListView) findViewById(R.id.histListView);
		
		loadHistory();
	}
	
	
	public void loadHistory() {
		// Non-cancelable spinner that the callbacks close once a response or failure arrives.
		final ProgressDialog progressDialog = new ProgressDialog(EfawaterComHistBills.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();
		
		final BillHistReqDT billHistReqDT = new BillHistReqDT();
		HashMap<String, String> user;
		SessionManager sessionManager = new SessionManager(getApplicationContext());
		user = sessionManager.getSessionDetails();

		billHistReqDT.setLang(user.get("language"));
		billHistReqDT.setBillerCode(billerCode);
		billHistReqDT.setServiceType(serviceType);
		billHistReqDT.setBillingNo(billingNo);
		billHistReqDT.setConnModel("");
		// index is the tapped row position from the bills screen, sent as a string; it is null
		// when the extra is absent.
		billHistReqDT.setIndexHist(getIntent().getStringExtra("index"));

		SoapConnectionsEfawateercom soapConnectionEfawateercom = new SoapConnectionsEfawateercom(this);
		// Same signing step as the inquiry, using the history service path; the cast requires a
		// BillHistReqDT back.
		BillHistReqDT authmethodDTK = (BillHistReqDT) soapConnectionEfawateercom.authMethod(billHistReqDT, "madfuatCom/getBillHistory","");
		MyRetrofit.getInstance().createFawateerConn(this)
				.getBillHistory(authmethodDTK)
				.enqueue(new Callback<BillHistRespDT>() {
					@Override
					public void onResponse(@NonNull Call<BillHistRespDT> call, @NonNull Response<BillHistRespDT> response) {
						try {

							if (response.body() != null) {
								// The cast requires the returned list to be an ArrayList; any
								// other List type throws and is caught below.
								ArrayList<MyWcHisBill> histLst = (ArrayList<MyWcHisBill>) response.body().getWcBillHistList();
								// A null or empty history only closes the spinner, shows no
								// message and leaves the list empty.
								if (histLst != null && histLst.size() > 0) {
									adapter = new MyEfawaterComBillsHistListAdapter(EfawaterComHistBills.this, response.body().getWcBillHistList());
									histListView.setAdapter(adapter);
									fixListHeight(histListView);
								} else
									progressDialog.dismiss();
							} else {
								progressDialog.dismiss();
								CustomDialog.showDialogFields(EfawaterComHistBills.this, R.string.responseIsNull);
							}

							if (progressDialog.isShowing())
								progressDialog.dismiss();
						} catch (Exception e) {
							// The exception is only logged, and the user sees no dialog.
							Log.e(">>>>", "catch Exception......................................");
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(@NonNull Call<BillHistRespDT> call, @NonNull Throwable t) {
						// On failure the spinner is closed and the message logged, but no dialog
						// is shown.
						if (progressDialog.isShowing())
							progressDialog.dismiss();
						Log.e("onFailure...", " getMessage:" + t.getMessage());
					}
				});
	}

}
