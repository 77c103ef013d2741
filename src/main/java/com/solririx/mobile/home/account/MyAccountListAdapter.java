/*
 * Adapter that binds a list of AccountDT objects to account rows, showing a description, a balance
 * label, the account number, a coloured balance and a currency icon. It reuses row views through
 * ViewHolder. When hosted by the Account activity, each row's menu area opens
 * Account.showMenuDialog for that row's position. An empty or null list still yields one row
 * reading no data found.
 */
package com.solririx.mobile.home.account;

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
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class MyAccountListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private final Activity mActivity;
    /**
     * Raw list whose elements getView casts to AccountDT; may be null.
     */
    private ArrayList data;
    /**
     * Chooses between the current and the available balance label; the value shown is the
     * available balance either way.
     */
    private boolean labelFlag;

    public MyAccountListAdapter(Activity activity, ArrayList data, boolean labelFlag) {
        mActivity = activity;
        this.data = data;
        this.labelFlag = labelFlag;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clear() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        // Returns 1 for a null or empty list so getView can draw a single no-data row.
        if (data != null && data.size() > 0)
            return data.size();
        return 1;
    }

    public Object getItem(int position) {
        // Returns the position itself, not the AccountDT at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            // create ViewHolder
            vi = inflater.inflate(R.layout.list_account_details, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) vi.findViewById(R.id.textV1);
            holder.text2 = (ITextView) vi.findViewById(R.id.textV2);
            holder.currIcon = (ImageView) vi.findViewById(R.id.currIcon);
            holder.text3 = (ITextView) vi.findViewById(R.id.textV3);
            holder.text4 = (ITextView) vi.findViewById(R.id.textV4);
            LinearLayout lineLayout = (LinearLayout) vi.findViewById(R.id.refNumberRB);

            // if instanceof Accounts Activity then show the three bulletin button

            if (mActivity instanceof Account) {
                if (lineLayout != null) {

                    // Attached only when the row view is first inflated. The click passes the
                    // position stored in the view's tag, which is updated on every bind.
                    lineLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((Account) mActivity).showMenuDialog((Integer) view.getTag());
                        }
                    });
                }
            } else {

                // Outside Account the menu area is hidden but keeps its space, since INVISIBLE,
                // unlike GONE, still takes part in layout.
                lineLayout.setVisibility(View.INVISIBLE);

            }

            vi.setTag(holder);

        } else {
            // Recycle ViewHolder's items
            holder = (ViewHolder) vi.getTag();
        }
        View menuView = vi.findViewById(R.id.refNumberRB);
        if (menuView != null)
            menuView.setTag(position);
        if (data != null && data.size() > 0) {
            AccountDT currentListData = (AccountDT) data.get(position);

            holder.text1.setText(currentListData.getDesEng());

            if (labelFlag)
                holder.text2.setText(R.string.currentBalanceLabel);
            else
                holder.text2.setText(R.string.availableBalanceLabel);


            holder.text3.setText(currentListData.getAccountNumber());

            //if amount is Dr (debit) then color is red
            if (currentListData.getAvailableBalance().contains("Dr") || currentListData.getAvailableBalance().contains("\u0645")) {
                holder.text4.setTextColor(Color.RED);
            } else {
                holder.text4.setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
            }
            holder.text4.setText(currentListData.getAvailableBalance().trim());

            // Currency icons are looked up only for lists of fewer than 20 rows; larger lists keep
            // whatever icon the recycled or newly inflated row already has.
            if (data.size() < 20) {
                //Currency
                String currency = currentListData.getDesEng().trim();
                // The last three characters of the trimmed description name the drawable; for
                // example, a description ending in USD looks up drawable usd. A description
                // shorter than three characters makes substring throw.
                currency = currency.substring(currency.length() - 3, currency.length());
                currency = currency.toLowerCase();
                // getIdentifier returns 0 when no drawable has that name.
                int myIcon = vi.getResources().getIdentifier((currency), "drawable", mActivity.getPackageName());
                holder.currIcon.setImageResource(myIcon);

            }
        } else {
            // Reached only on the single placeholder row from getCount; the row's other fields are
            // left unchanged.
            holder.text1.setText(R.string.noDataFound);


        }

        return vi;
    }

    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ImageView currIcon;
        private ITextView text3;
        private ITextView text4;
    }

}
