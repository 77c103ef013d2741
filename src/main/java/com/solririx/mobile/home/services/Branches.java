/*
 * Lets the user pick a branch from a list passed in under "DT", with a search box that filters the
 * list adapter on every text change. Tapping a row returns that branch's name and code to the
 * calling screen with a success result and closes this screen.
 */
package com.solririx.mobile.home.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.Locale;

public class Branches extends TemplateMng {
    private static final String TAG = "Branches";
    public MyBranchListAdapter branchAdapter;
    private BranchDT branchDt;
    private ListView branchList;
    private IEditText branchSearchView;
    /**
     * Starts as an empty list, so the adapter has data even when the "DT" extra is absent.
     */
    public ArrayList<BranchDT> branchArrayList = new ArrayList<>();

    public Branches() {
        super(R.layout.branches_activity, R.string.Page_title_branches);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getSerializableExtra("DT") != null) {
            // Unchecked cast: the "DT" extra must be an ArrayList of BranchDT.
            branchArrayList = (ArrayList<BranchDT>) getIntent().getSerializableExtra("DT");
        }
        Log.e(TAG, "onCreate: branchArrayList" + branchArrayList);

        branchList = (ListView) findViewById(R.id.listView);
        branchAdapter = new MyBranchListAdapter(Branches.this, branchArrayList);
        branchList.setAdapter(branchAdapter);
        branchSearchView = (IEditText) findViewById(R.id.searchView);
        branchList.setTextFilterEnabled(true);

        branchSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is lowercased with the device's default locale before it reaches the
                // adapter's filter. Clearing the box passes an empty string.
                String text = branchSearchView.getText().toString().toLowerCase(Locale.getDefault());
                branchAdapter.filter(text);
            }
        });

        branchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position is looked up in branchArrayList, so this relies on the
                // adapter's rows matching that list's order.
                BranchDT branchDTTmp = branchArrayList.get(position);
                Intent intent = new Intent();
                intent.putExtra("branchName", branchDTTmp.getBranchName());
                intent.putExtra("branchCode", branchDTTmp.getBranchCode());
                // -1 is the value of Activity.RESULT_OK. The branch name and code go back in the
                // result intent.
                setResult(-1, intent);
                finish();
            }
        });
    }
}
