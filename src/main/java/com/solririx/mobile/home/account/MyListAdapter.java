/*
 * Feeds a spinner-style list from a list of String arrays, showing index 1 of each entry in a
 * single text view cached in a ViewHolder. When the list is null or empty, it still reports one
 * row, which shows the "no data found" string.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {

    private final ArrayList data;
    private LayoutInflater inflater = null;

    /**
     * Caches the row's text view in the row tag, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        private ITextView text1;

        public static ITextView getText1(ViewHolder viewHolder) {
            return viewHolder.text1;
        }

        public static ITextView setText1(ViewHolder viewHolder, ITextView text1) {
            viewHolder.text1 = text1;
            return text1;
        }
    }

    public MyListAdapter(Activity act, ArrayList<String[]> d) {
        data = d;
        inflater = (LayoutInflater) act.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        int count;
        // Returning 1 for a null or empty list makes the list draw one placeholder row, which
        // getView fills with the no-data text.
        if (null != data && data.size() > 0) {
            count = data.size();
        } else {
            count = 1;
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the stored array; callers needing the entry must index
        // the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder viewHolder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_spinner_item, null);
            viewHolder = new ViewHolder();
            ViewHolder.setText1(viewHolder, vi.findViewById(android.R.id.text1));
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        if (null != data && data.size() > 0) {

            // The list is raw-typed, so each element is cast to String[] here, and only its second
            // element is displayed.
            String[] details = (String[]) data.get(position);

            ViewHolder.getText1(viewHolder).setText(details[1]);
        } else {
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
        }
        return vi;
    }
}
