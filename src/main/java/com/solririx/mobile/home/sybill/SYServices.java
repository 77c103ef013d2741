/*
 * Lets the user pick one service type from a list passed in the launching intent and returns the
 * choice to the caller. The list from the "serviceList" extra is shown through
 * ServicesSYListAdapter, and each change in the search box goes into that adapter's filter.
 * Tapping a row puts the service id and name into the result intent under "code" and "desc", sets
 * RESULT_OK and finishes.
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

public class SYServices extends TemplateMng {

    public String listType;
    private ListView servicesListview;
    private List<Biller> billersList;
    private List<ServiceType> serviceList;
    public ServicesSYListAdapter adapter;


    public SYServices() {
        super(R.layout.sy_billers_activity, R.string.Page_title_billers_service);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));
        Toolbar toolbarActionbar = findViewById(R.id.toolbar_actionbar);
        ((ITextView) toolbarActionbar.findViewById(R.id.toolbar_title)).setText(R.string.Page_title_service);
        servicesListview = (ListView) findViewById(R.id.listView);

        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }
        // Without this extra no adapter is set, and the search listener's null check on adapter
        // keeps filtering from running.
        if (getIntent() != null && getIntent().hasExtra("serviceList")) {
            serviceList = (List<ServiceType>) getIntent().getSerializableExtra("serviceList");

             adapter = new ServicesSYListAdapter(this, serviceList);
            Log.e("TAG", "onCreate:serviceList " + serviceList);
            servicesListview.setAdapter(adapter);
        }


        servicesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Reads from the adapter, so the position indexes the currently filtered rows.
                // When the list is empty the adapter reports one placeholder row whose item is
                // null, so tapping it returns nothing and the screen stays open.
                Object object = (Object) adapter.getItem(arg2);
                ServiceType serviceType;
                Intent intent = new Intent();
                if (object != null) {
                    serviceType = (ServiceType) object;

                    // The caller reads these two keys from the result intent it receives.
                    intent.putExtra("code", serviceType.getserviceId());
                    intent.putExtra("desc", serviceType.getserviceName());
                    Toast.makeText(SYServices.this, " "+serviceType.getserviceName(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        servicesListview.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs off the main thread, and the adapter refreshes the list when
                // results are published.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });

    }
}
