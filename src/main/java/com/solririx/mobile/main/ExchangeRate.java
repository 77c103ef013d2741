/*
 * Shows exchange rates read from the local database as a list inside a fragment. onCreateView
 * inflates the layout and starts BackgroundAsyncTask. The task shows a loading dialog, reads the
 * rates off the main thread into arrayListFromExhangeRate, then, back on the main thread, binds
 * them through MyListAdapterExchangeRate. It then calls fixListHeight so the list shows every row
 * at full height.
 */
package com.solririx.mobile.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;
import java.util.Objects;

public class ExchangeRate extends Fragment {

    /**
     * Holds the last list read from the database, which the background task returns. A failed read
     * therefore yields whatever an earlier read stored, or null on the first read.
     */
    private List<CurrencyDT> arrayListFromExhangeRate;
    private ListView listView;

    /**
     * fix list height when showing inside Scroll view
     * @param ListView1 list view
     * @return boolean
     */
    public boolean fixListHeight(ListView ListView1) {
        // Returns false with no adapter and leaves the height unchanged. Otherwise each row view
        // is built and measured with unspecified size (0, 0) to get its natural height, and the
        // sum plus one divider per row becomes the fixed height. For example, three 40 px rows
        // with 1 px dividers give 120 + 3 = 123 px. It must run after setAdapter, as onPostExecute
        // does.
        ListAdapter listAdapt = ListView1.getAdapter();
        if (listAdapt != null) {
            int numberOfItems = listAdapt.getCount();
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapt.getView(itemPos, null, ListView1);
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }
            int totalDividersHeight = ListView1.getDividerHeight() * (numberOfItems);
            ViewGroup.LayoutParams params = ListView1.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            ListView1.setLayoutParams(params);
            ListView1.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.exchange_rate_activity, container, false);
        listView = rootView.findViewById(R.id.listExchangeRate);
        // The task's callbacks use listView, so it is looked up before the task starts.
        new BackgroundAsyncTask().execute();
        return rootView;
    }

    /**
     * To Fetch Exchange Rate from DB
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, List<CurrencyDT>> {

        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public List<CurrencyDT> doInBackground(Void... params) {
            try {
                arrayListFromExhangeRate= ReadFromDB.getExchangeRate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return arrayListFromExhangeRate;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onPostExecute(List<CurrencyDT> result) {
            super.onPostExecute(result);
            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // read finishes.
            MyListAdapterExchangeRate customAdapter = new MyListAdapterExchangeRate((Activity) Objects.requireNonNull(getActivity()), result);
            listView.setAdapter(customAdapter);
            fixListHeight(listView);
            // progressDialog is non-null here because onPreExecute runs on execute(), before this
            // method or onCancelled.
            progressDialog.dismiss();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(getActivity());
            this.progressDialog.setMessage(getResources().getText(R.string.loading));
            this.progressDialog.setCancelable(true);
            this.progressDialog.show();
        }
    }
}
