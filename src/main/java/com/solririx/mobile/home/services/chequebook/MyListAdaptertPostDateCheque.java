/*
 * Shows the rows of a post-dated cheque search in a list, with one placeholder row when there is
 * nothing to show. getCount reports the list size, or 1 when the list is null or empty. getView
 * inflates a row only when it gets no recycled view. It keeps the row's views in a ViewHolder
 * stored as the view tag, and colours the circle once per inflation. It then fills the texts from
 * the PostDateChequeDT at that position, or puts the no-data message in the first text.
 */
package com.solririx.mobile.home.services.chequebook;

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
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;

import java.util.List;

public class MyListAdaptertPostDateCheque extends BaseAdapter {
    /**
     * Owned by the caller and never copied here; elements are cast to PostDateChequeDT in getView.
     * A null and an empty list are treated the same.
     */
    private final List data;
    private LayoutInflater inflater;

    public MyListAdaptertPostDateCheque(Activity activity, List data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // For example, three cheques give three rows, while null or an empty list gives one row.
        if (data != null && data.size() > 0)
            return data.size();
        // A single row is shown for the "no data" message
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

    /**
     * Caches the views of one inflated row, so a recycled row skips the findViewById lookups;
     * getView reaches the views only through these getters.
     */
    public static class ViewHolder {

        private ITextView text4;

        public ITextView getText4() {
            return text4;
        }

        public void setText4(ITextView text4) {
            this.text4 = text4;
        }

        private RelativeLayout circleName;

        public RelativeLayout getCircleName() {
            return circleName;
        }

        public void setCircleName(RelativeLayout circleName) {
            this.circleName = circleName;
        }

        private ITextView text1;

        public ITextView getText1() {
            return text1;
        }

        public void setText1(ITextView text1) {
            this.text1 = text1;
        }

        private ITextView text2;

        public ITextView getText2() {
            return text2;
        }

        public void setText2(ITextView text2) {
            this.text2 = text2;
        }

        private ITextView text3;

        public ITextView getText3() {
            return text3;
        }

        public void setText3(ITextView text3) {
            this.text3 = text3;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;
        // A recycled view already carries the holder set as its tag at inflation, so the lookups
        // below run once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();

            rowView = inflater.inflate(R.layout.list_post_date_cheque, null);

            holder.setText4((ITextView) rowView.findViewById(R.id.textV4));
            holder.setCircleName(((RelativeLayout) rowView.findViewById(R.id.name_circle)));
            holder.setText1((ITextView) rowView.findViewById(R.id.textV1));
            holder.setText2((ITextView) rowView.findViewById(R.id.textV2));
            holder.setText3((ITextView) rowView.findViewById(R.id.textV3));

            // Runs only at inflation, so a recycled row keeps the colour it was given when it was
            // first built.
            ResourceUtility.circleColor(holder.getCircleName());


            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Uses the same test as getCount, so in the empty case position is 0 and only the first
        // text is set; the other three texts are not touched.
        if (data != null && data.size() > 0) {
            PostDateChequeDT postDateChequeDT = (PostDateChequeDT) data.get(position);
            holder.getText1().setText(postDateChequeDT.getAccountNo());
            // The amount is trimmed before display, as the detail screen also does.
            holder.getText2().setText(postDateChequeDT.getTraAmt().trim());
            holder.getText3().setText(postDateChequeDT.getTraDate());
            holder.getText4().setText(postDateChequeDT.getChequeDate());
        } else {
            holder.getText1().setText(R.string.noDataFound);
        }
        return rowView;
    }

}
