/*
 * Drives a one-time bill payment screen. The user picks a category, a biller, a service, an
 * optional denomination and a paying account on separate picker screens started for a result. Each
 * pick fires a server call whose answer fills the list for the next picker. Choosing a service
 * also loads its configuration and builds billing-number input views on the fly. The search button
 * checks the inputs and joins the field values, in field order, into one billing number. It then
 * sends either a postpaid bill presentment or a prepaid inquiry, which chains into a payment
 * confirmation, and opens the matching result screen. The picked codes, the view lists, the
 * separator and the field count live in shared fields that these steps read and write in turn.
 */
package com.solririx.mobile.home.sybill.onetimepayment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvalio.it.bean.bean.request.BillingNumber;
import com.evvalio.it.bean.bean.request.Field;
import com.evvalio.it.bean.bean.request.dt.BillerCategoryReqDT;
import com.evvalio.it.bean.bean.request.dt.BillerCategoryRespDT;
import com.evvalio.it.bean.bean.request.dt.BillersDT;
import com.evvalio.it.bean.bean.request.dt.CategoryDT;
import com.evvalio.it.bean.bean.request.dt.ConfigDT;
import com.evvalio.it.bean.bean.request.dt.DenominationDT;
import com.evvalio.it.bean.bean.request.dt.ElementDT;
import com.evvalio.it.bean.bean.request.dt.FieldDT;
import com.evvalio.it.bean.bean.request.dt.FieldElementsRespDT;
import com.evvalio.it.bean.bean.request.dt.FieldsElementReqDT;
import com.evvalio.it.bean.bean.request.dt.ServiceDT;
import com.evvalio.it.bean.bean.request.dt.ServicesConfigReqDT;
import com.evvalio.it.bean.bean.request.dt.ServicesConfigRespDT;
import com.solririx.mobile.R;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.sybill.postpaid.PresentmentInquiryList;
import com.solririx.mobile.home.sybill.prepaid.PrepaidConfirmation;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.GenericResponse;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.codec.binary.Base64;
import org.fenvomex.banking.sep.PayBillsSYReqDT;
import org.fenvomex.banking.sep.PayBillsSYSuccRespDT;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentInUserNew;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentResponse;
import org.fenvomex.banking.sep.webServices.prepaid.inquiry.types.BkPrepaidInquResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity built on TemplateMng. All server calls are asynchronous Retrofit calls, and each one
 * shows a non-cancelable progress dialog that every callback path tries to dismiss. The request
 * codes used with the pickers are 400 for category, 500 for biller, 600 for service, 700 for
 * denomination and 101 for account. onActivityResult ties each code back to the next load step.
 */
public class OneTimePayments extends TemplateMng {
    private static final String TAG = "OneTimePayments";
    public LinearLayout denominationLayout;
    public AccountBox accountBox;
    public LinearLayout billingFieldsLayout;
    public LinearLayout dynamicFieldsLayout;
    public CheckBox includePaidBillsCheckBox;
    private TextView errorMessagesTxt, categoryCodeTView, billerCodeTView, serviceTypeTView, denominationTypeTView;
    /**
     * Picker results land in these strings and later requests read them. includePaidBills starts
     * as "Y", and the search button overwrites it from the checkbox before any request is sent.
     */
    private String categoryCode, categoryDesc, billerCode, billerDesc, serviceType, serviceTypeDesc, denominationDesc, elementDesc, paymentType, includePaidBills = "Y", denominationCode, elementID, newSeparator, paymentMode, configCode, errorCode, billingNo, fromDateStr, toDateStr, billNo, validationCode;
    /**
     * Joined billing number built by the search button from every dynamic field. The requests
     * strip a leading separator from it.
     */
    private String billingNoDesc = "";
    private RelativeLayout categoryLay, billerLay, serviceLay, denominationLay;
    private BkPrepaidInquResponse billResponse;
    private ITextView fromDateTV, toDateTV;
    private ScrollView scroll;
    private Button searchBillsBtn;
    /**
     * Integer value of the chosen denomination, taken from the picker's "Value" extra. It stays 0
     * until a denomination is picked, and the prepaid inquiry treats 0 as no denomination.
     */
    private int denominationValue;
    private BillingNumber billingNumber;
    private Field currentIbillNo;
    private FieldDT currentItem;
    private AccountPickerDT accountDT;
    /**
     * Element list behind a dynamic spinner, with a placeholder at index 0. Each new spinner or
     * element load reassigns it, and the spinner listeners read positions from whatever it holds
     * at that moment.
     */
    private List<ElementDT> list;
    /**
     * Number of billing fields from the "billingNumber" configuration entry. loadFields builds
     * exactly this many views, so it must be set before loadFields(null, null) runs.
     */
    private Integer fieldCount;
    private ElementDT spinnerItem;
    private List<CategoryDT> BillerCategory;
    private List<BillersDT> billerList = new ArrayList<>();
    private List<ServiceDT> serviceList = new ArrayList<>();
    /**
     * FieldDT entries for the text fields only. They are added in the same branch and order as
     * editTextList, so index h in one matches index h in the other.
     */
    private List<FieldDT> ids = new ArrayList<>();
    private List<EditText> editTextList = new ArrayList<>();
    /**
     * Dynamic spinners in creation order. Each view id equals its field order.
     */
    private List<Spinner> spinnerList = new ArrayList<>();
    private List<DenominationDT> denominationList;
    private LinearLayout dueAmountLayout, postpaidLay;
    private EditText dueAmountET;
    private Calendar fromDatecalendar, toDateCalendar;
    private List<EditText> billNoEditTextList = new ArrayList<>();
    private List<Spinner> billNoSpinnerList = new ArrayList<>();
    private List<FieldDT> fieldList = new ArrayList<>();
    private List<Field> billNoFieldList = new ArrayList<>();
    /**
     * The US locale keeps the digits ASCII whatever the device locale. The pattern gives year,
     * month, day, hour, minute and second with no separators.
     */
    public SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    /**
     * Hands the layout and the page title resources to the TemplateMng base class.
     */
    public OneTimePayments() {
        super(R.layout.sy_activity_postpaid_payments_1, R.string.Page_title_one_time_payment);
    }


