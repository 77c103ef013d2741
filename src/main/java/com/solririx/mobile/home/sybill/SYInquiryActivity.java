/*
 * Runs a bill presentment inquiry for one biller and billing number and opens the result list.
 * onCreate copies the biller details from the "DT" extra and the optional service type extras into
 * fields, then wires the list and the search button. The button calls billPresentment, which
 * builds the request from those fields and the session branch code, signs it through
 * SoapConnections and sends it with Retrofit. A success code opens PresentmentInquiryList with the
 * response data and the same biller details; any other outcome shows an error dialog. Tapping a
 * bill row opens showMenuDialog, whose choice goes to menuSelector together with the row position.
 */
package com.solririx.mobile.home.sybill;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.sybill.postpaid.PresentmentInquiryList;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.GenericResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkBillerBillingStatusTypUser;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentInUserNew;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentResponse;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SYInquiryActivity extends TemplateMng {

    private static final String TAG = "SYInquiryActivity";
    /**
     * Filled in onCreate, then read by billPresentment both to build the request and to forward to
     * the next screen.
     */
    private String paymentType, billerCode, billerDesc, billingNo, serviceType, serviceTypeDesc, inqRefNo;
    private IButton searchBillsBtn;
    private TextView billerCodeTView, serviceTypeTView, errorMessagesTxt, billingNoTView;
    private ScrollView scroll;
    /**
     * These two keys tie each menu row map to the image and text views of the SimpleAdapter built
     * in showMenuDialog.
     */
    private final String CUSTOM_ADAPTER_IMAGE = "image";
    private final String CUSTOM_ADAPTER_TEXT = "text";
    private ListView billsListView;

    public SYInquiryActivity() {
        super(R.layout.e_fawatercom_inq_activity, R.string.Page_title_sy_inq);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session map supplies the "language" value that is compared with "1" below to choose
        // the text direction.
        HashMap<String, String> map = new SessionManager(getApplicationContext()).getSessionDetails();
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        scroll = findViewById(R.id.Scroll);
        billerCodeTView = findViewById(R.id.billerCodeTViewaa);
        billingNoTView = findViewById(R.id.billingNoTView);
        serviceTypeTView = findViewById(R.id.serviceTypeTView);
        // Precondition: the launching intent must carry a BkBillerBillingStatusTypUser under "DT",
        // because the next line dereferences it without a null check.
        BkBillerBillingStatusTypUser billInq = (BkBillerBillingStatusTypUser) getIntent().getSerializableExtra("DT");
        billerCode = billInq.getBillerCode();

        // Falls back to the biller code when no description is sent, so the header is never blank.
        billerDesc = billInq.getBillerDesc() == null ? billerCode : billInq.getBillerDesc();
        billerCodeTView.setText(billerDesc);
        paymentType = billInq.getPaymentType();

        billingNoTView.setText(billInq.getBillingNo());
        billingNo = billInq.getBillingNo();

        // serviceType is only set for a non-empty extra; otherwise it stays null, goes into the
        // request as null and is forwarded as "".
        if (getIntent().hasExtra("ServiceType") && getIntent().getStringExtra("ServiceType") != null
                && !getIntent().getStringExtra("ServiceType").equals("")) {
            serviceType = getIntent().getStringExtra("ServiceType");
        }
        // With a description present it is shown in the service type view; without one, the view
        // is switched to right-to-left whenever the session language is not "1".
        if (getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null
                && !getIntent().getStringExtra("serviceTypeDesc").equals("")) {
            serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc") == null ? serviceType : getIntent().getStringExtra("serviceTypeDesc");
            serviceTypeTView.setText(getIntent().getStringExtra("ServiceType") == null ? serviceType : getIntent().getStringExtra("serviceTypeDesc"));
        } else if (!Objects.equals(
                map.get("language"), "1")
        )
            serviceTypeTView.setTextDirection(View.TEXT_DIRECTION_RTL);
        if (getIntent().hasExtra("inqRefNo"))
            inqRefNo = getIntent().getStringExtra("inqRefNo");
        billsListView = findViewById(R.id.billsListView);

        // Returning true consumes the long press, so the plain click listener below does not also
        // fire and open a second menu.
        billsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showMenuDialog(position);
                return true;
            }
        });
        billsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMenuDialog(position);
            }
        });
        searchBillsBtn = findViewById(R.id.searchBillsBtn);
        searchBillsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous error text so a stale message does not stay visible during
                // the new request.
                errorMessagesTxt.setText("");
                billPresentment();
            }
        });
    }

    private void billPresentment() {
        // Not cancelable, so the user cannot act until a callback dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(SYInquiryActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        // The session map is read again here so the branch code comes from the session at the time
        // of the search.
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();

        BkBillPresentmentInUserNew request = new BkBillPresentmentInUserNew();
        request.setBranchCode(user.get("branchCode"));
        request.setBillerCode(billerCode);
        // Every inquiry uses mode "O", empty bill number and date range, and "N" for paid bills;
        // only the biller, service type and billing number vary.
        request.setInquiryMode("O");
        request.setServiceType(serviceType);
        request.setBillingNo(billingNo);
        request.setBillNo("");
        request.setDateFrom("");
        request.setDateTo("");
        request.setIncPaidBills("N");
        request.setFunctionName("M01BPS20");
        // Defaults to false when the launching intent did not set this flag.
        request.setFromCustomerProfile(getIntent().getBooleanExtra("fromRegisterBillsPage", false));

        SoapConnections soapConnections = new SoapConnections(this);
        String functionUri = "billsPaySy/billPresentment";
        // authMethod is given the function name set above, so setFunctionName must run before this
        // call; its result is cast back to the request type.
        request = (BkBillPresentmentInUserNew) soapConnections.authMethod(request, functionUri, request.getFunctionName());
        Call<GenericResponse<BkBillPresentmentResponse>> call = MyRetrofit.getInstance().createFawateerConn(this).billPresentment(request);
        Log.e("QQQQQQQQQQQQQQ", "TESTER.BS.WWWWWWWWWWWWWWWWWWWWWWWWWW request sent");
        // Retrofit runs the call in the background and delivers these callbacks on the main
        // thread, which is why they can touch the dialog and views directly.
        call.enqueue(new Callback<GenericResponse<BkBillPresentmentResponse>>() {
            @Override
            public void onResponse(@NonNull Call<GenericResponse<BkBillPresentmentResponse>> call, @NonNull Response<GenericResponse<BkBillPresentmentResponse>> response) {
                try {
                    // A missing body shows the responseIsNull dialog and scrolls to the top so the
                    // dialog context is visible.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(SYInquiryActivity.this, getResources().getString(R.string.responseIsNull));
                        scroll.scrollTo(0, 0);
                    }
                    GenericResponse<BkBillPresentmentResponse> genericResponse = response.body();

                    Log.e("QQQQQQQQQQQQQQ", "TESTER.BS.WWWWWWWWWWWWWWWWWWWWWWWWWW Response:" + genericResponse.toString());

                    // Only "0", "00" and "000" count as success; for example "000" opens the list
                    // screen, while "12" shows the server's error message in a dialog.
                    if (!response.body().getErrorCode().equalsIgnoreCase("0") && !response.body().getErrorCode().equalsIgnoreCase("00") && !response.body().getErrorCode().equalsIgnoreCase("000")) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(SYInquiryActivity.this, genericResponse.getErrorMessage());
                        scroll.scrollTo(0, 0);
                    } else {
                        // Null fields are sent as "" so the next screen always gets strings;
                        // billingNo is passed as it is, and fromRegisterBillsPage is always true
                        // here.
                        Intent intent = new Intent(SYInquiryActivity.this, PresentmentInquiryList.class);
                        Bundle b = new Bundle();
                        b.putSerializable("DT", response.body().getResponseData());
                        intent.putExtras(b);
                        intent.putExtra("billerCode", billerCode == null ? "" : billerCode);
                        intent.putExtra("paymentType", paymentType == null ? "" : paymentType);
                        intent.putExtra("billerDesc", billerDesc == null ? "" : billerDesc);
                        intent.putExtra("serviceType", serviceType == null ? "" : serviceType);
                        intent.putExtra("serviceTypeDesc", serviceTypeDesc != null ? serviceTypeDesc : "");
                        intent.putExtra("billingNo", billingNo);
                        intent.putExtra("fromRegisterBillsPage", true);
                        startActivity(intent);
                    }
                    // The success path does not dismiss the dialog earlier, so this is where it
                    // closes after the next screen starts.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GenericResponse<BkBillPresentmentResponse>> call, @NonNull Throwable throwable) {
                // Runs when the request cannot be sent or the response cannot be read, and reports
                // it as a connection error.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", " getMessage:" + throwable.getMessage());
                CustomDialog.showDialogError(SYInquiryActivity.this, getResources().getString(R.string.connectionError));
                scroll.scrollTo(0, 0);
            }
        });
    }


    /**
     * Builds one menu row per entry of R.array.sy_bills_menu and pairs it by index with
     * itemImages. That array holds a single icon, so the menu array must have at most one entry,
     * or the next index goes out of bounds.
     */
    public void showMenuDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final int[] itemImages = new int[]{
                R.drawable.ic_bill_selected
        };

        final List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < getResources().getStringArray(R.array.sy_bills_menu).length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put(CUSTOM_ADAPTER_IMAGE, itemImages[i]);
            item.put(CUSTOM_ADAPTER_TEXT, getResources().getStringArray(R.array.sy_bills_menu)[i]);
            data.add(item);
        }

        SimpleAdapter adapter = new SimpleAdapter(
                this,
                data,
                R.layout.activity_alert_dialog_simple_adapter_row,
                new String[]{
                        CUSTOM_ADAPTER_IMAGE,
                        CUSTOM_ADAPTER_TEXT},
                new int[]{
                        R.id.alertDialogItemImageView,
                        R.id.alertDialogItemTextView});

        // which is the index of the tapped menu row; it is passed as a string along with the bill
        // row position that opened the menu.
        builder.setAdapter(adapter, (dialog, which) -> {
            menuSelector(String.valueOf(which), position);
        });
        // Cancel only closes the dialog and leaves the bill list untouched.
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * menuSelector only acts when this response holds a non-empty bill presentment array.
     */
    public GenericResponse<BkBillPresentmentResponse> presentmentResponse;

    public void menuSelector(String value, int position) {
        if (presentmentResponse != null && presentmentResponse.getResponseData() != null && presentmentResponse.getResponseData().getBillPresentmentArray() != null
                && presentmentResponse.getResponseData().getBillPresentmentArray().size() > 0) {

            // The list row position is used directly as the index into the presentment array, so
            // the two must be in the same order.
            BkBillingsRecoTypUser item = (BkBillingsRecoTypUser) presentmentResponse.getResponseData().getBillPresentmentArray().get(position);
            Bundle bund = new Bundle();

            bund.putSerializable("presInqDT", item);

        } else {
            // With no bills, the message is shown inline and the view scrolls to the top so it can
            // be seen.
            errorMessagesTxt.setText(R.string.noBillsFound);
            scroll.scrollTo(0, 0);
        }
    }
}
