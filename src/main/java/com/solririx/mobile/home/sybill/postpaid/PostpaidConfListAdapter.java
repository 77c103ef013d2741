/*
 * A list adapter for a confirmation screen that shows one row per billing record in the data list.
 * Every row repeats the same biller and service names given to the constructor, and fills in the
 * record's due and paid amounts with a currency string and its trimmed bill number. A null or
 * empty list still yields one row; binding that row shows a toast instead of filling its views.
 * Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.solririx.mobile.home.sybill.postpaid;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

public class PostpaidConfListAdapter extends BaseAdapter {

    private static final String TAG = "PP conf Adapter";
    /**
     * Raw list: getView casts each element to BkBillingsRecoTypUser, so the list must contain only
     * that type.
     */
    private final ArrayList data;
    private final Activity activity;
    private LayoutInflater inflater;
    public ArrayList<BigDecimal> amounts = new ArrayList<>();
    public String billerName;
    public String serviceName;
    public BigDecimal amount;
    public String label;

    /**
     * The tax amount list replaces the empty list that amounts starts with.
     */
    public PostpaidConfListAdapter(Activity activity, ArrayList data, String billerName, String label,String serviceName, BigDecimal amount, ArrayList<BigDecimal> taxAmount) {
        this.data = data;
        this.activity = activity;
        this.billerName = billerName;
        this.label = label;
        this.amount = amount;
        this.amounts = taxAmount;
        this.serviceName=serviceName;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        int result;
        // A null or empty list still gives one row, so the list view asks for a view it can use to
        // show the toast below.
        if (data != null && data.size() > 0) {
            result = data.size();
        } else {
            result = 1;
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the billing record; callers must read the record from
        // the data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.sy_items_list_view, null);
            holder = new ViewHolder();
            holder.setBillerTv((ITextView) vi.findViewById(R.id.BillerTv));
            holder.setDueAmountTv((ITextView) vi.findViewById(R.id.dueAmountTv));
            holder.setServiceTv((ITextView) vi.findViewById(R.id.serviceTv));
            holder.setPaidAmountTv((ITextView) vi.findViewById(R.id.PaidAmountTv));
            holder.setBillingNumberTv((ITextView) vi.findViewById(R.id.billingNumberTv));
            holder.setImageView((ImageView) vi.findViewById(R.id.imageView));
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // The toast appears each time the placeholder row is bound. That row's views keep their
        // layout defaults, or the text from an earlier row when the view is recycled.
        if (data == null || data.size() <= 0) {
            Toast.makeText(activity, "NO DATA FOUND", Toast.LENGTH_LONG).show();
        } else {
            BkBillingsRecoTypUser billingsRecoTypUser;
            billingsRecoTypUser = (BkBillingsRecoTypUser) data.get(position);
            holder.getBillerTv().setText(billerName);
            // Each amount is shown in its string form followed by a space and the currency string
            // from resources.
            holder.getDueAmountTv().setText(billingsRecoTypUser.getDueAmount().toString() + " " + activity.getString(R.string.syp_currency));
            holder.getServiceTv().setText(serviceName);
            holder.getPaidAmountTv().setText(billingsRecoTypUser.getPaidAmount().toString() + " " + activity.getString(R.string.syp_currency));
            // trim removes leading and trailing whitespace from the bill number before it is
            // displayed.
            holder.getBillingNumberTv().setText(billingsRecoTypUser.getBillNo().trim());
            ResourceUtility resourceUtility = new ResourceUtility();
        }
        return vi;
    }

    /**
     * The constructor is private, so only the enclosing adapter can create holders. It does so
     * once for each newly inflated row.
     */
    public static class ViewHolder {
        private ITextView billerTv;

        private ViewHolder() {}

        public ITextView getBillerTv() {
            return billerTv;
        }

        public void setBillerTv(ITextView billerTv) {
            this.billerTv = billerTv;
        }

        public ITextView getDueAmountTv() {
            return dueAmountTv;
        }

        public void setDueAmountTv(ITextView dueAmountTv) {
            this.dueAmountTv = dueAmountTv;
        }

        public ITextView getServiceTv() {
            return serviceTv;
        }

        public void setServiceTv(ITextView serviceTv) {
            this.serviceTv = serviceTv;
        }

        public ITextView getPaidAmountTv() {
            return paidAmountTv;
        }

        public void setPaidAmountTv(ITextView paidAmountTv) {
            this.paidAmountTv = paidAmountTv;
        }

        public ITextView getBillingNumberTv() {
            return billingNumberTv;
        }

        public void setBillingNumberTv(ITextView billingNumberTv) {
            this.billingNumberTv = billingNumberTv;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * The fields are declared after their accessors. Each is set once, when the row is
         * inflated in getView.
         */
        private ITextView dueAmountTv;
        private ITextView serviceTv;
        private ITextView paidAmountTv;
        private ITextView billingNumberTv;
        private ImageView imageView;

    }
}
