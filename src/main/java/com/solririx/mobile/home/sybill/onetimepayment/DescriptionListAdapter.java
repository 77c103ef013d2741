package com.solririx.mobile.home.sybill.onetimepayment;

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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Adapter for the one-time payment pickers (categories, billers, denominations) that shows each item's
 * description and filters by a case-insensitive substring of it. An empty list shows one "no data" row.
 */
public class DescriptionListAdapter<T> extends BaseAdapter implements Filterable {

    private final Function<T, String> describe;
    private List<T> data;
    /**
     * The full, unfiltered list: filtering replaces data but never this list.
     */
    private ArrayList<T> arrayList;
    private LayoutInflater inflater;
    private CustomFilter filter;

    public DescriptionListAdapter(Context context, List<T> data, Function<T, String> describe) {
        this.describe = describe;
        this.data = data == null ? new ArrayList<>() : data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = new ArrayList<>(this.data);
    }

    @Override
    public int getCount() {
        return (data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int position) {
        // For the placeholder row, a boxed Integer 0 is returned instead of an item.
        return (data != null && data.size() > 0) ? data.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return (data != null && data.size() > 0) ? data.indexOf(getItem(position)) : 0;
    }

    @Override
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
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            holder.text1.setText(describe.apply(data.get(position)));
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12);
        }
        return vi;
    }

    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                String query = constraint.toString().toUpperCase();
                ArrayList<T> tempList = new ArrayList<>();
                for (T item : arrayList) {
                    String desc = describe.apply(item);
                    if (desc != null && desc.toUpperCase().contains(query)) {
                        tempList.add(item);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            }
            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence constraint, FilterResults results) {
            data = (List<T>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    public static class ViewHolder {
        public ImageView image;
        public ITextView text1;
        public ImageView text2;
    }
}
