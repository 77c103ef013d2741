/*
 * Adapts OutCGroups to a ListView of single text rows showing each group name, and filters them by
 * typed text. The constructor keeps the caller's list by reference as data and copies it once into
 * arrayList. data is what the view shows and what filter rewrites. arrayList is the full set that
 * filter rebuilds from. An empty data list is drawn as one noDataFound row.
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

public class MyMerchantListAdapter extends BaseAdapter {
    /**
     * Raw-typed and not copied, so filter's changes appear in the caller's list too. getView casts
     * each row back to OutCGroups.
     */
    private final ArrayList data;
    private final ArrayList<OutCGroups> arrayList;
    private LayoutInflater inflater = null;

    public MyMerchantListAdapter(Activity mainActivity, ArrayList data) {
        this.data = data;

        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.arrayList = new ArrayList<OutCGroups>();
        // The copy must be a separate list: filter clears data first, so if both fields named one
        // list the full set would be lost.
        this.arrayList.addAll(data);
    }

    // Filter the shown merchants by group name
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        // Example: with Alpha Cafe and Beta Mart, "mart" leaves only Beta Mart, "zzz" leaves data
        // empty, and "" restores both in their original order.
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (OutCGroups wp : arrayList) {
                if (wp.getGroupName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Never 0: an empty or null data still yields one row, which getView fills with the
        // noDataFound text.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the OutCGroups there; callers needing the item must
        // index the data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates and looks up the text view only for a new row; recycled rows carry their
        // ViewHolder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.setText1(convertView.findViewById(R.id.textV1));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same test as getCount, so the placeholder row at position 0 never indexes an empty list.
        if (data != null && data.size() > 0) {
            OutCGroups tempBankDT = (OutCGroups) data.get(position);
            holder.getText1().setText(tempBankDT.getGroupName());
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
