/*
 * Shows beneficiaries as rows with a name, an account and a circled initial, and lets the
 * beneficiaries screen open a menu for each row. The adapter keeps the hosting activity so that
 * rows can call back into it, and setData swaps in a new list and redraws. Row views are recycled
 * through a ViewHolder stored in each view's tag. Each bind also stamps the row position on the
 * menu area, so one click listener per row knows which row was tapped. An empty or null list
 * yields one placeholder row.
 */
package com.solririx.mobile.home.beneficiary;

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
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;

public class MyBeneficiaryListAdapter extends BaseAdapter {

    /**
     * getView reads this list directly by position. setData replaces it as a whole rather than
     * editing it in place.
     */
    private ArrayList data;
    private Activity activity;

    /**
     * Static accessor that lets the anonymous click listener in getView reach the hosting
     * activity.
     */
    public static Activity getActivity(MyBeneficiaryListAdapter adapter) { return adapter.activity; }

    private LayoutInflater inflater = null;

    public MyBeneficiaryListAdapter(Activity a, ArrayList d) {
        activity = a;
        this.data = d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches a row's child views once per inflated row, so recycled rows skip findViewById. Its
     * fields are reached through the static getters and setters.
     */
    public static class ViewHolder{
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private RelativeLayout circleName;

        public static ITextView getText1(ViewHolder viewHolder) {
            return viewHolder.text1;
        }

        public static ITextView setText1(ViewHolder viewHolder, ITextView text1) {
            viewHolder.text1 = text1;
            return text1;
        }

        public static ITextView getText2(ViewHolder viewHolder) {
            return viewHolder.text2;
        }

        public static ITextView setText2(ViewHolder viewHolder, ITextView text2) {
            viewHolder.text2 = text2;
            return text2;
        }

        public static ITextView getText3(ViewHolder viewHolder) {
            return viewHolder.text3;
        }

        public static ITextView setText3(ViewHolder viewHolder, ITextView text3) {
            viewHolder.text3 = text3;
            return text3;
        }

        public static RelativeLayout getCircleName(ViewHolder viewHolder) {
            return viewHolder.circleName;
        }

        public static RelativeLayout setCircleName(ViewHolder viewHolder, RelativeLayout circleName) {
            viewHolder.circleName = circleName;
            return circleName;
        }
    }

    /**
     * The new list replaces the old reference. notifyDataSetChanged makes the list view call
     * getCount and getView again.
     */
    public void setData(ArrayList dtList){
        this.data = dtList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports one row for a null or empty list, and getView fills that row with the no-data
        // text.
        if(this.data != null && this.data.size() > 0)
            return this.data.size();
        else return 1;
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
        final View vi;
        ViewHolder viewHolder;

        // The setup below runs only for freshly inflated rows. Recycled rows reuse the holder and
        // listener created here.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_beneficiary_detaile, null);
            viewHolder = new ViewHolder();
            ViewHolder.setText1(viewHolder, (ITextView) vi.findViewById(R.id.textV1));
            ViewHolder.setText2(viewHolder, (ITextView) vi.findViewById(R.id.tTextV2));
            ViewHolder.setText3(viewHolder, (ITextView)vi.findViewById(R.id.beneficiary_prefix_name));
            ViewHolder.setCircleName(viewHolder, (RelativeLayout)vi.findViewById(R.id.name_circle));
            // Applied once per inflated row, so a recycled row keeps the circle styling it was
            // given when first inflated.
            ResourceUtility.circleColor(ViewHolder.getCircleName(viewHolder));
            final LinearLayout refNumberRB = (LinearLayout) vi.findViewById(R.id.refNumberRB);

            // The item menu is only offered on the beneficiaries screen
            if(activity instanceof Beneficiaries) {
                if(refNumberRB != null) {
                    // Each inflated row gets one listener, which reads the position from the
                    // view's tag at click time. The position stays correct after recycling because
                    // getView rewrites the tag on every bind. The tag holds an Integer, which is
                    // why it is cast.
                    refNumberRB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((Beneficiaries) getActivity(MyBeneficiaryListAdapter.this)).showMenuDialog((Integer) v.getTag());
                        }
                    });
                }
            }else refNumberRB.setVisibility(View.INVISIBLE);

            vi.setTag(viewHolder);
        } else {
            vi = convertView;
            viewHolder = (ViewHolder) vi.getTag();
        }

        // Looked up on every bind, recycled rows included, so the tag always matches the position
        // now shown.
        final View refNumberView = vi.findViewById(R.id.refNumberRB);
        if(refNumberView != null) refNumberView.setTag(position);

        if(this.data != null && this.data.size() > 0){
            final BeneficiaryDT dt = (BeneficiaryDT) this.data.get(position);
            ViewHolder.getText1(viewHolder).setText(dt.getBeneficiaryName());
            ViewHolder.getText2(viewHolder).setText(dt.getBeneficiaryAccount());
            // For example, "sara" gives "S" as the circle letter. A null or empty name falls back
            // to "B".
            String output = dt.getBeneficiaryName() == null || dt.getBeneficiaryName().isEmpty() ? "B" : dt.getBeneficiaryName().substring(0, 1);
            // Uppercased here so the circle shows a capital letter whatever the case of the stored
            // name.
            ViewHolder.getText3(viewHolder).setText(output.toUpperCase());
        }else{
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
        }

        return vi;

    }

}
