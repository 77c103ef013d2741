/*
 * Lets the user pick one OutCSubGroups entry from the list passed in the "merchantList" extra.
 * onCreate loads that list into an adapter and forces the soft keyboard open. Each edit of the
 * search box is lower-cased and sent to the adapter's filter. Tapping a row returns that entry
 * under "selectedMerchant" with RESULT_OK and closes the screen.
 */
package com.solririx.mobile.home.sybill.qr;

import android.content.Intent;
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

public class SubMerchantList extends TemplateMng {
    private static final String TAG = "MerchantList";
    private ListView bankList;
    private IEditText bankSearchView;
    private MySubMerchantListAdapter adapter;

    /**
     * Backing list shared with the adapter. setListData appends to it, so it must exist before
     * that call.
     */
    private ArrayList<OutCSubGroups> bankArrayList;
    public SubMerchantList() {
        super(R.layout.banks_activity, R.string.page_title_merchant_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setListData, whose addAll would otherwise throw on a null list.
        bankArrayList = new ArrayList<>();
        bankList = findViewById(R.id.listView);
        bankSearchView = findViewById(R.id.searchView);
        // Unchecked cast of the extra. If the extra is missing, addAll receives null and throws.
        setListData((List<OutCSubGroups>) getIntent().getSerializableExtra("merchantList"));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Places the search icon at the right-hand end of the field, with no left, top or
            // bottom drawable.
            bankSearchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px,
                    0);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once, before the user taps the search box.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); // show

        bankList.setTextFilterEnabled(true);
        bankSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's current text rather than the passed Editable, and
                // requireNonNull throws if that text is null. Lower-casing with the default locale
                // means the adapter gets e.g. "cafe" for "CAFE".
                Editable text = SubMerchantList.getBankSearchView(SubMerchantList.this).getText();
                Objects.requireNonNull(text);
                String query = text.toString().toLowerCase(Locale.getDefault());
                SubMerchantList.getAdapter(SubMerchantList.this).filter(query);
            }

        });

        bankList.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked position indexes bankArrayList directly, and the chosen entry is sent
            // back in the result Bundle.
            OutCSubGroups b=  bankArrayList.get(position);
            Log.e(TAG, "onCreate: merchant "+b.getSubGroupName());
            Intent returnIntent = new Intent();
            Bundle bb = new Bundle();
            bb.putSerializable("selectedMerchant", b);
            returnIntent.putExtras(bb);
            setResult(RESULT_OK, returnIntent);
            finish();
        });
    }

    /**
     * Static accessors that the TextWatcher uses to reach this instance's search field and
     * adapter.
     */
    public static IEditText getBankSearchView(SubMerchantList bankList) {
        return bankList.bankSearchView;
    }

    public static MySubMerchantListAdapter getAdapter(SubMerchantList bankList) {
        return bankList.adapter;
    }

    /**
     * Appends rather than replaces, so calling it twice lists every entry twice. Each call builds
     * a new adapter over the same list and attaches it.
     */
    public void setListData(List<OutCSubGroups> merchantSubCodeDTS) {
        bankArrayList.addAll(merchantSubCodeDTS);
        adapter = new MySubMerchantListAdapter(this, bankArrayList);
        bankList.setAdapter(adapter);
    }
}
