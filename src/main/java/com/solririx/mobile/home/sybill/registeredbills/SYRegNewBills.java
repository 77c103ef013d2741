/*
 * Drives a screen where a user registers a postpaid bill by choosing a category, a biller, a
 * service and sometimes a denomination, then filling in billing fields defined by the server. Each
 * choice is made in a separate list activity started for a result, and onActivityResult stores the
 * picked code and calls the next loader: categories feed billers, billers feed services, and a
 * service feeds its configuration, denominations and field definitions. The three loaders and
 * submitBill each send a request through SoapConnections and Retrofit asynchronously, while a
 * non-cancelable progress dialog blocks the screen. Shared fields carry state between these steps:
 * selected codes, cached lists, generated input views, the separator and the field count. On
 * submit the generated inputs are put in field order, joined into one billing number and sent, and
 * success moves to a confirmation screen.
 */
package com.solririx.mobile.home.sybill.registeredbills;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalio.it.bean.bean.request.BillNo;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.sybill.onetimepayment.ElementsListAdapter;
import com.solririx.mobile.home.sybill.onetimepayment.SYBillers;
import com.solririx.mobile.home.sybill.onetimepayment.SYCategory;
import com.solririx.mobile.home.sybill.onetimepayment.SYDenomination;
import com.solririx.mobile.home.sybill.onetimepayment.SYServices;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.fenvomex.banking.sep.webServices.customerProfile.add.types.BkAddCustProfInUserNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose layout and title come from the TemplateMng constructor arguments. Each network
 * step shows its own progress dialog and updates the fields below from its callback.
 */
public class SYRegNewBills extends TemplateMng {
    private static final String TAG = "SYRegNewBills";
    private TextView errorMessagesTxt, billerCodeTView, serviceTypeTView;
    private IButton submitBtn;
    /**
     * loadFields adds generated labels, spinners and text inputs to billingFieldsLayout, and they
     * are removed whenever the category, biller or service is chosen again. denominationLayout is
     * shown only once a service returns denominations.
     */
    public LinearLayout billingFieldsLayout,dynamicFieldsLayout ,denominationLayout;
    private RelativeLayout categoryLay, denominationLay;
    private TextView categoryCodeTView, denominationTypeTView;
    private TextInputEditText billingNoTView;
    private TextInputLayout billingNoLayout;
    /**
     * Denominations of the selected service, filled by loadServiceConfig and handed to the
     * denomination chooser. It stays null until a service with denominations is loaded.
     */
    private List<DenominationDT> denominationList;
    /**
     * Billers of the selected category. loadBillerCategories replaces this list when it is called
     * with a category code, and the list is passed to the biller chooser.
     */
    private List<BillersDT> billerList = new ArrayList<>();
    /**
     * Service code chosen from the service list. Submit refuses to continue while it is null.
     */
    private String serviceType;
    private String billerCode;
    private String categoryCode;
    /**
     * Set only from the denomination chooser. It is required at submit while the denomination
     * layout is visible.
     */
    private String denominationCode;
    private String categoryDesc;
    private String billerDesc;
    private String denominationDesc;
    private String billNo;
    /**
     * billingNoDesc holds the joined billing number built at submit time. It is reset to empty at
     * the start of each submit.
     */
    private String billingNo, billingNoDesc = "";
    /**
     * Services of the selected biller, filled by loadServiceConfig when it is called without a
     * ServiceDT.
     */
    private List<ServiceDT> serviceList = new ArrayList<>();
    /**
     * Generated text inputs and spinners, kept in creation order. Submit walks these lists to read
     * values, and the chooser listeners clear them along with the layout.
     */
    private List<EditText> editTextList = new ArrayList<>();
    private List<Spinner> spinnerList = new ArrayList<>();
    private List<Spinner> billNoSpinnerList = new ArrayList<>();
    private List<EditText> billNoEditTextList = new ArrayList<>();
    /**
     * newSeparator is put in front of every field value when the billing number is joined.
     * serviceTypeCode holds only a prefilled service code from the incoming intent.
     */
    private String newSeparator,serviceTypeCode, serviceTypeDesc;
    private BillNo billNoList;
    /**
     * Config code chosen in loadServiceConfig and sent back when field definitions are requested.
     */
    private String configCode;
    private List<FieldDT> fieldList = new ArrayList<>();
    private List<FieldDT> billNoFieldList = new ArrayList<>();
    /**
     * FieldDT entries for text fields only. They are appended in the same step as editTextList, so
     * submit can read each field's minimum length by index.
     */
    private List<FieldDT> ids = new ArrayList<>();
    private Field currentIbillNo;
    private String elementID;
    private FieldDT currentItem;
    private String elementDesc;
    /**
     * Element list last assigned by loadFields. The spinner selection listeners read this shared
     * field at the moment an item is picked.
     */
    private List<ElementDT> list;
    private BillingNumber billingNumber;
    /**
     * Number of field definitions to build, parsed from the chosen config. loadFields reads
     * exactly this many entries.
     */
    private Integer fieldCount;
    private ScrollView scroll;
    private ElementDT spinnerItem;
    /**
     * Categories from the first load, passed unchanged to the category chooser.
     */
    private List<CategoryDT> BillerCategory;

