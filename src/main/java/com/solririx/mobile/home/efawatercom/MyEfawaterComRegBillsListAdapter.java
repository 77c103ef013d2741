/*
 * Lists the user's registered bills, each row showing a formatted billing number, the service type
 * and, when present, a nickname, plus a circle with the service type's first letter. When the host
 * activity is EfawateComTabActivity, clicks on the menu area, the row's top block or its account
 * container all call the host's showMenuDialog with the row position. In any other host the menu
 * area is hidden. A null or empty list shows one "no data" row.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcBills;

import java.util.List;

public class MyEfawaterComRegBillsListAdapter extends BaseAdapter {

    private final Activity activity;
    private List<MyWcBills> data;
    private LayoutInflater inflater;


    public MyEfawaterComRegBillsListAdapter(Activity activity, List<MyWcBills> data) {
        this.activity = activity;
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
            convertView = inflater.inflate(R.layout.list_efawatercom_reg_bills, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) convertView.findViewById(R.id.textV1);
            holder.text2 = (ITextView) convertView.findViewById(R.id.tTextV2);
            holder.text3 = (ITextView) convertView.findViewById(R.id.tTextV3);
            holder.text0 = (ITextView) convertView.findViewById(R.id.billers_prefix_name);
            holder.circleName = (RelativeLayout) convertView.findViewById(R.id.name_circle);
            // These two containers are kept in the holder because click listeners are attached to
            // them on every bind.
            holder.relativeLayout001 = (RelativeLayout) convertView.findViewById(R.id.relativeLayout001);
            holder.account_layout_container = (RelativeLayout) convertView.findViewById(R.id.account_layout_container);

            ResourceUtility.circleColor(holder.circleName);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (data != null && data.size() > 0) {
            MyWcBills bills = data.get(position);
            // Each label is a format string resource filled in with the bill's value, so the
            // layout text depends on the resource's placeholder.
            holder.text1.setText(activity.getString(R.string.billingNoStr, bills.getBillingNo()));
            holder.text2.setText(activity.getString(R.string.serviceTypeStr, bills.getServiceType()));
            // A null nickname hides the nickname line. Visibility is set in both branches because
            // a recycled row may still carry the previous bill's state.
            if (bills.getNickname() == null) {
                holder.text3.setVisibility(View.GONE);
            } else {
                holder.text3.setVisibility(View.VISIBLE);
                holder.text3.setText(activity.getString(R.string.billNicknameStr, bills.getNickname() == null ? "" : bills.getNickname()));
            }
            // This guards the substring call against a null or empty service type.
            if (bills.getServiceType() != null && !bills.getServiceType().equalsIgnoreCase("")) {
                String firstStr = bills.getServiceType().substring(0, 1);
                holder.text0.setText(firstStr.toUpperCase());
            }
        } else {
            holder.text1.setText(R.string.noDataFound);
        }

        LinearLayout view = (LinearLayout) convertView.findViewById(R.id.shortcutMenu);

        // Listeners are set whenever the host matches, including on the placeholder row, and each
        // one passes only the position, not the bill.
        if (activity instanceof EfawateComTabActivity) {
            if (view != null)
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((EfawateComTabActivity) activity).showMenuDialog(position);
                    }
                });

            holder.relativeLayout001.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EfawateComTabActivity) activity).showMenuDialog(position);
                }
            });
            holder.account_layout_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EfawateComTabActivity) activity).showMenuDialog(position);
                }
            });
        } else {
            // Other hosts get no listeners; the menu area keeps its space in the layout but is not
            // drawn.
            view.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private ITextView text0;
        private RelativeLayout circleName;
        private RelativeLayout relativeLayout001;
        private RelativeLayout account_layout_container;
    }
}
