/*
 * Lists the bills returned by a presentment inquiry and lets the user pick the account to pay
 * from. onCreate reads the biller, service, billing and inquiry identifiers plus the inquiry
 * response ("DT") from the Intent, shows the header fields and binds the bill array to a
 * PostpaidBillsAdapter in a vertical RecyclerView, with this activity as its
 * OnBillSelectedListener. Tapping the account box opens AccountsList for result under code 101,
 * and onActivityResult writes the chosen account into the box. showMenuDialog builds a per-bill
 * action menu whose selection is routed to menuSelector with that bill's index.
 */
package com.solririx.mobile.home.sybill.postpaid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.AccountBox;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillPresentmentResponse;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

public class PresentmentInquiryList extends TemplateMng implements PostpaidBillsAdapter.OnBillSelectedListener {

    private static final String TAG = "PresentmentInquiryList";
    /**
     * Map keys that pair each menu row's icon and text with the SimpleAdapter "from" array in
     * showMenuDialog.
     */
    private final String CUSTOM_ADAPTER_IMAGE = "image";
    private final String CUSTOM_ADAPTER_TEXT = "text";
    private NestedScrollView scroll;
    private BkBillPresentmentResponse billPresentmentList;
    private String billingNo, inqRefNo, includePaidBills, billNo, billerCode, billerDesc, serviceType, serviceTypeDesc;
    private TextView errorMessagesTxt;

    /**
     * Static, so they hold the views of the most recently created instance and other classes can
     * reach them without a reference to this activity.
     */
    public static FloatingActionButton payFB;
    public static Button PayAllBillBTN;
    public static AccountBox accountBox;
    private AccountPickerDT accountDT;

    public PresentmentInquiryList() {
        super(R.layout.sy_presentment_inq_list, R.string.Page_title_one_time_payment);
    }

    /**
     * Converts dp to pixels with the display density; 80dp at density 2.0 gives 160px.
     */
    public static float dipToPixels(Context context, float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean fixListHeight(ListView listView) {


        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int count = listAdapter.getCount();

            // Each row is taken as 80dp high.
            int row_height = (int) (count * dipToPixels(this, 80));

            ViewGroup.LayoutParams lpView = listView.getLayoutParams();

// listView.getDividerHeight() is the height of the divider which is between two rows
            lpView.height = row_height + listView.getDividerHeight() * (count - 1);
            listView.setLayoutParams(lpView);
            listView.requestLayout();
            return true;
        }

        return false;

    }

