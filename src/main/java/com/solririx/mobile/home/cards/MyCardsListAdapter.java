/*
 * Turns a raw list of CardsDT objects into rows showing the hashed number, type name, limit,
 * available amount and expiry date. getCount reports one row for an empty list, so getView has a
 * slot for a no-data message. Rows are recycled through a ViewHolder kept in the view's tag. The
 * shortcut menu's tag is refreshed with the current position on every bind. When the host is
 * Cards, clicking the menu hands that position to showMenuDialog; in any other host the menu is
 * hidden.
 */
package com.solririx.mobile.home.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.ArrayList;

public class MyCardsListAdapter extends BaseAdapter {

    /**
     * Raw list whose items getView casts to CardsDT; the adapter keeps the caller's reference
     * rather than a copy.
     */
    private final ArrayList data;

    private LayoutInflater inflater;

    private final Activity activity;

    public MyCardsListAdapter(Activity act, ArrayList arr) {
        activity = act;
        data = arr;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Static accessor so the anonymous click listener can reach the activity through the adapter
     * instance.
     */
    public static Activity getActivity(MyCardsListAdapter adapter) {
        return adapter.activity;
    }

    public int getCount() {
        // Reporting one row for an empty list lets getView show the no-data message in it.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    /**
     * Returns the position itself, not the CardsDT stored at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    // create a view that contains the data for a single row
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated without a parent, so the layout parameters on the XML root are not applied.
            convertView = inflater.inflate(R.layout.list_card_details, null);

            viewHolder = new ViewHolder();
            ViewHolder.setText1(viewHolder, (ITextView) convertView.findViewById(R.id.textV1));
            ViewHolder.setText2(viewHolder, (ITextView) convertView.findViewById(R.id.textV2));
            ViewHolder.setText3(viewHolder, (ITextView) convertView.findViewById(R.id.textV3));
            ViewHolder.setText4(viewHolder, (ITextView) convertView.findViewById(R.id.textV4));
            ViewHolder.setText5(viewHolder, (ITextView) convertView.findViewById(R.id.textV5));
            LinearLayout shortcutMenu = convertView.findViewById(R.id.shortcutMenu);
            // The listener is attached once per inflated view, but it reads the position from the
            // view tag at click time, so a recycled row reports its current position.
            if (activity instanceof Cards) {
                if (shortcutMenu != null)
                shortcutMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Cards) getActivity(MyCardsListAdapter.this)).showMenuDialog((Integer) view.getTag());
                    }
                });
            } else {
                shortcutMenu.setVisibility(View.INVISIBLE);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, not only on inflation, because a recycled view may now show a
        // different position.
        View shortcutMenuView = convertView.findViewById(R.id.shortcutMenu);
        if (shortcutMenuView != null)
            shortcutMenuView.setTag(position);
        if (data.size() <= 0) {
            // For the single placeholder row, only the first text view gets the no-data message.
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
        } else {
            CardsDT object = (CardsDT) data.get(position);
            ViewHolder.getText1(viewHolder).setText(object.getCardNoHashed());
            ViewHolder.getText2(viewHolder).setText(object.getCardTypeName());
            // Limit and available amount are trimmed before they are put into their localized
            // templates.
            ViewHolder.getText3(viewHolder).setText(activity.getString(R.string.limit,object.getLimitAmount().trim()));
            // An available amount containing "Dr" or the second marker character is shown in red;
            // any other value uses the green colour resource.
            if (object.getAvailableAmount().contains("Dr") || object.getAvailableAmount().contains("م"))
                ViewHolder.getText4(viewHolder).setTextColor(Color.RED);
            else
                ViewHolder.getText4(viewHolder).setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));
            ViewHolder.getText4(viewHolder).setText(activity.getString(R.string.availableAmountVal,object.getAvailableAmount().trim()));
            ViewHolder.getText5(viewHolder).setText(activity.getString(R.string.expiryDateVal,object.getExpiryDate()));

        }

        return convertView;
    }

    /**
     * Keeps the five row text views found at inflation, stored in the row's tag so a recycled row
     * skips findViewById; its static accessors take the holder explicitly.
     */
    public static class ViewHolder {
        private ITextView text1;
        private ITextView text2;
        private ITextView text3;
        private ITextView text4;
        private ITextView text5;

        public static ITextView getText1(ViewHolder holder) {
            return holder.text1;
        }

        public static ITextView setText1(ViewHolder holder, ITextView text1) {
            holder.text1 = text1;
            return text1;
        }

        public static ITextView getText2(ViewHolder holder) {
            return holder.text2;
        }

        public static ITextView setText2(ViewHolder holder, ITextView text2) {
            holder.text2 = text2;
            return text2;
        }

        public static ITextView getText3(ViewHolder holder) {
            return holder.text3;
        }

        public static ITextView setText3(ViewHolder holder, ITextView text3) {
            holder.text3 = text3;
            return text3;
        }

        public static ITextView getText4(ViewHolder holder) {
            return holder.text4;
        }

        public static ITextView setText4(ViewHolder holder, ITextView text4) {
            holder.text4 = text4;
            return text4;
        }

        public static ITextView getText5(ViewHolder holder) {
            return holder.text5;
        }

        public static ITextView setText5(ViewHolder holder, ITextView text5) {
            holder.text5 = text5;
            return text5;
        }
    }

}
