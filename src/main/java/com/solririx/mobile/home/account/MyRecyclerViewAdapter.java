/*
 * Binds a list of AccountDT records into account rows inflated from list_account_details, with one
 * MyCustomRecyclerViewHolder per row. onCreateViewHolder looks up each row's views once.
 * onBindViewHolder fills them with the description, a balance label, the account number, a colored
 * balance and a currency icon chosen by name. When the hosting Activity is an Account, rows also
 * open AccountDetails on tap and call Account.showMenuDialog on long press or menu tap; on any
 * other host the menu is hidden. The list is stored by reference, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyCustomRecyclerViewHolder> {
    private List<AccountDT> accountItemList;
    private Activity mContext;
    /**
     * Chooses the second label: true shows the current-balance string, false the available-balance
     * string.
     */
    private boolean labelFlag;

    public MyRecyclerViewAdapter(Activity context, List<AccountDT> accountDTList, boolean f) {
        this.accountItemList = accountDTList;
        this.mContext = context;
        labelFlag = f;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return accountItemList != null ? accountItemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCustomRecyclerViewHolder holder, int position) {
        // The record is read by the holder's adapter position and captured as final, so the tap
        // listener below opens exactly the record bound here.
        final AccountDT dt = accountItemList.get(holder.getAdapterPosition());
        holder.text1.setText(dt.getDesEng());
        (labelFlag ? holder.text2 : holder.text2).setText(labelFlag ?
                R.string.currentBalanceLabel : R.string.availableBalanceLabel);
        holder.text3.setText(dt.getAccountNumber());
        // A balance containing "Dr" or the other marker character is painted red. Anything else
        // gets back the color captured from the layout, because a recycled holder may still be red
        // from an earlier row.
        if (dt.getAvailableBalance().contains("Dr") || dt.getAvailableBalance().contains("\u0645")) {
            holder.text4.setTextColor(Color.RED);
        } else {
            holder.text4.setTextColor(holder.defaultBalanceColors);
        }
        holder.text4.setText(dt.getAvailableBalance().trim());

        // The icon drawable is named after the last three characters of the description
        String desc = dt.getDesEng().trim();
        // Needs a trimmed description of at least three characters, or substring throws. Example:
        // "Savings EUR" gives "eur", which is then looked up as the drawable named eur.
        String code = desc.substring(desc.length() - 3, desc.length()).toLowerCase();
        int id;
        // Icons are resolved by name only while the list has fewer than 20 entries; getIdentifier
        // returns 0 when no drawable has that name.
        if (accountItemList.size() < 20) {
            id = mContext.getResources().getIdentifier(code, "drawable", mContext.getPackageName());
            holder.currIcon.setImageResource(id);
        }
        // Click handling needs an Account host because the listeners call showMenuDialog on it.
        if (mContext instanceof Account) {
            if (holder.icMenu != null) {
                holder.icMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Account) mContext).showMenuDialog(holder.getAdapterPosition());
                    }
                });
            }
            // A long press opens the same menu as the menu icon, passing the holder's current
            // position so it stays correct after items move.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ((Account) mContext).showMenuDialog(holder.getAdapterPosition());
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AccountDetails.class);
                    Bundle b = new Bundle();
                    // The whole record is sent as a Serializable under "DT", alongside separate
                    // extras for the number, the description and the balance.
                    b.putSerializable("DT", dt);
                    intent.putExtras(b);
                    intent.putExtra("accountNum", dt.getAccountNumber());
                    intent.putExtra("accountType", dt.getDesEng());
                    intent.putExtra("IBAN", dt.getAvailableBalance());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Non-Account hosts get no listeners, and the menu icon is hidden but still keeps its
            // space in the row.
            holder.icMenu.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @NonNull
    public MyCustomRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View mainGroup = mInflater.inflate(R.layout.list_account_details, viewGroup, false);
        return new MyCustomRecyclerViewHolder(mainGroup);
    }

    /**
     * Caches a row's child views so that binding does not repeat findViewById.
     */
    public class MyCustomRecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ITextView text1;
        private final ITextView text2;
        private final ImageView currIcon;
        private final ITextView text3;
        private final ITextView text4;
        private final View view;
        private final LinearLayout icMenu;
        /**
         * The balance text's color as inflated, kept so that rows can return to it after being
         * painted red.
         */
        private final ColorStateList defaultBalanceColors;

        public MyCustomRecyclerViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.textV1);
            text2 = itemView.findViewById(R.id.textV2);
            currIcon = itemView.findViewById(R.id.currIcon);
            text3 = itemView.findViewById(R.id.textV3);
            text4 = itemView.findViewById(R.id.textV4);
            defaultBalanceColors = text4.getTextColors();
            // The menu container is found under refNumberRB. It can be null when the layout lacks
            // that id, which the Account branch checks before using it.
            icMenu = itemView.findViewById(R.id.refNumberRB);
            this.view = itemView;
        }
    }
}
