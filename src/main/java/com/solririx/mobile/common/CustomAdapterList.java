/*
 * Shows each String[] row through one inflated row layout, in both the list and the drop-down, and
 * filters rows by a substring of their first element. The constructor keeps the caller's list as
 * data, the rows shown, and copies it into arrList, the full set. filter rebuilds data from
 * arrList and notifies the adapter. NumOfRows decides whether row[1] gets its own italic line or
 * is appended to row[0]. orientation picks between icon set-ups.
 */
package com.solririx.mobile.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomAdapterList extends ArrayAdapter<String[]> {

    private final Activity context;

    /**
     * Compared case-insensitively against "1" and "2"; any other value shows only row[0].
     */
    private String NumOfRows;

    /**
     * Only "I", ignoring case, selects the menu and locator icons; every other value takes the
     * circle-colour branch.
     */
    private String orientation;

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        // Passes a null parent, so inflate attaches nothing. A new row view is inflated on every
        // call rather than reusing view.
        return getCustomView(position, view, null);
    }

    /**
     * The same list object given to the superclass, so changes made here by filter also change
     * what ArrayAdapter reports.
     */
    private List<String[]> data;
    /**
     * Snapshot taken in the constructor. Rows the caller adds to its list later are not in it, and
     * filter drops them from data.
     */
    private final ArrayList<String[]> arrList;

    public CustomAdapterList(Activity context, int textViewResourceId, List<String[]> data, String NumOfRows, String direction) {

        super(context, textViewResourceId, data);
        this.context = context;
        this.NumOfRows = NumOfRows;
        this.orientation = direction;
        this.data = data;
        arrList = new ArrayList<>();
        arrList.addAll(data);
    }
    @SuppressLint("NewApi")
    private View getCustomView(int position, View convertView, ViewGroup parent) {



        // Each row needs at least one element; row[1] is read only after a length check and a null
        // check.
        String[] row = data.get(position);

        LayoutInflater inflater = context.getLayoutInflater();
        View viewRow = inflater.inflate(R.layout.rowlist_activity, parent, false);

        ITextView text_line_1 = (ITextView) viewRow.findViewById(R.id.text_line_1);
        text_line_1.setText(row[0]);

        if (NumOfRows.equalsIgnoreCase("2")) {
            if(row.length >1) {
                if (row[1] != null) {
                    ITextView text_line_2 = (ITextView) viewRow.findViewById(R.id.text_line_2);
                    text_line_2.getLayoutParams();
                    text_line_2.setMaxLines(2);
                    text_line_2.setEllipsize(TextUtils.TruncateAt.END);
                    text_line_2.setTypeface(null, Typeface.NORMAL);
                    text_line_2.setTypeface(null, Typeface.ITALIC);
                    text_line_2.setText(row[1]);
                    text_line_2.setVisibility(View.VISIBLE);
                }
            }
        }
        // In single-line mode the two values are joined with a space: {"Main St", "12"} shows
        // "Main St 12".
        if (NumOfRows.equalsIgnoreCase("1")){
            if(row.length >1) {
                if (row[1] != null) {
                    text_line_1.setText(row[0]+" "+row[1]);
                }
            }
        }
        if (orientation.equalsIgnoreCase("I"))
        {
            ImageView end_Icon = viewRow.findViewById(R.id.end_Icon);
            end_Icon.setPadding(0,10,0,10);
            end_Icon.setPaddingRelative(0,10,0,10);
            end_Icon.setImageResource(R.drawable.ic_menu);
            end_Icon.setBackgroundColor(ContextCompat.getColor(context,R.color.myTextLightColor));
            RelativeLayout icon = viewRow.findViewById(R.id.icon);
            ResourceUtility.circleColor(icon);
            View view = viewRow.findViewById(R.id.view);
            view.setBackgroundResource(R.drawable.ic_locator);
        }
        else {
            RelativeLayout icon = viewRow.findViewById(R.id.icon);
            ResourceUtility.circleColor(icon);
            View view = viewRow.findViewById(R.id.view);
            ResourceUtility.circleColor(view);
        }





        return viewRow;
    }


    /**
     * Lowercases the query and each row[0] with the default locale and keeps rows whose first
     * element contains it, so "ab" matches "Cab". An empty query restores every row from arrList.
     * Each row's first element must be non-null here.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrList);
        } else {
            for (String[] wp : arrList)
            {
                if (wp[0].toLowerCase(Locale.getDefault()).contains(charText)){
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public View getDropDownView(int position, View convertView,@NonNull ViewGroup parent) {
        // Uses the same row layout as getView, so the drop-down and the collapsed view look alike.
        return getCustomView(position, convertView, null);
    }
}
