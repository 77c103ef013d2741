/*
 * A list adapter for services that can filter the shown rows by description. The constructor keeps
 * the same list under two fields: data, which is what the rows show, and arrayList, the full set
 * that the filter always searches. A filter pass builds a new list of matches, and publishResults
 * replaces only data, so an empty query brings back every service. An empty data list is shown as
 * one "no data" row, whose item is the boxed Integer 0.
 */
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

import com.evvalio.it.bean.bean.request.dt.ServiceDT;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class ServicesSYListAdapter extends BaseAdapter implements Filterable {

    private List<ServiceDT> data;
    private ArrayList<ServiceDT> arrayList;
    private LayoutInflater inflater;


    private CustomFilter filter;

    public ServicesSYListAdapter(Context context, List<ServiceDT> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both fields point at the caller's list. The cast needs the argument to be an ArrayList,
        // or construction fails. Filtering never changes arrayList, so it keeps holding the full
        // set.
        this.arrayList = (ArrayList<ServiceDT>) this.data;
    }
    public static ArrayList<ServiceDT> getArrayList(ServicesSYListAdapter servicesSYListAdapter){
        return servicesSYListAdapter.arrayList;
    }
    public static List getData(ServicesSYListAdapter servicesSYListAdapter){
        return servicesSYListAdapter.data;
    }
    /**
     * Replaces the shown rows without notifying the list view; publishResults calls
     * notifyDataSetChanged itself afterwards.
     */
    public static List setData(ServicesSYListAdapter servicesSYListAdapter, List data){
            servicesSYListAdapter.data =data;
        return data;
    }

    @Override
    public int getCount() {
        int sizeToReturn;
        // Returns 1 for an empty list so that one placeholder row is drawn.
        if (data.size() > 0)
            sizeToReturn = data.size();
        else
            sizeToReturn = 1;
        return sizeToReturn;
    }

    @Override
    public Filter getFilter() {
        // Built on first use and then reused, so every query goes through one filter instance.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int position) {
        // The placeholder row's item is the boxed Integer 0, which lets callers tell it apart from
        // a ServiceDT.
        Object result = 0;
        if (data != null && data.size() > 0) {
            result = data.get(position);
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        long results = 0 ;
        if (data != null && data.size() > 0) {
            // The id is the index of the first equal element in the current, possibly filtered,
            // list. For example, with filtered data [B, C], position 1 gives id 1 even if C sits
            // at index 5 of the full list.
            results = data.indexOf(getItem(position));
        }
        return results;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        // A new row is inflated only when there is no view to recycle, and its child views are
        // cached in the tag so later binds skip the lookups.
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
            // Only the text is set here, so a recycled row keeps the typeface and size set by the
            // other branch.
            holder.text1.setText(R.string.noDataFound);
        } else {
            holder.text1.setText(data.get(position).getServiceDesc());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12);

        }
        return vi;
    }

    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns the full list, which restores every row after the
            // search box is cleared.
            if (constraint != null && constraint.length() > 0) {
                // Matching compares upper-cased strings (default locale). For example, the query
                // "wat" becomes "WAT" and matches "Water Bill", because "WATER BILL" contains
                // "WAT".
                constraint = constraint.toString().toUpperCase();
                ArrayList<ServiceDT> tempList = new ArrayList<>();

                // keep the services whose description contains the query, ignoring case
                for (int i=0; i < getArrayList(ServicesSYListAdapter.this).size(); i++) {
                    if (getArrayList(ServicesSYListAdapter.this).get(i).getServiceDesc().toUpperCase().contains(constraint)) {
                        tempList.add(getArrayList(ServicesSYListAdapter.this).get(i));
                    }
                }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                filterResults.count = getArrayList(ServicesSYListAdapter.this).size();
                filterResults.values = getArrayList(ServicesSYListAdapter.this);
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread after performFiltering. The values are always
            // an ArrayList here: either a new list of matches or arrayList itself.
            setData(ServicesSYListAdapter.this, (ArrayList<ServiceDT>) results.values);

            // The list is redrawn for every result, including an empty one.
            if (getData(ServicesSYListAdapter.this) != null) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches the views of one inflated row so that getView can rebind it without calling
     * findViewById again.
     */
    public static class ViewHolder{
        public ImageView image;
        public ITextView text1;
        public ImageView text2;

    }
}
