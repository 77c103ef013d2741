/*
 * Lists the bills returned by a bill inquiry, each row showing the bill number, a labelled due
 * amount, the bill status and labelled fees, plus a circle with the service type's first letter.
 * Besides the bills, the adapter keeps the biller, service type, billing number and inquiry
 * reference given at construction. It does not display them, but hands them, with the bill list
 * and the tapped row's position, to EfawateComTabActivity.showMenuDialogForInq when a row's menu
 * area is clicked. A null or empty list shows one "no data" row.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcBill;

import java.util.List;

public class MyEfawaterComBillsInqListAdapter extends BaseAdapter {

    private final Activity activity;
    private List<MyWcBill> data;
    private LayoutInflater inflater;
    /**
     * Inquiry context that is passed unchanged to the host's menu dialog; none of it affects what
     * a row shows.
     */
    private String billerCode, billerDesc, serviceType, serviceTypeDesc, billingNo, inqRefNo;

    public MyEfawaterComBillsInqListAdapter(Activity activity, List<MyWcBill> data, String billerCode,
                                            String billerDesc, String serviceType, String serviceTypeDesc, String billingNo, String inqRefNo) {
        this.activity = activity;
        this.billerCode = billerCode;
        this.billerDesc = billerDesc;
        this.serviceType = serviceType;
        this.serviceTypeDesc = serviceTypeDesc;
        this.billingNo = billingNo;
        this.inqRefNo = inqRefNo;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row for the placeholder.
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
            convertView = inflater.inflate(R.layout.list_efawatercom_inq, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.text2 = (ITextView) convertView.findViewById(R.id.textV2);
            holder.text3 = (ITextView) convertView.findViewById(R.id.textV3);
            holder.text4 = (ITextView) convertView.findViewById(R.id.textV4);
            holder.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
            holder.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);
            // Applied once per inflated row; recycled rows keep the colour they already have.
            ResourceUtility.circleColor(holder.circleName);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (data != null && data.size() > 0) {
            MyWcBill bill = data.get(position);
            holder.text1.setText(bill.getBillNo());
            // Labels come from string resources and are joined to the value with a single space,
            // e.g. a due amount "10.500" appears after the localized due-amount label.
            holder.text2.setText(activity.getResources().getString(R.string.dueAmount) + " " + bill.getDueAmount());
            holder.text3.setText(bill.getBillStatus());
            holder.text4.setText(activity.getResources().getString(R.string.feesAmount) + " " + bill.getFeesAmt());

            // Uses the first character of the service type, so every bill needs a non-empty
            // service type.
            String firstStr = bill.getServiceType().substring(0, 1);
            holder.text0.setText(firstStr.toUpperCase());
        } else {
            holder.text1.setText(R.string.noDataFound);
        }

        // This is looked up on every bind instead of being kept in the holder, and a null result
        // skips the wiring.
        LinearLayout view = (LinearLayout) convertView.findViewById(R.id.shortcutMenu);
        // `data` may be null here, in which case no menu is wired. The menu is wired
        // only when there are bills and the host is EfawateComTabActivity.
        if (data != null && data.size() > 0 && activity instanceof EfawateComTabActivity) {
            if (view != null)
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.e("3WWWWWWWWWWWWWWW","MyEfawaterComBillsInqListAdapter 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:"+inqRefNo);

                        ((EfawateComTabActivity) activity).showMenuDialogForInq(position,
                                data, billerCode, billerDesc, serviceType, serviceTypeDesc, billingNo, inqRefNo);
                    }
                });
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
