/*
 * Adapts a list of TransactionDT records to a list view, showing the day and month split into two
 * views, the remarks on one ellipsized line, a credit or debit amount coloured by type, and a
 * further balance value. The constructor keeps a private copy of the records. filter then rebuilds
 * the displayed list from that copy by a case-insensitive substring match on remarks, and triggers
 * a redraw. An empty list is shown as a single "no data found" row. Row views are recycled through
 * a ViewHolder stored in each row's tag.
 */
package com.solririx.mobile.home.account;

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
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyListTransactionHistory extends BaseAdapter {

    /**
     * This is the list supplied by the caller and the one displayed. filter clears and refills it
     * in place, so the caller's list changes too.
     */
    private final List<TransactionDT> data;
    private LayoutInflater inflater = null;
    private final Activity activity;
    /**
     * A snapshot taken at construction. Every filter starts from it, so records added to the
     * caller's list later are lost on the next filter.
     */
    private final List<TransactionDT> arraylTransactionDTS;

    public MyListTransactionHistory(Activity act, List<TransactionDT> d) {
        activity = act;
        data = d;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylTransactionDTS = new ArrayList<>();
        this.arraylTransactionDTS.addAll(data);
    }

    /**
     * Reads "dd/MM/yyyy" and writes "dd, MMM ", giving a two-digit day, a comma, a space, the
     * short month name and a trailing space. Unparseable input is logged and yields "".
     */
    private static String formattingDate(String date) {
        SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat("dd, MMM ", Locale.getDefault());
        String result = "";
        try {
            result = outFormat.format(inFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void filter(String charText) {
        // Both the query and each remark are lowercased with the default locale, which makes the
        // match case-insensitive.
        charText = charText.toLowerCase(Locale.getDefault());

        // The displayed list is emptied first. An empty query then restores the whole snapshot in
        // its original order.
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arraylTransactionDTS);
        } else {
            for (TransactionDT transactionDT : arraylTransactionDTS) {
                // A plain substring test: "fee" matches the remarks "Annual FEE charge".
                if (transactionDT.getRemarks().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(transactionDT);
                }
            }
        }
        // Without this call the list keeps drawing the old rows against the changed data.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count;
        // One row is reported for an empty list so that getView can draw the no-data placeholder.
        if (data.size() <= 0) {
            count = 1;
        } else {
            count = data.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the TransactionDT.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder viewHolder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_transaction_details, null);
            viewHolder = new ViewHolder();

            ViewHolder.setText1(viewHolder, vi.findViewById(R.id.textV1));
            ViewHolder.setText3(viewHolder, vi.findViewById(R.id.tTextV2));
            ViewHolder.setText4(viewHolder, vi.findViewById(R.id.textV4));
            ViewHolder.setMonthTxt(viewHolder, vi.findViewById(R.id.monthTextView));
            ViewHolder.setDayTxt(viewHolder, vi.findViewById(R.id.dayTextView));
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        // The placeholder clears the other four views, because a recycled row may still show a
        // transaction.
        if (data.size() <= 0) {
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
            ViewHolder.getText3(viewHolder).setText("");
            ViewHolder.getText4(viewHolder).setText("");
            ViewHolder.getMonthTxt(viewHolder).setText("");
            ViewHolder.getDayTxt(viewHolder).setText("");
        } else {
            TransactionDT transactionDT = data.get(position);

            // The day and month views are written only when the record has a date.
            if (transactionDT.getTransactionDate() != null) {
                String formatDate = formattingDate(transactionDT.getTransactionDate());

                // A limit of 2 splits on the first comma only, giving the day and the month part.
                // An empty result yields a single element, and the month part is then left empty.
                String[] split = formatDate.split(",", 2);

                ViewHolder.getDayTxt(viewHolder).setText(split[0]);

                // With a parsed date, the month part keeps its leading and trailing spaces from
                // the output format.
                ViewHolder.getMonthTxt(viewHolder).setText(split.length > 1 ? split[1] : "");
            }

            ViewHolder.getText1(viewHolder).setText(transactionDT.getRemarks());
            ViewHolder.getText1(viewHolder).setMaxLines(1);
            ViewHolder.getText1(viewHolder).setEllipsize(TextUtils.TruncateAt.END);

            // A null debit amount marks the record as a credit, shown with the localized credit
            // label in green. Otherwise the debit label and the error colour are used.
            if (transactionDT.getDebitAmount() == null) {
                ViewHolder.getText3(viewHolder).setText(activity.getResources().getString(R.string.credit) + ": " +
                        transactionDT.getCreditAmount());
                ViewHolder.getText3(viewHolder).setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));

            } else {

                ViewHolder.getText3(viewHolder).setText(activity.getResources().getString(R.string.debit) + ": " +
                        transactionDT.getDebitAmount());
                ViewHolder.getText3(viewHolder).setTextColor(ContextCompat.getColor(activity, R.color.error_color));
            }
            // text4 shows getTransactionCrnBal unchanged.
            ViewHolder.getText4(viewHolder).setText(transactionDT.getTransactionCrnBal());
        }
        return vi;
    }

    /**
     * Holds the five text views of a transaction row. Its static setters store a view and return
     * it, and the getters read it back on reuse.
     */
    public static class ViewHolder {

        private ITextView text1, text3, text4, monthTxt, dayTxt;

        public static ITextView getText1(ViewHolder viewHolder) {
            return viewHolder.text1;
        }

        public static ITextView setText1(ViewHolder viewHolder, ITextView text1) {
            viewHolder.text1 = text1;
            return text1;
        }

        public static ITextView getText3(ViewHolder viewHolder) {
            return viewHolder.text3;
        }

        public static ITextView setText3(ViewHolder viewHolder, ITextView text3) {
            viewHolder.text3 = text3;
            return text3;
        }

        public static ITextView getText4(ViewHolder viewHolder) {
            return viewHolder.text4;
        }

        public static ITextView setText4(ViewHolder viewHolder, ITextView text4) {
            viewHolder.text4 = text4;
            return text4;
        }

        public static ITextView getMonthTxt(ViewHolder viewHolder) {
            return viewHolder.monthTxt;
        }

        public static ITextView setMonthTxt(ViewHolder viewHolder, ITextView monthTxt) {
            viewHolder.monthTxt = monthTxt;
            return monthTxt;
        }

        public static ITextView getDayTxt(ViewHolder viewHolder) {
            return viewHolder.dayTxt;
        }

        public static ITextView setDayTxt(ViewHolder viewHolder, ITextView dayTxt) {
            viewHolder.dayTxt = dayTxt;
            return dayTxt;
        }
    }
}
