/*
 * Binds grouped account data to an expandable list, drawing each group header in one of three
 * styles chosen by the group's title ("AccountList", "ExchangeRate" or "TransactionList", matched
 * ignoring case) and each child as a label/detail pair. Groups are looked up in the SparseArray by
 * their list position, and each Group supplies the title, subtitle, a values array and the child
 * rows. Header rows are recycled only when their cached tag matches, while child rows are always
 * reused. For account groups, the last child carries a button that reads session details, builds a
 * five-item parameter list and starts TransactionHistory. Tapping any child row shows its detail
 * text in a toast.
 */
package com.solririx.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Keyed by group position, so every position from 0 to size() - 1 must have an entry for
     * getGroup, getChildrenCount and getChild to resolve.
     */
    private SparseArray<Group> groups;
    private Activity activity;

    public MyExpandableListAdapter(Activity act, SparseArray<Group> groups) {
        activity = act;
        this.groups = groups;
        inflater = act.getLayoutInflater();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).rows.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0. This works only because hasStableIds returns false, so the
        // list never relies on ids to match rows.
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A child row is a String array: index 0 holds the decimal text of a string resource id
        // for the label, and index 1 holds the detail text, which is also what the toast shows.
        final String[] child = (String[]) getChild(groupPosition, childPosition);

        // Child rows are reused across group types without a tag check, so the label, the detail
        // and the row listener are all set again on every call.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.listrow_details, null);
        ITextView lable = convertView.findViewById(R.id.LableAccountText);
        ITextView detail = convertView.findViewById(R.id.DetailAccountText);

        Group group = (Group) getGroup(groupPosition);
        if (group.title.equalsIgnoreCase("AccountList")) {
            IButton button = convertView.findViewById(R.id.transHistoryBtn);
            // Showing the button only under the last child gives each expanded account group a
            // single history button, placed below its rows.
            if (isLastChild) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra "TransParameter" is a list with fixed positions: 0 language, 1
                    // clientID and 2 customerNumber from the session, 3 the group's values[1] (the
                    // same value shown as the header's first line), and 4 the literal "5".
                    Intent intent = new Intent(getActivity(MyExpandableListAdapter.this), TransactionHistory.class);
                    SessionManager sessionManager = new SessionManager(getActivity(MyExpandableListAdapter.this));
                    HashMap<String, String> data = sessionManager.getSessionDetails();
                    ArrayList<String> transactionRequestDTList = new ArrayList<>();
                    transactionRequestDTList.add(0, data.get("language"));
                    transactionRequestDTList.add(1, data.get("clientID"));
                    transactionRequestDTList.add(2, data.get("customerNumber"));
                    // The group is looked up again at click time from the captured position rather
                    // than from the enclosing variable.
                    Group group = (Group) getGroup(groupPosition);
                    transactionRequestDTList.add(3, group.values[1]);
                    transactionRequestDTList.add(4, "5");
                    intent.putStringArrayListExtra("TransParameter", transactionRequestDTList);
                    getActivity(MyExpandableListAdapter.this).startActivity(intent);
                }
            });
        }

            // child[0] is parsed and passed as a resource id, so it must be the digits of a valid
            // string resource. Non-numeric text throws NumberFormatException.
            lable.setText(Integer.parseInt(child[0]));
        detail.setText(child[1]);


        // The listener is replaced on each bind so that it captures this row's own child array and
        // not a previously bound one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(MyExpandableListAdapter.this), child[1], Toast.LENGTH_SHORT).show();
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).rows.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        Group group = (Group) getGroup(groupPosition);
        LinearLayout parentLayout;
        View vi = convertView;
        // A recycled header is reused only for the same group type and row parity; everything
        // else shown on it is set again below.
        String viewKey = group.title + groupPosition % 2;
        if (convertView == null || !viewKey.equals(convertView.getTag())) {
            vi = inflater.inflate(R.layout.listrow_group, null);
            vi.setTag(viewKey);
        }

            CheckedTextView headerTv = vi.findViewById(R.id.headerTxtV);

            headerTv.setText(group.values[0]);

            parentLayout = vi.findViewById(R.id.perentLayout);

            if (groupPosition % 2 == 0) {
                // Because viewKey includes the parity, an even-row header is never reused for an
                // odd row, so odd rows keep the layout's own background without a reset.
                parentLayout.setBackgroundColor(Color.parseColor("#F3F3F3"));
            }

            CheckedTextView stringOne = vi.findViewById(R.id.stringOneTxtV);
            CheckedTextView stringTwo = vi.findViewById(R.id.stringTwoTxtV);
            // The first time a header's stringTwo is seen, its layout-default colours are stored
            // in its tag. The TransactionList branch restores them for positive amounts, after a
            // red amount may have been shown on the same recycled view.
            if (stringTwo.getTag() == null) {
                stringTwo.setTag(stringTwo.getTextColors());
            }

            // For exchange rates, the subtitle holds the decimal digits of a drawable resource
            // drawn at the end of the header. Both secondary lines are given zero width and
            // height, so only the header text shows.
            if (group.title.equalsIgnoreCase("ExchangeRate")) {

                int groupImage = Integer.parseInt(group.subtitle);

                headerTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, groupImage, 0);

                ViewGroup.LayoutParams params = stringTwo.getLayoutParams();
                params.width = 0;
                params.height = 0;
                stringTwo.setLayoutParams(params);

                params = stringOne.getLayoutParams();
                params.width = 0;
                params.height = 0;
                stringOne.setLayoutParams(params);

            }


            if (group.title.equalsIgnoreCase("AccountList")) {
                stringOne.setTextSize(12);
                stringOne.setText(group.values[1].trim());
                stringOne.setPadding(55, 0, 55, 1);
                stringOne.setChecked(isExpanded);

                // A balance whose text contains "Dr" is drawn red, and any other balance green;
                // for example "1,200.00 Dr" turns red.
                if (group.values[2].trim().contains("Dr")) {
                    stringTwo.setTextColor(Color.RED);
                } else {
                    stringTwo.setTextColor(ContextCompat.getColor(activity, R.color.myGreenBg));
                }

                stringTwo.setText("Balance: " + group.values[2].trim());
                stringTwo.setTextSize(12);
                stringTwo.setPadding(55, 0, 55, 1);
                stringTwo.setChecked(isExpanded);
            }

            if (group.title.equalsIgnoreCase("TransactionList")) {
                stringOne.setTextSize(12);
                stringOne.setText("Date: " + group.values[1].trim());
                stringOne.setPadding(55, 0, 55, 4);
                stringOne.setChecked(isExpanded);

                // The amount must parse as a double: "-12.50" or "0" is drawn red, while "30" gets
                // the stored default colours back. Non-numeric text throws NumberFormatException.
                if(Double.parseDouble(group.values[2].trim()) <= 0) {
                    stringTwo.setTextColor(Color.RED);
                } else {
                    stringTwo.setTextColor((ColorStateList) stringTwo.getTag());
                }

                stringTwo.setText("Amount: " + group.values[2].trim());
                stringTwo.setTextSize(12);
                stringTwo.setPadding(55, 0, 55, 4);
                stringTwo.setChecked(isExpanded);
            }

        return vi;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves as not selectable, so taps on them are handled only by the
        // listeners set in getChildView.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * A static accessor lets the anonymous listeners in getChildView reach the activity that was
     * passed to this adapter.
     */
    public static Activity getActivity(MyExpandableListAdapter myExpandableListAdapter){
        return myExpandableListAdapter.activity;
    }
}
