/*
 * Supplies the rows of an Android list: one text row per service type showing its description, or
 * a single row with the not-found message when the list is null or empty. getCount and getView
 * share that empty rule. Rows are recycled through a ViewHolder stored as the view's tag, so the
 * text view is looked up only once for each inflated row.
 */
package com.solririx.mobile.home.efawatercom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;

import java.util.List;

public class MyServiceTypeListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private final List<MyWcSrviceType> dataSource;

    public MyServiceTypeListAdapter(Context context, List<MyWcSrviceType>  dataSource) {
        this.dataSource = dataSource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Starts at 1 so that a null or empty list still yields one row, which getView fills with
        // the no-data message; for example, a list of 3 gives 3, and an empty list gives 1.
        int count = 1;
        if (dataSource != null && dataSource.size() > 0) {
            count = dataSource.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            // Inflates without a parent, so the list does not supply layout parameters for the
            // row's root.
            view = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();

            ViewHolder.setText1(holder, view.findViewById(R.id.textV1));

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Same test as getCount; when it fails, the only position is 0 and no list lookup is made.
        if (dataSource != null && dataSource.size() > 0) {

            MyWcSrviceType row = dataSource.get(position);

            ViewHolder.getText1(holder).setText(row.getDesc());
            ViewHolder.getText1(holder).setTypeface(null, Typeface.NORMAL);
            ViewHolder.getText1(holder).setTextSize((float) 12);

        } else {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        }

        return view;
    }

    public static class ViewHolder {
        private ITextView text1;


        public static ITextView getText1(ViewHolder holder) {
            return holder.text1;
        }

        public static ITextView setText1(ViewHolder holder,ITextView text1) {
            holder.text1 = text1;
            return text1;
        }

    }
}
