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

import com.evvalio.it.bean.bean.request.dt.BillersDT;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

/**
 * Lists the billers passed in the launching intent under "billerList" and returns the tapped one to the
 * caller as "code" and "desc".
 */
public class SYBillers extends TemplateMng {

    private ListView listView;
    private List<BillersDT> billersList;
    private DescriptionListAdapter<BillersDT> adapter;
    public String listType;

    public SYBillers() {
        super(R.layout.sy_billers_activity, R.string.Page_title_billers_service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        Toolbar actionbar = findViewById(R.id.toolbar_actionbar);
        ITextView titleTextView = actionbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(R.string.Page_title_billers_service);

        listView = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);

        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }

        if (getIntent() != null && getIntent().hasExtra("billerList")) {
            billersList = (List<BillersDT>) getIntent().getSerializableExtra("billerList");
            adapter = new DescriptionListAdapter<>(this, billersList, BillersDT::getBillerDesc);
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                Object selected = l.getItemAtPosition(position);
                // The "no data" row holds no BillersDT and does nothing.
                if (selected instanceof BillersDT) {
                    BillersDT item = (BillersDT) selected;
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("code", item.getBillerCode());
                    returnIntent.putExtra("desc", item.getBillerDesc());
                    Toast.makeText(SYBillers.this, " " + item.getBillerDesc(), Toast.LENGTH_SHORT).show();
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