    /**
     * This method to display menu selection
     *
     * @param menuSelect: menu item
     */
    public void menuSelector(String menuSelect, int index) {
        if (billPresentmentList != null && billPresentmentList.getBillPresentmentArray().size() > 0) {
            BkBillingsRecoTypUser presInqDT = (BkBillingsRecoTypUser) billPresentmentList.getBillPresentmentArray().get(index);
            Bundle bundle = new Bundle();
            bundle.putSerializable("presInqDT", presInqDT);
        } else {
            errorMessagesTxt.setText(R.string.noBillsFound);
            scroll.scrollTo(0, 0);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 101 is the code used when the account box opens AccountsList.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the returned data must carry an AccountPickerDT under "DT"; its
                    // number and English description fill the box, and the hint is cleared.
                    Bundle extras = data.getExtras();
                    accountDT = (AccountPickerDT) extras.getSerializable("DT");
                    accountBox.setAccountNumberTView(accountDT.getAccountNumber());
                    accountBox.setAccountNameTView(accountDT.getDesEng());
                    accountBox.setHint("");
                }
                break;
        }
    }



    /**
     * This method called when pressing on back button of the android device
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        payFB = findViewById(R.id.payFB);
        PayAllBillBTN = findViewById(R.id.PayAllBillBTN);

        // The pay button starts hidden; this class never shows it again.
        payFB.hide();

        TextView billerDescTxt = findViewById(R.id.billerDescTxt);
        TextView serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
        TextView billingNoTxt = findViewById(R.id.billingNoTxt);
        TextView billNoTxt = findViewById(R.id.billNoTxt);
        LinearLayout billNoLY = findViewById(R.id.billNoLY);
        TextView includePaidBillsTxt = findViewById(R.id.includePaidBillsTxt);
        RecyclerView billsListView = findViewById(R.id.billsListView);
        billerCode = getIntent().getStringExtra("billerCode");
        billerDesc = getIntent().getStringExtra("billerDesc");
        serviceType = getIntent().getStringExtra("serviceType");
        serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        billingNo = getIntent().getStringExtra("billingNo");
        billNo = getIntent().getStringExtra("billNo");
        inqRefNo = getIntent().getStringExtra("inqRefNo");
        includePaidBills = getIntent().getStringExtra("includePaidBills");

        // Falls back to the raw code when no description was passed, so the label is not left
        // blank.
        billerDescTxt.setText(billerDesc == null ? billerCode : billerDesc);
        serviceTypeTxt.setText(serviceTypeDesc == null ? serviceType : serviceTypeDesc);
        billingNoTxt.setText(billingNo == null ? "" : billingNo);

        // The paid-bills row is hidden entirely when the extra is missing.
        if (includePaidBills != null) {
            includePaidBillsTxt.setText(includePaidBills);
        } else {
            includePaidBillsTxt.setVisibility(View.GONE);
        }


        accountBox = findViewById(R.id.acc_box);
        accountBox.setHint(getString(R.string.selectAccountNumber));
        accountBox.getAccountNameTView();
        accountBox.setLabelTView(getResources().getString(R.string.accountNumber));
        accountBox.setArrowImageView(getDrawable(R.drawable.ic_arrow_down));

        // AccountsList is told which service path, caller tag and function name to use for loading
        // accounts; the result comes back to onActivityResult under code 101.
        accountBox.setOnClickListener(view -> {
                    Intent intent = new Intent(this, AccountsList.class);
                    intent.putExtra("Link", "madfuatCom/getEfawaterAccounts");
                    intent.putExtra("CalledFrom", "eFawaterCom");
                    intent.putExtra("functionName", "M26RMS10");
                    intent.putExtra("FromAccountSelected", true);
                    startActivityForResult(intent, 101);
                }
        );

        // The bill-number row is hidden when billNo is null or empty.
        if (billNo != null && !billNo.equals("")) {
            billNoTxt.setText(billNo);
        } else {
            billNoLY.setVisibility(View.GONE);
        }

        // "DT" is required: the next lines call getBillPresentmentArray on it, so a missing extra
        // fails onCreate.
        billPresentmentList = (BkBillPresentmentResponse) getIntent().getSerializableExtra("DT");

        Model model = new Model();
        model.setBillingsRecoList(billPresentmentList.getBillPresentmentArray());

        // The adapter gets every identifier needed for payment, the fromRegisterBillsPage flag
        // (false when absent) and the paymentType extra, which may be null.
        PostpaidBillsAdapter adapter = new PostpaidBillsAdapter(this
                , billPresentmentList.getBillPresentmentArray(), this, billerCode, billerDesc
                , serviceType, serviceTypeDesc, billingNo, inqRefNo, getIntent().getBooleanExtra("fromRegisterBillsPage", false), getIntent().getStringExtra("paymentType"));
        billsListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        billsListView.setAdapter(adapter);
    }


    @Override
    public void onBillSelected(BkBillingsRecoTypUser billDt) {

    }

    /**
     * This method shows the bill actions menu
     *
     * @param index: index of the bill
     */
    public void showMenuDialog(int index) {
        // Initialize a new instance of the alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int[] iconsId = new int[]{R.drawable.ic_bill_selected};


        List<Map<String, Object>> list = new ArrayList<>();



        for (int i = 0; i < getResources().getStringArray(R.array.sy_bills_menu).length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(CUSTOM_ADAPTER_IMAGE, iconsId[i]);
            map.put(CUSTOM_ADAPTER_TEXT, getResources().getStringArray(R.array.sy_bills_menu)[i]);
            list.add(map);
        }

        SimpleAdapter adapter = new SimpleAdapter(this,
                list,
                R.layout.activity_alert_dialog_simple_adapter_row,
                new String[]{CUSTOM_ADAPTER_IMAGE, CUSTOM_ADAPTER_TEXT},
                new int[]{R.id.alertDialogItemImageView, R.id.alertDialogItemTextView});

        // Set the alert dialog list items
        builder.setAdapter(adapter, (dialog, which) -> menuSelector(String.valueOf(which), index));
        // Interface for alert dialog button click listener
        DialogInterface.OnClickListener listener = (dialog, which) -> dialog.dismiss();

        // Set the negative button to alert dialog
        builder.setNegativeButton(R.string.cancel, listener);
        builder.create();
        //showing the alert dialog
        builder.show();

    }

}
