/*
 * Binds InstallmentDT records to rows of the loan_installment_items layout, showing maturity date,
 * installment balance, status and sequence. When secCode is "1" it also shows the more-details
 * layout with insurance, interest and principal balances. An empty list gives one row with the
 * no-data string. Unlike a usual view holder, this one is refilled with findViewById results and
 * re-tagged on every getView call, whether the row is new or recycled.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.bratavik.ws.datatransfer.loan.InstallmentDT;

import java.util.List;

public class MyLoanInstallmentListAdapter extends BaseAdapter {
    private final List data;
    private LayoutInflater inflater = null;
    /**
     * Fixed at construction, so every row either gets the detail section or none does.
     */
    private String secCode;

    /**
     * The last four views are private and are reached through static accessor pairs that take the
     * holder as their first argument. Each setter returns the view it stored.
     */
    public static class ViewHolder {
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public TextView text4;
        private TextView insuranceTxt;
        private TextView interestTxt;
        private TextView principleTxt;
        private LinearLayout moreDetailsLy;

        public static TextView getInsuranceTxt(ViewHolder a) {
            return a.insuranceTxt;
        }

        public static TextView setInsuranceTxt(ViewHolder a, TextView insuranceTxt) {
            return a.insuranceTxt = insuranceTxt;
        }

        public static TextView getInterestTxt(ViewHolder a) {
            return a.interestTxt;
        }

        public static TextView setInterestTxt(ViewHolder a, TextView interestTxt) {
            return a.interestTxt = interestTxt;
        }

        public static TextView getPrincipleTxt(ViewHolder a) {
            return a.principleTxt;
        }

        public static TextView setPrincipleTxt(ViewHolder a, TextView principleTxt) {
            return a.principleTxt = principleTxt;
        }

        public static LinearLayout getMoreDetailsLy(ViewHolder a) {
            return a.moreDetailsLy;
        }

        public static LinearLayout setMoreDetailsLy(ViewHolder a, LinearLayout moreDetailsLy) {
            return a.moreDetailsLy = moreDetailsLy;
        }
    }

    public MyLoanInstallmentListAdapter(Activity a, List d, String secCode) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.secCode = secCode;
    }

    /**
     * An empty list still counts as one row, so the placeholder can be drawn.
     */
    public int getCount() {
        if (data.size() <= 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    /**
     * Returns the position, not the InstallmentDT.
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
        // A new row starts with an empty holder; the lookups below fill it for new and recycled
        // rows alike.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.loan_installment_items, null);
            holder = new ViewHolder();
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.text1 = (TextView) vi.findViewById(R.id.maturityDateTV); // maturity date
        holder.text2 = (TextView) vi.findViewById(R.id.balanceTV); // installment balance
        holder.text3 = (TextView) vi.findViewById(R.id.installmentStatusTV); // installment status
        holder.text4 = (TextView) vi.findViewById(R.id.installmentSequence); //Installment Sequence

        ViewHolder.setInsuranceTxt(holder, (TextView) vi.findViewById(R.id.insuranceTxt));
        ViewHolder.setInterestTxt(holder, (TextView) vi.findViewById(R.id.interestTxt));
        ViewHolder.setPrincipleTxt(holder, (TextView) vi.findViewById(R.id.principleAmountTxt));
        ViewHolder.setMoreDetailsLy(holder, (LinearLayout) vi.findViewById(R.id.moreDetailsLy));

        // Tagging every time means a newly inflated row carries its holder when the list recycles
        // it.
        vi.setTag(holder);

        if (data.size() <= 0) {
            // Only the first text view is set for the placeholder row.
            holder.text1.setText(R.string.noDataFound);
        } else {
            InstallmentDT installment = (InstallmentDT) data.get(position);
            holder.text1.setText(installment.getMaturityDate());
            // The balance is trimmed, and a null value becomes an empty string.
            holder.text2.setText(installment.getInstallmentBalance() != null ? installment.getInstallmentBalance().trim() : "");
            holder.text3.setText(installment.getInstallmentStatus());
            holder.text4.setText(installment.getInstallmentSequence());

            // Only the exact string "1" makes the detail layout visible and fills its three
            // balances, each trimmed before display.
            if (secCode.equals("1")) {
                ViewHolder.getMoreDetailsLy(holder).setVisibility(View.VISIBLE);
                ViewHolder.getInsuranceTxt(holder).setText(installment.getInsuranceBalance().trim());
                ViewHolder.getInterestTxt(holder).setText(installment.getInterestBalance().trim());
                ViewHolder.getPrincipleTxt(holder).setText(installment.getPrincipleBalance().trim());
            }
        }
        return vi;
    }

}
