/*
 * Collects the choices for a new account (branch, account type, currency and language) and hands
 * their descriptions to the confirmation screen. onCreate requests the branch list over SOAP,
 * stores it, and reads it back to preselect the session user's branch. It then fills three
 * spinners from locally stored text-tab lists. The listeners write the picked codes and
 * descriptions into fields, and the submit handler checks those codes before starting
 * OpenAccountConf. Picking another branch goes through the Branches screen, whose answer returns
 * in onActivityResult under request code 70.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.clientprofile.ChangePasswordConf;
import com.solririx.mobile.home.services.Branches;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;

public class OpenAccount extends TemplateMng {

    /**
     * Stays null until a branch is matched from the session or returned by Branches; submit treats
     * null as no branch chosen.
     */
    private String branchCode;

    private ITextView collectionBranchTView, errorMessagesTxt;
    private HashMap<String, String> user;
    /**
     * Set only by the account-type spinner listener; submit refuses to continue while it is null.
     */
    private String accountTypeCode;
    private IButton submitBtn;
    /**
     * The descriptions travel to OpenAccountConf; languageCode serves only the submit check.
     */
    private String branchDesc, currencyDesc, accountTypeDesc, languageDesc, languageCode;
    private SessionManager session;


    public OpenAccount() {
        super(R.layout.open_account , R.string.Page_title_openAccount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 70 is the request code used when Branches is started below, so only that screen's OK
        // reply updates the branch; data is read without a null check, so such a reply must carry
        // an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 70) {
            branchDesc = data.getStringExtra("branchName");
            branchCode = data.getStringExtra("branchCode");
            collectionBranchTView.setText(branchDesc);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        // The session map supplies the language sent with the branch request and the branchCode
        // used for preselection.
        user = session.getSessionDetails();
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // The branch list is fetched and written to the local database before it is read back
        // below. The lookup therefore sees the rows just stored. As on the card-less screens, the
        // thread policy lets this synchronous request run on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        SoapConnections s = new SoapConnections(this);
        BranchReqDT branchReqDT = new BranchReqDT();
        branchReqDT.setLang(user.get("language"));
        com.bratavik.ws.datatransfer.branch.BranchRespDT branchList = s.getBranchList(branchReqDT, "branches/getBranches");
        WriteToDB.BarnchBank(branchList);
        collectionBranchTView = findViewById(R.id.collectionBranchTView);

        // Scans every stored branch for the session's branchCode, compared ignoring case; if
        // several match, the last one wins, and if none does, branchCode stays null until the user
        // picks one. The session must hold a branchCode, because equalsIgnoreCase is called on it.
        ArrayList<BranchDT> branchDESC = ReadFromDB.getBranchBank();
        for (int i = 0; i < branchDESC.size(); i++) {
            if (user.get("branchCode").equalsIgnoreCase(branchDESC.get(i).getBranchCode())) {
                branchDesc = branchDESC.get(i).getBranchName();
                branchCode = branchDESC.get(i).getBranchCode();
                collectionBranchTView.setText(branchDesc);
            }
        }

        LinearLayout colRetBranchLayer = findViewById(R.id.collectionBranchLay);
        colRetBranchLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Branches.class);
                Bundle b = new Bundle();
                // The whole branch list goes to Branches as a Serializable extra under "DT"; its
                // BranchDT elements must be serializable for the bundle to be written.
                b.putSerializable("DT", branchDESC);
                i.putExtras(b);
                startActivityForResult(i, 70);
            }
        });


        // Each spinner is filled from getTextTabList with a table key and a localized prompt
        // string; adapter and listener share one list, so a spinner position indexes straight into
        // it.
        ArrayList<TextTabAllParamsDT> accountTypeList = ReadFromDB.getTextTabList("9200", getResources().getString(R.string.selectAccountType));
        Spinner accountTypeListSpin = findViewById(R.id.accountTypeList);
        MyTextTabListAdapter myTextTabListAdapter = new MyTextTabListAdapter(this, accountTypeList);
        accountTypeListSpin.setAdapter(myTextTabListAdapter);
        accountTypeListSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the description for the confirmation screen and the tab entry as the code
                // that submit checks.
                TextTabAllParamsDT selectDT = accountTypeList.get(position);
                accountTypeDesc = selectDT.getDescription();
                accountTypeCode = selectDT.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<TextTabAllParamsDT> currencyList = ReadFromDB.getTextTabList("9201", getResources().getString(R.string.selectCurrency));
        Spinner currencyListSpin = findViewById(R.id.currencyList);
        MyTextTabListAdapter myTextTabListAdapter2 = new MyTextTabListAdapter(this, currencyList);
        currencyListSpin.setAdapter(myTextTabListAdapter2);
        currencyListSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a description is kept for currency, so submit has no code to check for this
                // choice.
                TextTabAllParamsDT selectDT = currencyList.get(position);
                currencyDesc = selectDT.getDescription();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<TextTabAllParamsDT> languageList = ReadFromDB.getTextTabList("160", getResources().getString(R.string.selectLanguage));
        Spinner LanguageSpin = findViewById(R.id.languageList);
        MyTextTabListAdapter myTextTabListAdapter3 = new MyTextTabListAdapter(this, languageList);
        LanguageSpin.setAdapter(myTextTabListAdapter3);
        LanguageSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectDT = languageList.get(position);
                languageDesc = selectDT.getDescription();
                languageCode = selectDT.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in a fixed order and show only the first missing choice: branch, then
                // account type, then language. Each message replaces the previous one in
                // errorMessagesTxt.
                if (branchCode == null) {
                    errorMessagesTxt.setText(R.string.branchNameLabel);
                } else if (accountTypeCode == null) {
                    errorMessagesTxt.setText(R.string.msgAccountTypeInq);
                } else if (languageCode == null) {
                    errorMessagesTxt.setText(R.string.msgLanguageInq);
                } else {
                    try {
                        // Only descriptions are passed on, under the keys OpenAccountConf reads;
                        // the codes stay in this activity.
                        Intent i = new Intent(getApplicationContext(), OpenAccountConf.class);
                        i.putExtra("branchDesc", branchDesc);
                        i.putExtra("currencyDesc", currencyDesc);
                        i.putExtra("accountTypeDesc", accountTypeDesc);
                        i.putExtra("languageDesc", languageDesc);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        IButton clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the screen with its own intent and finishes this instance, so every
                // field and spinner returns to its initial state and onCreate fetches the branch
                // list again.
                Intent intent = getIntent();
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Shows a blocking progress dialog, builds a UserInformationDT from the session's language and
     * client id on a worker thread, and on completion opens ChangePasswordConf with the response's
     * error code and message. The constructor is private, so only OpenAccount's own code can
     * create it.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, JSONMessageDT> {

        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public JSONMessageDT doInBackground(Void... params) {
            // If reading the session throws, the trace is printed and this fresh response is still
            // returned, so onPostExecute always gets a non-null object.
            JSONMessageDT response = new JSONMessageDT();
            try {
                // Reassigns the activity's session and user fields from the worker thread.
                session = new SessionManager(OpenAccount.this);
                user = session.getSessionDetails();
                UserInformationDT userInformationDT = new UserInformationDT();
                userInformationDT.setLang(user.get("language"));
                userInformationDT.setClientId(user.get("clientID"));
                userInformationDT.setFunctionName("");
                userInformationDT.setPasswordType("1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        public void onPostExecute(JSONMessageDT response) {
            super.onPostExecute(response);
            // Navigation happens only while the dialog is still showing; the second dismiss below
            // has no effect on a dialog already dismissed.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Intent intent = new Intent(OpenAccount.this, ChangePasswordConf.class);
                intent.putExtra("errorCode", response.getErrorCode());
                intent.putExtra("errorMsg", response.getErrorMessage());
                startActivity(intent);
            }
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(OpenAccount.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            // Not cancelable, so a back press cannot close the dialog while the task runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
