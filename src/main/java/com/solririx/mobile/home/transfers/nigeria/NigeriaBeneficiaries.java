/*
 * Fragment listing beneficiaries where a tap or long press opens a shortcut menu. Choosing an
 * entry asks the server whether the customer may use that function and, if so, starts the matching
 * screen. showMenuDialog builds the menu from a string array, and menuSelector matches the chosen
 * text against string resources. checkAuthority sends the session's language, client id and
 * customer number with a function code. The activity stored in onAttach is the context for every
 * dialog, session read and launched intent, so the fragment must be attached before any of these
 * run.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.home.account.QRCode;
import com.solririx.mobile.home.clientprofile.RenameAccount;
import com.solririx.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;
import java.util.HashMap;

public class NigeriaBeneficiaries extends Fragment {
    /**
     * Set in onAttach and used as context throughout; null before attachment.
     */
    public Activity activity;
    public ListView beneficiariesList;
    /**
     * Raw list whose elements are cast to BeneficiaryDT in menuSelector; while it is null or
     * empty, menu choices do nothing.
     */
    public ArrayList beneficiaries = null;
    public LinearLayout addNewBillsView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // permitAll lifts StrictMode's checks for this thread, so blocking network calls such as
        // the one in checkAuthority are not rejected on the main thread.
        StrictMode.ThreadPolicy threadPolicy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);

        View rootView = inflater.inflate(R.layout.nigeria_beneficiares_framgment, container, false);
        beneficiariesList = rootView.findViewById(R.id.regBillsListView);
        beneficiariesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMenuDialog(i);
                // Returning true consumes the long press so the ordinary click listener does not
                // also fire for it.
                return true;
            }
        });

        beneficiariesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMenuDialog(i);
            }
        });




        addNewBillsView = rootView.findViewById(R.id.addNewBillsTV);
        addNewBillsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return rootView;
    }

    /**
     * The row position is captured as final so the chosen menu entry can be applied to that row
     * from the dialog callback.
     */
    public void showMenuDialog(final int position) {
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                activity, R.style.CustomDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.shortcuts);

        // Options come from the nig_tra_menu array, and their display text is what menuSelector
        // compares, so the array and the matching string resources must stay in step.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                R.layout.select_dialog_item, getResources().getStringArray(R.array.nig_tra_menu));

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                String selectedOption = adapter.getItem(item);
                menuSelector(selectedOption, position);
            }
        });
        builder.show();
    }



    /**
     * Returns a two-element array with the server's error code at index 0, where "0" means
     * allowed, and its message at index 1, shown to the user otherwise. It returns the response
     * directly, so it blocks the calling thread.
     */
    private String[] checkAuthority(String menuName) {
        SessionManager sessionManager = new SessionManager(activity);
        // Keys missing from the session map give null values, which are sent as they are.
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(userDetails.get("language"));
        requestCommonDT.setClientId(userDetails.get("clientID"));
        requestCommonDT.setCustomerNo(userDetails.get("customerNumber"));
        requestCommonDT.setFunctionName(menuName);

        SoapConnections soapConnections = new SoapConnections(activity);
        ResponseCommonDT responseCommonDT = soapConnections.checkAuthority(
                requestCommonDT, "clientAuthority/menuAuthority");

        return new String[]{responseCommonDT.getErrorCode(), responseCommonDT.getErrorMessage()};
    }

    public void menuSelector(String menu, final int position) {

        // Guards the cast and lookup; position must also be below beneficiaries.size() or get
        // throws.
        if (beneficiaries != null && beneficiaries.size() > 0) {
            BeneficiaryDT beneficiaryDT = (BeneficiaryDT) beneficiaries.get(position);
            Intent account;

            // Each branch asks the server about its own function code and starts its screen only
            // when the code comes back "0"; otherwise the server message is shown in a dialog.
            if (menu.equals(getResources().getString(R.string.ben_transfers))) {
                String[] response = checkAuthority("M01MON60");
                if (response[0].equals("0")) {
                    account = new Intent(activity, TransferBetweenMyAccount.class);
                    account.putExtra("addAccountFromQuickAction", true);
                    activity.startActivity(account);
                    return;
                } else {
                    CustomDialog.showCommonDialog(activity, response[1]);
                    return;
                }
            }

            if (menu.equals(getResources().getString(R.string.Page_title_beneficiary_details))) {
                String[] response = checkAuthority("M01MON35");

                if (response[0].equals("0")) {
                    Intent intent = new Intent(activity, QRCode.class);
                    // With CLEAR_TOP, if a QRCode instance is already in the task, the activities
                    // above it are closed and it is brought to the front.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else {
                    CustomDialog.showCommonDialog(activity, response[1]);
                }
                return;
            }
            if (menu.equals((getResources().getString(R.string.delete)))) {
                String[] response = checkAuthority("M01ANN10");
                if (response[0].equals("0")) {
                    account = new Intent(activity, RenameAccount.class);
                    // Uses the same quick-action extra as the transfer branch; menu text that
                    // matches no branch does nothing.
                    account.putExtra("addAccountFromQuickAction", true);
                    activity.startActivity(account);
                } else {
                    CustomDialog.showCommonDialog(activity, response[1]);
                }
                return;
            }
        }
    }

}
