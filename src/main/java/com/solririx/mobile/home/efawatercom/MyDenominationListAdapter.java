/*
 * Shows denomination descriptions one per row from a fixed list, falling back to a single "no
 * data" row when the list is null or empty.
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
import com.bratavik.efawatercom.datatransfer.MyWcDeno;

import java.util.List;

public class MyDenominationListAdapter extends BaseAdapter {
    private final List<MyWcDeno> data;
    private LayoutInflater inflater;

    public MyDenominationListAdapter(Context context, List<MyWcDeno> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list still yields one row for the placeholder message.
        return data != null && data.size() > 0 ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the denomination, so getItem gives no access to
        // the denomination object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered, and its holder is stored as
            // the tag so later binds skip the view lookups.
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same null-or-empty check as getCount decides between a real entry and the
        // placeholder text.
        if (data != null && data.size() > 0) {
            MyWcDeno deno = data.get(position);
            holder.text1.setText(deno.getDesc());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12);
        } else {
            holder.text1.setText(R.string.noDataFound);
        }
        return convertView;
    }

    public static class ViewHolder {
        private ITextView text1;
    }
}
