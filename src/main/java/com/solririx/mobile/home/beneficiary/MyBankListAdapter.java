/*
 * Lists banks from a caller-supplied list and narrows them by a case-insensitive name search. The
 * constructor keeps the caller's list as the displayed data and copies its elements into a second
 * list. filter rebuilds the displayed list from that copy and tells the list view to redraw. When
 * nothing is left to show, a single placeholder row shows a no-data message.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.bank.BankDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyBankListAdapter extends BaseAdapter {

	/**
	 * Holds the full set of banks taken at construction. filter reads it but never changes it, so
	 * clearing the search brings every bank back.
	 */
	private final ArrayList<BankDT> arrayList;
	/**
	 * This is the same list object the caller passed in, so filter's clear and add calls change
	 * the caller's list too.
	 */
	private final ArrayList data;
	private LayoutInflater inflater = null;

	public MyBankListAdapter(Activity a, final ArrayList data) {
		this.data = data;
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arrayList = new ArrayList<BankDT>();
		arrayList.addAll(data);
	}

	public static class ViewHolder {
		private ITextView text1 ;

		public static ITextView getText1(ViewHolder viewHolder) {
			return viewHolder.text1;
		}

		public static ITextView setText1(ViewHolder viewHolder, ITextView text1) {
			viewHolder.text1 = text1;
			return text1;
		}
	}

	/**
	 * For example, with banks "Alpha Bank" and "Beta", the input "BANK" lowercases to "bank" and
	 * keeps only "Alpha Bank". An empty string restores all banks.
	 */
	public void filter(String gotData) {
		String filterString = gotData.toLowerCase(Locale.getDefault());
		data.clear();
		if (filterString.length() == 0) {
			data.addAll(arrayList);
		} else {
			for (final BankDT banks : arrayList) {
				if (banks.getBankName()
						.toLowerCase(Locale.getDefault()).contains(filterString)) {
					data.add(banks);
				}
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Reports one row for an empty list so that getView can draw the no-data placeholder.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		final View vi;
		ViewHolder viewHolder;
		
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_text_tab, null);
			viewHolder = new ViewHolder();
			ViewHolder.setText1(viewHolder, (ITextView)vi.findViewById(R.id.textV1));
			vi.setTag(viewHolder);
		} else {
			vi = convertView;
			viewHolder = (ViewHolder) vi.getTag();
		}

		if(this.data != null && this.data.size() > 0){
			final BankDT dt = (BankDT) this.data.get(position);
			ViewHolder.getText1(viewHolder).setText(dt.getBankName());
		}else{
			ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
		}
		return vi;
	}

}
