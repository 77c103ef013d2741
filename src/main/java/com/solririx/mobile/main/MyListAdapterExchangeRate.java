/*
 * Binds a list of currency records to rate rows that show the code, the sell rate, the buy rate
 * and a flag image. Row views are recycled through a holder kept in each view's tag. A null or
 * empty list produces a single row with the no-data text.
 */
package com.solririx.mobile.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

public class MyListAdapterExchangeRate extends BaseAdapter {

    /**
     * Must hold CurrencyDT items, because getView casts each element.
     */
    private final List data;
    private final Activity activity;
    private LayoutInflater inflater;

    public MyListAdapterExchangeRate(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Always reports at least one row so the no-data message has a place to appear; a null list
     * gives 1 row.
     */
    public int getCount() {
        if ((data != null) && (data.size() > 0))
            return data.size();
        return 1;
    }

    /**
     * Returns the position, not the record.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        ViewHolder vh;
        if (view == null) {
            view = inflater.inflate(R.layout.list_exch_rate_details, null);
            vh = new ViewHolder();
            vh.setText1(view.findViewById(R.id.textV1));
            vh.setText2(view.findViewById(R.id.textV2));
            // The third holder slot is wired to the textV4 view, which shows the buy rate.
            vh.setText3(view.findViewById(R.id.textV4));
            vh.setImage(view.findViewById(R.id.image));
            view.setTag(vh);
        } else
            vh = (ViewHolder) view.getTag();
        if ((data != null) && (data.size() > 0)) {
            CurrencyDT result = (CurrencyDT) data.get(i);
            vh.getText1().setText(result.getAltCurCode());

            vh.getText2().setText(result.getSellRate());

            vh.getText3().setText(result.getBuyRate());

            try {
                // Non-numeric codes such as "EUR" load the drawable named eur, and numeric codes
                // clear the image; any exception is printed and leaves the image unchanged for
                // this bind.
                if(result.getAltCurCode() != null && !(result.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?"))) {
                    vh.getImage().setImageResource(view.getResources().getIdentifier(result.getAltCurCode().toLowerCase(), "drawable",
                            activity.getPackageName()));
                } else {
                    vh.getImage().setImageDrawable(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only the first text is set; the other views of a recycled row keep their earlier
            // content.
            vh.getText1().setText(R.string.noDataFound);
        }
        return view;
    }

    /**
     * Caches the child views of one row and is stored as the row view's tag.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private ImageView image;

        public ITextView getText1() {
            return text1;
        }

        public ITextView setText1(ITextView text1) {
            this.text1 = text1;
            return this.text1;
        }

        public ITextView getText2() {
            return text2;
        }

        public ITextView setText2(ITextView text2) {
            this.text2 = text2;
            return this.text2;
        }

        public ITextView getText3() {
            return text3;
        }

        public ITextView setText3(ITextView text3) {
            this.text3 = text3;
            return this.text3;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView setImage(ImageView image) {
            this.image = image;
            return this.image;
        }
    }
}
