/*
 * Adapts OutCGroups to a ListView using the new_list_text_tab row layout and filters rows by group
 * name. The caller's list is kept as data and rewritten in place by filter. arrayList is a
 * one-time copy of the full set that each filter call rebuilds from. An empty data list is drawn
 * as a single noDataFound row.
 */
package com.solririx.mobile.home.sybill.qr;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.Locale;

public class NewMerchantListAdapter extends BaseAdapter {
    /**
     * Raw-typed and shared with the caller, so rows are cast to OutCGroups in getView and
     * filtering changes the caller's list as well.
     */
    private final ArrayList data;
    private final ArrayList<OutCGroups> arrayList;
    private LayoutInflater inflater = null;

    public NewMerchantListAdapter(Activity mainActivity, ArrayList data) {
        this.data = data;

        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arrayList = new ArrayList<OutCGroups>();
        // Copied before any filter call; filter empties data first and relies on this copy to
        // restore rows.
        arrayList.addAll(data);
    }

    // Filter the shown merchants by group name
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        // An empty query restores every row in the original order.
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (OutCGroups wp : arrayList) {
                // Groups with a null name are skipped for any non-empty query. For example, "bank"
                // never matches them, but they come back when the query is cleared.
                if (wp.getGroupName() != null && wp.getGroupName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    this.data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports one row when data is empty so the placeholder text is visible.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the OutCGroups item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_list_text_tab, null);
            holder = new ViewHolder();
            holder.setText1(convertView.findViewById(R.id.textV1));
            // Each new row's second view is stored in the holder as an ImageView; getView itself
            // only sets the text.
            holder.setImage(convertView.findViewById(R.id.textV2));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With data empty, getCount gives 1, and position 0 takes the else branch to show
        // noDataFound instead of indexing the list.
        if (data.size() > 0) {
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

        private ImageView image;
        public ImageView setImage(ImageView image) {
            this.image = image;
            return this.image;
        }

    }

}
