/*
 * Lists TextTabDT descriptions in list_text_tab rows and supports searching them. The constructor
 * keeps a second list holding all entries. filter clears the displayed list and refills it from
 * that full list, either with every entry or with entries whose description contains the query,
 * then notifies the list view. The displayed list is the caller's own list object, so it changes
 * as well. When nothing is displayed, one row shows the no-data string.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyTextTabNewListAdapter extends BaseAdapter {
    /**
     * Holds every entry present at construction and is the source for every filter pass.
     */
    private final ArrayList<TextTabDT> arrayList;
    private final ArrayList data;
    private LayoutInflater inflater = null;

    /**
     * Holds the row's text view and image view. Only the text view has a getter, and getView
     * writes only the description.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ImageView image;

        public static ITextView getText1(ViewHolder a) {
            return a.text1;
        }

        public static ITextView setText1(ViewHolder a, ITextView text1) {
            return a.text1 = text1;
        }

        public static ImageView setImage(ViewHolder a, ImageView image) {
            return a.image = image;
        }
    }

    public MyTextTabNewListAdapter(Activity a, ArrayList d) {
        data = d;

        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /* The following are for search only */
        this.arrayList = new ArrayList<TextTabDT>();
        this.arrayList.addAll(data);
    }

    /* Search filter */
    public void filter(String charText) {
        // The query and descriptions are both lowercased with the default locale, so "USD" matches
        // "usd account".
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();

        // An empty query puts back all entries, even those with a null description.
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (TextTabDT wp : arrayList) {
                // A null description is skipped for any non-empty query.
                if (wp.getDescription() != null) {
                    if (wp.getDescription().toLowerCase(Locale.getDefault()).contains(charText)) {
                        data.add(wp);
                    }
                }

            }
        }
        // Needed so the list view calls getCount and getView again for the rebuilt list.
        notifyDataSetChanged();

    }

    /**
     * Reports 1 for a null or empty list so the placeholder row is drawn.
     */
    public int getCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        }

        return 1;
    }

    /**
     * Returns the position, not the TextTabDT.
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
            ViewHolder.setText1(holder, (ITextView) vi.findViewById(R.id.textV1)); // description
            ViewHolder.setImage(holder, (ImageView) vi.findViewById(R.id.textV2));
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // With nothing to show, only the description view gets the no-data text.
        if (data.size() <= 0) {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        } else {
            TextTabDT textTabDT = (TextTabDT) data.get(position);
            ViewHolder.getText1(holder).setText(textTabDT.getDescription());
        }

        return vi;
    }


}
