/*
 * Backs a searchable list of service types with a BaseAdapter. It keeps the full list in arrayList
 * and the rows being shown in data; both refer to the same list until the filter runs.
 * CustomFilter builds a matching subset from the full list and publishes it into data, so clearing
 * the search restores everything. An empty data list is shown as a single "no data" row with a
 * null item.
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

import com.evvalio.it.bean.bean.request.ServiceType;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class ServicesSYListAdapter  extends BaseAdapter implements Filterable {
    private LayoutInflater inflater = null;
    private List<ServiceType> data = null;
    /**
     * arrayList keeps the full list for filtering, while data is swapped for each filter result.
     */
    private ArrayList<ServiceType> arrayList;
    private CustomFilter filter;
public ServicesSYListAdapter(Context context, List<ServiceType> data) {

        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Precondition: the list passed in must be an ArrayList, or this cast throws
        // ClassCastException.
        this.arrayList = (ArrayList<ServiceType>) this.data;
    }
    @Override
    public int getCount() {
        // An empty list reports one row so getView can show the noDataFound placeholder; getItem
        // returns null for that row.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first use and then reused, so repeated searches share one filter.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }
    @Override
    public Object getItem(int position) {
        return data != null && data.size() > 0 ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the index of the first element equal to the item, so if equal items sit at 0
        // and 2, position 2 gets id 0.
        return data != null && data.size() > 0 ? data.indexOf(getItem(position)) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Rows are inflated only when there is no recycled view; the holder stored in the tag
        // caches the child lookups for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();

            holder.text1 = convertView.findViewById(R.id.textV1);
            holder.text2 = convertView.findViewById(R.id.textV2);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        if (data.size() <= 0)
            holder.text1.setText(R.string.noDataFound);
        else {
            holder.text1.setText(data.get(position).getserviceName());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            // The size is in scaled pixels, the default unit for setTextSize with one argument.
            holder.text1.setTextSize(12);
        }

        return convertView;
    }

    public static class ViewHolder {
        public ITextView text1;
        public ImageView text2;
        public ImageView image;


    }

    /** Filters the service types by name, ignoring case. */
    public class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty query publishes the full list again.
            if (constraint != null && constraint.length() > 0) {
                // CONSTRAINT TO UPPER
                constraint = constraint.toString().toUpperCase();

                // The query was uppercased above, and each name is uppercased here, so matching
                // ignores case; for example "ele" becomes "ELE" and matches "Electricity".
                ArrayList<ServiceType> filters = new ArrayList<ServiceType>();

                // GET SPECIFIC ITEMS
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each service name must be non-null, because toUpperCase is called on it
                    // directly.
                    if (arrayList.get(i).getserviceName().toUpperCase()

                            .contains(constraint)) {
                        filters.add(arrayList.get(i));
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                results.count = arrayList.size();
                results.values = arrayList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,

                                      FilterResults results) {

            // Runs on the main thread after performFiltering finishes on a worker thread. A query
            // with no matches leaves data empty, so the list shows the single noDataFound row.
            data = (ArrayList<ServiceType>) results.values;

            notifyDataSetChanged();
        }
    }

}
