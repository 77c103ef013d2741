/*
 * Shows a searchable list of transfer purposes fetched from the server and hands the chosen one
 * back to the calling screen as an activity result. onCreate binds the views and starts an
 * asynchronous fetch for tab "14". It then wires a text watcher that filters the adapter and an
 * item click that returns the picked entry. The adapter and the purposes list exist only after the
 * fetch succeeds, so both listeners run against unset state until then.
 */
package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPurpose extends TemplateMng {

    public ListView listView;

    /**
     * Filled by the fetch callback. Index 0 is a placeholder row holding only the localized prompt
     * description, followed by the server entries in response order.
     */
    public ArrayList<TextTabDT> purposes;
    /**
     * Stays null until a successful response, which is why the search watcher checks it before
     * filtering.
     */
    private MyTextTabNewListAdapter dataAdapter = null;
    private IEditText searchView;

    private TextTabDT itemValue;

    public TransferPurpose() {
        super(R.layout.banks_activity, R.string.Page_title_transfer_purpose);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instantiateItems();
        loadPurposes("14");
        // Forces the soft keyboard open so the user can type in the search field straight away;
        // requireNonNull throws if the system service is unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        listView.setTextFilterEnabled(true);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-cased with the device locale before being passed to the adapter's filter;
                // an empty field passes an empty string.
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                if (dataAdapter != null) {
                    dataAdapter.filter(text);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // Looks up the clicked position in purposes, where position 0 is the placeholder
                // row added by the fetch callback.
                itemValue = (TextTabDT) purposes.get(position);
                Intent returnIntent = new Intent();
                // The caller reads purposeCode (the entry's tabEng value) and purpose (its
                // description) from the result intent.
                returnIntent.putExtra("purposeCode", itemValue.getTabEng());
                returnIntent.putExtra("purpose", itemValue.getDescription());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }


    private void instantiateItems() {
        listView = findViewById(R.id.listView);
        searchView = findViewById(R.id.searchView);
    }

    private void loadPurposes(String tapId) {
        SessionManager sessionManager = new SessionManager(this);

        sessionManager.getSessionDetails();

        SoapConnections connection = new SoapConnections(this);

        // authMethod returns the request object prepared for the textTab/getTextTabNo call; the
        // cast relies on it returning the same type it was given.
        TextTabReqDT textTabReqDT = (TextTabReqDT) connection.authMethod(new TextTabReqDT(),
                "textTab/getTextTabNo", "");

        textTabReqDT.setLang("2");
        textTabReqDT.setTabId(tapId);

        Call<TextTabRespDT> call = MyRetrofit.getInstance().create(this).getTextTabNo(textTabReqDT);
        // enqueue runs the request off the main thread and, on Android, delivers the callback on
        // the main thread, so the list view can be updated directly inside it.
        call.enqueue(new Callback<TextTabRespDT>() {
            @Override
            public void onResponse(@NonNull Call<TextTabRespDT> call, @NonNull Response<TextTabRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Only error code "0" fills the list; any other code, or a missing body,
                        // leaves the list empty without telling the user.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            purposes = new ArrayList<>(response.body().getTextTabDt());
                            TextTabDT selectPurpose = new TextTabDT();
                            selectPurpose.setDescription(TransferPurpose.this.getResources().getString(R.string.selectTransferPurpose));

                            // Inserting at 0 shifts every server entry down by one, e.g. three
                            // server purposes end up at positions 1 to 3.
                            purposes.add(0, selectPurpose);

                            dataAdapter = new MyTextTabNewListAdapter(TransferPurpose.this, purposes);
                            listView.setAdapter(dataAdapter);
                            dataAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null error code or entry
                    // list, is logged and the screen stays empty.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TextTabRespDT> call, @NonNull Throwable t) {
                // A network or conversion failure shows a general error dialog; the screen stays
                // open with no entries.
                CustomDialog.showDialogError(TransferPurpose.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }
}
