/*
 * Lets the user pick a biller from a list passed in by the caller and returns the choice as an
 * activity result. The list arrives as the serializable "billerList" extra and is shown through
 * MyBillerSYListAdapter. Typing in the search view feeds the text to that adapter's filter.
 * Tapping a row puts the biller's code and name into the result intent under "code" and "desc",
 * then finishes with RESULT_OK.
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

import com.evvalio.it.bean.bean.request.Biller;
import com.evvalio.it.bean.bean.request.ServiceType;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

public class SYBillers extends TemplateMng {
    private List<Biller> billersList;
    private MyBillerSYListAdapter adapter;
    private ListView billerListview;
    private List<ServiceType> serviceList;
    /**
     * Taken from the "listType" extra when present; otherwise it stays null.
     */
    public String listType;

    public SYBillers() {
        super(R.layout.sy_billers_activity, R.string.Page_title_billers_service);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor((ContextCompat.getColor(this, R.color.myAccentColor)));
        Toolbar actionBar = findViewById(R.id.toolbar_actionbar);
        ITextView toolbarTitle = actionBar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.Page_title_billers_service);
        billerListview = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);


        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }


        // Without this extra no adapter is created and the list stays empty; the search listener
        // checks for that case.
        if (getIntent() != null && getIntent().hasExtra("billerList")) {
            billersList = (List<Biller>) getIntent().getSerializableExtra("billerList");
            adapter = new MyBillerSYListAdapter(this, billersList);
            Log.e("TAG", "onCreate:billersList " + billersList);
            billerListview.setAdapter(adapter);
        }


        billerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A null item leaves the screen open without setting a result.
                Biller obj = (Biller) adapter.getItem(i);
                Intent result = new Intent();
                if (obj != null) {
                    result.putExtra("code", obj.getbillerCode());
                    result.putExtra("desc", obj.getbillerName());
                    Toast.makeText(SYBillers.this, " " + obj.getbillerName(), Toast.LENGTH_SHORT).show();
                    // The result is set before finish so the caller receives both extras in its
                    // result callback.
                    setResult(RESULT_OK, result);
                    finish();
                }

            }
        });
        billerListview.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change in the query text re-runs the filter; returning false leaves the
                // search view's default handling in place.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }


}
