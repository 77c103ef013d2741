/*
 * Adapts a list of elements to a ListView, showing each element's value as a plain 12sp text row,
 * or one "no data" row when the list is empty. Unlike the two filterable adapters in this package
 * it has no filter, so the rows always follow the list passed to the constructor.
 */
package com.solririx.mobile.home.sybill;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvalio.it.bean.bean.request.MyElement;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;

public class ElementsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private final ArrayList<MyElement> arrayList;
    private List<MyElement> data;

    public ElementsListAdapter(Context context, List<MyElement> d) {
        data = d;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires an ArrayList; any other List implementation fails here with a
        // ClassCastException.
        arrayList = (ArrayList<MyElement>) data;
    }

    public int getCount() {
        // An empty list reports one row, so the placeholder text can be shown.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @SuppressWarnings("SameReturnValue")
    public Object getItem(int position) {
        // Returns the Integer 0 instead of an element when the list is empty.
        if (data != null && data.size() > 0)
            return data.get(position);
        else
            return 0;
    }

    public long getItemId(int position) {
        // indexOf finds the first equal element, so equal elements share that first index as their
        // id.
        if (data != null && data.size() > 0)
            return data.indexOf(getItem(position));
        else
            return 0;
    }

    public static class ViewHolder {
        public ImageView image;
        public ITextView text1;
        public ImageView text2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();

            holder.text1 = vi.findViewById(R.id.textV1);
            holder.text2 = vi.findViewById(R.id.textV2);
            holder.image = vi.findViewById(R.id.image);

            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            {

                holder.text1.setText(data.get(position).getValue());

                holder.text1.setTypeface(null, Typeface.NORMAL);
                holder.text1.setTextSize(12f);
            }

        }
        return vi;
    }
}
