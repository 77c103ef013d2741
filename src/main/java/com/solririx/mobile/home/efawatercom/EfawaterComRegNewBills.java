/*
 * Screen where the user registers a new bill. The user picks a category and then a biller in
 * separate activities, chooses a service type loaded for that biller into a spinner, and enters a
 * billing number and nickname. onActivityResult stores the picked codes in fields; after a biller
 * is chosen it clears the old service type and calls loadServiceTypes, and the spinner listener
 * then copies code and description from serviceTypeList. The submit button validates the form in a
 * fixed order before calling registerNewBill. On success registerNewBill opens
 * EfawaterComRegNewBillsSucc with the entered details and finishes this screen.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComRegNewBills extends TemplateMng {

    /**
     * Set by the spinner listener from serviceTypeList and reset to null whenever a new biller is
     * picked; the submit check treats null as no service type chosen.
     */
    private String serviceTypeCode;
	private String serviceTypeDesc;
	/**
	 * billerCode comes from the Billers result (request 600) and is sent in both the service-type
	 * and the registration requests, while categoryCode from Category (request 500) is only passed
	 * on to Billers.
	 */
	private String billerCode;
	private String categoryCode;
	private String billerDesc;

	private ITextView categoryTView;
	private ITextView billerCodeTView;
	private ITextView errorMessagesTxt;
	/**
	 * Mirrors the rows in the spinner adapter, including the placeholder at index 0, so a spinner
	 * position indexes it directly; it is assigned only after a successful service-type load.
	 */
	private ArrayList<MyWcSrviceType> serviceTypeList;

	private IButton  submitBtn;
	private Spinner 	serviceTypeSpinnerList;
	private IEditText billingNoTView;
	private IEditText billNicknameTView;
	
	public EfawaterComRegNewBills() {
		super(R.layout.e_fawater_reg_new_bills, R.string.Page_title_efawatercom);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		categoryTView = findViewById(R.id.categoryTView);

		// Tapping the category row opens Category with request code 500, whose result
		// onActivityResult handles.
		RelativeLayout categoryLay = findViewById(R.id.categoryLay);
		categoryLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(EfawaterComRegNewBills.this, Category.class);
				intent.putExtra("Postpaid",false);
				startActivityForResult(intent, 500);

			}
		});
		
		billerCodeTView = findViewById(R.id.billerCodeTView);		
		// The biller picker receives the current categoryCode, which is still null if no category
		// has been chosen yet; its result comes back under request code 600.
		RelativeLayout billerCodeLay = findViewById(R.id.billerCodeLay);
		billerCodeLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(EfawaterComRegNewBills.this, Billers.class);
				intent.putExtra("categoryCode",categoryCode);
				intent.putExtra("Postpaid",false);
				startActivityForResult(intent, 600);

			}
		});		
		
		serviceTypeSpinnerList = findViewById(R.id.serviceTypeList);

		serviceTypeSpinnerList.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent , View view , int position,long id){
				// The position indexes serviceTypeList, which holds the same list that
				// loadServiceTypes gave the adapter, so row 0 maps to the placeholder entry added
				// there.
				if( serviceTypeList.size() > 0 ){
					MyWcSrviceType myWcSrviceType = (MyWcSrviceType)serviceTypeList.get(position);
					serviceTypeDesc = myWcSrviceType.getDesc();
					serviceTypeCode= myWcSrviceType.getCode();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent){ 
			
			}
		});
		
		billingNoTView = findViewById(R.id.billingNoTView);
		billNicknameTView = findViewById(R.id.billNicknameTView);

		submitBtn = findViewById(R.id.submitBtn);

		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitBtn.setBackgroundResource(R.drawable.pressed_button);
				
				// Checks run in the order biller, service type, billing number, nickname; the
				// first empty one writes its message to errorMessagesTxt, shows a dialog and
				// stops, so only a fully filled form reaches registerNewBill. The biller check
				// looks at the displayed description text, not billerCode.
				if( billerCodeTView.getText().length() <= 0 ){
					errorMessagesTxt.setText(R.string.selectBillerCode);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.selectBillerCode);
				} else if( serviceTypeCode == null  ){
					errorMessagesTxt.setText(R.string.selectServiceType);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.selectServiceType);
				} else if( billingNoTView.getText().length() <= 0 ){
					errorMessagesTxt.setText(R.string.enterBillingNumber);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.enterBillingNumber);
					billingNoTView.requestFocus();
				} else if ( billNicknameTView.getText().length() <= 0) {
					errorMessagesTxt.setText(R.string.enterBillNickname);
					CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.enterBillNickname);
					billNicknameTView.requestFocus();
				} else{
					registerNewBill(billNicknameTView.getText().toString(), billingNoTView.getText().toString());
				}
			}// end of onClick
		});
	} // end of method onCreate

	//load serviceList
	public void loadServiceTypes(String billerCode) {

		// The non-cancelable dialog blocks input until the callback dismisses it, which happens on
		// the success, error, null-body, exception and failure paths.
		final ProgressDialog loadingDialog = new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();

		SessionManager session = new SessionManager(this);
		HashMap<String, String> sessionDetails = session.getSessionDetails();

		EfawateerComReqDT efawateerComReqDT = new EfawateerComReqDT();
		efawateerComReqDT.setLang(sessionDetails.get("language"));
		// A missing clientID is sent as an empty string, while language and customerNumber are
		// passed exactly as the session returns them.
		efawateerComReqDT.setClientId(sessionDetails.get("clientID") == null ? "" : sessionDetails.get("clientID"));
		efawateerComReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
		efawateerComReqDT.setBillerCode(billerCode);
		efawateerComReqDT.setProjectModel("Postpaid");
		efawateerComReqDT.setConnModel("");

		RestApi rest = MyRetrofit.getInstance().createFawateerConn(EfawaterComRegNewBills.this);

		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + efawateerComReqDT.toString());
		Call<ServiceTypeRespDT> serviceTypeRespDTCall = rest.serviceType(efawateerComReqDT);
		// enqueue sends the request asynchronously; on Android, Retrofit delivers the callback on
		// the main thread, so the spinner and dialogs can be touched directly inside it.
		serviceTypeRespDTCall.enqueue(new Callback<ServiceTypeRespDT>() {
			@Override
			public void onResponse(@NonNull Call<ServiceTypeRespDT> call, @NonNull Response<ServiceTypeRespDT> response) {
				ServiceTypeRespDT serviceTypeRespDT;
				try {
					serviceTypeRespDT = response.body();
					if (serviceTypeRespDT != null) {
						ArrayList<MyWcSrviceType> list = (ArrayList<MyWcSrviceType>) (response.body().getWcSrviceTypeList());
						Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" +response.body());

						// Error code "0", compared ignoring case, marks success; any other code
						// shows the server's message and leaves the spinner with no adapter, so no
						// service type can be chosen.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							if ( list.size()> 0 ) {
								// The placeholder with the select-service-type text goes in at
								// index 0; a response with two service types yields a three-row
								// spinner whose rows 1 and 2 are the real ones.
								ArrayList<MyWcSrviceType> list2 = (ArrayList<MyWcSrviceType>) (response.body().getWcSrviceTypeList());
								MyWcSrviceType myWcSrviceType = new MyWcSrviceType();
								myWcSrviceType.setDesc(getResources().getString(R.string.selectServiceType));
								list2.add(0, myWcSrviceType);

								serviceTypeSpinnerList.setAdapter(new MyServiceTypeListAdapter(EfawaterComRegNewBills.this, list2));

								if ( call.isExecuted() )
									serviceTypeList = list2;
							}
						} else {
							CustomDialog.showDialogError(EfawaterComRegNewBills.this, response.body().getErrorMessage());
						}
						loadingDialog.dismiss();
					} else {
						loadingDialog.dismiss();
						errorMessagesTxt.setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.responseIsNull);
					}
					// Any exception thrown inside the try, for instance from a null list or error
					// code, goes to the catch, which only dismisses the dialog and prints the
					// stack trace.
					if ((loadingDialog != null) && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
				}catch (Exception e ){
					if ((loadingDialog != null) && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(@NonNull Call<ServiceTypeRespDT> call, @NonNull Throwable t) {
				if ((loadingDialog != null) && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// On a network or conversion failure the user sees only the generic connection
				// error, and the spinner keeps no adapter.
				CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.connectionError);
			}
		});
	}//end of loadServiceTypes(


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results other than RESULT_OK, such as the user backing out of a picker, leave every
		// field and view unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == 500) {
				categoryCode = data.getStringExtra("categoryCode");
				String categoryDesc = data.getStringExtra("categoryDesc");

				categoryTView.setText(categoryDesc);
				errorMessagesTxt.setText("");
			}

			if ( requestCode == 600 ) {
				billerCode = data.getStringExtra( "billerCode" );
				billerDesc = data.getStringExtra("billerDesc");

				billerCodeTView.setText(billerDesc);
				errorMessagesTxt.setText("");

				// Choosing a biller discards the earlier service type and empties the spinner
				// before the reload, so a code picked for a previous biller is not submitted;
				// serviceTypeCode stays null until the user selects a row.
				serviceTypeCode = null;
				serviceTypeDesc = null;
				serviceTypeSpinnerList.setAdapter(null);
				loadServiceTypes(billerCode);
			}

		}
	}

	/// registerNewBill
	public void registerNewBill(String nickName, String billingNo ) {
		final ProgressDialog loadingDialog = new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();

		SessionManager session = new SessionManager(this);
		HashMap<String, String> sessionDetails = session.getSessionDetails();

		EfawateerComReqDT efawateerComReqDT = new EfawateerComReqDT();
		// The request carries branchCode, the picked biller and service type, and the entered
		// values. It then passes through authMethod with an operation path, and the object that
		// authMethod returns is the one actually sent.
		efawateerComReqDT.setBranchCode(sessionDetails.get("branchCode"));		
		efawateerComReqDT.setBillerCode(billerCode);
		efawateerComReqDT.setServiceType(serviceTypeCode);
		efawateerComReqDT.setNickName(nickName);
		efawateerComReqDT.setBillingNo(billingNo);
		efawateerComReqDT.setConnModel("");

		SoapConnectionsEfawateercom soapConnections =new SoapConnectionsEfawateercom(EfawaterComRegNewBills.this);
		efawateerComReqDT = (EfawateerComReqDT) soapConnections.authMethod(efawateerComReqDT,"madfuatCom/regNewBills", "");

		RestApi rest = MyRetrofit.getInstance().createFawateerConn(EfawaterComRegNewBills.this);

		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + efawateerComReqDT.toString());

		Call<ResponseCommonDT> resultCallback = rest.regNewBills(efawateerComReqDT);
		resultCallback.enqueue(new Callback<ResponseCommonDT>() {
			@Override
			public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
				try {
					ResponseCommonDT responseCommonDT;
					responseCommonDT = response.body();
					if (responseCommonDT != null) {
						Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW RESPONSE:" +response.body());

						// Success needs a non-null error code equal to "0"; the server's message
						// is then forwarded as errorMessage, and the next screen shows it as its
						// success text.
						if(responseCommonDT.getErrorCode() != null && responseCommonDT.getErrorCode().equalsIgnoreCase("0") ) {
							// Success
							Intent intent = new Intent(EfawaterComRegNewBills.this, EfawaterComRegNewBillsSucc.class );
							intent.putExtra("billerDesc", billerDesc);
							intent.putExtra("serviceTypeDesc", serviceTypeDesc);
							intent.putExtra("billingNo", billingNo);
							intent.putExtra("billNickname", nickName);
							intent.putExtra("errorMessage", responseCommonDT.getErrorMessage());
							startActivity(intent);
							// finish removes the form from the back stack; the isShowing check
							// below still dismisses the loading dialog on this path.
							finish();
						} else {
							// On a server-side error the form stays open with its entries, so the
							// user can correct them and submit again.
							loadingDialog.dismiss();
							errorMessagesTxt.setText(responseCommonDT.getErrorMessage());
							CustomDialog.showDialogError(EfawaterComRegNewBills.this, responseCommonDT.getErrorMessage());
						}
					} else {
						loadingDialog.dismiss();
						errorMessagesTxt.setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.responseIsNull);
					}
					if ((loadingDialog != null) && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
				} catch (Exception e) {
					Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
					if ((loadingDialog != null) && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
				if ((loadingDialog != null) && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}		
				// The failure is logged with the throwable's message before the generic
				// connection-error dialog is shown.
				Log.e("onFailure >>>>","Error RESPONSE:" + t.getMessage());
				CustomDialog.showDialogFields(EfawaterComRegNewBills.this, R.string.connectionError);
			}
		});
	} // end of registerNewBill

} // end of class EfawaterComRegNewBills
