/*
 * The list load starts once from onCreate. The task builds a request from the stored session's
 * language, customer number and client id, calls the service, and then hands the returned error
 * code and message to LogoutService. onPostExecute binds the returned list to the ListView and
 * keeps the same list in marathaList, which the click handler indexes by position. A
 * non-cancelable progress dialog stays on screen from the start of the task until onPostExecute.
 */
package com.solririx.mobile.home.services;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the customer's murabaha entries, loaded in the background. Tapping one opens
 * MurabahaDetails with that entry under "DT".
 */
public class Murabaha extends TemplateMng {

    private ListView listView;
    /**
     * Set only in onPostExecute, and holds the same list object the adapter shows, so positions
     * line up.
     */
    private List<MurabahaDT> marathaList;

    public Murabaha() {
        super(R.layout.murabaha, R.string.Page_title_murabaha);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView = (ListView) findViewById(R.id.murabahaList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Relies on marathaList having been set. Before that, the progress dialog covers
                // the list.
                MurabahaDT murabahaDT = marathaList.get(position);
                Intent intent = new Intent(getApplicationContext(), MurabahaDetails.class);
                Bundle homeValues = new Bundle();
                homeValues.putSerializable("DT", murabahaDT);
                intent.putExtras(homeValues);
                startActivity(intent);
            }
        });
        // Loads the list once per onCreate.
        new BackgroundAsyncTask().execute();
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, MurabahaRespDT> {

        private ProgressDialog progressDialog;

        /**
         * A private constructor, so tasks are created only from within Murabaha.
         */
        private BackgroundAsyncTask() {}

        @Override
        public MurabahaRespDT doInBackground(Void... voids) {
            MurabahaRespDT murabahaRespDT = new MurabahaRespDT();
            try {
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                HashMap<String, String> sessionDetails = sessionManager.getSessionDetails();
                RequestCommonDT requestCommonDT = new RequestCommonDT();
                // The session values are read under the keys "language", "customerNumber" and
                // "clientID".
                requestCommonDT.setLang(sessionDetails.get("language"));
                requestCommonDT.setCustomerNo(sessionDetails.get("customerNumber"));
                requestCommonDT.setClientId(sessionDetails.get("clientID"));

                SoapConnections soapConnections = new SoapConnections(Murabaha.this);
                murabahaRespDT = soapConnections.getMurabahaData(requestCommonDT, "murabaha/getMurabahaData");

                // On every call that returns, whether it succeeded or not, LogoutService receives
                // the server's error code and message.
                LogoutService.kickedOut(Murabaha.this, murabahaRespDT.getErrorCode(), murabahaRespDT.getErrorMessage());
            } catch (Exception e) {
                // On any exception the user is logged out, and the response as far as it got is
                // returned; it is null when the server gave none.
                e.printStackTrace();
                LogoutService.kickedOut(Murabaha.this);
            }
            return murabahaRespDT;
        }

        @Override
        public void onPostExecute(MurabahaRespDT murabahaRespDT) {
            super.onPostExecute(murabahaRespDT);
            // The adapter and marathaList use the same list, so a tapped position maps to the same
            // entry. With no response no adapter is set.
            if (murabahaRespDT != null) {
                // The adapter receives the list from the response without a null check on
                // getMurabahaDt.
                MyListAdapterMurabaha dataAdapter = new MyListAdapterMurabaha(Murabaha.this, murabahaRespDT.getMurabahaDt());

                listView.setAdapter(dataAdapter);
                marathaList = murabahaRespDT.getMurabahaDt();
            }
            // The dialog is dismissed whether or not a response arrived.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be dismissed by the user, so it stays until onPostExecute.
            progressDialog = new ProgressDialog(Murabaha.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
