package com.solririx.mobile.home.sybill.registeredbills;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalio.it.bean.bean.request.BillerCategory;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.sybill.MyRegBillsSYListAdapter;
import com.bratavik.ws.datatransfer.GenericResponse;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.HashMap;
import java.util.List;

import org.fenvomex.banking.sep.webServices.customerProfile.create.types.BkCreaCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfInUserNew;
import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkInquCustProfResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered Bills
 */
public class SYRegisteredBills extends TemplateMng {
    private static final String TAG = "SYRegisteredBills";
    private ListView regBillsListView;
    private GenericResponse<BkInquCustProfResponse> lists;
    private FloatingActionButton addNewBillsTV;

    public static List<BillerCategory> billerCategories;

    public SYRegisteredBills() {
        super(R.layout.sy_reg_bills, R.string.page_title_syAllBills);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates the customer profile, then loads the registered bills
        createCustomerProfile2();

        // Retrofit delivers callbacks later on the main thread, so this field is set before
        // getRegBilling's callback uses it.
        regBillsListView = findViewById(R.id.regBillsListView);

        addNewBillsTV = findViewById(R.id.addNewBillsTV);
        addNewBillsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SYRegisteredBills.this, SYRegNewBills.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the list with the customer's registered bills. It is called only after the profile
     * step succeeds.
     */
    private void getRegBilling() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userMap = sessionManager.getSessionDetails();
        String branchCode = userMap.get("branchCode");

        //Show the process dialog, fetching the data from the server
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        BkInquCustProfInUserNew bkInquCustProfInUserNew = new BkInquCustProfInUserNew();

        SoapConnections soapConnections = new SoapConnections(this);
        // The function name and branch code are set on the object authMethod returns, so they go
        // into the request that is sent.
        bkInquCustProfInUserNew = (BkInquCustProfInUserNew) soapConnections.authMethod(bkInquCustProfInUserNew, "billsPaySy/inquiryCustomerProfile", "");
        bkInquCustProfInUserNew.setFunctionName("M26RBS10");
        bkInquCustProfInUserNew.setBranchCode(branchCode);

        RestApi retrofitAPIs = MyRetrofit.getInstance().createFawateerConn(this);
        Log.e(TAG, "getRegBilling: request" + bkInquCustProfInUserNew.toString());
        final Call<GenericResponse<BkInquCustProfResponse>> list = retrofitAPIs.inquiryCustomerProfile(bkInquCustProfInUserNew);
        list.enqueue(new Callback<GenericResponse<BkInquCustProfResponse>>() {
            @Override
            public void onResponse(@NonNull Call<GenericResponse<BkInquCustProfResponse>> call, @NonNull Response<GenericResponse<BkInquCustProfResponse>> response) {
                try {
                    if (response.body() != null) {
                        lists = response.body();
                        // Both "0" and "000" count as success. A null error code throws and is
                        // caught below.
                        if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000")) {
                            Log.e(TAG, "getRegBilling onRsponse: " + response.body().getResponseData().toString());
                            // With a missing or empty bill array, no adapter is set and no message
                            // is shown.
                            if (lists.getResponseData() != null &&
                                    (lists.getResponseData()).getBillerInquCustArray() != null &&
                                    (lists.getResponseData()).getBillerInquCustArray().size() > 0) {
                                MyRegBillsSYListAdapter listAdapter = new MyRegBillsSYListAdapter(SYRegisteredBills.this, lists.getResponseData().getBillerInquCustArray());
                                regBillsListView.setAdapter(listAdapter);
                            }
                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(SYRegisteredBills.this, (response.body() == null) ? getResources().getString(R.string.error) : response.body().getErrorMessage());
                        }

                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(SYRegisteredBills.this, (response.body() == null) ? getResources().getString(R.string.error) : response.body().getErrorMessage());
                    }
                    // Closes the dialog on the success path. The error branches have already
                    // closed it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    // An exception while handling the response closes the dialog without showing
                    // an error to the user.
                    progressDialog.dismiss();
                    Log.e(TAG, "onResponse: " + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GenericResponse<BkInquCustProfResponse>> call, @NonNull Throwable t) {
                // Reached on network failure or when the response cannot be converted.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(SYRegisteredBills.this, getString(R.string.generalError));
            }
        });

    }


    /**
     * Creates the customer profile first. The registered bills are loaded only when this call
     * reports success. Each of the two steps shows its own progress dialog.
     */
    public void createCustomerProfile2() {
        //Show the process dialog, fetching the data from the server
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userMap = sessionManager.getSessionDetails();
        String branchCode = userMap.get("branchCode");

        SoapConnections soapConnections = new SoapConnections(SYRegisteredBills.this);
        BkCreaCustProfInUserNew request = new BkCreaCustProfInUserNew();
        request.setBranchCode(branchCode);
        request.setTokenKey("XYZ");
        // authMethod receives request.getFunctionName() as it was before the call, and its return
        // value replaces request.
        request = (BkCreaCustProfInUserNew) soapConnections.authMethod(request, "billsPaymentSy/createCustomerProfile", request.getFunctionName());

        RestApi retrofitAPIs = MyRetrofit.getInstance().createFawateerConn(SYRegisteredBills.this);
        final Call<ResponseCommonDT> call = retrofitAPIs.createCustomerProfile(request);

        Log.e(TAG, "createCustomerProfile:createCustomerProfile request " + request.toString());

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: createCustomerProfile response " + response.body().toString());
                        // "105909" is accepted along with "0" and "000", so getRegBilling still
                        // runs for that code. A null error code throws here and ends in the catch
                        // below.
                        if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000") || response.body().getErrorCode().equalsIgnoreCase("105909")) {
                            Log.e("QQQQQQQQQQQQQQ", "ALEX.BS.WWWWWWWWWWWWWWWWWWWWWWWWWW " + "Response:" + response.body().toString());
                            // getRegBilling opens its own dialog. This one is dismissed by the
                            // isShowing check below.
                            getRegBilling();

                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(SYRegisteredBills.this, response.body().getErrorMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(SYRegisteredBills.this, getResources().getString(R.string.responseIsNull));
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while handling the response only closes the dialog. No bills
                    // are loaded and no message is shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Network failures and unreadable responses end here, and getRegBilling is never
                // called.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                CustomDialog.showDialogError(SYRegisteredBills.this, getResources().getString(R.string.connectionError));
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });

    }

}
