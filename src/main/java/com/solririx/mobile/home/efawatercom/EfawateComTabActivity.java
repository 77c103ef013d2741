/*
 * A two-tab bill screen: one tab shows the user's registered bills and the other shows inquiry.
 * onCreate sets up the TabHost and calls loadRegBills. When the server answers, the tabs are
 * built, the response is passed to the registered-bills tab under "DT" and it is kept in lists.
 * The popup menus map the chosen row index back into that list, or into a list the caller passes
 * in. From a menu choice the user can delete a bill after confirming, which calls removeRegBill,
 * open an edit screen, open a payment screen or view history. After a successful delete the
 * activity is started again with "selectRegBills", which reloads the list.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.design.TemplateMngFragment;
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawateComTabActivity extends TemplateMngFragment {
    private TabHost mTabHost;
    /**
     * Set only when loadRegBills gets a non-null body; menuSelector indexes into its
     * registered-bills list, so it can only run after that load has succeeded.
     */
    private GetRegBillingRespDT lists;

    public EfawateComTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_efawatercom);
    }

    /**
     * Builds and enqueues the registered-bills request; the tabs are created only inside the
     * success callback.
     */
    public void loadRegBills() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        EfawateerComReqDT dt = new EfawateerComReqDT();

        SoapConnectionsEfawateercom soapConnections = new SoapConnectionsEfawateercom(this);
        EfawateerComReqDT efawateerComReqDT = (EfawateerComReqDT) soapConnections.authMethod(dt, "madfuatCom/getRegBills", "");
        // These fields are set on the object returned by authMethod, so they are part of the
        // request that is actually sent.
        efawateerComReqDT.setFunctionName("M26FBP20");
        efawateerComReqDT.setConnModel("");

        Call<GetRegBillingRespDT> call = MyRetrofit.getInstance().createFawateerConn(this).getRegBills(efawateerComReqDT);
        call.enqueue(new Callback<GetRegBillingRespDT>() {
            @Override
            public void onResponse(@NonNull Call<GetRegBillingRespDT> call, @NonNull Response<GetRegBillingRespDT> response) {
                try {
                    if (response.body() != null) {
                        ViewPager mViewPager = findViewById(R.id.pager);

                        TabsAdapter mTabsAdapter = new TabsAdapter(EfawateComTabActivity.this, mTabHost, mViewPager);

                        Fragment one = new Fragment();

                        Bundle oneBundle = new Bundle();
                        lists = response.body();
                        // The whole response is serialized into the first tab's arguments under
                        // "DT"; the inquiry tab is added with null arguments.
                        oneBundle.putSerializable("DT", lists);
                        one.setArguments(oneBundle);
                        Bundle twoBundle = null;

                        mTabsAdapter.addTab(
                            mTabHost.newTabSpec("one").setIndicator(getResources().getString(R.string.Page_title_efawatercom_reg_bills)),
                            EfawaterComRegisteredBills.class, oneBundle);

                        mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(getResources().getString(R.string.Page_title_efawatercom_inq)),
                            EfawaterComInquiry.class, twoBundle);

                        // removeRegBill sets this extra on the relaunch intent so the
                        // registered-bills tab (index 0) is the one selected.
                        if (getIntent() != null && getIntent().getExtras() != null
                            && getIntent().getExtras().getBoolean("selectRegBills", false)) {
                            mTabHost.setCurrentTab(0);
                        }

                        TabWidget widget = mTabHost.getTabWidget();
                        // Each tab indicator gets the light text colour and the selector
                        // background; a child without the android.R.id.title TextView is skipped,
                        // not styled.
                        for (int i = 0; i < widget.getChildCount(); i++) {
                            View v = widget.getChildAt(i);
                                        /*Change Tab Background*/
                            TextView tv = v.findViewById(android.R.id.title);

                            if (tv == null)
                                continue;
                            tv.setTextColor(ContextCompat.getColor(EfawateComTabActivity.this, R.color.myTextLightColor));

                            v.setBackgroundResource(R.drawable.tab1_selector);
                        }

                    } else {
                        // The body is null in this branch, so the ternary always shows the generic
                        // error string.
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(
                            EfawateComTabActivity.this,
                            (response.body() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage()));
                    }
                    // Guard so that the dialog dismissed in the else branch is not dismissed
                    // again.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetRegBillingRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                CustomDialog.showDialogError(EfawateComTabActivity.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Deletes one registered bill on the server, identified by its biller code, service type and
     * billing number, and reports the outcome in a dialog.
     */
    public void removeRegBill(String billerCode, String serviceType, String billingNo) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        EfawateerComReqDT dt = new EfawateerComReqDT();
        SoapConnectionsEfawateercom soapConnections = new SoapConnectionsEfawateercom(this);
        EfawateerComReqDT efawateerComReqDT = (EfawateerComReqDT) soapConnections.authMethod(dt, "madfuatCom/removeRegBills", "");
        efawateerComReqDT.setBillerCode(billerCode);
        efawateerComReqDT.setServiceType(serviceType);
        efawateerComReqDT.setBillingNo(billingNo);
        efawateerComReqDT.setFunctionName("M26FBP20");
        efawateerComReqDT.setConnModel("");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().createFawateerConn(this).removeRegBills(efawateerComReqDT);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        // An errorCode of "0" counts as success (compared case-insensitively); any
                        // other code shows the server's error message instead.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            String errorMsg = response.body().getErrorMessage();
                            String errorCode = response.body().getErrorCode();
                            progressDialog.dismiss();
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EfawateComTabActivity.this);
                            alertDialogBuilder.setIcon(R.drawable.ic_action_info_outline);
                            // errorCode is "0" inside this branch, so the first colour markup is
                            // always the one used for the message.
                            alertDialogBuilder.setMessage(Html.fromHtml(errorCode.equalsIgnoreCase("0") ? ("<u><font color='#32AC71'>" + errorMsg + "</font></u>") : ("<u><font color='#E7492E'>" + errorMsg + "</font></u>")))
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Tapping OK starts this activity again with
                                                    // "selectRegBills", so onCreate reloads the bills
                                                    // without the deleted one and selects the first tab.
                                                    Intent intent = new Intent(EfawateComTabActivity.this, EfawateComTabActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.putExtra("selectRegBills", true);
                                                    startActivity(intent);
                                                }
                                            });

                            AlertDialog alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(
                                    EfawateComTabActivity.this,
                                    (response.body() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage()));
                        }
                    } else {
                        progressDialog.dismiss();
                        // A response without a body shows the field-style dialog that uses the
                        // responseIsNull string.
                        CustomDialog.showDialogFields(EfawateComTabActivity.this, R.string.responseIsNull);
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    // Anything thrown while handling the response (for example a null error code)
                    // ends here with the generic error dialog.
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    CustomDialog.showDialogError(EfawateComTabActivity.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", " getMessage:" + t.getMessage());
                CustomDialog.showDialogError(EfawateComTabActivity.this, getString(R.string.generalError));
            }
        });
    }

    /**
     * Matches the chosen menu label against string resources, so the labels in efawatercom_menu
     * must equal those resources exactly or nothing happens; index refers to the position in
     * lists' registered bills.
     */
    public void menuSelector(String selectedItem, int index) {
        final MyWcBills selected = lists.getRegBillsList().get(index);
        if (selectedItem.equals(getResources().getString(R.string.delete))) {
            // Deletion runs only after the user confirms; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.deleteEntry)
                    .setMessage(R.string.delete_beneficiary)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            removeRegBill(selected.getBillerCode(), selected.getServiceType(), selected.getBillingNo());
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
        if (selectedItem.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
            // Payment opens the inquiry screen with the selected bill serialized under "DT" and
            // the "fromRegisterBillsPage" flag.
            Intent intent = new Intent(EfawateComTabActivity.this, EfawaterComInquiryActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("DT", selected);
            intent.putExtra("fromRegisterBillsPage", true);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
        if (selectedItem.equals(getResources().getString(R.string.editBill))) {
            // Edit passes the bill both serialized under "DT" and as separate fields, so the
            // target screen can read either.
            Intent intent = new Intent(getApplicationContext(), EfawaterComRegNewBills.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("DT", selected);
            intent.putExtra("billerCode", selected.getBillerCode());
            intent.putExtra("billerDesc", selected.getBillerDesc());
            intent.putExtra("serviceType", selected.getServiceType());
            intent.putExtra("serviceTypeDesc", selected.getServiceTypeDesc());
            intent.putExtra("billNickname", selected.getNickname());
            intent.putExtra("billingNo", selected.getBillingNo());
            intent.putExtras(mBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Like menuSelector, but for inquiry results: the bill comes from the list the caller passes
     * in, and the biller and billing values come from the arguments rather than from lists.
     */
    public void menuSelectorForInq(String selectedItem, int index, List<MyWcBill> mWcBill, String billerCode, String billerDesc, String serviceType,
                                   String serviceDes, String billingNumber, String InqRefNbr) {
        final MyWcBill bill = mWcBill.get(index);
        Bundle mBundle = new Bundle();
        // Both the history and payment intents carry the selected bill under "InqDT".
        mBundle.putSerializable("InqDT", bill);
        if (selectedItem.equals(getResources().getString(R.string.history))) {
            Intent intent = new Intent(getApplicationContext(), EfawaterComHistBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("billerDesc", billerDesc);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceDes);
            intent.putExtra("billingNo", billingNumber);
            intent.putExtra("inqRefNo", InqRefNbr);
            // The index is sent as text, for example position 3 becomes "3".
            intent.putExtra("index", "" + index);
            intent.putExtras(mBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        if (selectedItem.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
            Intent intent = new Intent(getApplicationContext(), EfawaterComPayBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("billerDesc", billerDesc);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceDes);
            intent.putExtra("billingNo", billingNumber);
            intent.putExtra("inqRefNo", InqRefNbr);
            intent.putExtras(mBundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    /**
     * Lists the efawatercom_menu labels and passes the tapped label and the bill's row index to
     * menuSelector.
     */
    public void showMenuDialog(final int index) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View titleView = View.inflate(this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(titleView);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item);
        adapter.addAll(getResources().getStringArray(R.array.efawatercom_menu));

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                String selectedItem = adapter.getItem(item);
                menuSelector(selectedItem, index);
            }
        });
        builder.show();
    }

    /**
     * Same dialog pattern for the inquiry tab: the caller's bill list and identifiers are captured
     * and handed to menuSelectorForInq along with the tapped label.
     */
    public void showMenuDialogForInq(final int index, List<MyWcBill> mWcBillInq, String billerCode, String billerDesc, String serviceType, String serviceDesc,
                                     String billingNumber, String InqRefNbr) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View titleView = View.inflate(this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(titleView);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item);
        adapter.addAll(getResources().getStringArray(R.array.efawatercom_bills_menu));

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                String selectedItem = adapter.getItem(item);
                menuSelectorForInq(selectedItem, index, mWcBillInq, billerCode, billerDesc, serviceType, serviceDesc, billingNumber, InqRefNbr);
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling closes the activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTabHost = findViewById(R.id.tab_host);
        // setup must run before tabs are added to a TabHost found with findViewById, as
        // loadRegBills does later.
        mTabHost.setup();
        if (savedInstanceState != null) {
            // Restores the tab whose tag was saved under "tab" in the instance state.
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }

//		loading data from server
        loadRegBills();
    }

}
