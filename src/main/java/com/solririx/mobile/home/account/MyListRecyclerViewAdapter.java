/*
 * Shows a list of AccountDT records in a RecyclerView, one card per account with its description,
 * a balance label, its account number and its available balance, coloured by sign. Holders are
 * created in onCreateViewHolder and filled in onBindViewHolder. Row taps go to a single listener
 * interface. The activity and the click listener are held in static fields, so every holder, and
 * every instance of this adapter, reads whichever values were set last. The holder's constructor
 * uses the static activity to decide whether the reference row is clickable or hidden.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;

public class MyListRecyclerViewAdapter extends RecyclerView.Adapter<MyListRecyclerViewAdapter.DataObjectHolder> {

    private ArrayList<AccountDT> mDataset;
    /**
     * Static, so each constructor call overwrites it for all existing holders and adapters.
     */
    private static Activity mActivity;
    /**
     * Static and shared: setOnItemClickListener on any instance replaces the listener for every
     * row of every instance, and it must be set before the first tap.
     */
    private static MyClickListener myClickListener;

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ITextView text1, text2, text3, text4;

        public static ITextView getText1(DataObjectHolder dataObjectHolder) {
            return dataObjectHolder.text1;
        }

        public static ITextView getText2(DataObjectHolder dataObjectHolder) {
            return dataObjectHolder.text2;
        }

        public static ITextView getText3(DataObjectHolder dataObjectHolder) {
            return dataObjectHolder.text3;
        }

        public static ITextView getText4(DataObjectHolder dataObjectHolder) {
            return dataObjectHolder.text4;
        }

        public DataObjectHolder(View itemView) {
            super(itemView);
            text1 =  itemView.findViewById(R.id.textV1);
            text2 = itemView.findViewById(R.id.textV2);
            text3 =  itemView.findViewById(R.id.textV3);
            text4 = itemView.findViewById(R.id.textV4);
            LinearLayout ref = itemView.findViewById(R.id.refNumberRB);

            // The choice is made once per holder, at creation: inside Account the reference row
            // stays visible, and elsewhere it is made invisible, which keeps its space in the
            // layout.
            if (getActivity() instanceof Account) {
                if (ref != null)
                    ref.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            } else {
                ref.setVisibility(View.INVISIBLE);
            }

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports the row's current position at tap time, which can be
            // RecyclerView.NO_POSITION (-1) while an update is pending.
            myClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public MyListRecyclerViewAdapter(Activity activity, ArrayList<AccountDT> myDataset) {
        mDataset = myDataset;
        mActivity = activity;
    }

    public static MyClickListener getMyClickListener() {
        return myClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {

        if (mDataset.size() <= 0) {
            DataObjectHolder.getText1(holder).setText(R.string.noDataFound);
        } else {
            AccountDT accountDT = mDataset.get(position);

            DataObjectHolder.getText1(holder).setText(accountDT.getDesEng());
            DataObjectHolder.getText2(holder).setText(R.string.availableBalanceLabel);
            DataObjectHolder.getText3(holder).setText(accountDT.getAccountNumber());
            // A balance containing "Dr" or the second marker character is drawn red, and any other
            // balance green. The text is trimmed only for display, after this check.
            if (accountDT.getAvailableBalance().contains("Dr") || accountDT.getAvailableBalance().contains("\u0645")) {
                DataObjectHolder.getText4(holder).setTextColor(Color.RED);
            } else {
                DataObjectHolder.getText4(holder).setTextColor(ContextCompat.getColor(mActivity, R.color.myGreenBg));
            }

            DataObjectHolder.getText4(holder).setText(accountDT.getAvailableBalance().trim());
        }
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemListViewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.list_account_details_resycler, viewGroup, false);
        return new DataObjectHolder(view);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        MyListRecyclerViewAdapter.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View vi);
    }
}
