/*
 * Fragment that lists a customer's registered bills from the GetRegBillingRespDT passed in its
 * arguments under "DT". Tapping or long-pressing a row opens a dialog of menu labels, and the
 * chosen label and row position go to EfawateComTabActivity.menuSelector. The floating button
 * opens EfawaterComRegNewBills. A separate response object set through setLists is what
 * menuSelector indexes into.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;

import java.util.Objects;

public class EfawaterComRegisteredBills extends Fragment {
	
	/**
	 * Set only through setLists, not from the arguments; menuSelector reads rows from it by
	 * position, so it must be set before that method runs.
	 */
	private GetRegBillingRespDT lists;
	private FloatingActionButton addNewBillsTV;

    public void menuSelector(final int position)
    {
        MyWcBills myWcBills = (MyWcBills) lists.getRegBillsList().get(position);
        String billerCode = myWcBills.getBillerCode();
        String serviceType = myWcBills.getServiceType();
        String billingNo =myWcBills.getBillingNo();

    }

	@Override
	public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = inflater.inflate(R.layout.e_fawater_reg_bills, container, false);
		
		// The arguments must be set before the view is created, because getArguments is
		// dereferenced here without a null check.
		GetRegBillingRespDT regBillingRespDT = (GetRegBillingRespDT)getArguments().getSerializable("DT");


		ListView regBillsListView = v.findViewById(R.id.regBillsListView);

		regBillsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent,View view, final int position, long id) {
                showMenuDialog(position);
				// Returning true consumes the long press, so the click listener does not also fire
				// and open a second dialog.
				return true;
			 }
		 });
		
		regBillsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showMenuDialog(position);
			}
		});
		
		addNewBillsTV = v.findViewById(R.id.addNewBillsTV);
		addNewBillsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewBillsTV.setBackgroundResource(R.drawable.pressed_button);
            	Intent intent = new Intent(getActivity(), EfawaterComRegNewBills.class);
            	startActivity(intent);
            }
        });
		
		// The adapter is set only when the list exists and has at least one entry; otherwise the
		// ListView has no adapter and shows no rows.
		if (regBillingRespDT != null && regBillingRespDT.getRegBillsList() != null) {
			if (regBillingRespDT.getRegBillsList().size() > 0) {
				regBillsListView.setAdapter(new MyEfawaterComRegBillsListAdapter(getActivity(), regBillingRespDT.getRegBillsList()));
			}
		}

		return v;
	}

	public void setLists( GetRegBillingRespDT l ){
		lists = l;
	}

    public void showMenuDialog(final int position)
    {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCustomTitle(View.inflate(getActivity(), R.layout.custom_header_dialog,null));


        Context context = getActivity();
        // requireNonNull throws a NullPointerException if the fragment is no longer attached to an
        // activity when the dialog is requested.
        Objects.requireNonNull(context);
        String[] strArray = getResources().getStringArray(R.array.efawatercom_menu);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.select_dialog_item,strArray);
        // Cancel only dismisses the dialog; no menu action is taken.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Rows follow the efawatercom_menu string array. The selected label text, not its index,
        // is passed on together with the bill position captured when the dialog opened.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String menuKey = adapter.getItem(which);
                new EfawateComTabActivity().menuSelector(menuKey, position);
            }
        });
        builder.show();
    }
	
} // end of class EfawaterComRegisteredBills