    /**
     * Sends the postpaid bill presentment for the current biller, service and billing number. On
     * success it opens PresentmentInquiryList with the response data and the selection details.
     */
    private void billPresentment() {
        //Start Showing Progress...
        final ProgressDialog pd = new ProgressDialog(this);
        // Not cancelable, so the user cannot interact while the call is pending. Each callback
        // branch dismisses the dialog.
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        // The session details map supplies the branchCode sent with the request.
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        BkBillPresentmentInUserNew bbpiun = new BkBillPresentmentInUserNew();
        bbpiun.setBranchCode(user.get("branchCode"));
        bbpiun.setBillerCode(billerCode);
        bbpiun.setInquiryMode("O");
        bbpiun.setServiceType(serviceType);
        // Drops one leading separator when a real separator is set. For example, separator "-" and
        // billingNoDesc "-12-345" give "12-345". A null separator, an empty one or the literal
        // "null" leaves the string unchanged.
        bbpiun.setBillingNo((newSeparator != null && !newSeparator.equals("null") && !newSeparator.equalsIgnoreCase("") && this.billingNoDesc.startsWith(this.newSeparator)) ? this.billingNoDesc.replaceFirst(this.newSeparator, "") : this.billingNoDesc);
        bbpiun.setBillNo(billNo);
        bbpiun.setDateFrom("");
        bbpiun.setDateTo("");
        bbpiun.setIncPaidBills(includePaidBills);
        bbpiun.setFunctionName("M01BPS20");
        SoapConnections soapConnections = new SoapConnections(this);

        // authMethod receives the request, the service path and the function name, and returns the
        // object that is actually sent. The cast depends on it returning the same request type.
        BkBillPresentmentInUserNew dtReq = (BkBillPresentmentInUserNew) soapConnections.authMethod(bbpiun, "billsPaySy/billPresentment", bbpiun.getFunctionName());

        // enqueue runs the call off the main thread. On Android, Retrofit delivers the callbacks
        // on the main thread, so they can touch views directly.
        Call<GenericResponse<BkBillPresentmentResponse>> call1 = MyRetrofit.getInstance().createFawateerConn(this).billPresentment(dtReq);
        Log.e(TAG, "billPresentment: Request sent");
        call1.enqueue(new Callback<GenericResponse<BkBillPresentmentResponse>>() {
            @Override
            public void onFailure(@NonNull Call<GenericResponse<BkBillPresentmentResponse>> call, @NonNull Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                CustomDialog.showDialogError(OneTimePayments.this, getResources().getString(R.string.connectionError));


            }

            @Override
            public void onResponse(@NonNull Call<GenericResponse<BkBillPresentmentResponse>> call, @NonNull Response<GenericResponse<BkBillPresentmentResponse>> response) {
                try {
                    // A null body shows the null-response error and scrolls to the top.
                    if (response.body() == null) {
                        pd.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, getResources().getString(R.string.responseIsNull));
                        scroll.scrollTo(0, 0);


                    }
                    Log.e(TAG, "onResponse: " + response.body().toString());

                    // The codes "0", "00" and "000" all count as success here.
                    if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("00") || response.body().getErrorCode().equalsIgnoreCase("000")) {

                        Intent intent = new Intent(OneTimePayments.this, PresentmentInquiryList.class);
                        Bundle bundle = new Bundle();
                        // Replaces any null fee with zero before the data goes to the next screen,
                        // so that screen never sees a null fee.
                        for (int i = 0; i < response.body().getResponseData().getBillPresentmentArray().size(); i++) {
                            if (response.body().getResponseData().getBillPresentmentArray().get(i).getFeeAmount() == null) {
                                response.body().getResponseData().getBillPresentmentArray().get(i).setFeeAmount(BigDecimal.ZERO);
                            }
                        }
                        // The whole response data goes in the bundle under "DT", so it must be
                        // Serializable.
                        bundle.putSerializable("DT", response.body().getResponseData());
                        intent.putExtras(bundle);
                        // Null selections are sent as empty strings, so the next screen never
                        // reads a null extra.
                        intent.putExtra("billerCode", billerCode == null ? "" : billerCode);
                        intent.putExtra("paymentType", paymentType == null ? "" : paymentType);
                        intent.putExtra("billerDesc", billerDesc == null ? "" : billerDesc);
                        intent.putExtra("serviceType", serviceType == null ? "" : serviceType);
                        intent.putExtra("serviceTypeDesc", serviceTypeDesc == null ? "" : serviceTypeDesc);
                        // Uses the billing number from the sent request, which already has the
                        // leading separator stripped, rather than billingNoDesc.
                        intent.putExtra("billingNo", dtReq.getBillingNo());
                        intent.putExtra("billNo", billNo == null ? "" : billNo);
                        intent.putExtra("includePaidBills", includePaidBills != null ? includePaidBills : "");
                        startActivity(intent);
                    } else {
                        pd.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, response.body().getErrorMessage());
                    }

                    // Closes the dialog on any branch that has not already done so.
                    if (pd.isShowing())
                        pd.dismiss();

                } catch (Exception e) {


                    // Any exception in handling the response, such as a null error code, only
                    // closes the dialog and logs. No message is shown to the user.
                    pd.dismiss();
                    Log.e(">>>>", "catch Exception......................................" + e.getMessage());
                    e.printStackTrace();

                }

            }
        });


    }

    /**
     * Binds every view the listeners and callbacks use. onCreate runs it before setting up any
     * listener, since those dereference these fields.
     */
    private void init() {
        errorMessagesTxt = (TextView) findViewById(R.id.errorMessagesTxt);
        scroll = (ScrollView) findViewById(R.id.Scroll);
        categoryLay = (RelativeLayout) findViewById(R.id.categoryLay);
        billerLay = (RelativeLayout) findViewById(R.id.billerLay);
        serviceLay = (RelativeLayout) findViewById(R.id.serviceLay);
        denominationLay = (RelativeLayout) findViewById(R.id.denominationLay);
        categoryCodeTView = (TextView) findViewById(R.id.categoryCodeTView);
        denominationTypeTView = (TextView) findViewById(R.id.denominationTypeTView);
        serviceTypeTView = (TextView) findViewById(R.id.serviceTypeTView);
        billerCodeTView = (TextView) findViewById(R.id.billerCodeTView);
        searchBillsBtn = (Button) findViewById(R.id.searchBillsBtn);
        denominationLayout = (LinearLayout) findViewById(R.id.denominationLayout);
        billingFieldsLayout = (LinearLayout) findViewById(R.id.dynamicBillingFields);
        dynamicFieldsLayout = (LinearLayout) findViewById(R.id.dynamicFields);

        includePaidBillsCheckBox = (CheckBox) findViewById(R.id.includePaidBillsCheckBox);
        includePaidBillsCheckBox = (CheckBox) findViewById(R.id.includePaidBillsCheckBox);
        dueAmountET = (EditText) findViewById(R.id.dueAmountET);
        dueAmountLayout = (LinearLayout) findViewById(R.id.dueAmountLayout);
        postpaidLay = (LinearLayout) findViewById(R.id.postpaidLay);
        fromDateTV = (ITextView) findViewById(R.id.fromDateTV);
        toDateTV = (ITextView) findViewById(R.id.toDateTV);
    }


    /**
     * Pre-paid...
     */
    private void prePaidPaymentInquiry() {
        //Start Showing Progress...
        final ProgressDialog pd = new ProgressDialog(this);
        // Not cancelable while the inquiry is pending; the callbacks dismiss it.
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();

        // Builds the prepaid payment inquiry. On success it stores the response and then calls
        // confirmPrepaidPayment.
        PayBillsSYReqDT BTBSReqDT = new PayBillsSYReqDT();
        BTBSReqDT.setBranchCode(user.get("branchCode"));
        BTBSReqDT.setBillerCode(billerCode);
        BTBSReqDT.setServiceType(serviceType);
        // Checks only that the separator is non-null before stripping one leading copy from the
        // billing number. For example, "#" and "#77" give "77".
        BTBSReqDT.setBillingNo(newSeparator != null && this.billingNoDesc.startsWith(this.newSeparator) ? this.billingNoDesc.replaceFirst(this.newSeparator, "") : this.billingNoDesc);
        BTBSReqDT.setBillNo(billNo);
        // Sends the denomination code from the picker, which is null if none was chosen.
        BTBSReqDT.setDenomValue(denominationCode);
        // Walks the text fields alongside ids, which shares their order, looking for the one whose
        // description is "Due Amount". new BigDecimal throws on text that is not a number, and the
        // surrounding code does not catch it.
        for (int q = 0; q < editTextList.size(); q++) {
            EditText et = (EditText) findViewById(editTextList.get(q).getId());
            if (ids.get(q).getFieldDesc().equalsIgnoreCase("Due Amount")) {
                BTBSReqDT.setSumDueAmount(new BigDecimal(et.getText().toString()));
            }
        }

        // Sets the due amount from the chosen denomination, for example denominationValue 5 gives
        // 5, and to zero when none was picked. Since this runs after the loop, this is the value
        // that is sent.
        if (denominationValue != 0) {
            BTBSReqDT.setSumDueAmount(new BigDecimal(denominationValue));

        } else {
            BTBSReqDT.setSumDueAmount(new BigDecimal(0));
        }


        // Function name M01BPS30 and the project model PREPAID go with this inquiry.
        BTBSReqDT.setFunctionName("M01BPS30");
        BTBSReqDT.setProjectModel("PREPAID");
        SoapConnections soapConnections = new SoapConnections(this);
        // Wraps the request through authMethod with the prepaid inquiry path before sending.
        PayBillsSYReqDT dtReq = (PayBillsSYReqDT) soapConnections.authMethod(BTBSReqDT, "billsPaySy/prePaidPaymentInquiry", BTBSReqDT.getFunctionName());

        Call<GenericResponse<BkPrepaidInquResponse>> call1 = MyRetrofit.getInstance().createFawateerConn(this).prePaidPaymentInquiry(dtReq);
        Log.e(TAG, "prePaidPaymentInquiry: request" + dtReq.toString());
        call1.enqueue(new Callback<GenericResponse<BkPrepaidInquResponse>>() {


            @Override
            public void onFailure(@NonNull Call<GenericResponse<BkPrepaidInquResponse>> call, @NonNull Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                CustomDialog.showDialogError(OneTimePayments.this, getResources().getString(R.string.connectionError));
                // Scrolls to the top together with showing the connection error dialog.
                scroll.scrollTo(0, 0);

            }


            @Override
            public void onResponse(@NonNull Call<GenericResponse<BkPrepaidInquResponse>> call, @NonNull Response<GenericResponse<BkPrepaidInquResponse>> response) {
                try {
                    if (response.body() == null) {
                        pd.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, getResources().getString(R.string.responseIsNull));
                        scroll.scrollTo(0, 0);


                    }
                    // On "0", "00" or "000", keeps the response in billResponse and its message as
                    // validationCode. confirmPrepaidPayment reads billResponse, so they must be
                    // stored first. It shows its own progress dialog.
                    if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("00") || response.body().getErrorCode().equalsIgnoreCase("000")) {
                        billResponse = response.body().getResponseData();
                        validationCode = response.body().getResponseData().getMessage();
                        Log.e(TAG, " prePaidPaymentInquiry: onResponse: " + response.body().toString());
                        confirmPrepaidPayment();
                    } else {
                        pd.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, response.body().getErrorMessage());
                    }

                    // The inquiry dialog closes here even when the confirmation call is still
                    // pending, since that call has its own dialog.
                    if (pd.isShowing())
                        pd.dismiss();

                } catch (Exception e) {


                    // Exceptions, such as a null error code, only close the dialog and log.
                    pd.dismiss();
                    Log.e(">>>>", "catch Exception......................................" + e.getMessage());
                    e.printStackTrace();

                }

            }
        });
    }


    /**
     * Category
     */
    public void loadBillerCategories(String paymentType) {
        //Start Showing Progress...
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();
        new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);

        // Does two jobs depending on the argument. null loads the category list, and a category
        // code loads that category's billers. The argument is sent as the category code, and the
        // payment type is always "postpaid".
        BillerCategoryReqDT BCReqDT = new BillerCategoryReqDT();
        BCReqDT.setFunctionName("M01BPS20");
        BCReqDT.setPaymenyType("postpaid");
        BCReqDT.setCategoryCode(paymentType);
        // Function name M01BPS20 and the path billsPaySy/billerCategory are given to authMethod,
        // and its returned object is what gets sent.
        BillerCategoryReqDT reqDT = (BillerCategoryReqDT) soapConnections.authMethod(BCReqDT, "billsPaySy/billerCategory", "M01BPS20");
        Log.e(TAG, "getReqLists: req  " + reqDT.toString());
        // Uses create(...) rather than the connection used for presentment and payment calls.
        MyRetrofit.getInstance().create(OneTimePayments.this).billerCategory(reqDT).enqueue(new Callback<BillerCategoryRespDT>() {
            @Override
            public void onFailure(@NonNull Call<BillerCategoryRespDT> call, @NonNull Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                CustomDialog.showDialogError(OneTimePayments.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<BillerCategoryRespDT> call, @NonNull Response<BillerCategoryRespDT> response) {
                try {

                    // Only "0" counts as success here.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (pd.isShowing())
                            pd.dismiss();
                        Log.e(TAG, "onResponse: responose is " + response.body().toString());
                        // A null argument fills BillerCategory for the category picker. Any other
                        // value replaces billerList, which the biller picker receives.
                        if (paymentType == null) {
                            BillerCategory = response.body().getCategory();
                        } else {
                            Log.e(TAG, "onResponse: in ////  " + response.body().getBiller());
                            billerList = response.body().getBiller();
                        }
                    } else {
                        pd.dismiss();
                        // Shows the server's message, or the connection error text when the
                        // message is null. A null body reaches this branch and throws; the catch
                        // below then shows the general error.
                        CustomDialog.showDialogError(OneTimePayments.this, response.body().getErrorMessage() == null ? getResources()
                                .getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (pd.isShowing())
                        pd.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Closes the dialog and shows the general error for any exception while
                    // reading the response.
                    if (pd.isShowing())
                        pd.dismiss();
                    CustomDialog.showDialogError(OneTimePayments.this, getString(R.string.generalError));
                }

            }
        });
    }


    /**
     * Field
     */
    public void loadFields(String hasFieldElement, String fieldOrder) {
        // Runs in two modes. With a null hasFieldElement it builds one view per billing field.
        // With "1" it loads the element list for the spinner whose id is fieldOrder.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        // Sends the biller, the configCode from the service configuration, the service type, and
        // the two mode arguments.
        FieldsElementReqDT fieldsReqDT = new FieldsElementReqDT();
        fieldsReqDT.setBillerCode(billerCode);
        fieldsReqDT.setConfigCode(configCode);
        fieldsReqDT.setServiceType(serviceType);
        fieldsReqDT.setHasFieldElement(hasFieldElement);
        fieldsReqDT.setFieldOrder(fieldOrder);
        FieldsElementReqDT reqDT = (FieldsElementReqDT) soapConnections.authMethod(fieldsReqDT, "billsPaySy/fieldsList", "M01BPS20");
        Log.e(TAG, "getReqLists: req  " + reqDT.toString());
        MyRetrofit.getInstance().create(OneTimePayments.this).fieldsList(reqDT).enqueue(new Callback<FieldElementsRespDT>() {
            @Override
            public void onFailure(@NonNull Call<FieldElementsRespDT> call, @NonNull Throwable t) {
                if (progress.isShowing())
                    progress.dismiss();
                CustomDialog.showDialogError(OneTimePayments.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<FieldElementsRespDT> call, @NonNull Response<FieldElementsRespDT> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (progress.isShowing())
                            progress.dismiss();

                        // Build mode: creates fieldCount views, each with a label above it.
                        if (hasFieldElement == null) {

                            // Indexes the returned fields from 0 to fieldCount - 1. A shorter list
                            // throws, and the catch below only closes the dialog.
                            for (int i = 0; i < fieldCount; i++) {
                                currentItem = response.body().getFields().get(i);

                                // A hasFieldElem of "1" means the field takes one value from a
                                // list, so it becomes a spinner. Anything else, including null,
                                // becomes a text field.
                                if (currentItem.getHasFieldElem() != null && currentItem.getHasFieldElem().equals("1")) {
                                    //view / tv
                                    Spinner spinner = new Spinner(OneTimePayments.this);
                                    TextView tv = new TextView(OneTimePayments.this);
                                    tv.setTextColor(getResources().getColor(R.color.myPrimaryColor));
                                    tv.setText(currentItem.getFieldDesc());
                                    // The view id is the field order. The search button later
                                    // finds the view by this id and writes its value into slot id
                                    // - 1. A field order that is not numeric makes parseInt throw.
                                    spinner.setId(Integer.parseInt(currentItem.getFieldOrder()));
                                    // The tag keeps the field description for the "is a mandatory
                                    // field" message.
                                    spinner.setTag(currentItem.getFieldDesc());
                                    spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                    // Starts with only the placeholder. The real elements come
                                    // from the server on the first touch.
                                    list = new ArrayList<ElementDT>();
                                    ElementDT dt = new ElementDT();
                                    dt.setElementDesc(getString(R.string.please_select));
                                    list.add(0, dt);

                                    spinner.setAdapter(new ElementsListAdapter(OneTimePayments.this, list));
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Position 0 is the placeholder, so only real elements
                                            // update elementID and elementDesc.
                                            if (position > 0){
                                                elementID = list.get(position).getElementValue();
                                                elementDesc = list.get(position).getElementDesc();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    // Loads the elements lazily. When a finger lifts on a spinner
                                    // that still shows a single child, it asks the server for that
                                    // field's elements, keyed by the spinner id (the field order).
                                    spinner.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {

                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                Log.e(TAG, "onTouch: spinner.getChildCount()   " + spinner.getChildCount());
                                                if (spinner.getChildCount() == 1) {
                                                    // fetch the elements of this field by its spinner ID
                                                    loadFields("1", String.valueOf(spinner.getId()));
                                                }
                                            }
                                            // Returning false lets the spinner handle the touch as
                                            // usual, so it still opens.
                                            return false;
                                        }
                                    });


                                    //add to Layout
                                    billingFieldsLayout.addView(tv);
                                    billingFieldsLayout.addView(spinner);
                                    // The search button walks this list to collect the selected
                                    // values.
                                    spinnerList.add(spinner);

                                } else {
                                    // Added here together with editTextList further down, which
                                    // keeps the two lists index-aligned.
                                    ids.add(currentItem);
                                    //view / editText
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    EditText et = new EditText(OneTimePayments.this);
                                    TextView tv = new TextView(OneTimePayments.this);
                                    tv.setTextColor(getResources().getColor(R.color.myPrimaryColor));
                                    et.setLayoutParams(lp);
                                    et.setSingleLine();
                                    et.setId(Integer.parseInt(currentItem.getFieldOrder()));
                                    // maxChar must be a numeric string. It caps what the user can
                                    // type through a LengthFilter.
                                    int maxLength = Integer.parseInt(currentItem.getMaxChar());
                                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                    // Both language branches show the same field description.
                                    tv.setText(user.get("language").equalsIgnoreCase("1") ? currentItem.getFieldDesc() : currentItem.getFieldDesc());
                                    //add to Layout
                                    billingFieldsLayout.addView(tv);
                                    billingFieldsLayout.addView(et);
                                    fieldList.add(currentItem);
                                    editTextList.add(et);
                                }
                            }
                        } else {
                            Log.e(TAG, "onResponse: res " + response.body().toString());
                            // Element mode: finds the spinner whose id equals the requested field
                            // order.
                            final Spinner spinner = (Spinner) findViewById(Integer.parseInt(fieldOrder));
                            list = new ArrayList<ElementDT>();
                            // The server's element list replaces the placeholder-only list. Index
                            // 0 is then given a new placeholder, so the returned list must be
                            // non-null and mutable.
                            list = response.body().getElements();
                            ElementDT dt = new ElementDT();
                            dt.setElementDesc(getString(R.string.please_select));
                            list.add(0, dt);
                            // The new adapter and listener replace the ones set at build time, and
                            // the listener reads from the newly loaded list.
                            spinner.setAdapter(new ElementsListAdapter(OneTimePayments.this, list));
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position > 0) {
                                        elementID = list.get(position).getElementValue();
                                        elementDesc = list.get(position).getElementDesc();
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    } else {
                        // Shows the server message, or the connection error text when it is null.
                        progress.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, response.body().getErrorMessage() == null ? getResources()
                                .getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (progress.isShowing())
                        progress.dismiss();

                } catch (Exception e) {
                    // Exceptions, such as too few fields or a bad number, only close the dialog
                    // here.
                    e.printStackTrace();
                    if (progress.isShowing())
                        progress.dismiss();
                }
            }
        });
    }

    /**
     * Config Service
     */
    public void loadServiceConfig(String paymentType, ServiceDT serviceDt, String serviceCode) {
        //Start Showing Progress...
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();
        new SessionManager(this).getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        // The first argument is sent as the biller code; callers pass billerCode. With serviceDt
        // null this returns the biller's service list. With a ServiceDT it returns that service's
        // configuration and denominations.
        ServicesConfigReqDT listReqDT = new ServicesConfigReqDT();
        listReqDT.setFunctionName("M01BPS20");
        listReqDT.setPaymenyType("postpaid");
        listReqDT.setBillerCode(paymentType);
        // Adds the service code, the denomination flag and the input-configuration flag from the
        // picked service.
        if (serviceDt != null) {
            listReqDT.setServiceType(serviceDt.getServiceCode());
            listReqDT.setDenoFlag(serviceDt.getHasDenomination());
            listReqDT.setConfigFlag(serviceDt.getHasInptConfg());
        }
        ServicesConfigReqDT reqDT = (ServicesConfigReqDT) soapConnections.authMethod(listReqDT, "billsPaySy/serviceConfigList", "M01BPS20");
        Log.e(TAG, "getReqLists: req  " + reqDT.toString());
        MyRetrofit.getInstance().create(OneTimePayments.this).serviceConfigList(reqDT).enqueue(new Callback<ServicesConfigRespDT>() {
            @Override
            public void onFailure(@NonNull Call<ServicesConfigRespDT> call, @NonNull Throwable t) {
                if (pd.isShowing())
                    pd.dismiss();
                CustomDialog.showDialogError(OneTimePayments.this, getString(R.string.generalError));

                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ServicesConfigRespDT> call, @NonNull Response<ServicesConfigRespDT> response) {
                try {

                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if (pd.isShowing())
                            pd.dismiss();
                        Log.e(TAG, "onResponse: responose is " + String.valueOf(response.body()));
                        // With no service given, fills serviceList for the service picker and for
                        // the payment-mode lookup in the search button.
                        if (serviceDt == null) {
                            serviceList = response.body().getService();
                        } else {
                            // A null payment mode is treated as POSTPAID. Postpaid shows the
                            // postpaid section and hides the account box. Any other mode shows the
                            // account box and either the denomination picker or the due amount
                            // field.
                            if ((serviceDt.getPaymentMode() == null ? "POSTPAID" : serviceDt.getPaymentMode()).equalsIgnoreCase("POSTPAID")) {
                                postpaidLay.setVisibility(LinearLayout.VISIBLE);
                                accountBox.setVisibility(LinearLayout.GONE);
                            } else {
                                postpaidLay.setVisibility(LinearLayout.GONE);
                                accountBox.setVisibility(LinearLayout.VISIBLE);
                                // No denominations, null or empty, means the user types a due
                                // amount instead of picking one.
                                if (response.body().getDenomination() == null || response.body().getDenomination().isEmpty()) {
                                    denominationLayout.setVisibility(LinearLayout.GONE);
                                    dueAmountLayout.setVisibility(LinearLayout.VISIBLE);
                                } else {
                                    denominationList = response.body().getDenomination();
                                    denominationLayout.setVisibility(LinearLayout.VISIBLE);
                                    dueAmountLayout.setVisibility(LinearLayout.GONE);
                                }

                            }
                            // The "billingNumber" entry supplies the separator, the field count
                            // and configCode. If several entries match, the last one wins.
                            for (int i = 0; i < response.body().getConfig().size(); i++) {
                                ConfigDT configDT = response.body().getConfig().get(i);
                                if (configDT.getConfigCode().equals("billingNumber")) {
                                    newSeparator = configDT.getSeparater();
                                    fieldCount = Integer.parseInt(configDT.getFieldCount());
                                    configCode = configDT.getConfigCode();
                                }
                            }
                            // Runs only after the loop has set fieldCount and configCode, which
                            // the field request and the view loop need.
                            loadFields(null, null);
                        }
                    } else {
                        pd.dismiss();
                        CustomDialog.showDialogError(OneTimePayments.this, response.body().getErrorMessage() == null ? getResources()
                                .getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    if (pd.isShowing())
                        pd.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    if (pd.isShowing())
                        pd.dismiss();
                    CustomDialog.showDialogError(OneTimePayments.this, getString(R.string.generalError));
                }
            }
        });
    }

    /**
     * Confirms a prepaid payment from the stored inquiry response and opens PrepaidConfirmation on
     * success. It needs billResponse with non-null due and fee amounts, and an account chosen in
     * accountBox.
     */
    public void confirmPrepaidPayment() {
        //Start Showing Progress...
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        SoapConnections soapConnections = new SoapConnections(this);
        PayBillsSYReqDT requestDT = new PayBillsSYReqDT();
        // authMethod runs on an empty request first, and all the fields below are then set on the
        // object it returns.
        PayBillsSYReqDT dtReq = (PayBillsSYReqDT) soapConnections.authMethod(requestDT, "billsPaySy/payBillConf", "M01BPS20");
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        dtReq.setLang(user.get("language"));
        dtReq.setBranchCode(user.get("branchCode"));
        dtReq.setClientId(user.get("clientID"));
        dtReq.setCustomerNo(user.get("customerNumber"));
        dtReq.setBillerCode(billerCode);
        // Base64-encodes the bytes of the account number text in the platform default charset, for
        // example "123" becomes "MTIz".
        byte[] encodedBytes = Base64.encodeBase64(accountBox.getAccountNumberTView().toString().getBytes());
        dtReq.setAccountNum(new String(encodedBytes));
        dtReq.setBillFlag("");
        dtReq.setBillingNo(billingNo);
        dtReq.setBillNo("");
        dtReq.setChanld("");
        dtReq.setCurrCode("");
        dtReq.setDenoFlag("");
        dtReq.setDenomValue("");
        // Each amount is rounded to 2 decimals, half up. For example, due 10.005 and fee 0.5 give
        // due 10.01, fee 0.50 and paid 10.51, because the paid amount is the unrounded sum 10.505
        // rounded once.
        dtReq.setSumDueAmount(billResponse.getDueAmount().setScale(2, RoundingMode.HALF_UP));
        dtReq.setSumFeesAmount(billResponse.getFeeAmount().setScale(2, RoundingMode.HALF_UP));
        dtReq.setSumPaidAmount(billResponse.getDueAmount().add(billResponse.getFeeAmount()).setScale(2, RoundingMode.HALF_UP));
        dtReq.setPayMethod("");
        dtReq.setSerialNumber("");
        dtReq.setPayType("");
        dtReq.setPmtStatus("");
        dtReq.setServiceType(serviceType);
        dtReq.setTokenKey("");
        dtReq.setValidationCode("");
        // The denomination code and the PREPAID pay method overwrite the empty values set just
        // above.
        dtReq.setDenomValue(denominationCode);
        dtReq.setPayMethod("PREPAID");
        dtReq.setFunctionName("M01BPS30");
        // OTP type "2" is sent as given.
        dtReq.setOtpType("2");
        Log.e(TAG, "prePaidConfirm: request" + dtReq.toString());
        MyRetrofit.getInstance().createFawateerConn(OneTimePayments.this).payBillConfirmation(dtReq).enqueue(new Callback<PayBillsSYSuccRespDT>() {

                    @Override
                    public void onFailure(Call<PayBillsSYSuccRespDT> call, Throwable t) {
                        // A failed call only closes the dialog and logs; no message is shown.
                        if (pd.isShowing())
                            pd.dismiss();
                        Log.e("onFailure...", "getMessage:" + t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<PayBillsSYSuccRespDT> call, Response<PayBillsSYSuccRespDT> response) {
                        try {
                            Log.e(TAG, " prePaidConfirm :onResponse " + String.valueOf(response.body()));
                            if (response.body() != null) {
                                // Only "0" and "000" count as success here.
                                if (response.body().getErrorCode().equalsIgnoreCase("0") || response.body().getErrorCode().equalsIgnoreCase("000")) {

                                    Intent intent = new Intent(OneTimePayments.this, PrepaidConfirmation.class);
                                    Bundle bundle = new Bundle();
                                    // Both the response and the sent request go to the next
                                    // screen, so both must be Serializable.
                                    bundle.putSerializable("respDT", response.body());
                                    bundle.putSerializable("RequestDT", dtReq);
                                    intent.putExtras(bundle);
                                    intent.putExtra("fromAccountName", accountBox.getAccountNameTView());
                                    intent.putExtra("fromAccountNumber", accountBox.getAccountNumberTView());
                                    intent.putExtra("denominationDesc", denominationDesc);
                                    intent.putExtra("billerCode", billerCode == null ? "" : billerCode);
                                    intent.putExtra("billerDesc", billerDesc == null ? "" : billerDesc);
                                    intent.putExtra("paymentType", paymentType == null ? "" : paymentType);
                                    intent.putExtra("serviceType", serviceType == null ? "" : serviceType);
                                    intent.putExtra("serviceTypeDesc", serviceTypeDesc == null ? "" : serviceTypeDesc);
                                    intent.putExtra("billingNo", billingNoDesc != null ? billingNoDesc : "");
                                    // validationCode was saved from the inquiry response message.
                                    intent.putExtra("ValidationCode", validationCode);
                                    startActivity(intent);
                                    pd.dismiss();
                                } else {
                                    pd.dismiss();
                                    // A server error appears inline in the error text view rather
                                    // than in a dialog.
                                    errorMessagesTxt.setText(response.body().getErrorMessage());
                                }
                            } else {
                                pd.dismiss();
                                CustomDialog.showDialogError(OneTimePayments.this, getResources().getString(R.string.responseIsNull));

                            }

                            if (pd.isShowing())
                                pd.dismiss();

                        } catch (Exception e) {


                            // Exceptions, such as a null error code, only close the dialog and
                            // log.
                            pd.dismiss();
                            e.printStackTrace();
                        }

                    }
                }

        );
    }

    /**
     * Receives each picker's result, stores the code and description, and starts the next load in
     * the chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                // A picked category loads its billers into billerList.
                categoryCode = data.getStringExtra("code");
                categoryDesc = data.getStringExtra("desc");
                categoryCodeTView.setText(categoryDesc);
                errorMessagesTxt.setText("");
                loadBillerCategories(categoryCode);

            }
            if (requestCode == 500) {
                // A picked biller loads its service list, since serviceDt is null.
                billerCode = data.getStringExtra("code");
                billerDesc = data.getStringExtra("desc");
                billerCodeTView.setText(billerDesc);
                errorMessagesTxt.setText("");
                loadServiceConfig(billerCode, null, null);

            }
            if (requestCode == 600) {
                // A picked service carries its ServiceDT, which drives the configuration load and,
                // after it, the dynamic field build.
                serviceType = data.getStringExtra("code");
                serviceTypeDesc = data.getStringExtra("desc");
                paymentType = data.getStringExtra("paymentType");
                ServiceDT serviceDT = (ServiceDT) data.getSerializableExtra("ServiceDT");
                Log.e(TAG, "onActivityResult: serviceDT  " + serviceDT);
                serviceTypeTView.setText(serviceTypeDesc);
                errorMessagesTxt.setText("");
                loadServiceConfig(billerCode, serviceDT, serviceType);

            }
            if (requestCode == 700) {
                denominationCode = data.getStringExtra("code");
                denominationDesc = data.getStringExtra("desc");
                denominationTypeTView.setText(denominationDesc);
                // Missing "Value" gives 0, which the prepaid inquiry treats as no denomination.
                denominationValue = data.getIntExtra("Value", 0);
                errorMessagesTxt.setText("");

            }
            if (requestCode == 101) {
                // The account picker returns an AccountPickerDT under "DT". Its number and English
                // description fill the account box.
                accountDT = (AccountPickerDT) data.getExtras().getSerializable("DT");
                accountBox.setAccountNumberTView(accountDT.getAccountNumber());

                accountBox.setAccountNameTView(accountDT.getDesEng());


                // Clears the hint once a real account is shown.
                accountBox.setHint("");
            }


        }
    }

    /**
     * Binds views, preloads categories, and wires the date pickers, the account box, the four
     * pickers and the search button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Preloads categories so the category picker has a list to show.
        loadBillerCategories(null);
        new SessionManager(this).getSessionDetails();
        // Both calendars start at the current date and time and keep the last picked date.
        fromDatecalendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                fromDatecalendar.set(Calendar.YEAR, year);
                fromDatecalendar.set(Calendar.MONTH, monthOfYear);
                fromDatecalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Shows the date as day/month/year, while fromDateStr keeps the timestamp pattern.
                // The time part comes from the calendar's current time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                fromDateTV.setText(sdf.format(fromDatecalendar.getTime()));
                fromDateStr = timestampFormat.format(fromDatecalendar.getTime());
            }
        };
        final DatePickerDialog.OnDateSetListener toDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                toDateCalendar.set(Calendar.YEAR, year);
                toDateCalendar.set(Calendar.MONTH, monthOfYear);
                toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                toDateTV.setText(sdf.format(toDateCalendar.getTime()));
                toDateStr = timestampFormat.format(toDateCalendar.getTime());
            }
        };

        // Each dialog opens at its calendar's current date.
        fromDateTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(OneTimePayments.this, fromDateSetListener, fromDatecalendar.get(Calendar.YEAR),
                        fromDatecalendar.get(Calendar.MONTH), fromDatecalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        toDateTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(OneTimePayments.this, toDateSetListener, toDateCalendar.get(Calendar.YEAR),
                        toDateCalendar.get(Calendar.MONTH), toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Bound here rather than in init. The category load started above does not touch
        // accountBox; only the service configuration path does.
        accountBox = (AccountBox) findViewById(R.id.acc_box);

        accountBox.setHint(getString(R.string.selectAccountNumber));
        accountBox.getAccountNameTView();
        accountBox.setLabelTView(getResources().getString(R.string.accountNumber));
        accountBox.setArrowImageView(getDrawable(R.drawable.ic_arrow_down));
        // Opens the account list with request code 101. The extras give the list's path, caller,
        // function name and from-account mode.
        accountBox.setOnClickListener(view -> {
            //to get from Account

            Intent i = new Intent(this, AccountsList.class);
            i.putExtra("Link", "madfuatCom/getEfawaterAccounts");
            i.putExtra("CalledFrom", "eFawaterCom");
            i.putExtra("functionName", "M26RMS10");
            i.putExtra("FromAccountSelected", true);
            startActivityForResult(i, 101);
        });

        // Choosing a category resets everything downstream: the biller and service texts, the
        // dynamic fields, the layouts and the view lists.
        categoryLay.setOnClickListener(v -> {

            // to clear all the views & list before new view.
            billerCodeTView.setText("");
            serviceTypeTView.setText("");
            billingFieldsLayout.removeAllViews();
            billingFieldsLayout.removeAllViews();
            denominationLayout.setVisibility(LinearLayout.GONE);
            dueAmountLayout.setVisibility(LinearLayout.GONE);
            postpaidLay.setVisibility(LinearLayout.GONE);
            accountBox.setVisibility(LinearLayout.GONE);
            spinnerList.clear();
            editTextList.clear();
            ids.clear();
            Intent i = new Intent(this, SYCategory.class);
            i.putExtra("type", "POSTPAID");
            i.putExtra("listType", "Category");
            // billerList is emptied here and filled again when the picked category's billers load.
            billerList.clear();
            i.putExtra("categoryList", (Serializable) BillerCategory);
            Log.e(TAG, "onCreate: BillerCategory" + BillerCategory);
            startActivityForResult(i, 400);
        });
        billerLay.setOnClickListener(v -> {
            // Biller selection needs a category first. Otherwise it shows the prompt.
            if (categoryCode != null && !categoryCode.equals("")) {

                // to clear all the views & list before new view.

                serviceTypeTView.setText("");
                // Resets the service text, the dynamic fields and the lists before a new biller is
                // picked.
                billingFieldsLayout.removeAllViews();
                billingFieldsLayout.removeAllViews();
                denominationLayout.setVisibility(LinearLayout.GONE);
                dueAmountLayout.setVisibility(LinearLayout.GONE);
                postpaidLay.setVisibility(LinearLayout.GONE);
                accountBox.setVisibility(LinearLayout.GONE);
                spinnerList.clear();
                editTextList.clear();
                ids.clear();
                Intent i = new Intent(this, SYBillers.class);
                i.putExtra("type", "POSTPAID");
                i.putExtra("listType", "Biller");
                Log.e(TAG, "onCreate:billerList " + billerList);
                i.putExtra("billerList", (Serializable) billerList);

                startActivityForResult(i, 500);
            } else {
                errorMessagesTxt.setText(R.string.selectCategoryCodeFirst);
            }
        });
        serviceLay.setOnClickListener(v -> {
            // Service selection needs a biller. It clears the denomination text and the dynamic
            // fields before opening the picker.
            if (billerCode != null && !billerCode.equals("")) {
                denominationTypeTView.setText("");
                Intent i = new Intent(this, SYServices.class);
                i.putExtra("billerCode", billerCode);
                i.putExtra("type", "POSTPAID");
                i.putExtra("listType", "Service");
                // to clear all the views & list before new view.
                billingFieldsLayout.removeAllViews();
                billingFieldsLayout.removeAllViews();
                denominationLayout.setVisibility(LinearLayout.GONE);
                dueAmountLayout.setVisibility(LinearLayout.GONE);
                postpaidLay.setVisibility(LinearLayout.GONE);
                accountBox.setVisibility(LinearLayout.GONE);
                spinnerList.clear();
                editTextList.clear();
                ids.clear();
                Log.e(TAG, "onCreate: serviceList" + serviceList);
                i.putExtra("serviceList", (Serializable) serviceList);

                startActivityForResult(i, 600);
            } else {
                errorMessagesTxt.setText(R.string.selectBillerCode);
            }
        });
        denominationLay.setOnClickListener(v -> {
            // Denomination selection needs a service. denominationList holds what the last service
            // configuration returned.
            if (serviceType != null && !serviceType.equals("")) {

                Intent i = new Intent(this, SYDenomination.class);
                i.putExtra("billerCode", billerCode);
                i.putExtra("type", "POSTPAID");
                i.putExtra("listType", "Service");
                Log.e(TAG, "onCreate: denominationList" + denominationList);
                i.putExtra(ConstantsParams.denominationList, (Serializable) denominationList);

                startActivityForResult(i, 700);
            } else {
                errorMessagesTxt.setText(R.string.selectServiceType);
            }
        });
        // Checks the inputs in a fixed order and stops at the first failure. It then builds
        // billingNoDesc and sends either the postpaid or the prepaid request.
        searchBillsBtn.setOnClickListener(v -> {

            billingNoDesc = "";
            errorMessagesTxt.setText("");
            // The account is required only while the account box is visible, that is, for
            // non-postpaid services.
            if (accountBox.getVisibility() == LinearLayout.VISIBLE && accountBox.getAccountNumberTView().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectAccountNumber);
                billerCodeTView.requestFocus();
                billerCodeTView.setFocusable(true);
                return;
            }
            if (categoryCodeTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectCategory);
                billerCodeTView.requestFocus();
                billerCodeTView.setFocusable(true);
                return;
            }
            if (billerCodeTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectBillerCode);
                billerCodeTView.requestFocus();
                billerCodeTView.setFocusable(true);
                return;
            }
            if (serviceType == null) {
                errorMessagesTxt.setText(R.string.selectServiceType);
                return;
            }
            // The denomination and due amount checks apply only when their layout is shown.
            if (denominationLayout.getVisibility() == LinearLayout.VISIBLE && denominationCode == null) {
                errorMessagesTxt.setText(R.string.denominationMandatory);
                return;
            }
            if (dueAmountLayout.getVisibility() == LinearLayout.VISIBLE && dueAmountET.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.DueAmountMandatory);
                return;
            }

            // One slot per dynamic view. Field orders must run from 1 to this size, or the slot
            // writes below throw.
            int size = spinnerList.size() + editTextList.size();
            Log.e(TAG, "size " + size);
            // one slot per field, filled by field order
            List<String> generalList = new ArrayList<String>(size);
            // Slots start as "@", and any slot no view fills keeps that marker in the joined
            // number.
            for (int i = 0; i < size; i++) {
                generalList.add("@");
            }
            if (!spinnerList.isEmpty()) {
                for (int j = 0; j < spinnerList.size(); j++) {
                    // Looks the spinner up by its id, which is its field order.
                    Spinner spinner = (Spinner) findViewById(spinnerList.get(j).getId());
                    spinnerItem = ((ElementDT) spinner.getSelectedItem());
                    // The placeholder has no element value, so an unselected spinner stops the
                    // search with a mandatory-field dialog naming its tag.
                    if (spinnerItem.getElementValue() == null) {
                        CustomDialog.showDialogError(this, spinner.getTag() + " is a mandatory field");
                        return;
                    }
                    // Writes separator plus value into slot order - 1. For example, separator "-",
                    // order 1 and value "12" put "-12" in slot 0.
                    generalList.set(spinnerList.get(j).getId() - 1, ((newSeparator == null ? "" : newSeparator) + spinnerItem.getElementValue()).trim());
                    Log.e(TAG, "After spinnerItem.getValu() " + billingNoDesc);

                }
            }

            // Each text field must be non-empty and at least minChar long. ids index h matches
            // editTextList index h.
            for (int h = 0; h < editTextList.size(); h++) {
                EditText et = (EditText) findViewById(editTextList.get(h).getId());
                if (et.getText().length() <= 0) {
                    et.setError(getString(R.string.field_must_enter));
                    return;
                }
                // For example, minChar "4" rejects "123" and shows the minimum length 4 on the
                // field.
                if (et.getText().toString().length() < Integer.parseInt(ids.get(h).getMinChar())) {
                    et.setError(getResources().getString(R.string.minCharLength) + " " + ids.get(h).getMinChar());
                    return;
                }
                // Same slot rule as the spinners. For example, order 2 and "345" put "-345" in
                // slot 1.
                generalList.set(editTextList.get(h).getId() - 1, ((newSeparator == null ? "" : newSeparator) + et.getText().toString()).trim());
            }


            this.billingNoDesc = "";

            // Joins the slots in order. With the examples above, "-12" and "-345" give "-12-345",
            // and the request later strips the leading "-".
            for (String general : generalList) {
                this.billingNoDesc = this.billingNoDesc + general.trim();

            }

            // The checkbox decides whether already paid bills are included: "Y" or "N".
            includePaidBills = (includePaidBillsCheckBox.isChecked() ? "Y" : "N");
            // Finds the picked service's payment mode, with null treated as POSTPAID. If several
            // services match, the last one wins.
            for (int s = 0; s < serviceList.size(); s++) {
                if (serviceList.get(s).getServiceCode().equalsIgnoreCase(serviceType)) {
                    paymentMode = (serviceList.get(s).getPaymentMode() == null ? "POSTPAID" : serviceList.get(s).getPaymentMode());
                    Log.e(TAG, "constructPage:service paymentMode" + paymentMode);
                }
            }
            // POSTPAID goes to bill presentment; any other mode goes to the prepaid inquiry, which
            // then leads to the confirmation.
            if (paymentMode.equalsIgnoreCase("POSTPAID")) {
                billPresentment();
            } else {
                prePaidPaymentInquiry();

            }
        });

    }

}
