/*
 * Lets the user pick an entry from a server text tab and returns it to the calling screen as a
 * result. onCreate takes the tab id from the "whereStr" extra, defaulting to "10", and calls
 * loadTextTabs. That method sends an asynchronous Retrofit request and, on success, builds
 * textTabList with a prompt row at index 0 and binds it to listView through a new adapter. Typing
 * in the search field filters that adapter. A tap returns the item's tabEng as "countryCode" and
 * its description as "countryName" with RESULT_OK, then closes the screen.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Country extends TemplateMng {
    private TextTabDT itemValue;

    public ArrayList<TextTabDT> textTabList;

    private IEditText countrySearchView;

    public ListView listView;

    /**
     * Null until the first successful response, so typing in the search field before then filters
     * nothing.
     */
    public MyTextTabNewListAdapter adapter;

    public Country() { super(R.layout.country_activity, R.string.Page_title_country); }

    public void loadTextTabs(String tabNo) {
        final SessionManager sessionManager = new SessionManager(Country.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        final SoapConnections soapConnections = new SoapConnections(Country.this);
        TextTabReqDT dt = new TextTabReqDT();
        dt.setLang(user.get("language"));

        dt.setTabId(tabNo);

        // The request goes through authMethod with the endpoint name, and the returned object,
        // cast back to TextTabReqDT, is what Retrofit sends.
        TextTabReqDT textTabReqDT = (TextTabReqDT) soapConnections.authMethod(dt, "textTab/getTextTabNo", "");

        Call<TextTabRespDT> exchangeRateRespDTCall = MyRetrofit.getInstance().create(Country.this).getTextTabNo(textTabReqDT);
        exchangeRateRespDTCall.enqueue(new Callback<TextTabRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TextTabRespDT> call, @NonNull Response<TextTabRespDT> response) {
                try {
                    // Only a non-null body whose error code equals "0", ignoring case, fills the
                    // list; any other code leaves the screen unchanged and shows no message. A
                    // null error code throws inside the try, is logged, and also leaves the list
                    // unchanged.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        textTabList = new ArrayList<>(response.body().getTextTabDt());
                        // A TextTabDT with only its description set is inserted at index 0 as a
                        // prompt row, so the server's items start at position 1.
                        TextTabDT commissionDT = new TextTabDT();
                        commissionDT.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                        textTabList.add(0, commissionDT);

                        adapter = new MyTextTabNewListAdapter(Country.this, textTabList);

                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();

                    Log.e( "Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TextTabRespDT> call, @NonNull Throwable th) {
                // Only a failed call shows the general error dialog; a response with a nonzero
                // error code does not reach this method.
                CustomDialog.showDialogError(Country.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + th.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String whereToTextTabsId = "10";
        if (getIntent() != null && getIntent().hasExtra("whereStr")) {
            whereToTextTabsId = getIntent().getStringExtra("whereStr");
        }

        // The request starts before listView is assigned below, and the response handler uses
        // listView, so listView must be assigned before the callback can run.
        loadTextTabs(whereToTextTabsId);

        countrySearchView = (IEditText) findViewById(R.id.countrySearchView);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            countrySearchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        }

        listView = (ListView) findViewById(R.id.countryListView);
        listView.setTextFilterEnabled(true);

        countrySearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field through the static accessor and lowercases the text with the
                // default locale before filtering.
                String text = getCountrySearchView(Country.this).getText().toString().toLowerCase(Locale.getDefault());

                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Get the data of the selected item
            itemValue = textTabList.get(position);

            Intent resultIntent = new Intent();

            resultIntent.putExtra("countryCode", itemValue.getTabEng());
            resultIntent.putExtra("countryName", itemValue.getDescription());

            setResult(Activity.RESULT_OK, resultIntent);

            finish();
        });
    }

    public static IEditText getCountrySearchView(Country country) { return country.countrySearchView; }
}
