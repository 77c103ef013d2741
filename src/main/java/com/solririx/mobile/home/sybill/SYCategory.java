/*
 * Lets the user pick a biller category and hands it back to the calling screen as an activity
 * result. The categories arrive as the serializable "categoryList" extra and are shown through
 * CategorySYListAdapter. The search view passes each change in its text to that adapter's filter.
 * Tapping a row reads the item through the list view, sends its category id and name back under
 * "code" and "desc" with RESULT_OK, and closes the screen.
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

import com.evvalio.it.bean.bean.request.BillerCategory;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.io.Serializable;
import java.util.List;

public class SYCategory extends TemplateMng {
    private List<BillerCategory> BillerCategory;
    private CategorySYListAdapter adapter;
    private ListView categoryList;
    private static final String TAG = "SYCategory";
    /**
     * Copied from the "listType" extra when the caller supplies one; otherwise it stays null.
     */
    public String listType;

    public SYCategory() {
        super(R.layout.sy_category, R.string.category_page_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor((ContextCompat.getColor(this, R.color.myAccentColor)));
        Toolbar actionBar = findViewById(R.id.toolbar_actionbar);
        ITextView toolbarTitle = actionBar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.category_page_title);
        categoryList = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);


        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }


        // The extra must hold a serializable list of BillerCategory; without it no adapter is set
        // and the search listener skips filtering.
        if (getIntent() != null && getIntent().hasExtra("categoryList")) {
            BillerCategory = (List<BillerCategory>) getIntent().getSerializableExtra("categoryList");
            adapter = new CategorySYListAdapter(this, BillerCategory);
            categoryList.setAdapter(adapter);
        }


        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition asks the list's adapter for the item at the tapped row, so the
                // casts below depend on that adapter returning category objects.
                Serializable selectedResult = (Serializable) categoryList.getItemAtPosition(i);
                Intent result = new Intent();
                if (selectedResult != null) {
                    //'selectedResult' is the value that should be selected
                    result.putExtra("code", ((com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategId());
                    result.putExtra("desc", ((com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategName());
                    Log.e(TAG, "onItemClick: (com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategId())" +
                                    ((com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategId());
                    Log.e(TAG, "onItemClick: (com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategName())" +
                                    ((com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategName());
                    Toast.makeText(SYCategory.this, " " + ((com.evvalio.it.bean.bean.request.BillerCategory) selectedResult).getcategName(), Toast.LENGTH_SHORT).show();
                    // The result is set before finish so the caller receives both extras in its
                    // result callback.
                    setResult(RESULT_OK, result);
                    finish();
                }

            }
        });
        categoryList.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is null when no category list was passed, so typing then changes
                // nothing; returning false keeps the search view's default handling.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }


}
