/*
 * Lists billers fetched from the server and returns the one the user taps to the calling activity.
 * loadBillers sends an EfawateerComReqDT, with its type chosen by the prePaid extra and an
 * optional category, and the callback fills billerList with a MyBillerListAdapter. The search view
 * filters that adapter once it exists. A tap on an enabled row puts its code and description in
 * the result and finishes.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateActivityForResult;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Billers extends TemplateActivityForResult {

    private ListView billerList;
    /**
     * Stays null until a non-empty biller list arrives; the search listener checks for that.
     */
    private MyBillerListAdapter adapter;

    public Billers() {
        super(R.layout.billers_activity, R.string.Page_title_billers);
    }

    public void loadBillers() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        EfawateerComReqDT connReq = new EfawateerComReqDT();
        // The prePaid extra picks between the two request type codes; without the extra, or with
        // it false, "112" is sent.
        if (getIntent() != null && getIntent().hasExtra("prePaid") && getIntent().getBooleanExtra("prePaid", false)) {
            connReq.setType("113");
        } else {
            connReq.setType("112");
        }
        // Without a categoryCode extra no category is set on the request.
        if (getIntent() != null && getIntent().hasExtra("categoryCode")) {
            connReq.setCategory(getIntent().getStringExtra("categoryCode"));
        }
        connReq.setConnModel("");

        // The request is replaced by the object authMethod returns before it is sent.
        connReq = (EfawateerComReqDT) new SoapConnectionsEfawateercom(this).authMethod(connReq, "madfuatCom/billerList", "");

        MyRetrofit.getInstance().createFawateerConn(this).billerList(connReq).enqueue(new Callback<BillersRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BillersRespDT> call, @NonNull Response<BillersRespDT> response) {
                try {
                    //body() is a method in response which gets response body from server
                    ArrayList<MyWcEnum> billers = (ArrayList<MyWcEnum>) response.body().getWcEnumBillerList();
                    // An empty or null list leaves the list view without an adapter, so the screen
                    // stays blank and search does nothing.
                    if (billers != null && billers.size() > 0) {
                        adapter = new MyBillerListAdapter(Billers.this, response.body().getWcEnumBillerList());
                        billerList.setAdapter(adapter);
                    } else {
                        progressDialog.dismiss();
                    }
                    // On the success path the dialog is still open here; this closes it after the
                    // adapter is set.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<BillersRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed call is only logged; the user sees just the dialog close.
                Log.e("onFailure...", " getMessage:" + t.getMessage());
            }
        }); // End Call Service Method
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(Billers.this, R.color.myAccentColor));

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        ITextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.Page_title_billers);
        // loadBillers runs before billerList is looked up; this works because Retrofit delivers
        // onResponse later on the main thread, after onCreate has returned and the field is set.
        loadBillers();
        billerList = findViewById(R.id.listView);

        //when user choose a biller
        billerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows the adapter reports as disabled are ignored.
                if (!((ListView) adapterView).getAdapter().isEnabled(position)) return;
                Object listItem = adapterView.getItemAtPosition(position);
                Intent intent = new Intent();

                // The caller reads "billerCode" and "billerDesc" from the result intent after
                // RESULT_OK.
                intent.putExtra("billerCode", ((MyWcEnum) listItem).getCode());
                intent.putExtra("billerDesc", ((MyWcEnum) listItem).getDesc());
                Toast.makeText(Billers.this, " " + ((MyWcEnum) listItem).getDesc(), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        billerList.setTextFilterEnabled(true);
        SearchView searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String arg0) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // the list may not be loaded yet
                if (adapter != null) {
                    // Filtering runs on the adapter's own filter, so the rows shown follow the
                    // query without a new request.
                    adapter.getFilter().filter(query);
                }
                return false;
            }
        });
    }
}
