/*
 * The base for spinner adapters that show one line of text per item. getView inflates
 * list_text_tab once per row, keeps its text view in a ViewHolder on the tag, and asks the
 * subclass's text() for the label of the item at that position. The list is fixed at construction,
 * and a null or empty list gives one noDataFound row.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

/**
 * A spinner list of one text per item (the subclasses say which). A null list and an empty list
 * both show a single noDataFound row.
 */
public abstract class TextListAdapter extends BaseAdapter {
    /**
     * The caller's list, held as given. Its element type must match the cast in the subclass's
     * text(), or getView throws ClassCastException.
     */
    private final List data;
    private LayoutInflater inflater = null;

    public static class ViewHolder {
        private ITextView text1;
    }

    protected TextListAdapter(Activity a, List d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        }
        // With this single row and no data, getView never calls text(), so subclasses need not
        // handle an empty list.
        return 1;
    }

    /**
     * Returns the position rather than the item. Callers read the item from their own list.
     */
    public Object getItem(int position) {
        return position;
    }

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

        if (data != null && data.size() > 0) {
            holder.text1.setText(text(data.get(position)));
        } else {
            holder.text1.setText(R.string.noDataFound);
        }
        return vi;
    }

    /** The text that shows the item. */
    protected abstract String text(Object item);
}
