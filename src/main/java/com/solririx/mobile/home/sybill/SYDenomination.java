/*
 * Lets the user pick one denomination from a list that arrives in the launching intent and hands
 * the choice back to the caller. The list is read from the intent in onCreate and shown through
 * MyDenominationSYListAdapter. The search box narrows the rows by pushing each text change into
 * that adapter's filter. Tapping a row puts the item's id and label into the result intent under
 * "code" and "desc", sets RESULT_OK and closes the screen.
 */
package com.solririx.mobile.home.sybill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evvalio.it.bean.bean.request.Denomination;
import com.solririx.mobile.R;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

public class SYDenomination extends TemplateMng {

    private static final String TAG = "SYDenomination";

    public  String listType;
    private ListView denominationListview;
    private List<Denomination> denominationsList;
    private MyDenominationSYListAdapter adapter;

    public SYDenomination() {
        super(R.layout.sy_category, R.string.denomination_hint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));
        Toolbar toolbarActionbar = findViewById(R.id.toolbar_actionbar);
        ((ITextView) toolbarActionbar.findViewById(R.id.toolbar_title)).setText(R.string.category_page_title);
        denominationListview = (ListView) findViewById(R.id.listView);
        SearchView searchView = (SearchView) findViewById(R.id.searchView);

        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }
        // The adapter is only built when this extra is present; otherwise the list has no adapter
        // and the search listener below skips filtering because adapter stays null.
        if (getIntent() != null && getIntent().hasExtra(ConstantsParams.denominationList)) {
            denominationsList = (List<Denomination>) getIntent().getSerializableExtra(ConstantsParams.denominationList);
            Log.e(TAG, "onCreate: " + denominationsList.toString());
            adapter = new MyDenominationSYListAdapter(this, denominationsList);
            denominationListview.setAdapter(adapter);
        }

        denominationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // getItemAtPosition asks the list's adapter for the item, so after a search the
                // position refers to the filtered rows rather than the original list.
                Object object = (Object) arg0.getItemAtPosition(arg2);
                Denomination denomination;
                Intent intent = new Intent();
                // A null item returns nothing, and the screen stays open so the user can pick
                // again.
                if (object != null) {
                    denomination = (Denomination) object;

                    // The caller reads the chosen id and label back from these two keys in its
                    // result handling.
                    intent.putExtra("code", denomination.getdenomId());
                    intent.putExtra("desc", denomination.getdenomLabel());

                    Toast.makeText(SYDenomination.this, " " + denomination.getdenomLabel(), Toast.LENGTH_SHORT).show();

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        denominationListview.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The filter runs asynchronously, and the list refreshes when the adapter
                // publishes the results.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });
    }
}
