/*
 * Fills the bill beneficiary list: each BillBenDT becomes a row with its nickname, a "company -
 * bill number" line, and an initial inside a coloured circle. refresh swaps in a new list and
 * tells the list view to redraw; getCount and getView always read whichever list is current. Rows
 * are recycled through a ViewHolder kept in the view's tag.
 */
package com.solririx.mobile.adapters;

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
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

import java.util.ArrayList;

/**
 * Shows each BillBenDT as its nickname, its company and bill number, and the nickname's uppercased
 * first letter in a coloured circle. A null or empty list shows a single "no data" row.
 */
public class MyBillBeneficiaryListAdapter extends BaseAdapter {

    /**
     * Not final, because refresh replaces it; it may be null, which getCount and getView treat as
     * empty.
     */
    private ArrayList data;

    private LayoutInflater inflater = null;

    public MyBillBeneficiaryListAdapter(Activity a, ArrayList d) {
        this.data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private RelativeLayout circleName;
    }

    /**
     * The given list is used as it is, not copied.
     */
    public void refresh(ArrayList<BillBenDT> dtList) {
        this.data = dtList;
        // Without this call the list view keeps drawing the old row count and contents.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.data != null && this.data.size() > 0)
            return this.data.size();
        else return 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the beneficiary.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_beneficiary_detaile, null);
            viewHolder = new ViewHolder();
            viewHolder.text1 = (ITextView) vi.findViewById(R.id.textV1);
            viewHolder.text2 = (ITextView) vi.findViewById(R.id.tTextV2);
            viewHolder.text3 = (ITextView) vi.findViewById(R.id.beneficiary_prefix_name);
            viewHolder.circleName = (RelativeLayout) vi.findViewById(R.id.name_circle);
            // The colour is picked only when the row is first inflated, so a recycled row keeps
            // its colour while it shows another beneficiary.
            ResourceUtility.circleColor(viewHolder.circleName);
            // The row menu works on transfer beneficiaries only, so bill rows hide it.
            LinearLayout refNumberRB = (LinearLayout) vi.findViewById(R.id.refNumberRB);
            refNumberRB.setVisibility(View.INVISIBLE);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        if (this.data != null && this.data.size() > 0) {
            BillBenDT dt = (BillBenDT) this.data.get(position);
            // A null nickname becomes "", so the initial below is blank instead of throwing.
            String nickName = dt.getAccountNickName() != null ? dt.getAccountNickName() : "";
            viewHolder.text1.setText(nickName);
            // Each part falls back to "" when null, and the " - " separator appears only with a
            // company. For example, company "Water" and number "123" give "Water - 123"; a null
            // company gives "123".
            viewHolder.text2.setText((dt.getCompanyName() != null ? dt.getCompanyName() + " - " : "")
                    + (dt.getServNum() != null ? dt.getServNum() : ""));
            // Takes the first character in upper case, e.g. "home" gives "H"; an empty nickname
            // leaves the circle without text.
            viewHolder.text3.setText(nickName.length() > 0 ? nickName.substring(0, 1).toUpperCase() : "");
        } else {
            viewHolder.text1.setText(R.string.noDataFound);
        }

        return vi;
    }
}
