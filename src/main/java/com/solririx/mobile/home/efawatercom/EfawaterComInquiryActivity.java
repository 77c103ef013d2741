/*
 * Shows the bills returned by an inquiry for one biller, service type and billing number, which
 * arrive as a serialized MyWcBills under the "DT" extra, and lets the user open the history or
 * payment screen for one bill. onCreate copies those values into fields and labels, then runs
 * requestBillInquiry at once when the "fromRegisterBillsPage" flag is true; otherwise the search
 * button runs it after checking its inputs. requestBillInquiry sends an asynchronous Retrofit
 * request built from the session's language and branch code. On success it stores the response in
 * billInqList and its reference in inqRefNo, then fills the list. Tapping a row opens a menu, and
 * menuSelector turns the choice into an intent built from those shared fields, so a row leads
 * somewhere only after an inquiry has succeeded.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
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
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComInquiryActivity extends TemplateMng {

    private ITextView errorMessagesTxt;
    private ITextView billingNoTView;
    private ITextView serviceTypeTView;
    private ListView billsListView;
    private IButton searchBillsBtn;
    private String billerCode;
    private String billerDesc;
    private String serviceType;
    private String serviceTypeDesc;
    private String billingNo;
    /**
     * Starts from the "inqRefNo" extra if one is sent, is replaced by the reference of each
     * inquiry that returns bills, and is forwarded to both follow-up screens.
     */
    private String inqRefNo;
    /**
     * Last inquiry response that held bills; null until one arrives, and menuSelector indexes its
     * bill list by row position.
     */
    private BillInquiryRespDT billInqList;

    public EfawaterComInquiryActivity(){

        super(R.layout.e_fawatercom_inq_activity, R.string.Page_title_efawatercom_inq);

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        // Shows the biller description; it is only set here, so it stays a local variable.
        ITextView billerDescTView = (ITextView) findViewById(R.id.billerCodeTViewaa);
        billingNoTView = (ITextView) findViewById(R.id.billingNoTView);
        serviceTypeTView = (ITextView) findViewById(R.id.serviceTypeTView);

        // The extra is required: dt is dereferenced on the next line.
        MyWcBills dt=(MyWcBills)getIntent().getSerializableExtra("DT");

        billerCode=dt.getBillerCode();
        // Falls back to the code when no description is sent, e.g. code "X" with a null
        // description shows "X" in the label and in the extras passed on later.
        billerDesc=dt.getBillerDesc()==null? billerCode : dt.getBillerDesc();
        billerDescTView.setText(billerDesc);

        billingNoTView.setText(dt.getBillingNo());
        billingNo=  dt.getBillingNo();
        serviceTypeTView.setText(dt.getServiceType());
        serviceType= dt.getServiceType();



        // Takes the "serviceTypeDesc" extra only when it is present and non-empty; otherwise it
        // uses the raw service type from dt.
        serviceTypeDesc = getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("") ?
                getIntent().getStringExtra("serviceTypeDesc") : dt.getServiceType();

        // Without this extra, inqRefNo stays null until an inquiry response sets it.
        if (getIntent().hasExtra("inqRefNo")) {
            inqRefNo = getIntent().getStringExtra("inqRefNo");
        }
        // Coming from the registered-bills page starts the inquiry right away. The response
        // arrives asynchronously, after onCreate has looked up billsListView below, which the
        // callback then fills.
        if(getIntent().hasExtra("fromRegisterBillsPage") && getIntent().getBooleanExtra("fromRegisterBillsPage", false)){
            requestBillInquiry();
        }
        billsListView=(ListView)findViewById(R.id.billsListView);

        //What the user chooses
        billsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                                     @Override
                                                     public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                                                                    long id) {
                                                         showMenuDialog( position);
                                                         return true;
                                                     }
                                                 }
        );

        billsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMenuDialog( position);
            }
        });

        searchBillsBtn = (IButton) findViewById(R.id.searchBillsBtn);
        searchBillsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBillsBtn.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in order and stop at the first failure, writing its message to the
                // error label. The service type and billing number checks read the labels, but the
                // request itself uses the serviceType and billingNo fields set in onCreate.
                if (billerCode==null){
                    errorMessagesTxt.setText(R.string.selectBillerCode);
                    return;
                }

                String serviceTypeTxt=serviceTypeTView.getText().toString();
                if (serviceTypeTxt.length() <= 0) {
                    errorMessagesTxt.setText(R.string.selectServiceType);
                    return;
                }

                if (billingNoTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.enterBillingNumber);
                    return;
                }


                requestBillInquiry();



            }
        });


    }

    /**
     * Builds a dialog with a custom header whose options come from the efawatercom_bills_menu
     * array. The chosen option's text, not its index, goes to menuSelector together with the list
     * row, so menuSelector tells options apart by their localized labels.
     */
    public void showMenuDialog( final int position){

        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater =(LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customDialog = inflater.inflate(R.layout.custom_header_dialog, null);
        builder.setCustomTitle(customDialog);

        final ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_bills_menu));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }


        });


        builder.setAdapter(adapter,new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName =(String) adapter.getItem(which);
                if (strName!=null)
                    menuSelector(strName,  position);
            }
        });
        builder.show();
    }


    /**
     * Opens the history or payment screen for bill number mapperNum of the last inquiry. Both
     * screens get the same extras plus that bill under "InqDT"; history also needs billerCode and
     * serviceType non-null and gets the row as a string. Text that matches neither label does
     * nothing. Row positions match list indexes because the list adapter is built from this same
     * bill list.
     */
    public void menuSelector(String menu,int mapperNum){

        // Covers both "no inquiry has succeeded yet" and "the last response held no bills".
        if (this.billInqList==null || this.billInqList.getWcBillInquiryList() == null || this.billInqList.getWcBillInquiryList().size() <= 0){
            CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.noBillsFound);
            return;
        }

        MyWcBill inqDT= this.billInqList.getWcBillInquiryList().get(mapperNum);

        Bundle bundle = new Bundle();
        bundle.putSerializable("InqDT", inqDT);
        if (menu.equals(getResources().getString(R.string.history)) && billerCode != null && serviceType != null){

            Intent intent = new Intent(this, EfawaterComHistBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("billerDesc", billerDesc);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
            intent.putExtra("billingNo", billingNo);
            intent.putExtra("inqRefNo", inqRefNo);


            Log.e("3WWWWWWWWWWWWWWW", "EfawaterComInquiryActivity 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:" +  inqRefNo);

            // Sent as text, e.g. row 2 becomes "2".
            intent.putExtra("index", "" + mapperNum);
            intent.putExtras(bundle);

            // CLEAR_TOP removes any activities above an existing instance of the target in the
            // task, so repeated choices do not stack copies of it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        if (menu.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
            Intent intent = new Intent(this, EfawaterComPayBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("billerDesc", billerDesc);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
            intent.putExtra("billingNo", billingNo);
            intent.putExtra("inqRefNo", inqRefNo);
            Log.e("3WWWWWWWWWWWWWWW", "EfawaterComInquiryActivity 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:" +  inqRefNo);
            intent.putExtras(bundle);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable progress dialog while the request runs. Each path through both
     * callbacks dismisses it, including the catch block.
     */
    public void requestBillInquiry() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        BillInquiryReqDT req = new BillInquiryReqDT();
        SessionManager mySession = new SessionManager(this);
        HashMap<String, String> sessionDetails = mySession.getSessionDetails();
        req.setLang(sessionDetails.get("language"));
        req.setBranchCode(sessionDetails.get("branchCode"));
        req.setBillerCode(billerCode);
        req.setServiceType(serviceType);
        req.setBillingNo(billingNo);
        req.setConnModel("");

        SoapConnectionsEfawateercom soapConnections = new SoapConnectionsEfawateercom(this);
        // The request goes through authMethod together with the operation name, and the object it
        // returns is what gets sent.
        BillInquiryReqDT logonReqNS =(BillInquiryReqDT) soapConnections.authMethod(req,"madfuatCom/getBillInquiry","");
        MyRetrofit.getInstance().createFawateerConn(this).getBillInquiry(logonReqNS).enqueue(new Callback<BillInquiryRespDT>() {
            @Override
            public void onFailure(@NonNull Call<BillInquiryRespDT> call, @NonNull Throwable t) {
                if(progressDialog.isShowing()){  progressDialog.dismiss(); }
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.connectionError);
            }

            @Override
            public void onResponse(@NonNull Call<BillInquiryRespDT> call, @NonNull Response<BillInquiryRespDT> response) {
                try {

                    if (response.body() != null) {
                        // An error code of "0" means success; any other code shows the server's
                        // own message. A null error code throws here and ends in the catch block's
                        // connection-error dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            // A success code with an empty or null list only dismisses the
                            // progress dialog: no message is shown and the list keeps its previous
                            // contents.
                            if (response.body().getWcBillInquiryList() != null && response.body().getWcBillInquiryList().size() > 0) {
                                String errMsg = response.body().getErrorMessage() == null ? " " : response.body().getErrorMessage();
                                String reqStatus = response.body().getErrorCode();
                                // The reference is stored before the status check below, so later
                                // history and payment intents carry this inquiry's reference.
                                setInqRefNo(EfawaterComInquiryActivity.this, response.body().getInqRefNo());

                                if (reqStatus != null && reqStatus.equalsIgnoreCase("0")) {
                                    // Kept so that menuSelector can look up the tapped row's bill.
                                    billInqList=response.body();
                                    // The adapter gets the activity's current field values through
                                    // the static getters defined below.
                                    MyEfawaterComBillsInqListAdapter _adapter = new MyEfawaterComBillsInqListAdapter(
                                            EfawaterComInquiryActivity.this, response.body().getWcBillInquiryList(),
                                            getBillerCode(EfawaterComInquiryActivity.this), getBillerDesc(EfawaterComInquiryActivity.this),
                                            getServiceType(EfawaterComInquiryActivity.this), getServiceTypeDesc(EfawaterComInquiryActivity.this),
                                            getBillingNo(EfawaterComInquiryActivity.this), getInqRefNo(EfawaterComInquiryActivity.this));
                                    getBillsListView(EfawaterComInquiryActivity.this).setAdapter(_adapter);

                                    fixListHeight(getBillsListView(EfawaterComInquiryActivity.this));
                                } else {
                                    CustomDialog.showDialogError(EfawaterComInquiryActivity.this, errMsg);
                                }
                            }

                            progressDialog.dismiss();

                        } else {

                            CustomDialog.showDialogError(EfawaterComInquiryActivity.this, response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }
                    } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.responseIsNull);
                    }
            // Final guard so the dialog is closed even if a branch above left it open.
            if(progressDialog.isShowing()){ progressDialog.dismiss(); }
                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if(progressDialog.isShowing()){ progressDialog.dismiss(); }
                    CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.connectionError);
                }
            }

        });
    }

    /**
     * Static accessors that take the activity as an argument; the inquiry callback reads its
     * fields through them, and the two setters return the value they just stored.
     */
    public static IButton getSearchBillsBtn(EfawaterComInquiryActivity ma) {
        return ma.searchBillsBtn;
    }

    public static String getBillerCode(EfawaterComInquiryActivity ma) {
        return ma.billerCode;
    }

    public static String getBillingNo(EfawaterComInquiryActivity ma) {
        return ma.billingNo;
    }

    public static ListView getBillsListView(EfawaterComInquiryActivity ma) {
        return ma.billsListView;
    }

    public static ITextView getErrorMessagesTxt(EfawaterComInquiryActivity ma) {
        return ma.errorMessagesTxt;
    }

    public static ITextView getServiceTypeTView(EfawaterComInquiryActivity ma) {
        return ma.serviceTypeTView;
    }

    public static ITextView getBillingNoTView(EfawaterComInquiryActivity ma) {
        return ma.billingNoTView;
    }

    public static String getInqRefNo(EfawaterComInquiryActivity ma) {
        return ma.inqRefNo;
    }

    public static String setInqRefNo(EfawaterComInquiryActivity ma,String inqRefNo){
        ma.inqRefNo=inqRefNo;
        return ma.inqRefNo;
    }

    public static BillInquiryRespDT setBillInqList(EfawaterComInquiryActivity ma, BillInquiryRespDT billInqList) {
        ma.billInqList=billInqList;
        return ma.billInqList;

    }

    public static String getBillerDesc(EfawaterComInquiryActivity ma) {
        return ma.billerDesc;
    }

    public static String getServiceType(EfawaterComInquiryActivity ma) {
        return ma.serviceType;
    }

    public static String getServiceTypeDesc(EfawaterComInquiryActivity ma) {
        return ma.serviceTypeDesc;
    }

}
