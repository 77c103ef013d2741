/*
 * Adapts biller categories to a filterable ListView, showing each category name as one plain 12sp
 * row, or a single "no data" row when empty. The constructor's list is kept in arrayList as the
 * full set, while data holds what is currently shown. The inner filter searches arrayList by name
 * on a worker thread, publishes a new list into data, and then refreshes the view. The static
 * accessors are how the filter reaches both lists.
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

import com.evvalio.it.bean.bean.request.BillerCategory;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class CategorySYListAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater inflater;
    private final ArrayList<BillerCategory> arrayList;
    private List<BillerCategory> data;
    private CustomFilter filter;

    public CategorySYListAdapter(Context context, List<BillerCategory> d) {
        data = d;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts as the same object as data, cast to ArrayList, so the caller must pass an
        // ArrayList; filtering assigns new lists to data and never modifies this one, which keeps
        // the full set available.
        arrayList = (ArrayList<BillerCategory>) data;
    }

    public static ArrayList getArrayList(CategorySYListAdapter categorySYListAdapter) {
        return categorySYListAdapter.arrayList;
    }

    public static List getData(CategorySYListAdapter categorySYListAdapter) {
        return categorySYListAdapter.data;
    }

    public static List setData(CategorySYListAdapter categorySYListAdapter, List data) {
        categorySYListAdapter.data = data;
        return categorySYListAdapter.data;
    }

    public int getCount() {
        // An empty list still yields one row, so getView can show the "no data" text.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return this.filter;
    }

    /**
     * When nothing is shown, this returns the Integer 0 instead of a category.
     */
    public Object getItem(int position) {
        if (data != null && data.size() > 0)
            return data.get(position);
        else
            return 0;
    }

    public long getItemId(int position) {
        // indexOf returns the first element equal to this one, so equal categories at positions 1
        // and 4 would both get id 1.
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
        // Only the placeholder text is set for the empty case; text2 and image are looked up, but
        // this adapter never sets them.
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            {

                holder.text1.setText(data.get(position).getcategName());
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

    /**
     * As with any android.widget.Filter, performFiltering runs on a background thread and
     * publishResults runs on the UI thread.
     */
    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both sides with the default locale makes the match ignore case:
                // "wat" becomes "WAT" and keeps a category named "Water".
                constraint = constraint.toString().toUpperCase();
                ArrayList<BillerCategory> filter = new ArrayList<>();

                for (int i = 0; i < getArrayList(CategorySYListAdapter.this).size(); i++) {
                    if (((BillerCategory) getArrayList(CategorySYListAdapter.this).get(i)).getcategName().toUpperCase().contains(constraint)) {
                        filter.add((BillerCategory) getArrayList(CategorySYListAdapter.this).get(i));
                    }
                }
                results.count = filter.size();
                results.values = filter;
            } else {
                // A null or empty query returns the full list object itself, so data points back
                // to the original list.
                results.count = getArrayList(CategorySYListAdapter.this).size();
                results.values = getArrayList(CategorySYListAdapter.this);
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            setData(CategorySYListAdapter.this, (ArrayList<BillerCategory>) results.values);

            if (getData(CategorySYListAdapter.this) != null) {
                notifyDataSetChanged();
            }
        }
    }

}
