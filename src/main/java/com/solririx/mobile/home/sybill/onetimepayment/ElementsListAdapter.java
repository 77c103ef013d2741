package com.solririx.mobile.home.sybill.onetimepayment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvalio.it.bean.bean.request.dt.ElementDT;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.List;

/**
 * Spinner adapter that shows each field element's description. It shows one "no data" row when
 * empty.
 */
public class ElementsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private final List<ElementDT> data;

    public ElementsListAdapter(Context context, List<ElementDT> data) {
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // When the list is empty this returns the Integer 0, not an ElementDT.
        return (data != null && data.size() > 0) ? data.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return (data != null && data.size() > 0) ? data.indexOf(getItem(position)) : 0;
    }

    @Override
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
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        if (data == null || data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            holder.text1.setText(data.get(position).getElementDesc());
            holder.text1.setTypeface(null, Typeface.NORMAL);
            holder.text1.setTextSize(12f);
        }
        return vi;
    }

    public static class ViewHolder {
        public ImageView image;
        public ITextView text1;
        public ImageView text2;
    }
}
