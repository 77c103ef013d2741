/*
 * Lists past bill payments one per row, showing the due amount, paid amount, payment status and
 * process date, plus a circle with the status's first letter. A null or empty list produces one
 * "no data" row. Rows are recycled through a holder stored in the view's tag, so the view lookups
 * and the circle colouring happen only when a row is first inflated.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcHisBill;

import java.util.List;

public class MyEfawaterComBillsHistListAdapter extends BaseAdapter {

    private List<MyWcHisBill> data;
    private LayoutInflater inflater;

    public MyEfawaterComBillsHistListAdapter(Activity activity, List<MyWcHisBill> data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Null or empty data still reports one row, which holds the placeholder.
        if (data != null && data.size() > 0)
            return data.size();
        return 1;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = inflater.inflate(R.layout.list_efawatercom_hist, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.text2 = (ITextView) convertView.findViewById(R.id.textV2);
            holder.text3 = (ITextView) convertView.findViewById(R.id.textV3);
            holder.text4 = (ITextView) convertView.findViewById(R.id.textV4);
            holder.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
            holder.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);

            // This runs only for freshly inflated rows, so a recycled row keeps the colour it was
            // given when it was created.
            ResourceUtility.circleColor(holder.circleName);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (data != null && data.size() > 0) {
            MyWcHisBill bill = data.get(position);
            holder.text1.setText(bill.getDueAmount());
            holder.text2.setText(bill.getPaidAmount());
            holder.text3.setText(bill.getPmtStatus());
            holder.text4.setText(bill.getProcessDate());

            // Takes the first character of the payment status, so the status must be non-empty;
            // e.g. a status "paid" puts "P" in the circle.
            String firstStr = bill.getPmtStatus().substring(0, 1);
            holder.text0.setText(firstStr.toUpperCase());
        } else {
            // In the placeholder case only the first text field is set.
            holder.text1.setText(R.string.noDataFound);
        }
        return convertView;
    }

    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private ITextView text4;
        private ITextView text0;
        private RelativeLayout circleName;
    }
}
