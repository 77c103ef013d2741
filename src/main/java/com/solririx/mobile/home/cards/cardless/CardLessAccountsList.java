/*
 * Loads the user's accounts from a server method named by the caller, shows them in a list and
 * returns the chosen account to the caller. onCreate sets the locale from the session language,
 * reads the "Method" extra and starts the asynchronous load. The load's callback fills
 * accountListValuesArr, homeCurCode and the adapter. Tapping a row finishes the activity with
 * RESULT_OK and passes back the account's description, number and the home currency code.
 */
package com.solririx.mobile.home.cards.cardless;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyAccountListCommonAdapter;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateActivityForResult;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.cardless.CardLessRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLessAccountsList extends TemplateActivityForResult {
   
    public ListView accountListView;
    public MyAccountListCommonAdapter accountAdapter ;
    public ArrayList<AccountDT> accountListValuesArr = new ArrayList<AccountDT>();
    private String  homeCurCode;
    /**
     * Service path from the "Method" extra, passed to authMethod; it must be read before
     * loadAccounts runs.
     */
    private String method="";
    private String mode = "";

    public CardLessAccountsList() {
        super(R.layout.account_list_activity, R.string.Page_title_accountList);
    }

    
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, String>   user = new SessionManager(this).getSessionDetails();
        // The Arabic locale is used whenever the stored language contains "ar"; a missing or blank
        // value falls back to English.
        if (user != null && user.get("languageLocal") != null && !user.get("languageLocal").trim().equals("") &&
                user.get("languageLocal").contains("ar")) {
            MyLocale.setLocaleAr(CardLessAccountsList.this);
        }else {
            MyLocale.setLocaleEn(CardLessAccountsList.this);
        }
        
        mode = getIntent().hasExtra("mode") ? getIntent().getStringExtra("mode") : "";
        this.method = getIntent().getStringExtra("Method");
        // The request starts before accountListView is assigned, and the callback sets the adapter
        // on that view, so this relies on the response arriving after onCreate has finished.
        loadAccounts();
        accountListView = (ListView)findViewById(R.id.accountListView);
        accountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            public void onItemClick(AdapterView<?> a, View v, int i, long row) {
                // The row position indexes accountListValuesArr, which is replaced by the server
                // list only when that list is non-empty.
                AccountDT account = accountListValuesArr.get(i);
             
                Intent return_intent=new Intent();
                Bundle bundle=new Bundle();
                return_intent.putExtras(bundle);
                
                return_intent.putExtra("AccountDesc", account.getDesEng());
                return_intent.putExtra("AccountNumber", account.getAccountNumber());
                // homeCurCode is whatever the last response returned, or null if no response has
                // arrived yet.
                return_intent.putExtra("homeCurCode", homeCurCode);
                setResult(RESULT_OK, return_intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    public void loadAccounts(){
    	//create progress dialog
    	final ProgressDialog mpProgress = new ProgressDialog(this);
        mpProgress.setIndeterminate(true);
        mpProgress.setCancelable(false);
        mpProgress.setMessage(getResources().getString(R.string.loading));
        mpProgress.show();      
        
        // The request carries no fields of its own here; it goes through authMethod with the
        // method path before it is sent.
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        SoapConnections soapConnections = new SoapConnections(this);
        RequestCommonDT dataTansferEncrypted = (RequestCommonDT) soapConnections
                .authMethod(requestCommonDT, method,""); 
        
        Call<CardLessRespDT> call = MyRetrofit.getInstance().create(this).getAcctAndBenef(dataTansferEncrypted);
        call.enqueue(new Callback<CardLessRespDT>() {
           
            public void onResponse(Call<CardLessRespDT> call, Response<CardLessRespDT> response) {
                try {
                    // A null body throws on this line; the catch below logs it and closes the
                    // dialog, so the list is left without an adapter.
                    List<AccountDT> acctList = response.body().getAccountList();

                    if(acctList != null && acctList.size() > 0) {
                        // A null or empty list leaves the previous array in place, while the
                        // adapter below still receives acctList exactly as returned.
                        accountListValuesArr = (ArrayList<AccountDT>) acctList;

                    }

                    homeCurCode = response.body().getHomeCrCode();
                    accountAdapter = new MyAccountListCommonAdapter(CardLessAccountsList.this, (ArrayList<AccountDT>) acctList);
                    
                    accountListView.setAdapter(accountAdapter);

                    if (mpProgress.isShowing()) {
                        mpProgress.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (mpProgress.isShowing()) {
                        mpProgress.dismiss();
                    }
                }
            }

          
            public void onFailure(Call<CardLessRespDT> call,Throwable e) {
                // handle failure because of errors
                if (mpProgress.isShowing()) {
                    mpProgress.dismiss();
                }
                
                // Failures are only logged; the list stays empty and the activity stays open.
                Log.e("onFailure... ", "getMessage:" + e.getMessage());
            }
        });
        
}
}
