/*
 * Shows AccountRateDT entries as rows of list_saving_account_rate, with three texts: the LedDesc
 * value, the band upper value and the rate. Each text is trimmed before display and a null field
 * shows as empty text. As in the other list adapters, a null or empty list is presented as a
 * single row with the noDataFound text.
 */
package com.solririx.mobile.home.services;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.AccountRateDT;

import java.util.List;

public class MyListAdapterSavingAccount extends BaseAdapter {

	/**
	 * Held by reference; each element is cast to AccountRateDT in getView.
	 */
	private final List data;
	private LayoutInflater inflater;

	public MyListAdapterSavingAccount(Activity activity, List data) {
		this.data = data;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			// Keeps one row for the no-data message, matching the check in getView.
			return 1;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		private ITextView text1;
		private ITextView text2;
		private ITextView text3;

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
		
		
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder rowViewHolder;

		View rowView = convertView;

		if (rowView == null) {

			rowView = inflater.inflate(R.layout.list_saving_account_rate, null);

			rowViewHolder = new ViewHolder();

			ViewHolder
					.setText1(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV1));

			ViewHolder
					.setText2(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV2));
			
			ViewHolder
			           .setText3(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV4));

			// The holder caches textV1, textV2 and textV4 so that recycled rows skip the lookups.
			rowView.setTag(rowViewHolder);
		} else {
			rowViewHolder = (ViewHolder) rowView.getTag();
		}

		if (data == null || data.size() <= 0) {
			ViewHolder.getText1(rowViewHolder).setText(R.string.noDataFound);
		} else {
			final AccountRateDT rowData = (AccountRateDT) data.get(position);

			// A null value becomes empty text, so a recycled row does not keep the previous
			// entry's value.
			ViewHolder.getText1(rowViewHolder).setText(
					rowData.getLedDesc() == null ? "" : rowData.getLedDesc().trim());

			ViewHolder.getText2(rowViewHolder).setText(
					rowData.getBandUpperVal() == null ? "" : rowData.getBandUpperVal().trim());
			
			// The rate is trimmed before display, so "  3.25 " shows as "3.25".
			ViewHolder.getText3(rowViewHolder).setText(
					rowData.getIntrestRate() != null ? rowData.getIntrestRate().trim() : "");

		}

		return rowView;
	}
}
