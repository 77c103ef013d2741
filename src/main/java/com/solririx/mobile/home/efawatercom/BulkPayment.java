package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyBillBeneficiaryListAdapter;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.beneficiary.MyBeneficiaryListAdapter;
import com.solririx.mobile.home.cards.cardless.CardLessBeneficiariesListAdapter;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;

import java.util.ArrayList;
import java.util.HashMap;

public class BulkPayment extends TemplateMng {

    private ListView benefeciaryList;
    private FloatingActionButton addBenefITextView;
    private RelativeLayout updateBenLay;
    private ITextView editBenefITextView;
    private MyBeneficiaryListAdapter adapter;
    private MyBillBeneficiaryListAdapter billAdapter;
    private CardLessBeneficiariesListAdapter cardLessAdapter;
    private ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    private ArrayList<CardBenefListDT> cardLessBenList = new ArrayList<>();
    private ArrayList<BillBenDT> billCustomListView = new ArrayList<>();
    private SessionManager session;
    private HashMap<String, String> user;
    private boolean isVisible = false;

    public BulkPayment() {
        super(R.layout.e_fawater_reg_bills, R.string.Page_title_beneficiary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens a menu built from R.array.efawatercom_menu. The chosen item's text, together with the
     * list position given by the caller, goes to EfawateComTabActivity.menuSelector.
     */
    public void showMenuDialog(int position) {

        Context contextThemeWrapper = new ContextThemeWrapper(this, R.style.CustomDialogTheme);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View title = View.inflate(BulkPayment.this, R.layout.custom_header_dialog, null);
        dialogBuilder.setCustomTitle(title);


        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<String>(this, R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_menu));

        //appear in cancel button
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialogBuilder.setAdapter(arrayAdapter, (dialog, which) -> {
            //Analog for onListItemClick()
            String strName = arrayAdapter.getItem(which);
            EfawateComTabActivity efawateComTabActivity = new EfawateComTabActivity();
            efawateComTabActivity.menuSelector(strName,position);
        });

        dialogBuilder.show();
    }

    /**
     * Asks the server whether the customer may use functionName. It returns {errorCode,
     * errorMessage}, and a null error code is reported as "0". The response is returned directly,
     * so this runs on the calling thread.
     */
    private String[] checkAuthority(String functionName) {
        SessionManager session = new SessionManager(this);
        // get user data from session
        HashMap<String, String> user = session.getSessionDetails();
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        requestCommonDT.setFunctionName(functionName);

        SoapConnections c = new SoapConnections(this);
        ResponseCommonDT responseDt = c.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");

        String errorCode = responseDt.getErrorCode();
        if (errorCode == null) {
            errorCode = "0";
        }

        return new String[]{errorCode, responseDt.getErrorMessage()};
    }

    public void menuSelector(String menuSelector, int position) {}
}
