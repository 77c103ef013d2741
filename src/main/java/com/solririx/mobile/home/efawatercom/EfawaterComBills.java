/*
 * Shows the bills found by a bill inquiry for one biller, service type and billing number, and
 * lets the user open the history or payment screen for a chosen bill. onCreate reads these
 * identifiers from the launching Intent and the language and branch from the session map, wires
 * the back button and the list listeners, then calls inquireBills. inquireBills signs the request
 * through SoapConnectionsEfawateercom and sends it asynchronously with Retrofit. A successful
 * response is stored in billInqList and shown through the list adapter. Tapping a row opens
 * showMenuDialog, and menuSelector turns the chosen entry into an Intent that carries the selected
 * bill.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComBills extends TemplateMng {
	
	/**
	 * Inquiry reference read from the Intent when present, then replaced by the value a successful
	 * inquiry returns before it is passed to the list adapter.
	 */
	private String inqRefNo;
	/**
	 * Session details read once in onCreate; inquireBills reads its language and branchCode keys.
	 */
	private HashMap<String, String> user;
	private String billerCode, billerDesc, serviceType, serviceTypeDesc, billingNo;
	private ListView billsListView;
	private IButton backBtn;
	/**
	 * Whole successful inquiry response; menuSelector looks up the tapped row position in its bill
	 * list, so row positions must follow this list's order.
	 */
	private BillInquiryRespDT billInqList;

	public EfawaterComBills() {
		super(R.layout.e_fawatecom_bills, R.string.Page_title_efawatercom_bill_payments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SessionManager sessionManager = new SessionManager(getApplicationContext());
		user = sessionManager.getSessionDetails();

		// A missing biller code becomes an empty string, and a missing description falls back to
		// that code, so the header never receives null for the biller.
		billerCode = getIntent().getStringExtra("billerCode") != null ? getIntent().getStringExtra("billerCode") : "";
		billerDesc = getIntent().getStringExtra("billerDesc") != null ? getIntent().getStringExtra("billerDesc") : billerCode;
		((ITextView) findViewById(R.id.billerDescTView)).setText(billerDesc);

		((ITextView) findViewById(R.id.serviceTypeTView)).setText(getIntent().getStringExtra("serviceType"));
		serviceType = getIntent().getStringExtra("serviceType");
		// Falls back to the raw service type when the extra is absent, null or empty, so with no
		// serviceTypeDesc both fields hold the same text.
		serviceTypeDesc = getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("") ? getIntent().getStringExtra("serviceTypeDesc") : getIntent().getStringExtra("serviceType");

		((ITextView) findViewById(R.id.billingNoTView)).setText(getIntent().getStringExtra("billingNo"));
		billingNo = getIntent().getStringExtra("billingNo");

		if(getIntent().hasExtra("inqRefNo"))
			inqRefNo = getIntent().getStringExtra("inqRefNo");



		
		backBtn = (IButton) findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Shows the pressed background before the screen is left.
				backBtn.setBackgroundResource(R.drawable.pressed_button);
				onBackPressed();
			}
		});
		
		billsListView = (ListView) findViewById(R.id.billsListView);
		// A long press and a plain click both open the same menu; returning true consumes the long
		// press.
		billsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			
			@Override
			public boolean onItemLongClick(AdapterView<?> parentView, View childView, int position, long id) {
				showMenuDialog(position);
				
				return true;
			}
		});

		billsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				showMenuDialog(i);
			}
		});

		// Runs the inquiry at once; the list stays empty until the asynchronous response arrives.
		inquireBills();
	}

	public void inquireBills() {
		// The dialog cannot be cancelled, so it blocks the screen until a callback branch
		// dismisses it.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		final BillInquiryReqDT billInquiryReqDT = new BillInquiryReqDT();
		billInquiryReqDT.setLang(user.get("language"));
		billInquiryReqDT.setBranchCode(user.get("branchCode"));
		billInquiryReqDT.setBillerCode(billerCode);
		billInquiryReqDT.setServiceType(serviceType);
		billInquiryReqDT.setBillingNo(billingNo);
		billInquiryReqDT.setConnModel("");

		SoapConnectionsEfawateercom soapConnectionEfawateercom = new SoapConnectionsEfawateercom(this);
		// authMethod receives the request and the service path and returns the object that is
		// actually sent; the cast requires a BillInquiryReqDT back.
		BillInquiryReqDT authmethodDTK = (BillInquiryReqDT) soapConnectionEfawateercom.authMethod(billInquiryReqDT, "madfuatCom/getBillInquiry","");
		MyRetrofit.getInstance().createFawateerConn(this)
				.getBillInquiry(authmethodDTK)
				.enqueue(new Callback<BillInquiryRespDT>() {
					@Override
					public void onResponse(@NonNull Call<BillInquiryRespDT> call, @NonNull Response<BillInquiryRespDT> response) {
						try {


							if (response.body() != null) {
								// An error code of "0" means success, and any other code shows the
								// server's message. A success with a null or empty bill list
								// leaves the screen unchanged and shows no message. A null error
								// code throws here and is handled by the catch below.
								if (response.body().getErrorCode().equalsIgnoreCase("0")) {
									if (response.body().getWcBillInquiryList() != null && response.body().getWcBillInquiryList().size() > 0) {
										String errorMsg = response.body().getErrorMessage() == null ? " " : response.body().getErrorMessage();
										String errorCode = response.body().getErrorCode();

										// The response's reference replaces any reference from the
										// Intent before it reaches the adapter.
										inqRefNo = response.body().getInqRefNo();
										billInqList = response.body();

										if (errorCode != null && errorCode.equalsIgnoreCase("0")) {
											MyEfawaterComBillsInqListAdapter billsLstAdapter = new MyEfawaterComBillsInqListAdapter(EfawaterComBills.this, response.body().getWcBillInquiryList(), billerCode, billerDesc, serviceType, serviceTypeDesc,billingNo,inqRefNo);
											billsListView.setAdapter(billsLstAdapter);
											fixListHeight(billsListView);
										} else
											CustomDialog.showDialogError(EfawaterComBills.this, errorMsg);

									}
								} else
									CustomDialog.showDialogError(EfawaterComBills.this, response.body().getErrorMessage());

								progressDialog.dismiss();

							} else {

								progressDialog.dismiss();
								CustomDialog.showDialogFields(EfawaterComBills.this, R.string.responseIsNull);
							}

							// Final guard so the spinner is closed whichever branch ran above.
							if (progressDialog.isShowing())
								progressDialog.dismiss();
						} catch (Exception e) {
							// Any exception raised while reading the response is reported to the
							// user as a connection error.
							Log.e(">>>>", "catch Exception......................................");
							e.printStackTrace();
							if (progressDialog.isShowing())
								progressDialog.dismiss();
							CustomDialog.showDialogFields(EfawaterComBills.this, R.string.connectionError);
						}
					}

					@Override
					public void onFailure(@NonNull Call<BillInquiryRespDT> call, @NonNull Throwable t) {
						// Network or conversion failure: the spinner is closed, the message is
						// logged, and the generic connection error is shown.
						if (progressDialog.isShowing())
							progressDialog.dismiss();
						Log.e("onFailure...", " getMessage:" + t.getMessage());
						CustomDialog.showDialogFields(EfawaterComBills.this, R.string.connectionError);
					}
				});
	}

	
	/**
	 * Builds a list dialog from the efawatercom_bills_menu string array. The row position is
	 * captured here so that both the chosen label and the row index reach menuSelector.
	 */
	public void showMenuDialog(final int position) {
		ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.CustomDialogTheme);
		AlertDialog.Builder builder = new AlertDialog.Builder(EfawaterComBills.this);
        View title = View.inflate(EfawaterComBills.this, R.layout.custom_header_dialog, null);
		builder.setCustomTitle(title);
		
		final ArrayAdapter<String> transactionsMenu = new ArrayAdapter<String>(EfawaterComBills.this, R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_bills_menu));
		
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
			
		});
		
		builder.setAdapter(transactionsMenu, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				final String selectedItem = transactionsMenu.getItem(which);
				menuSelector(selectedItem, position);
			}
		});
		builder.show();
	}
	
	/**
	 * Compares the chosen label, ignoring case, with the history and payment titles; any other
	 * label returns without starting an activity. Both targets receive the serialized bill under
	 * InqDT plus the identifiers. Only the history screen also gets the row index as a string, so
	 * position 2 is sent as "2".
	 */
	public void menuSelector(String selectedItem, int position) {
		
		// The cast requires each entry of the response's list to be a MyWcBill.
		MyWcBill bill = (MyWcBill) billInqList.getWcBillInquiryList().get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("InqDT", bill);
		Intent intent = null;
		
		if(selectedItem.equalsIgnoreCase(getResources().getString(R.string.history))) {
			intent = new Intent(getApplicationContext(), EfawaterComHistBills.class);
			intent.putExtra("billerCode", billerCode);
			intent.putExtra("billerDesc", billerDesc);
			intent.putExtra("serviceType", serviceType);
			intent.putExtra("serviceTypeDesc", serviceTypeDesc);
			intent.putExtra("billingNo", billingNo);
			intent.putExtra("index", position + "");

		} else if(selectedItem.equalsIgnoreCase(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
			intent = new Intent(getApplicationContext(), EfawaterComPayBills.class);

			intent.putExtra("billerCode", billerCode);
			intent.putExtra("serviceType", serviceType);
			intent.putExtra("serviceTypeDesc", serviceTypeDesc);
			intent.putExtra("billingNo", billingNo);
			intent.putExtra("billerDesc", billerDesc);
		} else {
			return;
		}

		intent.putExtras(bundle);
		// CLEAR_TOP finishes any activities above an existing instance of the target in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
