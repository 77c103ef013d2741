/*
 * An activity that shows a searchable list of denominations and returns the one the user taps to
 * whoever started it. The list arrives as a serializable extra of the launching intent. onCreate
 * wraps that list in a MyDenominationSYListAdapter and attaches it to the list view, then wires
 * item clicks and search-box changes. A tap puts the denomination's value under "code" and "Value"
 * and its description under "desc", sets result -1 and finishes. Query changes reach the adapter's
 * filter only when an adapter exists, so without the list extra the search box does nothing.
 */
package com.solririx.mobile.home.sybill.onetimepayment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evvalio.it.bean.bean.request.dt.DenominationDT;
import com.solririx.mobile.R;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.io.Serializable;
import java.util.List;

public class SYDenomination extends TemplateMng {
    private static final String TAG = "SYDenomination";

    public SYDenomination() {
        super(R.layout.sy_category, R.string.denomination_hint);
    }
    private MyDenominationSYListAdapter adapter;
    private ListView denominationListview;
    private List<DenominationDT> denominationsList;
    public String listType;

    /**
     * Static access to the adapter, used by the search listener below; it returns null until
     * onCreate has found the denomination list extra.
     */
    public static MyDenominationSYListAdapter getAdapter(SYDenomination sYDenomination) {
        return sYDenomination.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        Toolbar actionbar = findViewById(R.id.toolbar_actionbar);

        ITextView titleTextView = actionbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(R.string.category_page_title);

        denominationListview = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);

        // listType is set only when the caller supplied the extra, otherwise the public field
        // stays null.
        if (this.getIntent() != null && this.getIntent().hasExtra("listType")) {
            listType = this.getIntent().getStringExtra("listType");
        }

        if (this.getIntent() != null && this.getIntent().hasExtra(ConstantsParams.denominationList)) {
            // Unchecked cast: the caller must put a List of DenominationDT under this key, or a
            // ClassCastException is thrown here.
            denominationsList = (List<DenominationDT>) this.getIntent().getSerializableExtra(ConstantsParams.denominationList);
            Log.e(TAG, "onCreate: " + denominationsList.toString());
            adapter = new MyDenominationSYListAdapter(this, denominationsList);

            denominationListview.setAdapter(adapter);
        }


        // The click listener is attached even when no adapter was set, in which case there are no
        // rows to tap.
        denominationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

                // getItemAtPosition asks the list view's adapter for its item, so the object
                // returned is whatever MyDenominationSYListAdapter.getItem gives for that row.
                Serializable selectedDenomination = (Serializable) l.getItemAtPosition(position);

                Intent returnIntent = new Intent();


                // The denomination value is sent under both "code" and "Value", so a caller can
                // read either key.
                returnIntent.putExtra("code",((DenominationDT) selectedDenomination).getDenomValue());
                returnIntent.putExtra("desc",((DenominationDT) selectedDenomination).getDenomDesc());
                returnIntent.putExtra("Value",((DenominationDT) selectedDenomination).getDenomValue());

                Toast.makeText(SYDenomination.this, " " + ((DenominationDT) selectedDenomination).getDenomDesc(), Toast.LENGTH_SHORT).show();

                // -1 is the value of Activity.RESULT_OK, which tells the caller that a choice was
                // made.
                setResult(-1, returnIntent);
                finish();
            }
        });

        denominationListview.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Get the text from SearchView and pass the string into the
                // filter() method which will filter the search data by
                // the keyword
                if (SYDenomination.getAdapter(SYDenomination.this) != null) {
                    // Each keystroke starts an asynchronous filter pass with the full current
                    // query text, not only the last character typed.
                    SYDenomination.getAdapter(SYDenomination.this).getFilter().filter(newText);
                }
                return false;
            }
        });
    }
}