    public SYRegNewBills() {
        super(R.layout.sy_reg_new_bills, R.string.Page_title_syRegNewBill);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scroll = findViewById(R.id.Scroll);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        billerCodeTView = findViewById(R.id.billerCodeTView);
        serviceTypeTView = findViewById(R.id.serviceTypeTView);
        billingNoTView = findViewById(R.id.billingNoTView);
        billingNoLayout = findViewById(R.id.billingNoLayout);
        RelativeLayout billerLay = findViewById(R.id.billerLay);
        RelativeLayout serviceTypeLay = findViewById(R.id.serviceTypeLay);
        categoryLay = findViewById(R.id.categoryLay);
        denominationLay = findViewById(R.id.denominationLay);
        categoryCodeTView = findViewById(R.id.categoryCodeTView);
        denominationTypeTView = findViewById(R.id.denominationTypeTView);
        denominationLayout = findViewById(R.id.denominationLayout);
        billingFieldsLayout = findViewById(R.id.dynamicBillingFields);
        dynamicFieldsLayout = findViewById(R.id.dynamicFields);

        // Loads the category list right away with a null code, so BillerCategory is filled before
        // the category chooser is opened. A later call with a code fetches billers instead.
        loadBillerCategories(null);

        // When the screen is opened with KEY set to FromPaymentBillsSucc, the biller, service and
        // billing number arrive as extras and are shown read-only. The hasExtra and null checks
        // keep equalsIgnoreCase from running on a missing key.
        if (getIntent().hasExtra("KEY") && getIntent().getStringExtra("KEY") != null) {
            if (getIntent().getStringExtra("KEY").equalsIgnoreCase("FromPaymentBillsSucc")) {
                billerCode = getIntent().getStringExtra("billerCode");
                billerDesc = getIntent().getStringExtra("billerDesc");
                // The prefilled service code is stored in serviceTypeCode, while the submit checks
                // and the request read serviceType.
                serviceTypeCode = getIntent().getStringExtra("serviceType");
                serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
                billingNo = getIntent().getStringExtra("billingNo");

                billerCodeTView.setText(billerDesc);
                serviceTypeTView.setText(serviceTypeDesc);
                billingNoTView.setText(billingNo);
                // Disabling the biller and service rows stops their click listeners from running
                // on a tap, so the prefilled values stay. The category row is left enabled.
                billerLay.setEnabled(false);
                serviceTypeLay.setEnabled(false);
                billerCodeTView.setEnabled(false);
                serviceTypeTView.setEnabled(false);
                billingNoTView.setEnabled(false);
            }
        }

        /*Category Selection*/
        categoryLay.setOnClickListener(v -> {
            // Choosing a category again invalidates everything below it. The biller and service
            // labels, generated fields, denomination row and view lists are therefore reset before
            // the chooser opens.
            billerCodeTView.setText("");
            serviceTypeTView.setText("");
            billingFieldsLayout.removeAllViews();
            billingFieldsLayout.removeAllViews();
            denominationLayout.setVisibility(View.GONE);
            spinnerList.clear();
            editTextList.clear();

            Intent intent = new Intent(SYRegNewBills.this, SYCategory.class);
            intent.putExtra("type", "POSTPAID");
            intent.putExtra("listType", "Category");
            // billerList is emptied so the biller chooser has nothing to show until billers for
            // the new category arrive.
            billerList.clear();
            intent.putExtra("categoryList", (Serializable) BillerCategory);
            Log.e(TAG, "onCreate: BillerCategory" + BillerCategory);
            // Request code 400 makes onActivityResult store the category and load its billers.
            startActivityForResult(intent, 400);
        });

        /*Biller Selection*/
        billerLay.setOnClickListener(v -> {
            // A biller can only be picked after a category. Without one, only an error message is
            // shown.
            if (categoryCode != null && !categoryCode.equals("")) {
                serviceTypeTView.setText("");
                billingFieldsLayout.removeAllViews();
                billingFieldsLayout.removeAllViews();
                denominationLayout.setVisibility(View.GONE);
                spinnerList.clear();
                editTextList.clear();

                Intent intent = new Intent(SYRegNewBills.this, SYBillers.class);
                intent.putExtra("type", "POSTPAID");
                intent.putExtra("listType", "Biller");
                Log.e(TAG, "onCreate:billerList " + billerList);
                intent.putExtra("billerList", (Serializable) billerList);
                // Request code 500 sends the chosen biller to loadServiceConfig without a
                // ServiceDT, which loads its services.
                startActivityForResult(intent, 500);
            } else {
                errorMessagesTxt.setText(R.string.selectCategoryCodeFirst);
            }
        });

        /*Service Selection*/
        serviceTypeLay.setOnClickListener(v -> {
            if (billerCode != null && !billerCode.equals("")) {
                // Clears the old denomination label, since a new service can bring a different
                // denomination list.
                denominationTypeTView.setText("");
                Intent intent = new Intent(SYRegNewBills.this, SYServices.class);

                intent.putExtra("billerCode", billerCode);
                intent.putExtra("type", "POSTPAID");
                intent.putExtra("listType", "Service");
                Log.e(TAG, "onCreate: serviceList" + serviceList.size());
                billingFieldsLayout.removeAllViews();
                billingFieldsLayout.removeAllViews();
                denominationLayout.setVisibility(View.GONE);
                spinnerList.clear();
                editTextList.clear();

                intent.putExtra("serviceList", (Serializable) serviceList);
                // Request code 600 returns the chosen ServiceDT, which starts the config,
                // denomination and field loads.
                startActivityForResult(intent, 600);
            } else {
                errorMessagesTxt.setText(R.string.selectBillerCode);
            }
        });

        /*DENOMINATION*/
        denominationLay.setOnClickListener(v -> {

            // Denominations are offered only after a service is chosen. The row itself is visible
            // only when the service returned a non-empty denomination list.
            if (serviceType != null && !serviceType.equals("")) {
                Intent intent = new Intent(SYRegNewBills.this, SYDenomination.class);
                intent.putExtra("billerCode", billerCode);
                intent.putExtra("type", "POSTPAID");
                intent.putExtra("listType", "Service");

                Log.e(TAG, "onCreate: denominationList" + denominationList);
                intent.putExtra(ConstantsParams.denominationList, (Serializable) denominationList);
                // Request code 700 only stores the picked denomination. Nothing is loaded
                // afterwards.
                startActivityForResult(intent, 700);
            } else {
                errorMessagesTxt.setText(R.string.selectServiceType);
            }
        });

        /*ADD NEW BILL BTN*/
        submitBtn = findViewById(R.id.submitBtn);
        // Submit checks the fixed selections first, then each generated field, and calls
        // submitBill only when every check passes. Any failing check returns early with a message
        // or a field error.
        submitBtn.setOnClickListener(v -> {
            int size;
            billingNoDesc = "";
        /*Validate input values*/
            if (categoryCodeTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectCategory);
                billerCodeTView.requestFocus();
                billerCodeTView.setFocusable(true);
                return;
            } else if (billerCodeTView.getText().length() <= 0) {
                errorMessagesTxt.setText(R.string.selectBillerCode);
                scroll.scrollTo(0, 0);
                return;
            } else if (serviceType == null) {
                errorMessagesTxt.setText(R.string.selectServiceType);
                return;
            } else if (denominationLayout.getVisibility() == View.VISIBLE && denominationCode == null) {
                errorMessagesTxt.setText(R.string.denominationMandatory);
                return;
            } else {
                // One slot per generated field. Each slot starts as a placeholder and is
                // overwritten at index field order minus one, so values end up in field order
                // rather than in the order the views were created. Field orders must fall between
                // 1 and size, or set rejects the index.
                size = spinnerList.size() + editTextList.size();
                Log.e(TAG, "size " + size);
                List<String> valuesAsSingleElements = new ArrayList<>(size);

                for (int j = 0; j < size; j++) {
                    valuesAsSingleElements.add("@");
                }

                /*Loop  to get spinner Value*/
                if (!spinnerList.isEmpty()) {
                    for (int i = 0; i < spinnerList.size(); i++) {
                        // The view is looked up again by the id set from its field order, which
                        // relies on the generated ids being distinct within the layout.
                        Spinner spinner = findViewById(spinnerList.get(i).getId());
                        spinnerItem = (ElementDT) spinner.getSelectedItem();
                        // The first adapter entry is the please-select item, created without an
                        // element value. Leaving a spinner on it fails here, and the message names
                        // the field using the spinner tag.
                        if (spinnerItem.getElementValue() == null) {
                            CustomDialog.showDialogError(SYRegNewBills.this, spinner.getTag() + " is a mandatory field");
                            return;
                        } else {
                            // Example: separator "-" and element value "05" on a spinner with
                            // field order 2 store "-05" in slot 1.
                            valuesAsSingleElements.set(spinnerList.get(i).getId() - 1, (((newSeparator == null) ? "" : newSeparator) +
                                    "" + spinnerItem.getElementValue()).trim());
                            Log.e(TAG, "After spinnerItem.getValu() " + billingNoDesc);
                        }
                    }
                }
                /*Loop  to get EditText Value*/
                for (int i = 0; i < editTextList.size(); i++) {
                    EditText editTxt = findViewById(editTextList.get(i).getId());

                    // An empty text field stops the submit with an error on that field. A value
                    // shorter than the field's minChar does the same.
                    if (editTxt.getText().length() <= 0) {
                        editTxt.setError(getString(R.string.fieldsMandatory));
                        return;
                    } else if (editTxt.getText().toString().length() <
                            Integer.parseInt(ids.get(i).getMinChar())) {
                        editTxt.setError(getResources().getString(R.string.minCharLength) + " " +
                                ids.get(i).getMinChar());
                        return;
                    }

                    // Same slot rule as the spinners: the separator plus the typed text goes to
                    // index field order minus one.
                    valuesAsSingleElements.set(editTextList.get(i).getId() - 1, (((newSeparator == null) ? "" : newSeparator) + "" +
                            editTxt.getText().toString()).trim());
                }

                // Joining the slots in order builds the billing number. Example: separator "-" and
                // slot values "-12" and "-AB" give "-12-AB", which submitBill later trims to
                // "12-AB".
                billingNoDesc = "";
                for (String value : valuesAsSingleElements) {
                    billingNoDesc += value.trim();
                }
                // submitBill reads billingNoDesc, billerCode, serviceType and newSeparator from
                // the fields set here and by the loaders.
                submitBill();
            }
        });
    }



    /**
     * With a null categoryCode, the response's category list fills BillerCategory. With a code,
     * the same request returns billers for that category into billerList. Both modes share one
     * request shape, one endpoint and one callback.
     */
    public void loadBillerCategories(String categoryCode) {
        // The dialog cannot be cancelled and stays up until a callback dismisses it, which blocks
        // other taps during the call.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(SYRegNewBills.this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        SoapConnections request = new SoapConnections(SYRegNewBills.this);
        BillerCategoryReqDT billerCategoryReqDT = new BillerCategoryReqDT();
        billerCategoryReqDT.setFunctionName("M01BPS10");
        billerCategoryReqDT.setPaymenyType("postpaid");
        billerCategoryReqDT.setCategoryCode(categoryCode);


        // authMethod takes the prepared request with the service path and function name. The
        // object it returns, cast back to the request type, is what Retrofit sends.
        BillerCategoryReqDT req = (BillerCategoryReqDT) request.authMethod(billerCategoryReqDT, "billsPaySy/billerCategory", "M01BPS10");
        Log.e(TAG, "getReqLists: req  " + req.toString());
        Call<BillerCategoryRespDT> call = MyRetrofit.getInstance().create(SYRegNewBills.this)
                .billerCategory(req);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so views can be updated inside them.
        call.enqueue(new Callback<BillerCategoryRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BillerCategoryRespDT> call,
                                   @NonNull Response<BillerCategoryRespDT> response) {
                try {
                    // Only an error code of "0" counts as success. Any other code shows the
                    // server's message, or a generic connection error when there is none.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        Log.e(TAG, "onResponse: responose is " + response.body().toString());
                        // The categoryCode parameter captured here decides which list the response
                        // fills.
                        if (categoryCode == null)
                            BillerCategory = response.body().getCategory();
                        else {
                            Log.e(TAG, "onResponse: in ////  " + response.body().getBiller());
                            billerList = response.body().getBiller();

                        }
                    } else {
                      dialog.dismiss();
                      CustomDialog.showDialogError(SYRegNewBills.this,
                                response.body().getErrorMessage() == null ?
                                        getResources().getString(R.string.connectionError) :
                                        response.body().getErrorMessage());
                    }

                    // Dismisses the dialog after any branch that left it showing.
                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    // Exceptions raised while handling the response are printed and otherwise
                    // ignored.
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<BillerCategoryRespDT> call, @NonNull Throwable t) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(SYRegNewBills.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });
    }


    /**
     * Works in two modes. With expendGroup null it builds one input per field definition: a
     * spinner when hasFieldElem is "1", otherwise a length-limited EditText. With expendGroup "1"
     * it fetches the elements of the field whose order is id and fills the spinner that has that
     * id.
     */
    public void loadFields(String expendGroup, String id) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager sessionManager = new SessionManager(SYRegNewBills.this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        SoapConnections request = new SoapConnections(SYRegNewBills.this);
        FieldsElementReqDT fieldsElementReqDT = new FieldsElementReqDT();
        // The request carries the biller, config code and service set by earlier steps, so this
        // must run after loadServiceConfig.
        fieldsElementReqDT.setBillerCode(billerCode);
        fieldsElementReqDT.setConfigCode(configCode);
        fieldsElementReqDT.setServiceType(serviceType);
        fieldsElementReqDT.setHasFieldElement(expendGroup);
        fieldsElementReqDT.setFieldOrder(id);

        FieldsElementReqDT req = (FieldsElementReqDT) request.authMethod(fieldsElementReqDT, "billsPaySy/fieldsList", "M01BPS10");
        Log.e(TAG, "getReqLists: req  " + req.toString());
        Call<FieldElementsRespDT> call = MyRetrofit.getInstance().create(SYRegNewBills.this)
                .fieldsList(req);
        call.enqueue(new Callback<FieldElementsRespDT>() {
            @Override
            public void onResponse(@NonNull Call<FieldElementsRespDT> call,
                                   @NonNull Response<FieldElementsRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        if (expendGroup == null) {
                            // Reads the first fieldCount definitions. fieldCount must already be
                            // set and the response must hold at least that many entries, otherwise
                            // the exception ends the loop in the catch below.
                            for (int i = 0; i < fieldCount; i++) {
                                currentItem = response.body().getFields().get(i);
                                if(currentItem.getHasFieldElem()!=null &&
                                                currentItem.getHasFieldElem().equals("1")){
                                    Spinner spinner = new Spinner(SYRegNewBills.this);

                                    // create a TextView for spinner select item
                                    TextView myTextView = new TextView(SYRegNewBills.this);
                                    myTextView.setTextColor(getResources().getColor(R.color.myPrimaryColor));
                                    myTextView.setText(currentItem.getFieldDesc());
                                    // The field order becomes the view id. The touch handler,
                                    // element mode and submit all use it to find the spinner and
                                    // its slot.
                                    spinner.setId(Integer.parseInt(currentItem.getFieldOrder()));
                                    // The field description in the tag names the field in the
                                    // mandatory-field message at submit.
                                    spinner.setTag(currentItem.getFieldDesc());


                                    spinner.setLayoutParams(new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    ));

                                    // A new spinner starts with only the please-select entry. Its
                                    // real elements are fetched when it is touched.
                                    list = new ArrayList<>();
                                    ElementDT e = new ElementDT();
                                    e.setElementDesc(getString(R.string.please_select));
                                    list.add(0, e);

                                    spinner.setAdapter(new ElementsListAdapter(SYRegNewBills.this, list));
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                            // Position 0 is the please-select entry and is
                                            // ignored.
                                            if (position > 0) {
                                                elementID = list.get(position).getElementValue();
                                                elementDesc = list.get(position).getElementDesc();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                    spinner.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {

                                            // On finger lift, if the spinner reports a single
                                            // child view, element mode is requested with this
                                            // spinner's id as the field order. Returning false
                                            // still lets the spinner open its list.
                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                Log.e(TAG, "onTouch: spinner.getChildCount()   " + spinner.getChildCount());
                                                if (spinner.getChildCount() == 1) {
                                                    // call load filed element

                                                    loadFields("1", String.valueOf(spinner.getId()));
                                                }

                                            }
                                            return false;
                                        }
                                    });

                                    billingFieldsLayout.addView(myTextView);
                                    billingFieldsLayout.addView(spinner);
                                    // Added so submit can read this spinner's selection.
                                    spinnerList.add(spinner);
                                }
                                else {
                                    // ids, fieldList and editTextList each receive this definition
                                    // or its view in the same pass, which keeps the text-field
                                    // lists in step.
                                    ids.add(currentItem);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );


                                    // create an EditText for receiving text value from user
                                    EditText newEditText = new EditText(SYRegNewBills.this);

                                    // create a TextView for EditText tag
                                    TextView myTextView = new TextView(SYRegNewBills.this);
                                    myTextView.setTextColor(getResources().getColor(R.color.myPrimaryColor));


                                    newEditText.setLayoutParams(params);
                                    newEditText.setSingleLine();
                                    // Uses the same id scheme as the spinners: the field order as
                                    // the view id.
                                    newEditText.setId(Integer.parseInt(currentItem.getFieldOrder()));

                                    // maxChar must parse as an integer. The LengthFilter stops
                                    // typing past that length, while minChar is checked only at
                                    // submit.
                                    int maxLength = Integer.parseInt(currentItem.getMaxChar());
                                    InputFilter[] fArray = new InputFilter[1];
                                    // charactar limit from Max char
                                    fArray[0] = new InputFilter.LengthFilter(maxLength);
                                    newEditText.setFilters(fArray);

                                    // Both branches of the language check use the field
                                    // description.
                                    myTextView.setText(userDetails.get("language").equalsIgnoreCase("1") ?
                                            currentItem.getFieldDesc() : currentItem.getFieldDesc());

                                    billingFieldsLayout.addView(myTextView);
                                    billingFieldsLayout.addView(newEditText);
                                    fieldList.add(currentItem);
                                    editTextList.add(newEditText);
                                }
                            }

                        } else {
                            Log.e(TAG, "onResponse: res " + response.body().toString());
                            // Element mode finds the target spinner by the field order passed as
                            // id. The response's elements replace the shared list, with the
                            // please-select entry inserted at index 0.
                            Spinner sp = findViewById(Integer.parseInt(id));
                            list = new ArrayList<>();
                            list = response.body().getElements();
                            ElementDT e = new ElementDT();
                            e.setElementDesc(getString(R.string.please_select));
                            // The placeholder goes into the response list itself at position 0,
                            // which matches the position check in the selection listener.
                            list.add(0, e);

                            sp.setAdapter(new ElementsListAdapter(SYRegNewBills.this, list));
                            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                    if (position > 0) {
                                        elementID = list.get(position).getElementValue();
                                        elementDesc = list.get(position).getElementDesc();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }


                    } else {
                      dialog.dismiss();
                      CustomDialog.showDialogError(SYRegNewBills.this,
                                response.body().getErrorMessage() == null ?
                                        getResources().getString(R.string.connectionError) :
                                        response.body().getErrorMessage());
                    }

                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<FieldElementsRespDT> call, @NonNull Throwable t) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(SYRegNewBills.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });


    }


    /**
     * Called with a null ServiceDT after a biller is chosen, to load its services. Called with the
     * chosen ServiceDT to load that service's denominations and input config, after which it
     * starts building the fields.
     */
    public void loadServiceConfig(String categoryCode, ServiceDT serivceDt) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(SYRegNewBills.this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();

        SoapConnections request = new SoapConnections(SYRegNewBills.this);
        ServicesConfigReqDT serivcecCode = new ServicesConfigReqDT();
        serivcecCode.setFunctionName("M01BPS10");
        serivcecCode.setPaymenyType("postpaid");
        // The first parameter is sent as the biller code; both callers pass billerCode.
        serivcecCode.setBillerCode(categoryCode);
        // The service code and its denomination and config flags are sent only in the second mode.
        if (serivceDt != null) {
            serivcecCode.setServiceType(serivceDt.getServiceCode());
            serivcecCode.setDenoFlag(serivceDt.getHasDenomination());
            serivcecCode.setConfigFlag(serivceDt.getHasInptConfg());
        }

        ServicesConfigReqDT req = (ServicesConfigReqDT) request.authMethod(serivcecCode, "billsPaySy/serviceConfigList", "M01BPS10");
        Log.e(TAG, "getReqLists: req  " + req.toString());
        Call<ServicesConfigRespDT> call = MyRetrofit.getInstance().create(SYRegNewBills.this)
                .serviceConfigList(req);
        call.enqueue(new Callback<ServicesConfigRespDT>() {
            @Override
            public void onResponse(@NonNull Call<ServicesConfigRespDT> call,
                                   @NonNull Response<ServicesConfigRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        Log.e(TAG, "onResponse: responose is " + response.body());
                        if (serivceDt == null)
                            serviceList = response.body().getService();
                        else {
                            // The denomination row is shown only for a non-empty list. An empty or
                            // missing list leaves the row as the click listeners last set it.
                            if (response.body().getDenomination() != null && !response.body().getDenomination().isEmpty()) {
                                denominationList = response.body().getDenomination();
                                denominationLayout.setVisibility(View.VISIBLE);
                            }

                            // A single config is used as it is. With several, the one whose code
                            // is billingNumber is used, and the last match wins. If none match,
                            // the separator, count and code keep their earlier values.
                            if(response.body().getConfig().size() ==1){
                                ConfigDT configDT = response.body().getConfig().get(0);
                                newSeparator = configDT.getSeparater();
                                // fieldCount must parse as an integer. Otherwise the exception
                                // skips the field load.
                                fieldCount = Integer.parseInt(configDT.getFieldCount());
                                configCode = configDT.getConfigCode();
                            }
                            else {
                                for (int i = 0; i < response.body().getConfig().size(); i++) {

                                    ConfigDT configDT = response.body().getConfig().get(i);
                                    if (configDT.getConfigCode().equals("billingNumber")) {
                                        newSeparator = configDT.getSeparater();
                                        fieldCount = Integer.parseInt(configDT.getFieldCount());
                                        configCode = configDT.getConfigCode();
                                    }
                                }

                            }

                            // Builds the dynamic fields from the config just stored. This runs
                            // only in service mode.
                            loadFields(null, null);

                        }
                    } else {
                         dialog.dismiss();
                         CustomDialog.showDialogError(SYRegNewBills.this,
                                response.body().getErrorMessage() == null ?
                                        getResources().getString(R.string.connectionError) :
                                        response.body().getErrorMessage());
                    }

                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ServicesConfigRespDT> call, @NonNull Throwable t) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                CustomDialog.showDialogError(SYRegNewBills.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());

            }
        });

    }

    /*Result To get selected Index*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. A cancelled chooser leaves every selection as it
        // was.
        if (resultCode == RESULT_OK) {
            // Each request code matches one chooser started in onCreate and moves the chain on by
            // one step.
            if (requestCode == 400) {
                categoryCode = data.getStringExtra("code");
                categoryDesc = data.getStringExtra("desc");
                categoryCodeTView.setText(categoryDesc);
                errorMessagesTxt.setText("");
                // Loading with the chosen code fills billerList for the biller chooser.
                loadBillerCategories(categoryCode);
            }
            if (requestCode == 500) {
                billerCode = data.getStringExtra("code");
                billerDesc = data.getStringExtra("desc");
                billerCodeTView.setText(billerDesc);
                errorMessagesTxt.setText("");
                // A null ServiceDT makes loadServiceConfig fill serviceList.
                loadServiceConfig(billerCode, null);
            }

            if (requestCode == 600) {
                serviceType = data.getStringExtra("code");
                serviceTypeDesc = data.getStringExtra("desc");
                // The full ServiceDT carries the denomination and config flags needed for the next
                // load.
                ServiceDT serviceDT = (ServiceDT) data.getSerializableExtra("ServiceDT");
                Log.e(TAG, "onActivityResult: serviceDT  " + serviceDT);
                serviceTypeTView.setText(serviceTypeDesc);
                errorMessagesTxt.setText("");

                loadServiceConfig(billerCode, serviceDT);
            }
            if (requestCode == 700) {
                denominationCode = data.getStringExtra("code");
                denominationDesc = data.getStringExtra("desc");
                denominationTypeTView.setText(denominationDesc);
                errorMessagesTxt.setText("");
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Back always returns to SYRegisteredBills. CLEAR_TOP removes activities above an existing
        // instance, and finish closes this screen.
        Intent i = new Intent(this, SYRegisteredBills.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Sends the joined billing number together with the branch from the session, the biller and
     * the service. Success opens SYRegNewBillsSucc and closes this screen. A server error is shown
     * above the form, and a missing body or a network failure shows a dialog.
     */
    public void submitBill() {

        final ProgressDialog dialog = new ProgressDialog(SYRegNewBills.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager sessionManager = new SessionManager(SYRegNewBills.this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();
        BkAddCustProfInUserNew addCustomerProfile = new BkAddCustProfInUserNew();
        addCustomerProfile.setBranchCode(userDetails.get("branchCode"));
        addCustomerProfile.setBillerCode(billerCode);
        addCustomerProfile.setServiceType(serviceType);
        // With no usable separator (null, the text "null" or empty), the joined value is sent
        // unchanged. Otherwise a leading separator left by the join is removed once. Example:
        // separator "-" turns "-12-AB" into "12-AB", and with an empty separator "12AB" is sent as
        // it is.
        addCustomerProfile.setBillingNo((newSeparator == null || newSeparator.equals("null"))
                || newSeparator.equalsIgnoreCase("") ? billingNoDesc :
                billingNoDesc.startsWith(newSeparator) ? billingNoDesc.replaceFirst(newSeparator, "") : billingNoDesc);
        addCustomerProfile.setFunctionName("M01BPS10");
        addCustomerProfile.setSignature("");
        addCustomerProfile.setTokenKey("XYZ");
        SoapConnections request = new SoapConnections(SYRegNewBills.this);
        BkAddCustProfInUserNew req = (BkAddCustProfInUserNew) request.authMethod(addCustomerProfile, "billsPaySy/addCustomerProfile", addCustomerProfile.getFunctionName());
        Log.e(TAG, " New Bill submit: request" + req.toString());

        // This call goes through a different connection factory from the one the three loaders
        // use.
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().createFawateerConn(SYRegNewBills.this).addCustomerProfile(req);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {

                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: add bill " + response.body().toString());
                        // Either "0" or "000" counts as success.
                        if((response.body().getErrorCode()!= null && response.body().getErrorCode().equalsIgnoreCase("0")) || response.body().getErrorCode().equalsIgnoreCase("000")) {
                            Intent intent = new Intent(SYRegNewBills.this, SYRegNewBillsSucc.class);
                            intent.putExtra("billerDesc", billerDesc);
                            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
                            // The billing number is read back from the request object returned by
                            // authMethod, so the success screen shows the value that was sent.
                            intent.putExtra("billingNo", req.getBillingNo());
                            intent.putExtra("errorMessage", response.body().getErrorMessage());

                            startActivity(intent);
                            finish();
                        } else {
                            dialog.dismiss();
                            errorMessagesTxt.setText(response.body().getErrorMessage());
                            scroll.scrollTo(0, 0);
                        }
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(SYRegNewBills.this, getResources().getString(R.string.responseIsNull));
                        scroll.scrollTo(0, 0);
                    }

                    // Dismisses the dialog after the success branch, which starts the next screen
                    // without dismissing it first.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A failed call keeps the form filled in, so the user can submit again.
                CustomDialog.showDialogError(SYRegNewBills.this, getResources().getString(R.string.connectionError));
                scroll.scrollTo(0, 0);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

}
