/*
 * Runs a prepaid bill-payment form. The user first picks a source account, a category and a biller
 * through child screens. Then the user picks a service type, and where the server asks for them, a
 * denomination, an amount or a billing number. Picking a biller calls loadServiceTypes, and
 * picking any service type past the placeholder calls loadDenominations, whose reply flags decide
 * which input layouts are shown. The submit button checks the shown inputs in a fixed order and
 * then calls submit, which sends a confirmation request. On error code "0" it opens
 * PrePaidCardConf. Selections are kept in instance fields and read through static accessors that
 * take the activity.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcDeno;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrePaidCard extends TemplateMng {

    /**
     * Shows the latest validation or server error as text. Each successful pick in
     * onActivityResult clears it.
     */
    private ITextView errorMessagesTxt;
    private IButton submitBtn, clearBtn;
    private ITextView billerCodeTView, categoryTView;
    private AccountBox fromAccountLay;
    private RelativeLayout denominationLay, billerCodeLay;
    private LinearLayout tranAmountLay, billingNoLay;
	/**
	 * Backs the service type spinner. Index 0 is a placeholder built locally, so spinner positions
	 * index this list directly.
	 */
	private List<MyWcSrviceType> serviceTypeList;
    private Spinner serviceTypeSpinnerList;
	private IEditText tranAmountET, billingNoET;
	/**
	 * Index of the selected service type. 0 means the placeholder is selected, or no list is
	 * loaded yet.
	 */
	private int servicePosition = 0;
	private Spinner denominationSpinnerList;
	/**
	 * The same list object given to the denomination adapter, with a placeholder at index 0, so a
	 * spinner position maps straight to an entry.
	 */
	private ArrayList<MyWcDeno> denominationList;
	private String denominationDesc, denominationCode;
    /**
     * Selection state filled by onActivityResult and the spinner listeners, and read by the submit
     * checks and by submit. accountNumber stays null until an account is picked, and the submit
     * check relies on that.
     */
    private String accountNumber, accountDesc, categoryCode, serviceTypeCode, serviceTypeDesc, billerCode, billerDesc;

    /**
     * Passes the layout resource and the page title resource to TemplateMng.
     */
    public PrePaidCard() {
        super(R.layout.e_fawater_pre_paid, R.string.Page_title_efawatercomPrePaid);
    }

    /**
     * Asks the server which inputs the chosen biller and service type need, then shows or hides
     * the denomination, amount and billing number layouts. A blocking dialog is shown until a
     * callback dismisses it.
     */
    public void loadDenominations(String billerCode, String serviceType) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		// Not cancelable, so the user can't change the form while the request is pending. Each
		// callback path below dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		HashMap<String, String> user = new SessionManager(this).getSessionDetails();
		EfawateerComReqDT eFawateercomReq = new EfawateerComReqDT();
		eFawateercomReq.setLang(user.get("language"));
		// A missing client id is sent as an empty string rather than null. Language and customer
		// number are passed through as stored, even if absent.
		eFawateercomReq.setClientId(user.get("clientID") == null ? "" : user.get("clientID"));
		eFawateercomReq.setCustomerNo(user.get("customerNumber"));
		eFawateercomReq.setBillerCode(billerCode);
		eFawateercomReq.setServiceType(serviceType);
		eFawateercomReq.setConnModel("");
		
		RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
		api.getDenomination(eFawateercomReq).enqueue(new Callback<MyWcSrviceType>() {
			@Override
			public void onFailure(Call<MyWcSrviceType> call, Throwable t) {
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				CustomDialog.showDialogFields(PrePaidCard.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<MyWcSrviceType> call, Response<MyWcSrviceType> response) {
				try {
					if(response.body() != null){
						// Only error code "0" counts as success. Any other code shows the server's
						// message, and the dialog is closed by the isShowing check further down.
						if(response.body().getErrorCode().equalsIgnoreCase("0")){

							// Billing flag true shows the billing number field. Otherwise the
							// amount field is shown first and the billing field is hidden. The
							// denomination block below can still hide the amount field again.
							if(response.body().isBillingNoFlag()) {
                                getBillingNoLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                            } else {
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                                getBillingNoLay(PrePaidCard.this).setVisibility(View.GONE);
                            }

							// Denomination flag true replaces the amount field with the
							// denomination spinner. For example, billing flag false with
							// denomination flag true leaves only the denomination spinner shown,
							// because the amount field is set visible and then gone.
							if(response.body().isDenoFlag()) {
                                getDenominationLay(PrePaidCard.this).setVisibility(View.VISIBLE);
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.GONE);
								// The cast needs the reply list to be an ArrayList. Any other list
								// type throws and ends in the catch block, which only closes the
								// dialog.
								ArrayList<MyWcDeno> denominationList = (ArrayList<MyWcDeno>) response.body().getDenominationList();
								// The placeholder gets only a description, which prompts the user
								// to choose. No code is set on it.
								MyWcDeno myWcDeno = new MyWcDeno();
								myWcDeno.setDesc(getResources().getString(R.string.denominationMandatory));
								denominationList.add(0, myWcDeno);
	                            // Stores the same list the adapter uses, so the denomination
	                            // listener can read the entry at the selected position.
	                            setDenominationList(PrePaidCard.this, denominationList);
	                            getDenominationSpinnerList(PrePaidCard.this).setAdapter(new MyDenominationListAdapter(PrePaidCard.this, denominationList));

							} else {
                                // With no denominations the amount field is the value input, and
                                // submit then sends the typed amount.
                                getDenominationLay(PrePaidCard.this).setVisibility(View.GONE);
                                getTranAmountLay(PrePaidCard.this).setVisibility(View.VISIBLE);
		                	}
							
  							if(call.isExecuted()){
  								progressDialog.dismiss();
  								startActivity(new Intent());
  
  							}

						}else{
							CustomDialog.showDialogError(PrePaidCard.this, response.body().getErrorMessage());
						}

					}else{
						// A reply with no body is shown both in the error text and in a dialog.
						progressDialog.dismiss();
						getErrorMessagesTxt(PrePaidCard.this).setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(PrePaidCard.this, R.string.responseIsNull);
					}

					// Catch-all close for paths that didn't dismiss the dialog, such as a non-zero
					// error code.
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}

				
				} catch (Exception e) {
					Log.e(">>>>", "catch Exception......................................");
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}
		});
	}


