/*
 * Binds a list of currency records to rows that each show a description, a code, a flag image and
 * a radio button, and keeps the radio buttons single-choice across the list. The selection is held
 * both as a position and as the button last shown for that row. A click updates both, and every
 * bind checks or unchecks the recycled button from the stored position. A null or empty list
 * yields a single row that shows the no-data text.
 */
package com.solririx.mobile.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.util.List;

public class MyListAdapterExchangeCalculator extends BaseAdapter {

    /**
     * Items must be CurrencyDT objects, because getView casts each element.
     */
    private List<?> data;
    private Activity activity;
    /**
     * Button that currently shows the selected row; it is null until a row is clicked or the
     * selected row is bound.
     */
    private RadioButton mSelectedRB;
    /**
     * Position of the selected row, first given by the caller; a value outside the list leaves
     * every button unchecked.
     */
    private int mSelectedPosition;
    private LayoutInflater inflater;

    public MyListAdapterExchangeCalculator(Activity activity, List data,int selectedPosition) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSelectedPosition = selectedPosition;
    }

    /**
     * Reports one row for a null or empty list so the no-data row is still drawn: 0 items give 1
     * row, 5 items give 5 rows.
     */
    public int getCount() {
        if ((data != null) && (data.size() > 0))
            return data.size();
        return 1;
    }

    /**
     * Returns the position itself, not the record; the currency has to be read from the list
     * passed in.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Child views are inflated and cached only for a fresh row; a recycled row reuses its
        // holder from the tag, so each bind must reset every view it uses.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_exchange_calculator, null);
            vh = new ViewHolder();
            vh.setCurrencyDescTV(convertView.findViewById(R.id.currencyDescTV));
            vh.setCurrencyCodeTV(convertView.findViewById(R.id.currencyCodeTV));
            vh.setRadioBtn(convertView.findViewById(R.id.CurrencyRadioButton));
            vh.setImageFlag(convertView.findViewById(R.id.imageFlag));
            convertView.setTag(vh);
        } else
            vh = (ViewHolder) convertView.getTag();
        convertView.setFocusable(false);
        if ((data != null) && (data.size() > 0)) {
            CurrencyDT currencyDT = (CurrencyDT) data.get(position);
            vh.getCurrencyDescTV().setText(currencyDT.getDescription());
            vh.getCurrencyCodeTV().setText(currencyDT.getAltCurCode());
            // A flag is looked up only for a non-numeric code: "USD" loads the drawable named usd,
            // while "840" or "-1.5" matches the number pattern and clears the image.
            if(currencyDT.getAltCurCode() != null && !(currencyDT.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?"))) {
                vh.getImageFlag().setImageResource(convertView.getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(), "drawable",
                        activity.getPackageName()));
            } else {
                vh.getImageFlag().setImageDrawable(null);
            }
            // The listener is replaced on each bind because a recycled button may now stand for a
            // different position.
            vh.getRadioBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The old button is unchecked only when a different row is clicked; clicking
                    // the selected row again leaves it checked.
                    if(position!=getSelectedPosition() && getSelectedRB() != null){
                        getSelectedRB().setChecked(false);
                    }
                    setSelectedPosition(position);
                    setSelectedRB((RadioButton)view);
                }
            });

            // Recycled buttons keep their old checked state, so each bind sets it again from the
            // stored position.
            if (mSelectedPosition != position) {
                vh.getRadioBtn().setChecked(false);
            } else {
                vh.getRadioBtn().setChecked(true);
                // Points mSelectedRB at the button now showing the selected row, so the next click
                // unchecks the visible one.
                if (!vh.getRadioBtn().equals(mSelectedRB)) {
                    mSelectedRB = vh.getRadioBtn();
                }
            }

        } else {
            // Only the description is set here; the code, flag and button of a recycled row keep
            // their earlier state.
            vh.getCurrencyDescTV().setText(R.string.noDataFound);
        }

        return convertView;
    }


    /**
     * Caches the child views of one row and is stored as the row view's tag.
     */
    public static class ViewHolder {
        private ITextView currencyDescTV;
        private ITextView currencyCodeTV;
        private RadioButton radioBtn;
        private ImageView imageFlag;

        public ITextView getCurrencyDescTV() {
            return currencyDescTV;
        }

        public ITextView setCurrencyDescTV(ITextView currencyDescTV) {
            this.currencyDescTV = currencyDescTV;
            return this.currencyDescTV;
        }

        public ITextView getCurrencyCodeTV() {
            return currencyCodeTV;
        }

        public ITextView setCurrencyCodeTV(ITextView currencyCodeTV) {
            this.currencyCodeTV = currencyCodeTV;
            return this.currencyCodeTV;
        }

        public RadioButton getRadioBtn() {
            return radioBtn;
        }

        public RadioButton setRadioBtn(RadioButton radioBtn) {
            this.radioBtn = radioBtn;
            return this.radioBtn;
        }

        public ImageView getImageFlag() {
            return imageFlag;
        }

        public ImageView setImageFlag(ImageView imageFlag) {
            this.imageFlag = imageFlag;
            return this.imageFlag;
        }
    }

    /**
     * The click listener uses this accessor and the ones below to pass the selection from one row
     * to another.
     */
    public RadioButton getSelectedRB() {
        return mSelectedRB;
    }

    public RadioButton setSelectedRB(RadioButton selectedRB) {
        this.mSelectedRB = selectedRB;
        return this.mSelectedRB;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public int setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        return this.mSelectedPosition;
    }
}
