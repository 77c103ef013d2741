/*
 * arrayList keeps the full list for the adapter's lifetime while data points at whatever the last
 * filter pass published. The Filter builds a fresh list on its worker thread and publishResults
 * swaps it in on the UI thread before notifying observers. getCount, getItem and getView all read
 * data, so positions always refer to the filtered rows.
 */
package com.solririx.mobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists TextTabDT descriptions for the KYC drop-down spinners. The filter narrows the rows to the
 * descriptions containing the typed text; an empty text shows every item in the list's order.
 * The description equal to selectedDesc is shown in bold.
 */
public class ListFilterAdapter extends BaseAdapter implements Filterable {
    private final List<TextTabDT> arrayList;
    /**
     * Starts as the same reference as arrayList and is replaced, never modified, by
     * publishResults.
     */
    private List<TextTabDT> data;
    private final String selectedDesc;
    private final LayoutInflater inflater;
    /**
     * Created on the first getFilter call and reused, so repeated calls return one Filter.
     */
    private Filter filter;

    /**
     * Cached in each row's tag so findViewById runs only when a row is inflated.
     */
    public static class ViewHolder {
        private ITextView text1;
    }

    public ListFilterAdapter(Context context, List<TextTabDT> list) {
        this(context, list, null);
    }

    public ListFilterAdapter(Context context, List<TextTabDT> list, String selectedDesc) {
        // A null list counts as an empty one.
        this.arrayList = list != null ? list : new ArrayList<TextTabDT>();
        this.data = this.arrayList;
        this.selectedDesc = selectedDesc;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Ids are positions within the current filtered list, so an item's id changes when a filter
     * narrows the rows.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        String description = data.get(position).getDescription();
        holder.text1.setText(description);
        // Bold is set or cleared on every bind because a recycled row may carry the typeface of an
        // earlier item; a null selectedDesc never marks any row.
        boolean selected = selectedDesc != null && selectedDesc.equals(description);
        holder.text1.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return vi;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TextTabDT> found = new ArrayList<TextTabDT>();
                    if (constraint == null || constraint.length() == 0) {
                        found.addAll(arrayList);
                    } else {
                        // Both sides are lowercased with the default locale, so the constraint
                        // "AB" matches an item "xaby", while an item with a null description is
                        // skipped.
                        String charText = constraint.toString().toLowerCase(Locale.getDefault());
                        for (TextTabDT dt : arrayList) {
                            if (dt.getDescription() != null && dt.getDescription().toLowerCase(Locale.getDefault()).contains(charText)) {
                                found.add(dt);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Assigns the new list rather than copying into arrayList, so the full list
                    // stays available for the next filter pass.
                    data = (List<TextTabDT>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    String description = ((TextTabDT) resultValue).getDescription();
                    // Converts a chosen item back to text; a null description becomes an empty
                    // string.
                    return description != null ? description : "";
                }
            };
        }
        return filter;
    }
}
