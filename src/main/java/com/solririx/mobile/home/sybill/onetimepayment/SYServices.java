/*
 * An activity that shows a searchable list of services and returns the one the user taps to its
 * caller. The list comes in the launching intent under "serviceList" and is shown through a
 * ServicesSYListAdapter. A tap sends back the service's code, description and payment type as
 * separate extras and the whole ServiceDT under "ServiceDT", sets result -1 and finishes.
 * Search-text changes are passed to the adapter's filter, which narrows the visible rows by
 * description.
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

import com.evvalio.it.bean.bean.request.dt.BillersDT;
import com.evvalio.it.bean.bean.request.dt.ServiceDT;
import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.io.Serializable;
import java.util.List;

public class SYServices extends TemplateMng {

    private ListView servicesListview;
    private List<ServiceDT> serviceList;

    private List<BillersDT> billersList;
    public String listType;
    private ServicesSYListAdapter adapter;
    /**
     * Static access to the adapter for the search listener; it is null when the intent carried no
     * "serviceList".
     */
    public static ServicesSYListAdapter getAdapter(SYServices sYServices){
        return sYServices.adapter;
    }

    public SYServices() {
        super(R.layout.sy_billers_activity, R.string.Page_title_billers_service);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        Toolbar actionbar = findViewById(R.id.toolbar_actionbar);
        ITextView titleTextView = actionbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(R.string.Page_title_service);
        servicesListview = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);

        if (this.getIntent() != null && this.getIntent().hasExtra("listType")) {
            listType = this.getIntent().getStringExtra("listType");
        }


        if (this.getIntent() != null && this.getIntent().hasExtra("serviceList")) {
            // The list must be an ArrayList of ServiceDT, because ServicesSYListAdapter casts it
            // to ArrayList in its constructor.
            serviceList = (List<ServiceDT>) this.getIntent().getSerializableExtra("serviceList");
            adapter = new ServicesSYListAdapter(this, serviceList);
            Log.e("TAG", "onCreate:serviceList " + serviceList);
            servicesListview.setAdapter(adapter);
        }


        servicesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // When the adapter's data is empty, getItem returns the boxed Integer 0, which is
                // Serializable but not a ServiceDT.
                Serializable service = (Serializable) l.getItemAtPosition(position);
                // The "no data" row of an empty list holds no service.
                if (!(service instanceof ServiceDT)) return;

                Intent returnIntent = new Intent();

                returnIntent.putExtra("code", ((ServiceDT) service).getServiceCode());
                returnIntent.putExtra("desc", ((ServiceDT) service).getServiceDesc());
                returnIntent.putExtra("paymentType", ((ServiceDT) service).getPaymentType());


                // The whole service object travels as a Serializable extra, so the caller can read
                // fields beyond the three sent separately.
                returnIntent.putExtra("ServiceDT", service);

                Toast.makeText(SYServices.this, " " + ((ServiceDT) service).getServiceDesc(), Toast.LENGTH_SHORT).show();

                // -1 equals Activity.RESULT_OK.
                setResult(-1, returnIntent);
                finish();
            }
        });

        servicesListview.setTextFilterEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Get the text from SearchView and pass the string into the
                // filter() method which will filter the search data by
                // the keyword
                if (SYServices.getAdapter(SYServices.this) != null) {
                    // The filter works on a background thread and swaps the adapter's data when it
                    // finishes, so the rows update after this call returns.
                    SYServices.getAdapter(SYServices.this).getFilter().filter(newText);
                }
                return false;
            }
        });
    }



}
