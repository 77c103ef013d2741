/*
 * Backs a searchable list of denominations: each row shows a denomination label, and an empty list
 * still yields one row carrying the no-data message. The full list is kept in arrayList while data
 * holds whatever is currently shown. Both start as the same list object. The nested filter reads
 * arrayList and replaces data with its result before refreshing the view. getFilter creates that
 * filter once and reuses it for every query.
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

import com.evvalio.it.bean.bean.request.Denomination;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class MyDenominationSYListAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    /**
     * The list currently shown; each filter result replaces it, so after a search it may differ
     * from arrayList.
     */
    private List<Denomination> data;
    /**
     * The unfiltered source for every search; the constructor's cast requires the passed list to
     * be an ArrayList, otherwise it throws ClassCastException.
     */
    private ArrayList<Denomination> arrayList;

    public MyDenominationSYListAdapter(Context context, List<Denomination> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = (ArrayList) this.data;

    }

    @Override
    public int getCount() {
        // Reports one row when the list is empty so getView can show the no-data placeholder; for
        // example three items give 3, none gives 1.
        return (data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int arg0) {
        // For the placeholder row of an empty list this returns the Integer 0 rather than a
        // Denomination, so callers must check the type.
        return (data != null && data.size() > 0) ? data.get(arg0) : 0;
    }

    @Override
    public long getItemId(int id) {
        // The id is the index of the first element equal to the item, so with equal duplicates a
        // later position reports the earlier index.
        return (data != null && data.size() > 0) ? data.indexOf(getItem(id)) : 0;
    }

    @Override
    public View getView(final int pos, View listItemViewView, ViewGroup listItemViewGroup) {

        // Reuses the holder type from CategorySYListAdapter; the row is inflated and the holder
        // attached to its tag only when no recycled view is offered.
        final CategorySYListAdapter.ViewHolder hold;

        if (listItemViewView == null) {
            listItemViewView = inflater.inflate(R.layout.list_text_tab, null);

            hold = new CategorySYListAdapter.ViewHolder();
            hold.text1 = listItemViewView.findViewById(R.id.textV1);
            hold.text2 = listItemViewView.findViewById(R.id.textV2);
            hold.image = listItemViewView.findViewById(R.id.image);
            listItemViewView.setTag(hold);
        } else
            hold = (CategorySYListAdapter.ViewHolder) listItemViewView.getTag();

        //  Check if there is data in the list
        //  if there is not show a text view with message of No data found
        if (data.size() <= 0) {
            hold.text1.setText(R.string.noDataFound);
        } else {
            hold.text1.setText(data.get(pos).getdenomLabel());
            hold.text1.setTypeface(null, Typeface.NORMAL);
            hold.text1.setTextSize(12);

        }

        return listItemViewView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    public static ArrayList getArrayList(MyDenominationSYListAdapter adapterClass) {
        return adapterClass.arrayList;
    }

    public static class ViewHolder {

        public  ITextView text1;
        public  ImageView text2;
        public ImageView image;

    }


    private CustomFilter filter;

    public static List getData(MyDenominationSYListAdapter adapterClass) {
        return adapterClass.data;
    }

    public static List setData(MyDenominationSYListAdapter adapterClass, List data) {
        return adapterClass.data = data;
    }

    public class CustomFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            if (charSequence != null && charSequence.length() > 0) {
                // The query and each label are upper-cased so the contains test ignores case; for
                // example the query "ab" becomes "AB" and matches the label "Tab 10".
                charSequence = charSequence.toString().toUpperCase();
                ArrayList filters = new ArrayList();

                //  Add all our previous data to the array list
                //  for filter results
                for (int i = 0; i < getArrayList(MyDenominationSYListAdapter.this).size(); i++) {
                    if (((Denomination) getArrayList(MyDenominationSYListAdapter.this).get(i))
                            .getdenomLabel()
                            .toUpperCase()
                            .contains(charSequence)) {
                        filters.add(getArrayList(MyDenominationSYListAdapter.this).get(i));

                    }

                }

                //  Assign the arraylist values to filter results
                filterResults.count = filters.size();
                filterResults.values = filters;
            } else {
                // A null or empty query restores the whole source list.
                filterResults.count = getArrayList(MyDenominationSYListAdapter.this).size();
                filterResults.values = getArrayList(MyDenominationSYListAdapter.this);

            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Runs on the UI thread; the filtered list replaces data, and getCount, getItem and
            // getView read it on the redraw that notifyDataSetChanged triggers.
            data = (ArrayList) filterResults.values;
            if (data != null)
                notifyDataSetChanged();

        }

    }

}
