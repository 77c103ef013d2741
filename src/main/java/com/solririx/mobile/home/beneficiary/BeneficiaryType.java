/*
 * Lists the beneficiary types fetched from the server and opens the beneficiary list for the one
 * tapped. onCreate starts BackgroundAsyncTask, whose onPreExecute blocks the screen with a
 * progress dialog. Its doInBackground fetches the text tab over SOAP using the session's language,
 * client ID and customer number, and its onPostExecute stores the items through setListData and
 * binds them to the list view. A tap reads the item at the same position in textTabList and passes
 * its tabEng value as "beneficiaryType" to Beneficiaries.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;

public class BeneficiaryType extends TemplateMng {

    private ListView list;

    /**
     * Stays null until onPostExecute stores a response, and the list view has no adapter before
     * then, so no row can be tapped while it is null.
     */
    private ArrayList<TextTabDT> textTabList = null;

    private BackgroundAsyncTask backgroundTask;

    public BeneficiaryType() {
        super(R.layout.beneficiary_type_activity, R.string.Page_title_beneficiary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The task starts before the list view is looked up. onPostExecute runs on the UI thread,
        // so it cannot run until onCreate has returned and the list view is assigned.
        backgroundTask = new BackgroundAsyncTask();
        backgroundTask.execute();

        list = (ListView) findViewById(R.id.beneficiaryTypeListView);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the data of the selected item
                TextTabDT itemValue = textTabList.get(position);

                Intent intent = new Intent(BeneficiaryType.this, Beneficiaries.class);

                intent.putExtra("beneficiaryType", itemValue.getTabEng());

                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (backgroundTask != null) {
            // cancel(false) lets a running request finish but stops onPostExecute from running, so
            // no adapter is set on a destroyed screen. The dialog is dismissed here because
            // onPostExecute will no longer do it.
            backgroundTask.cancel(false);
            if (backgroundTask.progressDialog != null && backgroundTask.progressDialog.isShowing()) {
                backgroundTask.progressDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    public void setListData(TextTabRespDT textTabRespDT) {
        // Replaces any earlier list rather than appending to it.
        textTabList = new ArrayList<>();

        textTabList.addAll(textTabRespDT.getTextTabDt());
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TextTabRespDT> {

        private ProgressDialog progressDialog;

        @Override
        public TextTabRespDT doInBackground(Void... voids) {
            TextTabRespDT textTabRespDT = new TextTabRespDT();

            try {
                SessionManager session = new SessionManager(BeneficiaryType.this);
                HashMap<String, String> user = session.getSessionDetails();

                TextTabReqDT req = new TextTabReqDT();

                req.setLang(user.get("language"));
                req.setClientId(user.get("clientID"));
                req.setCustomerNo(user.get("customerNumber"));
                req.setTabId("357");

                // Errors reported by the server come back inside the response, and kickedOut is
                // given their code and message. On any exception, the one-argument kickedOut is
                // called instead and the empty TextTabRespDT created above is returned.
                textTabRespDT = new SoapConnections(BeneficiaryType.this).getSpecificTextTab(req, "textTab/getSpecificTextTab");

                LogoutService.kickedOut(BeneficiaryType.this, textTabRespDT.getErrorCode(), textTabRespDT.getErrorMessage());
            } catch (Exception exp) {
                exp.printStackTrace();
                LogoutService.kickedOut(BeneficiaryType.this);
            }

            return textTabRespDT;
        }

        @Override
        public void onPostExecute(TextTabRespDT textTabDT) {
            super.onPostExecute(textTabDT);

            if (textTabDT != null) {
                setListData(textTabDT);
            }

            MyTextTabNewListAdapter adapter = new MyTextTabNewListAdapter(BeneficiaryType.this, getTextTabList(BeneficiaryType.this));

            getList(BeneficiaryType.this).setAdapter(adapter);

            // The dialog is non-cancelable and is dismissed here or when the screen is destroyed, so the screen stays blocked
            // until the task completes.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(BeneficiaryType.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public static ArrayList getTextTabList(BeneficiaryType beneficiaries) {
        return beneficiaries.textTabList;
    }

    public static ListView getList(BeneficiaryType beneficiaries) {
        return beneficiaries.list;
    }
}
