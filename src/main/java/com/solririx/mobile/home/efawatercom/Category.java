/*
 * An activity that loads a list of categories from the server into a list view and returns the one
 * the user taps to the activity that started it. loadCategories sends the request asynchronously;
 * the request type depends on the "prePaid" intent extra. A non-empty result creates the adapter
 * shared with the search box, whose text filters the rows. Tapping an enabled row puts the item's
 * code and description into the result intent and finishes the activity.
 */
package com.solririx.mobile.home.efawatercom;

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

public class Category extends TemplateActivityForResult {

    /**
     * Stays null until a response with a non-empty list arrives, which is why the search listener
     * checks it before filtering.
     */
    private MyBillerListAdapter adapter;
    private ListView categoryList;

    public Category() {
        super(R.layout.billers_activity, R.string.Page_title_category);
    }

    /**
     * Shows a non-cancelable progress dialog, builds the request and enqueues the call; the dialog
     * is dismissed on every path of both callbacks.
     */
    public void loadCategories() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        EfawateerComReqDT dt = new EfawateerComReqDT();
        // The extra must be present and true to choose "117"; a missing extra or false gives
        // "116".
        if (getIntent() != null && getIntent().hasExtra("prePaid") && getIntent().getBooleanExtra("prePaid", false)) {
            dt.setType("117");
        } else {
            dt.setType("116");
        }
        dt.setConnModel("");
        SoapConnectionsEfawateercom soapConnections = new SoapConnectionsEfawateercom(this);
        // The request is sent as the object returned by authMethod, cast back to the request type.
        EfawateerComReqDT efawateerComReqDT = (EfawateerComReqDT) soapConnections.authMethod(dt, "madfuatCom/categoryList", "");
        Call<BillersRespDT> call = MyRetrofit.getInstance().createFawateerConn(this).categoryList(efawateerComReqDT);
        call.enqueue(new Callback<BillersRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BillersRespDT> call, @NonNull Response<BillersRespDT> response) {
                try {
                    // A null body throws here, so control goes to the catch block, which only
                    // dismisses the dialog and logs.
                    ArrayList<MyWcEnum> list = (ArrayList) response.body().getWcEnumBillerList();
                    // A null or empty list leaves no adapter, so the list view stays empty and
                    // search input is ignored.
                    if (null != list && list.size() > 0) {
                        adapter = new MyBillerListAdapter(Category.this, response.body().getWcEnumBillerList());
                        categoryList.setAdapter(adapter);
                    } else {
                        progressDialog.dismiss();
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BillersRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure...", " getMessage:" + t.getMessage());
            }
        });

    }

    /**
     * The layout and title come from the superclass constructor, so views can be looked up right
     * after super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        //		set in iTextView
        Toolbar v = findViewById(R.id.toolbar_actionbar);
        ITextView mTitle = v.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.Page_title_category);

        // The request starts before categoryList is assigned; Retrofit delivers its Android
        // callbacks on the main thread, so the response cannot reach categoryList.setAdapter
        // before onCreate returns.
        loadCategories();

        categoryList =  findViewById(R.id.listView);

        // listening to single list item on click
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows the adapter reports as disabled do nothing when tapped.
                if (!((ListView) parent).getAdapter().isEnabled(position)) return;
                MyWcEnum selectedItem = (MyWcEnum) parent.getItemAtPosition(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("categoryCode", selectedItem.getCode());
                returnIntent.putExtra("categoryDesc", selectedItem.getDesc());
                Toast.makeText(Category.this, " " + selectedItem.getDesc(), Toast.LENGTH_SHORT).show();
                // The caller receives RESULT_OK with "categoryCode" and "categoryDesc" in its
                // result callback once finish closes this screen.
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        categoryList.setTextFilterEnabled(true);

        SearchView searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // the adapter exists only once a non-empty list has been loaded
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                // Returning false leaves the SearchView's own handling of the query in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

    }
}
