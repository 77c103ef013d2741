/*
 * Shows a searchable list of OutCGroups passed in by the launching intent and returns the one the
 * user taps. onCreate copies the incoming list into bankArrayList and hands that same list to a
 * MyMerchantListAdapter. It then wires a text watcher that calls the adapter's filter after every
 * edit. Because the adapter filters bankArrayList in place, a tapped position indexes the rows
 * currently on screen. The chosen item goes back under selectedMerchant with RESULT_OK, and the
 * screen closes.
 */
package com.solririx.mobile.home.sybill.qr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MerchantList extends TemplateMng {

    private static final String TAG = "MerchantList";
    /**
     * Shared with the adapter as its live data list, so after a search it holds only the matching
     * rows, not the full set.
     */
    private ArrayList<OutCGroups> bankArrayList;
    private ListView bankList;
    private IEditText bankSearchView;
    private MyMerchantListAdapter adapter;

    public MerchantList() {
        super(R.layout.banks_activity, R.string.page_title_merchant_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bankArrayList = new ArrayList<>();
        bankList = findViewById(R.id.listView);
        bankSearchView = findViewById(R.id.searchView);

        // The caller must put a List of OutCGroups under merchantList. The cast is unchecked, and
        // a missing extra gives null, which addAll in setListData rejects with a
        // NullPointerException.
        List<OutCGroups> merchantArrayList = (List<OutCGroups>) getIntent().getSerializableExtra("merchantList");


        setListData(merchantArrayList);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the search icon in the end-side slot; 0 in the other three slots means no
            // drawable there.
            bankSearchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing a search can start at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        bankList.setTextFilterEnabled(true);

        bankSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-cases the query in the default locale; filter lower-cases it again, so
                // both sides of the match use the same case rules.
                String text = Objects.requireNonNull(getBankSearchView(MerchantList.this).getText()).toString().toLowerCase(Locale.getDefault());
                getAdapter(MerchantList.this).filter(text);

            }
        });

        bankList.setOnItemClickListener((parent, view, position, id) -> {

            // the "no data" row has no merchant behind it
            if (position >= bankArrayList.size()) {
                return;
            }

            // Indexing matches the screen because this list is the adapter's data. After typing
            // "caf" it holds only matching groups, so position 0 is the first visible row.
            OutCGroups bankDT = bankArrayList.get(position);

            Log.e(TAG, "onCreate: merchant " + bankDT.getGroupName());

            // take the data and send it back to the previous page
            Intent data = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("selectedMerchant", bankDT);
            data.putExtras(mBundle);
            setResult(RESULT_OK, data);
            this.finish();
        });

    }

    /**
     * Appends to the current list and builds a fresh adapter whose full-set copy is taken now. A
     * second call would show every item twice.
     */
    public void setListData(List<OutCGroups> bankArrayList) {
        this.bankArrayList.addAll(bankArrayList);
        adapter = new MyMerchantListAdapter(this, this.bankArrayList);
        bankList.setAdapter(adapter);
    }

    /**
     * Static accessors through which the anonymous TextWatcher reaches this activity's search view
     * and adapter.
     */
    public static IEditText getBankSearchView(MerchantList bankActivity) {
        return bankActivity.bankSearchView;
    }

    public static MyMerchantListAdapter getAdapter(MerchantList bankActivity) {
        return bankActivity.adapter;
    }
}