/**
 * Loads the prepaid service types for a biller into the service type spinner. A placeholder entry
 * is added at index 0. Called from onActivityResult after each biller pick.
 */
public void loadServiceTypes(String billerCode) {

 		final ProgressDialog progressDialog = new ProgressDialog(this);
 		progressDialog.setCancelable(false);
 		progressDialog.setMessage(getResources().getString(R.string.loading));
 		progressDialog.show();
 
 		HashMap<String, String> user = new SessionManager(this).getSessionDetails();
 		EfawateerComReqDT eFawateercomReq = new EfawateerComReqDT();
 		eFawateercomReq.setLang(user.get("language"));
 		eFawateercomReq.setClientId(user.get("clientID") == null ? "" : user.get("clientID"));
 		eFawateercomReq.setCustomerNo(user.get("customerNumber"));
 		eFawateercomReq.setBillerCode(billerCode);
 		// Marks the request as prepaid. submit sends the same project model.
 		eFawateercomReq.setProjectModel("Prepaid");
 		eFawateercomReq.setConnModel("");
 		
 		RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
 		api.serviceType(eFawateercomReq).enqueue(new Callback<ServiceTypeRespDT>() {
 			@Override
 			public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
 				if(progressDialog.isShowing()){
 					progressDialog.dismiss();
 				}
 				CustomDialog.showDialogFields(PrePaidCard.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
 			}
 
 			@Override
 			public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
 				try {
					// The list is read before the null check so it can be used below. It stays
					// null when the body is missing.
					ArrayList<MyWcSrviceType> myWcSrviceTypeList = response.body() == null ? null : (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
					if(response.body() != null){
 	                    if(response.body().getErrorCode().equalsIgnoreCase("0")){
 							// An empty list leaves the spinner without an adapter, because the
 							// biller pick cleared it, and leaves serviceTypeList as it was.
 							if(myWcSrviceTypeList.size() > 0){
								ArrayList<MyWcSrviceType> myWcSrviceTypeList2 = (ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
								MyWcSrviceType myWcSrviceType = new MyWcSrviceType();
								myWcSrviceType.setDesc(getResources().getString(R.string.selectServiceType));
								// The placeholder takes index 0, so real service types start at
								// index 1. The listener treats position 0 as "nothing chosen".
								myWcSrviceTypeList2.add(0, myWcSrviceType);

								getServiceTypeSpinnerList(PrePaidCard.this).setAdapter(new MyServiceTypeListAdapter(PrePaidCard.this, myWcSrviceTypeList2));
								// serviceTypeList is set after the adapter, so the position the
								// listener gets maps onto the same list that holds the
								// placeholder.
								if (call.isExecuted()) {
									serviceTypeList = myWcSrviceTypeList2;
								}
							}
							progressDialog.dismiss();

 	                    }else{
 							// Server-side failure: show the returned message and close the dialog.
 							CustomDialog.showDialogError(PrePaidCard.this, response.body().getErrorMessage());
 							progressDialog.dismiss();
 						}

					}else{
 						progressDialog.dismiss();
 						getErrorMessagesTxt(PrePaidCard.this).setText(R.string.responseIsNull);
 						CustomDialog.showDialogFields(PrePaidCard.this, R.string.responseIsNull);
 					}

 					if(progressDialog.isShowing())
 						progressDialog.dismiss();

 				} catch (Exception e) {
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
 				}
 			}
 		});
 	}

	
	/**
	 * Builds the payment confirmation request from the current selections and posts it. On success
	 * it opens PrePaidCardConf. The button's checks must pass first, because accountNumber,
	 * billerCode and serviceTypeCode are used without null checks here.
	 */
	public void submit() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		HashMap<String, String> user = new SessionManager(this).getSessionDetails();
		PayBillsConfReqDT payBillsConfReqDT = new PayBillsConfReqDT();
		payBillsConfReqDT.setLang(user.get("language"));
		// Same session fields as the load requests, plus the branch code, which only this request
		// carries.
		payBillsConfReqDT.setClientId(user.get("clientID") == null ? "" : user.get("clientID"));
		payBillsConfReqDT.setCustomerNo(user.get("customerNumber"));
		payBillsConfReqDT.setBranchCode(user.get("branchCode"));
		payBillsConfReqDT.setConnModel("");
		SoapConnectionsEfawateercom soapConn = new SoapConnectionsEfawateercom(this);

		// The account number goes through MyBase.encode before sending. The plain number is what
		// PrePaidCardConf receives in its extras.
		payBillsConfReqDT.setAccountNum(MyBase.encode(accountNumber));
		payBillsConfReqDT.setBillerCode(billerCode);
		payBillsConfReqDT.setServiceType(serviceTypeCode);
		// Empty defaults for the optional values. The visibility branches below overwrite
		// whichever ones apply.
		payBillsConfReqDT.setDenomValue("");
		payBillsConfReqDT.setPaidAmount("");
		payBillsConfReqDT.setBillingNo("");

		Log.e("1. NADIM>>>>", "1. Billing No:" + payBillsConfReqDT.getBillingNo());

		// Visibility set by loadDenominations picks the mode. A shown denomination spinner sends
		// DenoFlag "1" with the selected code and leaves PaidAmount empty. Otherwise DenoFlag "0"
		// is sent with the typed amount and DenomValue stays empty.
		if(denominationLay.getVisibility() == View.VISIBLE) {
            payBillsConfReqDT.setDenoFlag("1");
			payBillsConfReqDT.setDenomValue(denominationCode);
		} else {
            payBillsConfReqDT.setDenoFlag("0");
            payBillsConfReqDT.setPaidAmount(tranAmountET.getText().toString());
        }

		// BillFlag "1" sends the encoded billing number. Otherwise BillFlag "0" leaves BillingNo
		// empty.
		if(billingNoLay.getVisibility() == View.VISIBLE) {
			payBillsConfReqDT.setBillFlag("1");

			Log.e("1. NADIM>>>>", "2. Billing No:" + billingNoET.getText().toString());
			payBillsConfReqDT.setBillingNo(MyBase.encode(billingNoET.getText().toString()));
            Log.e("1. NADIM>>>>", "3. Billing No:" + payBillsConfReqDT.getBillingNo());
        } else {
			payBillsConfReqDT.setBillFlag("0");
        }

        Log.e("1. NADIM>>>>", "4. Billing No:" + payBillsConfReqDT.getBillingNo());
		payBillsConfReqDT.setConnModel("");
        payBillsConfReqDT.setProjectModel("Prepaid");

		payBillsConfReqDT.setFunctionName("M26RMS10");

		// The request passes through authMethod with the link path. The returned object, cast back
		// to PayBillsConfReqDT, replaces it and is what gets sent.
		payBillsConfReqDT = (PayBillsConfReqDT) soapConn.authMethod(payBillsConfReqDT, "madfuatCom/payBillConf", "");

		RestApi api = MyRetrofit.getInstance().createFawateerConn(this);
		// A final copy so the callback can capture it. The same object is then handed to
		// PrePaidCardConf.
		final PayBillsConfReqDT finalPayBillsConfReqDT = payBillsConfReqDT;
		Log.e("&&&&&&&&&&&&&&&&&&&", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW REQUEST:" + finalPayBillsConfReqDT.toString());

		api.payBillConf(finalPayBillsConfReqDT).enqueue(new Callback<PayBillsConfRespDT>() {
			@Override
			public void onResponse(Call<PayBillsConfRespDT> call, Response<PayBillsConfRespDT> response) {
				try {

					if(response.body() != null){
						if(response.body().getErrorCode().equalsIgnoreCase("0")){
							// Success passes display values as extras and the full request and
							// reply as Serializable extras under "DT" and "DTResp". The dialog is
							// closed by the isShowing check after startActivity.
							Intent intent = new Intent(PrePaidCard.this.getApplicationContext(), PrePaidCardConf.class);
							intent.putExtra("fromAccountName", getAccountDesc(PrePaidCard.this));
							intent.putExtra("fromAccountNumber", getAccountNumber(PrePaidCard.this));
                            intent.putExtra("billingNo", getBillingNoET(PrePaidCard.this).getText().toString());
							intent.putExtra("billerDesc", getBillerDesc(PrePaidCard.this));
							// Falls back to the service type code when the description is empty.
							// The listener stores an empty string when an entry's description is
							// null.
							intent.putExtra("serviceTypeDesc", getServiceTypeDesc(PrePaidCard.this).equals("") ? getServiceTypeCode(PrePaidCard.this) : getServiceTypeDesc(PrePaidCard.this));
							intent.putExtra("denominationDesc", getDenominationDesc(PrePaidCard.this));
							intent.putExtra("validationCode", response.body().getValidationCode());

							Bundle bundle = new Bundle();
							bundle.putSerializable("DT", finalPayBillsConfReqDT);
	                        bundle.putSerializable("DTResp", response.body());
                            intent.putExtras(bundle);

	                        startActivity(intent);

						}else{
							// On a non-zero code the server's message is put in the error text and
							// also shown in a dialog.
							progressDialog.dismiss();
							getErrorMessagesTxt(PrePaidCard.this).setText(response.body().getErrorMessage());
							CustomDialog.showDialogError(PrePaidCard.this, response.body().getErrorMessage());
						}

					}else{
						progressDialog.dismiss();
						getErrorMessagesTxt(PrePaidCard.this).setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(PrePaidCard.this, R.string.responseIsNull);
					}

					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}

				
				} catch (Exception e) {
					Log.e("&&&&&&&&&&&&&&&& ERRROR", "WWWWWWWWWWWWWWWWWWWWWWWWWWWW ERRROR:");
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<PayBillsConfRespDT> call, Throwable t) {
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				// Network or conversion failure: the form stays as it was so the user can submit
				// again.
				CustomDialog.showDialogFields(PrePaidCard.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}
		});
	}
    
	// Request codes: 100 account picker, 500 category, 600 biller
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK changes nothing. Each request code only updates its own
        // selection.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            
            if (requestCode == 500 ) {
                // A category pick updates only the category code and label. The biller screen
                // reads the code when it is opened next.
                categoryCode = data.getStringExtra("categoryCode");
                String categoryDesc = data.getStringExtra("categoryDesc");
                categoryTView.setText(categoryDesc);
                errorMessagesTxt.setText("");
            }

            if (requestCode == 600 ) {
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");
                billerCodeTView.setText(billerDesc);
                errorMessagesTxt.setText("");

                // Clears the old service type and its adapter before reloading. Until a new type
                // is chosen, the serviceTypeCode null check in the submit button blocks
                // submission.
                serviceTypeCode = null;
                serviceTypeDesc = null;
                serviceTypeSpinnerList.setAdapter(null);
                loadServiceTypes(billerCode);
            }
            
            
            if (requestCode == 100 ) {
                // A result without a "DT" extra leaves the previous account in place.
                if(data.getSerializableExtra("DT") != null){
                AccountPickerDT fromAccountDT = (AccountPickerDT) data.getSerializableExtra("DT");

                    this.accountNumber = fromAccountDT.getAccountNumber();
                    // The account label always uses the English description from the picker.
                    this.accountDesc= fromAccountDT.getDesEng();
                    fromAccountLay.setAccountNumberTView(fromAccountDT.getAccountNumber());
                    fromAccountLay.setAccountNameTView(fromAccountDT.getDesEng());
                    errorMessagesTxt.setText("");
                }
            }
            
           
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Views are looked up once here. The listeners and static accessors below read these
        // fields.
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        denominationLay = findViewById(R.id.denominationLay);
        tranAmountLay = findViewById(R.id.tranAmountLay);
        billingNoLay = findViewById(R.id.billingNoLay);
        tranAmountET = findViewById(R.id.tranAmountET);

        fromAccountLay = findViewById(R.id.fromAccountLay);
        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));
        fromAccountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account list with the link, caller tag and function name it uses to
                // load accounts. The result arrives as request code 100.
                Intent intent = new Intent(PrePaidCard.this, AccountsList.class);
                intent.putExtra("Link", "madfuatCom/getEfawaterAccounts");
                intent.putExtra("CalledFrom", "eFawaterCom");
                intent.putExtra("functionName", "M26RMS10");
                intent.putExtra("FromAccountSelected", true);
                startActivityForResult(intent, 100);
            }
        });

        categoryTView = findViewById(R.id.categoryTView);
        RelativeLayout categoryLay = findViewById(R.id.categoryLay);
        categoryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PrePaidCard.this, Category.class);
                intent.putExtra("prePaid", true);
                startActivityForResult(intent, 500);
            }
        });

        billerCodeTView = findViewById(R.id.billerCodeTView);
        billerCodeLay = findViewById(R.id.billerCodeLay);
        billerCodeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PrePaidCard.this, Billers.class);
                // Passes the current category code, which is null if no category has been picked
                // yet.
                intent.putExtra("categoryCode", getCategoryCode(PrePaidCard.this));
                intent.putExtra("prePaid", true);
                startActivityForResult(intent, 600);
            }
        });

        serviceTypeSpinnerList = findViewById(R.id.serviceTypeList);
        serviceTypeSpinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        	// Reset first, so if the list is empty the position stays 0 and no denominations are
        	// loaded.
        	servicePosition = 0;

        	if (getServiceTypeList(PrePaidCard.this).size() > 0) {
        		// The position indexes serviceTypeList, which holds the same entries as the
        		// adapter, placeholder included.
        		MyWcSrviceType myWcSrviceType = (MyWcSrviceType) getServiceTypeList(PrePaidCard.this).get(position);
        		servicePosition = position;
        		// A null description is stored as an empty string, which lets submit fall back to
        		// the code.
        		setServiceTypeDesc(PrePaidCard.this, myWcSrviceType.getDesc() == null ? "" : myWcSrviceType.getDesc());
                setServiceTypeCode(PrePaidCard.this, myWcSrviceType.getCode());

        		// Only a real service type loads denominations. Choosing the placeholder gives the
        		// denomination spinner an empty adapter instead.
        		if(getServicePosition(PrePaidCard.this) != 0) {
        			  loadDenominations(getBillerCode(PrePaidCard.this), getServiceTypeCode(PrePaidCard.this));
        		} else {
        			getDenominationSpinnerList(PrePaidCard.this).setAdapter(new MyDenominationListAdapter(PrePaidCard.this, new ArrayList<>()));
        		}
            }
        }
        @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        
        denominationSpinnerList = findViewById(R.id.denominationList);
        denominationSpinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Skips when no denomination list has been loaded yet. Otherwise the position maps
                // onto the list from loadDenominations, where index 0 is the placeholder.
                if (getDenominationList(PrePaidCard.this) != null && getDenominationList(PrePaidCard.this).size() > 0) {
                	MyWcDeno myWcDeno = getDenominationList(PrePaidCard.this).get(position);
                    setDenominationDesc(PrePaidCard.this, myWcDeno.getDesc());
                    setDenominationCode(PrePaidCard.this, myWcDeno.getCode());
                }
            }
         @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        billingNoET = findViewById(R.id.billingNoET);

        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing restarts this screen with its own intent and finishes the current
                // instance. All selections and loaded lists are dropped.
                getClearBtn(PrePaidCard.this).setBackgroundResource(R.drawable.pressed_button);
                startActivity(getIntent());
                finish();
            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubmitBtn(PrePaidCard.this).setBackgroundResource(R.drawable.pressed_button);

                // Checks run in this order and stop at the first failure. Each failure sets the
                // error text and shows a dialog. Only when all pass is the error cleared and
                // submit called.
                if (getAccountNumber(PrePaidCard.this) == null){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.selectAccountNumber);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.selectAccountNumber);
                } else if (getBillerCodeTView(PrePaidCard.this).getText().length() <= 0){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.selectBillerCode);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.selectBillerCode);
                } else if (getServiceTypeCode(PrePaidCard.this) == null){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.selectServiceType);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.selectServiceType);
                }
                else if (getDenominationLay(PrePaidCard.this).getVisibility() == View.VISIBLE && getDenominationCode(PrePaidCard.this) == null){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.denominationMandatory);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.denominationMandatory);
                }
                else if (getTranAmountLay(PrePaidCard.this).getVisibility() == View.VISIBLE && getTranAmountET(PrePaidCard.this).getText().length() <= 0){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.amountMandatory);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.amountMandatory);
                } else if (getBillerCodeLay(PrePaidCard.this).getVisibility() == View.VISIBLE &&
					    		getBillingNoLay(PrePaidCard.this).getVisibility() == View.VISIBLE &&
                                       getBillingNoET(PrePaidCard.this).getText().length() <= 0){
                    getErrorMessagesTxt(PrePaidCard.this).setText(R.string.enterBillingNumber);
                    CustomDialog.showDialogFields(PrePaidCard.this, R.string.enterBillingNumber);
                    getBillingNoET(PrePaidCard.this).requestFocus();

                } else {
					getErrorMessagesTxt(PrePaidCard.this).setText("");
					submit();
				}
            }
        });
    }


    /**
     * The static accessors take the activity as an argument and read or write its fields directly.
     * The listeners and callbacks above use them with PrePaidCard.this.
     */
    public static ArrayList<MyWcDeno> getDenominationList(PrePaidCard parent) {
		return parent.denominationList;
	}

	/**
	 * Setters return the value just assigned. The raw ArrayList parameter accepts any list, but
	 * the denomination listener reads entries as MyWcDeno.
	 */
	public static ArrayList setDenominationList(PrePaidCard parent, ArrayList denominationList) {
		return parent.denominationList = denominationList;
	}


    public static String getDenominationDesc(PrePaidCard parent) {
		return parent.denominationDesc;
	}

	public static String setDenominationDesc(PrePaidCard parent, String denominationDesc) {
		return parent.denominationDesc = denominationDesc;
	}

	
    public static String getDenominationCode(PrePaidCard parent) {
		return parent.denominationCode;
	}

	public static String setDenominationCode(PrePaidCard parent, String denominationCode) {
		return parent.denominationCode = denominationCode;
	}

	public static String getCategoryCode(PrePaidCard parent) {
		return parent.categoryCode;
	}

	/**
	 * The placeholder index 0 means no service type is chosen.
	 */
	public static int getServicePosition(PrePaidCard parent) {
		return parent.servicePosition;
	}

    public static int setServicePosition(PrePaidCard parent, int servicePosition) {
		return parent.servicePosition = servicePosition;
	}

	public static IButton getSubmitBtn(PrePaidCard parent) {
		return parent.submitBtn;
	}

	public static String getAccountNumber(PrePaidCard parent) {
		return parent.accountNumber;
	}

	public static ITextView getErrorMessagesTxt(PrePaidCard parent) {
		return parent.errorMessagesTxt;
	}

	public static ITextView getBillerCodeTView(PrePaidCard parent) {
		return parent.billerCodeTView;
	}

	public static RelativeLayout getDenominationLay(PrePaidCard parent) {
		return parent.denominationLay;
	}

	public static LinearLayout getTranAmountLay(PrePaidCard parent) {
		return parent.tranAmountLay;
	}

	public static IEditText getTranAmountET(PrePaidCard parent) {
		return parent.tranAmountET;
	}

	public static RelativeLayout getBillerCodeLay(PrePaidCard parent) {
		return parent.billerCodeLay;
	}

	public static LinearLayout getBillingNoLay(PrePaidCard parent) {
		return parent.billingNoLay;
	}

	/**
	 * The raw List type is why the service type listener casts each entry to MyWcSrviceType.
	 */
	public static List getServiceTypeList(PrePaidCard parent) {
		return parent.serviceTypeList;
	}

	public static IEditText getBillingNoET(PrePaidCard parent) {
		return parent.billingNoET;
	}

	/**
	 * Sets the same field that loadServiceTypes assigns directly.
	 */
	public static List setServiceTypeList(PrePaidCard parent, List serviceTypeList) {
		return parent.serviceTypeList = serviceTypeList;
	}

	public static String getAccountDesc(PrePaidCard parent) {
		return parent.accountDesc;
	}

	public static String getBillerDesc(PrePaidCard parent) {
		return parent.billerDesc;
	}

	public static Spinner getServiceTypeSpinnerList(PrePaidCard parent) {
		return parent.serviceTypeSpinnerList;
	}

    /**
     * Holds the selected entry's description, or an empty string when that entry had none.
     */
    public static String getServiceTypeDesc(PrePaidCard parent) {
		return parent.serviceTypeDesc;
	}

    public static String setServiceTypeDesc(PrePaidCard parent, String serviceTypeDesc) {
	    return parent.serviceTypeDesc = serviceTypeDesc;
	}

    /**
     * Null until a service type is chosen after a biller pick. The submit check relies on that
     * null.
     */
    public static String getServiceTypeCode(PrePaidCard parent) {
		return parent.serviceTypeCode;
	}

    public static String setServiceTypeCode(PrePaidCard parent, String serviceTypeCode) {
	    return parent.serviceTypeCode = serviceTypeCode;
	}

    /**
     * Set only by a biller pick in onActivityResult, and passed on to loadDenominations and
     * submit.
     */
    public static String getBillerCode(PrePaidCard parent) {
		return parent.billerCode;
	}

	public static IButton getClearBtn(PrePaidCard parent) {
		return parent.clearBtn;
	}

	/**
	 * The spinner whose adapter loadDenominations and the service type listener replace.
	 */
	public static Spinner getDenominationSpinnerList(PrePaidCard parent) {
		return parent.denominationSpinnerList;
	}
}
