/*
 * Adapts a list of standing-instruction records to a ListView, with one row per record showing its
 * type, date, pay type and remarks, or a single "no data" row when the list is empty. The
 * constructor keeps the caller's list as the live rows and copies its current contents into a
 * snapshot. filter rebuilds the live list from that snapshot. getView reads the live list through
 * the ViewHolder's static accessors. A static helper reformats a date string from one pattern to
 * another.
 */
package com.solririx.mobile.home.services.standinginstruction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyListStandInstFallow extends BaseAdapter {
    private LayoutInflater inflater;
    private final List<StandInstFallowDT> data;
    private final Activity activity;

    /**
     * Snapshot taken once in the constructor and always used as the source for filter, so records
     * added to the caller's list after construction disappear on the next filter call.
     */
    private final List<StandInstFallowDT> arrayList;

    public MyListStandInstFallow(Activity act, List<StandInstFallowDT> d) {
        activity = act;
        // The caller's list itself is kept, not copied: filter clears and refills it in place, so
        // whoever passed it in sees the filtered rows, and positions in that list match the rows
        // shown.
        data = d;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arrayList = new ArrayList<>();
        this.arrayList.addAll(data);

    }

    @SuppressLint("SimpleDateFormat")
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        // Stays the return value when parsing fails, so malformed input yields an empty string
        // instead of an exception; both patterns use the device's default locale.
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());
        Date date;
        try {
            date = df_input.parse(inputDate);
            outputDate = df_output.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * Lowercases the query and each record's remarks with the default locale, so matching ignores
     * case; for example "rent" keeps a record whose remarks read "Monthly RENT". An empty query
     * restores every snapshot record in its original order.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (StandInstFallowDT sD : arrayList) {
                if (sD.getDrCrRemarks().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(sD);
                }
            }
        }

        notifyDataSetChanged();
    }

    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
        // An empty or null list still reports one row, which getView fills with the "no data"
        // text.
        return 1;
    }

    @SuppressWarnings("SameReturnValue")
    public Object getItem(int position) {
        // Returns the position as an Integer, not the record.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_stand_inst_fallow, null);
            holder = new ViewHolder();

            ViewHolder.setText1(holder, (ITextView) vi.findViewById(R.id.textV1));
            ViewHolder.setText2(holder, (ITextView) vi.findViewById(R.id.textV2));
            ViewHolder.setText3(holder, (ITextView) vi.findViewById(R.id.textV3));
            ViewHolder.setText4(holder, (ITextView) vi.findViewById(R.id.textV4));

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Placeholder row counted by getCount; only the first text view is set in this case.
        if (data.size() <= 0) {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        } else {

            StandInstFallowDT singleIconText = data.get(position);

            ViewHolder.getText1(holder).setText(singleIconText.getInsType());
            ViewHolder.getText1(holder).setMaxLines(1);
            ViewHolder.getText1(holder).setEllipsize(TextUtils.TruncateAt.END);

            // The second and third lines use the same formatted string resource, filled with the
            // instruction date and the pay type respectively.
            ViewHolder.getText2(holder).setText(activity.getString(R.string.stanInstFNextPayVal, singleIconText.getInsDate()));

            ViewHolder.getText3(holder).setText(activity.getString(R.string.stanInstFNextPayVal, singleIconText.getPayType()));
            ViewHolder.getText3(holder).setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));

            ViewHolder.getText4(holder).setText(singleIconText.getDrCrRemarks());

        }
        return vi;
    }

    /**
     * Caches a row's four text views in the row's tag so recycled rows skip findViewById; the
     * fields are reached only through the static get/set pairs.
     */
    public static class ViewHolder {
        private ITextView text1, text2, text3, text4;

        public static ITextView getText1(ViewHolder viewHolder) {
            return viewHolder.text1;
        }

        public static ITextView setText1(ViewHolder viewHolder, ITextView text1) {
            viewHolder.text1 = text1;
            return viewHolder.text1;
        }

        public static ITextView getText2(ViewHolder viewHolder) {
            return viewHolder.text2;
        }

        public static ITextView setText2(ViewHolder viewHolder, ITextView text2) {
            viewHolder.text2 = text2;
            return viewHolder.text2;
        }

        public static ITextView getText3(ViewHolder viewHolder) {
            return viewHolder.text3;
        }

        public static ITextView setText3(ViewHolder viewHolder, ITextView text3) {
            viewHolder.text3 = text3;
            return viewHolder.text3;
        }

        public static ITextView getText4(ViewHolder viewHolder) {
            return viewHolder.text4;
        }

        public static ITextView setText4(ViewHolder viewHolder, ITextView text4) {
            viewHolder.text4 = text4;
            return viewHolder.text4;
        }
    }
}
