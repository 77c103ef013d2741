/*
 * Fetches the current customer's standing instructions from the server and lists them, opening the
 * details screen for a tapped row. onCreate wires the click handler, creates an empty list and
 * starts the load. loadStandingInstructions builds an authenticated request from the session and
 * sends it asynchronously with Retrofit. On a non-empty reply it stores the records and binds a
 * new adapter built on that same list. The click handler indexes that list by row position, so the
 * handler and the adapter must share one list object.
 */
package com.solririx.mobile.home.services.standinginstruction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingInstructionFollow extends TemplateMng {

    private ListView listStandInst;
    private ArrayList<StandInstFallowDT> listViewValuesArr;
    private MyListStandInstFallow adapter;

    public StandingInstructionFollow() {
        super(R.layout.standing_instruction_follow, R.string.Page_title_standing_instruction_follow);
    }

    /**
     * These static accessors over the instance fields are how the Retrofit callback below reads
     * and replaces the activity's list, adapter and ListView.
     */
    public static ArrayList getListViewValuesArr(StandingInstructionFollow standingInstructionFollow) {
        return standingInstructionFollow.listViewValuesArr;
    }

    public static ArrayList setListViewValuesArr(StandingInstructionFollow standingInstructionFollow, ArrayList listViewValuesArr) {
        standingInstructionFollow.listViewValuesArr = listViewValuesArr;
        return standingInstructionFollow.listViewValuesArr;
    }

    public static MyListStandInstFallow getAdapter(StandingInstructionFollow standingInstructionFollow) {
        return standingInstructionFollow.adapter;
    }

    public static MyListStandInstFallow setAdapter(StandingInstructionFollow standingInstructionFollow, MyListStandInstFallow adapter) {
        standingInstructionFollow.adapter = adapter;
        return standingInstructionFollow.adapter;
    }

    public static ListView getListStandInst(StandingInstructionFollow standingInstructionFollow) {
        return standingInstructionFollow.listStandInst;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listStandInst = findViewById(R.id.standInstFallow);
        // A tapped row opens its details.
        listStandInst.setOnItemClickListener((parent, view, position, id) -> {
            // The size check keeps a tap on the single "no data" row from indexing an empty list;
            // the record goes to the details screen as a Serializable extra under "DT".
            if (listViewValuesArr.size() > 0) {
                startActivity(new Intent(this, StandingInstructionDetails.class).putExtra("DT", listViewValuesArr.get(position)));
            }
        });
        // Assigned after the listener is registered, which works because the listener only runs on
        // a later tap.
        listViewValuesArr = new ArrayList<>();

        loadStandingInstructions();
    }

    public void loadStandingInstructions() {

        final ProgressDialog progressDialog = new ProgressDialog(StandingInstructionFollow.this);
        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(StandingInstructionFollow.this);
        HashMap<String, String> userDetails = session.getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        SoapConnections con = new SoapConnections(StandingInstructionFollow.this);
        requestCommonDT.setLang(userDetails.get("language"));
        requestCommonDT.setClientId(userDetails.get("clientID"));
        requestCommonDT.setCustomerNo(userDetails.get("customerNumber"));
        // The request returned by authMethod replaces the locally built one, so only what it gives
        // back is sent.
        requestCommonDT = con.authMethod(requestCommonDT, "standInst/standInstFallow", "");

        Call<StandInstFallowRespDT> call = MyRetrofit.getInstance().create(StandingInstructionFollow.this).standInstFallow(requestCommonDT);
        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, which lets them touch the dialog and views directly.
        call.enqueue(new Callback<StandInstFallowRespDT>() {
            @Override
            public void onResponse(@NonNull Call<StandInstFallowRespDT> call, @NonNull Response<StandInstFallowRespDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogFields(StandingInstructionFollow.this, R.string.responseIsNull);
                    } else {
                        ArrayList<StandInstFallowDT> standInstFallowList = (ArrayList<StandInstFallowDT>) response.body().getStandInstFallowList();
                        Log.e(Login.TAG, "onResponse: " + response.body());

                        // Only a non-empty list replaces the rows; an empty or missing list leaves
                        // the ListView with no adapter, so not even the "no data" row appears.
                        if (standInstFallowList != null && standInstFallowList.size() > 0) {
                            setListViewValuesArr(StandingInstructionFollow.this, standInstFallowList);
                            setAdapter(StandingInstructionFollow.this, new MyListStandInstFallow(StandingInstructionFollow.this, getListViewValuesArr(StandingInstructionFollow.this)));
                            getListStandInst(StandingInstructionFollow.this).setAdapter(getAdapter(StandingInstructionFollow.this));
                        } else {
                            progressDialog.dismiss();
                        }

                        // Checked first because the empty-list branch may already have dismissed
                        // the dialog.
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StandInstFallowRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // Every transport failure, not only a rejected session, leads to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(StandingInstructionFollow.this);
            }
        });
    }
}
