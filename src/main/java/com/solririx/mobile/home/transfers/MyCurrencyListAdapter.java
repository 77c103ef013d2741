package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Custom Adapter to display the currency list
 */
public class MyCurrencyListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private final List<CurrencyTransDT> arrayList;
    /**
     * filter() clears and refills this list. The caller's list is therefore changed too, and it
     * must support clear and add.
     */
    private final List data;

    public MyCurrencyListAdapter(Activity a, List data) {
        this.data = data;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Full copy of the data, used when searching
        this.arrayList = new ArrayList<>();
        // The snapshot is taken once here. Items added to the caller's list later are never found
        // by filter.
        this.arrayList.addAll(data);
    }

    // Filters the list by description
    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so matching ignores case. Example:
        // "usd" matches "US Dollar".
        String _charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        // Empty search text restores the full snapshot.
        if (_charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (CurrencyTransDT vo : arrayList) {
                // A null description would throw here.
                if (vo.getDescription().toLowerCase(Locale.getDefault()).contains(_charText)) {
                    data.add(vo);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 1 when there is no data, so getView draws a single "no data" row at position 0.
        return data.size() > 0 ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item. Callers must read data themselves.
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
            convertView = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            ViewHolder.setText1(holder, convertView.findViewById(R.id.textV1));
            ViewHolder.setText2(holder, convertView.findViewById(R.id.textV2));
            ViewHolder.setImage(holder, convertView.findViewById(R.id.image));

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Empty data means this call is for the single placeholder row.
        if (data.size() <= 0) {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        } else {
            CurrencyTransDT currencyTransDT = (CurrencyTransDT) data.get(position);

            ViewHolder.getText1(holder).setText(currencyTransDT.getDescription());
            // Style is set on every bind because recycled rows may come from either branch.
            ViewHolder.getText1(holder).setTypeface(null, Typeface.NORMAL);
            ViewHolder.getText1(holder).setTextSize(12);

            ResourceUtility resourceUtility = new ResourceUtility();
            resourceUtility.getIcon(currencyTransDT.getAlternativeCurCode());
        }

        return convertView;
    }

    /**
     * Holds each row's views so findViewById runs once per inflated row, not on every scroll.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ImageView text2;
        private ImageView image;

        public static ITextView getText1(ViewHolder holder) {
            return holder.text1;
        }

        public static ITextView setText1(ViewHolder holder, ITextView text1) {
            holder.text1 = text1;
            return text1;
        }

        public static ImageView setText2(ViewHolder holder, ImageView text2) {
            holder.text2 = text2;
            return text2;
        }

        public static ImageView setImage(ViewHolder holder, ImageView image) {
            holder.image = image;
            return image;
        }
    }
}
