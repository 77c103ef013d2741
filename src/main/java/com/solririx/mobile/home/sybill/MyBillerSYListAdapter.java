/*
 * Adapts billers to a filterable ListView, with one plain 12sp row per biller name or a single "no
 * data" row when empty. The constructor's list is kept in arrayList as the full set and also
 * starts out as data, the rows currently shown. The inner filter matches biller names against the
 * query off the main thread, then publishes a new list into data and refreshes. An empty query
 * restores the full list.
 */
package com.solririx.mobile.home.sybill;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.evvalio.it.bean.bean.request.Biller;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class MyBillerSYListAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private final ArrayList<Biller> arrayList;
    private List<Biller> data;
    private CustomFilter filter;

    public MyBillerSYListAdapter(Context context, List<Biller> d) {
        data = d;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires the caller to pass an ArrayList; filtering only reassigns data, so
        // this full list is never changed.
        arrayList = (ArrayList<Biller>) data;
    }

    public static ArrayList getArrayList(MyBillerSYListAdapter myBillerSYListAdapter) {
        return myBillerSYListAdapter.arrayList;
    }

    public static List getData(MyBillerSYListAdapter myBillerSYListAdapter) {
        return myBillerSYListAdapter.data;
    }

    public static List setData(MyBillerSYListAdapter myBillerSYListAdapter, List data) {
        myBillerSYListAdapter.data = data;
        return myBillerSYListAdapter.data;
    }

    public int getCount() {
        // An empty list still reports one row, which getView fills with the "no data" text.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    /**
     * Returns null when nothing is shown, so callers must check before casting the result to
     * Biller.
     */
    public Object getItem(int position) {
        if (data != null && data.size() > 0)
            return data.get(position);
        else
            return null;
    }

    public long getItemId(int position) {
        // indexOf returns the first equal element's position, so equal billers share one id.
        if (data != null && data.size() > 0)
            return data.indexOf(getItem(position));
        else
            return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();

            holder.text1 = vi.findViewById(R.id.textV1);
            holder.text2 = vi.findViewById(R.id.textV2);
            holder.image = vi.findViewById(R.id.image);

            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            {

                holder.text1.setText(data.get(position).getbillerName());

                holder.text1.setTypeface(null, Typeface.NORMAL);
                holder.text1.setTextSize(12f);
            }

        }
        return vi;
    }

    public static class ViewHolder {
        public ImageView image;
        public ITextView text1;
        public ImageView text2;
    }

    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                ArrayList<Biller> filter = new ArrayList<>();
                // The query and each name are upper-cased with the default locale, so "ele"
                // matches a biller named "Electricity".
                constraint = constraint.toString().toUpperCase();

                for (int i = 0; i < getArrayList(MyBillerSYListAdapter.this).size(); i++) {
                    if (((Biller) getArrayList(MyBillerSYListAdapter.this).get(i)).getbillerName().toUpperCase().contains(constraint)) {
                        filter.add((Biller) getArrayList(MyBillerSYListAdapter.this).get(i));
                    }
                }
                results.count = filter.size();
                results.values = filter;
            } else {
                // An empty or null query hands back the full list object itself rather than a
                // copy.
                results.count = getArrayList(MyBillerSYListAdapter.this).size();
                results.values = getArrayList(MyBillerSYListAdapter.this);
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread, so the ListView sees the new rows as soon as data is
            // replaced and notifyDataSetChanged is called.
            setData(MyBillerSYListAdapter.this, (ArrayList<Biller>) results.values);

            if (getData(MyBillerSYListAdapter.this) != null) {
                notifyDataSetChanged();
            }
        }
    }
}
