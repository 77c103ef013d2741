package com.solririx.mobile.home.sybill.onetimepayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evvalio.it.bean.bean.request.dt.CategoryDT;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

/**
 * Lists the biller categories passed in the launching intent under "categoryList" and returns the tapped one to the
 * caller as "code" and "desc".
 */
public class SYCategory extends TemplateMng {

    private ListView listView;
    private List<CategoryDT> categoryList;
    private DescriptionListAdapter<CategoryDT> adapter;
    public String listType;

    public SYCategory() {
        super(R.layout.sy_category, R.string.category_page_title);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        Toolbar actionbar = findViewById(R.id.toolbar_actionbar);
        ITextView titleTextView = actionbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(R.string.category_page_title);

        listView = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);

        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }

        if (getIntent() != null && getIntent().hasExtra("categoryList")) {
            categoryList = (List<CategoryDT>) getIntent().getSerializableExtra("categoryList");
            adapter = new DescriptionListAdapter<>(this, categoryList, CategoryDT::getCategoryDesc);
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                Object selected = l.getItemAtPosition(position);
                // The "no data" row holds no CategoryDT and does nothing.
                if (selected instanceof CategoryDT) {
                    CategoryDT item = (CategoryDT) selected;
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("code", item.getCategoryCode());
                    returnIntent.putExtra("desc", item.getCategoryDesc());
                    Toast.makeText(SYCategory.this, " " + item.getCategoryDesc(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }
}
