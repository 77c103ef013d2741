/*
 * Turns a list of account picker entries into the rows of an account chooser. Each row shows the
 * description and the account number. Only entries that are also AccountDT get a balance, with a
 * label chosen by isCurrBal, a red or green colour and a currency flag from ResourceUtility. Rows
 * are recycled through a ViewHolder kept in the view's tag, and a null or empty list still yields
 * one row, so the chooser is never blank.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.util.List;

/**
 * Account rows of the account pickers: description, balance label, number, balance and currency
 * icon. A null or empty list shows a single noDataFound row.
 */
public class MyAccountListCommonAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private final Activity mActivity;
    /**
     * Raw list of AccountPickerDT (AccountDT rows also show their balance).
     */
    private final List data;
    /**
     * true labels the balance as the current balance, false as the available balance.
     */
    private final boolean isCurrBal;

    /**
     * Defaults isCurrBal to false, so the balance is labelled as the available balance.
     */
    public MyAccountListCommonAdapter(Activity activity, List data) {
        this(activity, data, false);
    }

    public MyAccountListCommonAdapter(Activity activity, List data, boolean isCurrBal) {
        mActivity = activity;
        this.data = data;
        this.isCurrBal = isCurrBal;
        // The inflater is fetched once here and reused for every row that getView creates.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        if (data != null && data.size() > 0)
            return data.size();
        // Returns one row, not zero, when the list is null or empty; getView then writes the
        // noDataFound text into it.
        return 1;
    }

    public Object getItem(int position) {
        // Returns the position, not the entry, so callers read the entry from their own list.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        // Views are inflated and looked up only for a new row. A recycled row brings its
        // ViewHolder back through the tag set below, so these ids must exist in
        // list_account_details.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_account_details, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
            holder.text2 = (ITextView) vi.findViewById(R.id.textV2);
            holder.currIcon = (ImageView) vi.findViewById(R.id.currIcon);
            holder.text3 = (ITextView) vi.findViewById(R.id.textV3);
            holder.text4 = (ITextView) vi.findViewById(R.id.textV4);
            // The row menu belongs to the home screen; pickers hide it.
            LinearLayout lineLayout = (LinearLayout) vi.findViewById(R.id.refNumberRB);
            lineLayout.setVisibility(View.INVISIBLE);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        if (data != null && data.size() > 0) {
            // Every list element must be an AccountPickerDT; any other type throws
            // ClassCastException at this cast.
            AccountPickerDT currentListData = (AccountPickerDT) data.get(position);

            holder.text1.setText(currentListData.getDesEng());
            holder.text3.setText(currentListData.getAccountNumber());

            // Only an AccountDT carries a balance. A plain picker entry, or an AccountDT with a
            // null balance, clears the label and the amount instead, so a recycled row does not
            // keep the previous account's figures.
            String balance = currentListData instanceof AccountDT ? ((AccountDT) currentListData).getAvailableBalance() : null;
            if (balance != null) {
                holder.text2.setText(isCurrBal ? R.string.currentBalanceLabel : R.string.availableBalanceLabel);
                //if amount is Dr (debit) then color is red
                if (balance.contains("Dr") || balance.contains("\u0645")) {
                    // The text is red when it contains "Dr" or the second marker checked with it.
                    // The test runs on the untrimmed text; only the displayed value is trimmed.
                    holder.text4.setTextColor(Color.RED);
                } else {
                    holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
                }
                holder.text4.setText(balance.trim());
            } else {
                holder.text2.setText("");
                holder.text4.setText("");
            }

            if (currentListData.getCurrencyCode() != null) {
                // A new ResourceUtility is made for each row; getIcon keeps no state, so any
                // instance returns the same flag, and 0 for an unknown code.
                ResourceUtility resourceUtility = new ResourceUtility();
                holder.currIcon.setImageResource(resourceUtility.getIcon(currentListData.getCurrencyCode()));
            } else {
                // Cleared so that a recycled row does not keep the previous account's flag.
                holder.currIcon.setImageDrawable(null);
            }
        } else {
            holder.text1.setText(R.string.noDataFound);
        }

        return vi;
    }

    /**
     * Caches the row's views so that a recycled row skips the findViewById lookups.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ImageView currIcon;
        private ITextView text3;
        private ITextView text4;
    }
}
