/*
 * Backs a filterable list of biller entries, drawing each entry's description in a text row and
 * showing a single "no data" row when the current list is empty. Two references are held: the full
 * list given at construction and the list currently shown, which the filter replaces. getFilter
 * hands out one CustomFilter, which matches the query against the full list without regard to
 * case, then points the shown list at the result and refreshes the view.
 */
package com.solririx.mobile.home.efawatercom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcEnum;

import java.util.ArrayList;
import java.util.List;

public class MyBillerListAdapter extends BaseAdapter implements Filterable {
    /**
     * The list currently displayed; it starts as the constructor's list and is replaced by each
     * filter result.
     */
    private List<MyWcEnum> data;
    private LayoutInflater inflater;
    private CustomFilter filter;
    /**
     * The full, unfiltered list that every filter pass reads from; nothing reassigns it after
     * construction.
     */
    private ArrayList<MyWcEnum> arrayList;

    public MyBillerListAdapter(Context context, List<MyWcEnum> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires the caller to pass an ArrayList, and both fields then refer to the
        // same list object until the first filter result arrives.
        arrayList = (ArrayList<MyWcEnum>) this.data;
    }

    @Override
    public int getCount() {
        // An empty list still reports one row so that getView can show the "no data" message.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new CustomFilter();
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (data.size() <= 0)
            return position;
        // Finds the item again by equality, so when entries are equal the id is the index of the
        // first match rather than the position.
        return data.indexOf(getItem(position));
    }

    @Override
    public boolean isEnabled(int position) {
        // The "no data" row cannot be tapped, so no item is asked for it.
        return data.size() > 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.text2 = (ImageView) convertView.findViewById(R.id.textV2);
            holder.image = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty list means this is the single placeholder row, so the message resource is shown
        // in place of a description.
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            holder.text1.setText(data.get(position).getDesc());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12);
        }
        return convertView;
    }

    public static class ViewHolder {
        public ITextView text1;
        public ImageView image;
        public ImageView text2;
    }

    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults(); // Holds the results of a filtering operation in values
            ArrayList<MyWcEnum> accptList = new ArrayList<>();
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and each description makes the match ignore case,
                // e.g. "wat" becomes "WAT" and matches a description "Water Bill".
                constraint = constraint.toString().toUpperCase();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getDesc().toUpperCase().contains(constraint)) {
                        accptList.add(arrayList.get(i));
                    }
                }
                results.count = accptList.size();
                results.values = accptList;
            } else {
                // A null or empty query returns the full list itself, so every entry is shown
                // again.
                results.count = arrayList.size();
                results.values = arrayList;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The Filter framework delivers results on the UI thread, so the shown list is
            // replaced here and the view is refreshed right after.
            data = (ArrayList<MyWcEnum>) results.values;
            notifyDataSetChanged();
        }
    }
}
