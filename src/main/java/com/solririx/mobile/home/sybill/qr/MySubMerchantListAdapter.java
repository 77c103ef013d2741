/*
 * Adapts OutCSubGroups to a ListView of single text rows showing each sub-group name, with a text
 * filter. data is the caller's list, kept by reference so filter's changes show in it. arrayList
 * is a one-time copy of the full set that each filter call rebuilds from. An empty result is drawn
 * as one noDataFound row, so getCount and getView must agree on that extra row.
 */
package com.solririx.mobile.home.sybill.qr;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.Locale;

public class MySubMerchantListAdapter extends BaseAdapter {
    /**
     * Raw-typed; getView casts each element to OutCSubGroups, so only that type may be in the list
     * passed to the constructor.
     */
    private final ArrayList data;
    private final ArrayList<OutCSubGroups> arrayList;
    private LayoutInflater inflater = null;

    public MySubMerchantListAdapter(Activity mainActivity, ArrayList data) {
        this.data = data;

        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.arrayList = new ArrayList<OutCSubGroups>();
        // A snapshot taken once: items added to the caller's list after construction never
        // reappear after a filter call.
        this.arrayList.addAll(data);
    }

    // Filter the shown sub-merchants by sub-group name
    public void filter(String charText) {
        // Case-insensitive substring match in the default locale. An empty string shows all rows
        // again. Rows without a sub-group name never match a non-empty search.
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before refilling, which is why arrayList has to be a distinct list from data.
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            // Example: with the full set Dock A, Dock B, Yard, the text "dock" rebuilds data as
            // Dock A, Dock B, keeping their original order.
            for (OutCSubGroups wp : arrayList) {
                if (wp.getSubGroupName() != null
                        && wp.getSubGroupName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 1 for an empty list so the ListView still draws the placeholder row at position
        // 0.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // The position stands in for the item; the OutCSubGroups itself is reachable only through
        // the data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a new row is inflated and looked up; a recycled one reuses the ViewHolder stored in
        // its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.setText1(convertView.findViewById(R.id.textV1));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Mirrors the getCount test, so the placeholder at position 0 never indexes the empty
        // list.
        if (data != null && data.size() > 0) {
            OutCSubGroups tempBankDT = (OutCSubGroups) data.get(position);
            holder.getText1().setText(tempBankDT.getSubGroupName());
        } else {
            holder.getText1().setText(R.string.noDataFound);
        }

        return convertView;
    }

    public static class ViewHolder {

        private ITextView text1;
        public ITextView getText1() {
            return text1;
        }
        public ITextView setText1(ITextView text1) {
            this.text1 = text1;
            return this.text1;
        }
    }

}
