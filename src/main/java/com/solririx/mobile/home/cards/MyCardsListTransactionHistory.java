/*
 * Turns a list of CardHistoryDT entries into rows with day, month, description, transaction type
 * and amount. The constructor copies the caller's list into arrayList. filter empties the caller's
 * list, refills it from that copy and then notifies the view. getCount reports one row when the
 * list is empty, so getView can show a no-data message. formattingDate converts a dd/MM/yyyy date
 * into text that getView splits at the first comma into day and month.
 */
package com.solririx.mobile.home.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCardsListTransactionHistory extends BaseAdapter {

    /**
     * The caller's own list; filter clears and refills it in place, so the caller's list changes
     * too.
     */
    private final List<CardHistoryDT> data;

    private LayoutInflater inflater;

    private final Activity activity;

    /**
     * Snapshot taken at construction, used as the source each time filter rebuilds data.
     */
    private final List<CardHistoryDT> arrayList;

    public MyCardsListTransactionHistory(Activity act, List<CardHistoryDT> arr) {
        activity = act;
        data = arr;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<>();
        arrayList.addAll(data);
    }

    public int getCount() {
        // Reporting one row when there is no data gives getView a slot for the no-data message.
        if (data != null && data.size() > 0)
            return data.size();
        return 1;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public void filter(String charText) {
        // The query is lowercased with the default locale.
        charText = charText.toLowerCase(Locale.getDefault());
        // data is emptied and then refilled from the snapshot, so it ends up with every entry
        // taken at construction.
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrayList);
        } else {
            data.addAll(arrayList);
        }

        notifyDataSetChanged();
    }

    /**
     * Parses dd/MM/yyyy and reformats it as "dd, MMM " in the default locale, so day 07 of month
     * 03 becomes "07, Mar " under an English locale. A value that does not parse yields an empty
     * string.
     */
    private static String formattingDate(String transDate) {
        String dateInString = transDate;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",
                Locale.getDefault());

        SimpleDateFormat formatter = new SimpleDateFormat("dd, MMM ", Locale.getDefault());

        try {
            Date date = sdf.parse(dateInString);
            dateInString = formatter.format(date);

        } catch (ParseException e) {
            dateInString = "";
            e.printStackTrace();
        }
        return dateInString;
    }

    // create a view that contains the data for a single row
    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated without a parent, so the root layout parameters from the XML are not
            // applied; the lint warning is suppressed on the method.
            convertView = inflater.inflate(R.layout.list_trans_card_details, null);

            viewHolder = new ViewHolder();
            ViewHolder.setText1(viewHolder, (ITextView) convertView.findViewById(R.id.textV1));
            ViewHolder.setText3(viewHolder, (ITextView) convertView.findViewById(R.id.textV3));
            ViewHolder.setText4(viewHolder, (ITextView) convertView.findViewById(R.id.textV4));

            ViewHolder.setMonthTxt(viewHolder, (ITextView) convertView.findViewById(R.id.monthTextView));
            ViewHolder.setDayTxt(viewHolder, (ITextView) convertView.findViewById(R.id.dayTextView));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (data != null && data.size() > 0) {
            CardHistoryDT object = data.get(position);
            // With a null date, the day and month views are left as they are.
            if (object.getTransDate() != null) {
                // Splitting at most once on the comma gives "07" and " Mar ", spaces kept. An
                // empty result from a parse failure gives a one-element array, so the day is blank
                // and the month is set to "".
                String[] date = formattingDate(object.getTransDate()).split(",", 2);
                ViewHolder.getDayTxt(viewHolder).setText(date[0]);
                ViewHolder.getMonthTxt(viewHolder).setText(date.length > 1 ? date[1] : "");
            }
            ViewHolder.getText1(viewHolder).setText(object.getDesc());
            ViewHolder.getText1(viewHolder).setMaxLines(1);
            ViewHolder.getText1(viewHolder).setEllipsize(TextUtils.TruncateAt.END);
            ViewHolder.getText3(viewHolder).setText(object.getTransType());
            // A null amount shows as an empty value inside the localized template instead of
            // throwing.
            ViewHolder.getText4(viewHolder).setText(activity.getResources().getString(R.string.transAmountVal, object.getTransAmount() == null ? "" : object.getTransAmount().trim()));

        } else {
            // Placeholder row for an empty list, where only the description view gets the message.
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
        }
        return convertView;
    }

    /**
     * Caches the text views found at inflation in the row's tag, so a recycled row skips
     * findViewById; the static accessors take the holder explicitly.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ITextView text3;
        private ITextView text4;
        private ITextView dayTxt;
        private ITextView monthTxt;

        public static ITextView getText1(ViewHolder holder) {
            return holder.text1;
        }

        public static ITextView setText1(ViewHolder holder, ITextView text1) {
            holder.text1 = text1;
            return text1;
        }

        public static ITextView getText3(ViewHolder holder) {
            return holder.text3;
        }

        public static ITextView setText3(ViewHolder holder, ITextView text3) {
            holder.text3 = text3;
            return text3;
        }

        public static ITextView getText4(ViewHolder holder) {
            return holder.text4;
        }

        public static ITextView setText4(ViewHolder holder, ITextView text4) {
            holder.text4 = text4;
            return text4;
        }

        public static ITextView getMonthTxt(ViewHolder holder) {
            return holder.monthTxt;
        }

        public static ITextView setMonthTxt(ViewHolder holder, ITextView monthTxt) {
            holder.monthTxt = monthTxt;
            return monthTxt;
        }

        public static ITextView getDayTxt(ViewHolder holder) {
            return holder.dayTxt;
        }

        public static ITextView setDayTxt(ViewHolder holder, ITextView dayTxt) {
            holder.dayTxt = dayTxt;
            return dayTxt;
        }
    }

}
