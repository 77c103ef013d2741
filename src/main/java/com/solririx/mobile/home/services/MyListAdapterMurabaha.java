/*
 * Adapts a list of MurabahaDT records to rows of the list_exch_rate_details layout, each showing
 * the reference key, account number and status. getCount and getView share one rule: a null or
 * empty list is presented as one row carrying the noDataFound text. Rows are recycled through a
 * ViewHolder stored in each view's tag, so the view lookups run only when a row is first inflated.
 */
package com.solririx.mobile.home.services;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;

import java.util.List;

public class MyListAdapterMurabaha extends BaseAdapter {

	/**
	 * Held by reference, not copied; every element must be a MurabahaDT, since getView casts
	 * without checking.
	 */
	private final List data;
	private LayoutInflater inflater = null;

	public MyListAdapterMurabaha(Activity activity, List data) {
		this.data = data;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if (data != null && data.size() > 0) {
			return data.size();
		} else {
			// One placeholder row for the no-data message, matching the check in getView.
			return 1;
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the record.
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
		private ImageView  image;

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
		
		public static ImageView setImage(ViewHolder viewHolder, ImageView image)
		{
			viewHolder.image = image;
			return image;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder rowViewHolder;

		View rowView = convertView;

		if (rowView == null) {

			rowView = inflater.inflate(R.layout.list_exch_rate_details, null);

			rowViewHolder = new ViewHolder();

			ViewHolder.setText1(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV1));

			ViewHolder.setText2(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV2));
			
			// In this layout the status is shown in the view with id textV4.
			ViewHolder.setText3(rowViewHolder, (com.solririx.mobile.ui.ITextView) rowView.findViewById(R.id.textV4));
			
			ViewHolder.setImage(rowViewHolder, (ImageView) rowView.findViewById(R.id.image));
			
			rowView.setTag(rowViewHolder);
		} else {
			rowViewHolder = (ViewHolder) rowView.getTag();
		}

		// Uses the same condition as getCount, so position 0 is the only position that reaches
		// this branch.
		if (data == null || data.size() <= 0) {
			ViewHolder.getText1(rowViewHolder).setText(R.string.noDataFound);
		} else {
			// The position indexes data directly, because getCount returned data.size() for a
			// non-empty list.
			final MurabahaDT rowData = (MurabahaDT) data.get(position);

			ViewHolder.getText1(rowViewHolder).setText( rowData.getRefKey() );
			ViewHolder.getText2(rowViewHolder).setText( rowData.getAccounttNo() );
			ViewHolder.getText3(rowViewHolder).setText( rowData.getStatus() );

		}

		return rowView;
	}
}
