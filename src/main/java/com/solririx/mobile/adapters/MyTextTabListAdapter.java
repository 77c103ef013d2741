/*
 * Lists TextTabAllParamsDT entries in list_text_tab rows, showing each description with a currency
 * icon, and supports searching by description. The constructor keeps a second list holding all
 * entries. filter rebuilds the displayed list from that full list and then notifies the list view.
 * The displayed list is the same object the caller passed in, so filtering changes the caller's
 * list too. When nothing is displayed, one row shows the no-data string.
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
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyTextTabListAdapter extends BaseAdapter {
    /**
     * Holds every entry present at construction; filter always rebuilds from this list, never from
     * the currently filtered one.
     */
    private final ArrayList<TextTabAllParamsDT> arrayList;
    private final ArrayList data;
    private LayoutInflater inflater = null;

    public static class ViewHolder {
        private ITextView text1;
        private ImageView image;

        public static ITextView getText1(ViewHolder a) {
            return a.text1;
        }

        public static ITextView setText1(ViewHolder a, ITextView text1) {
            return a.text1 = text1;
        }

        public static ImageView getImage(ViewHolder a) {
            return a.image;
        }

        public static ImageView setImage(ViewHolder a, ImageView image) {
            return a.image = image;
        }


    }

    public MyTextTabListAdapter(Activity a, ArrayList d) {
        data = d;

        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /* The following are for search only */
        this.arrayList = new ArrayList<TextTabAllParamsDT>();
        this.arrayList.addAll(data);
    }

    /* Search filter */
    public void filter(String charText) {
        // Both the query and each description are lowercased with the default locale, so "sav"
        // matches "Savings Account".
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first means each search starts fresh rather than narrowing earlier results.
        data.clear();

        // An empty query restores every entry, including those with no description.
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (TextTabAllParamsDT wp : arrayList) {
                // Entries with a null description never match a non-empty query.
                if (wp.getDescription() != null) {
                    if (wp.getDescription().toLowerCase(Locale.getDefault()).contains(charText)) {
                        data.add(wp);
                    }
                }

            }
        }
        // getCount then returns the new size, or 1 for the placeholder row when nothing matched.
        notifyDataSetChanged();

    }

    public int getCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        }

        return 1;
    }

    /**
     * Returns the position, not the entry.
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
            // The holder also keeps the row's image view, under id textV2, for the currency icon.
            ViewHolder.setImage(holder, (ImageView) vi.findViewById(R.id.textV2)); // currency icon
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        if (data.size() <= 0) {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        } else {
            TextTabAllParamsDT textTabAllParamsDT = (TextTabAllParamsDT) data.get(position);
            ViewHolder.getText1(holder).setText(textTabAllParamsDT.getDescription());

            // The icon comes from ResourceUtility, looked up by currency code. A null code clears
            // the image so a recycled row does not keep an earlier icon.
            if (textTabAllParamsDT.getCurrencyCode() != null) {
                ResourceUtility resourceUtility = new ResourceUtility();
                ViewHolder.getImage(holder).setImageResource(resourceUtility.getIcon(textTabAllParamsDT.getCurrencyCode()));
            } else {
                ViewHolder.getImage(holder).setImageDrawable(null);
            }
        }

        return vi;
    }


}
