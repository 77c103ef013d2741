/*
 * Backs a searchable branch list: the caller's list is what gets shown, while a private copy of
 * its starting contents serves as the master for filtering. filter rebuilds the shown list from
 * that copy by case-insensitive substring match on branch name, then notifies the view. When the
 * shown list is empty, getCount reports one row and getView fills it with the noDataFound text.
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
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyBranchListAdapter extends BaseAdapter
{
	private LayoutInflater inflater = null;

	/**
	 * The caller's own list, cleared and refilled in place by filter, so the caller sees the same
	 * changes.
	 */
	private final ArrayList data;
	/**
	 * Snapshot of data taken in the constructor; filter reads it but never changes it, so an empty
	 * query always restores the full starting list.
	 */
	private final ArrayList<BranchDT> arrayList;

	public MyBranchListAdapter(Activity activity, ArrayList data)
	{
		this.data = data;
		 inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 this.arrayList = new ArrayList<BranchDT>();
		 this.arrayList.addAll(data);
		
	}
	public void filter(String charText)
	{
		// Both sides are lowercased with the default locale, so "main" matches "Main Street"; an
		// empty query puts every branch back.
		charText = charText.toLowerCase(Locale.getDefault());
		data.clear();
		if (charText.length() == 0)
		{
			data.addAll(arrayList);

		}
		else
		{
			for (BranchDT wp : arrayList)
			{
				if (wp.getBranchName().toLowerCase(Locale.getDefault()).contains(charText))
				{
					data.add(wp);
				}
			}
		}
		// When nothing matches, data is left empty and the list shows the single no-data row.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		
		
		if(data != null && data.size() > 0)
		{
			return data.size();
		}
		else
		{
			// Reserves one row for the no-data message.
			return 1;	
		}
		

	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position, not the branch; callers must read the BranchDT from their own
		// list.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public static class ViewHolder
	{
		
		private ITextView text1;
		private ImageView text2;
		private ImageView image;
		public static ITextView getText1(ViewHolder viewHolder)
		{
			return viewHolder.text1;
		}
		public static ITextView setText1(ViewHolder viewHolder, ITextView text1)
		{
			viewHolder.text1 = text1;
			return text1;
		}
		public static ImageView setText2(ViewHolder viewHolder, ImageView text2)
		{
			viewHolder.text2 = text2;
			return text2;
		}
		public static ImageView setImage(ViewHolder viewHolder, ImageView image)
		{
			viewHolder.image = image;
			return image;
		}
		
		
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder rowViewHolder;

		View rowView = convertView;

		if (rowView == null)
		{

			rowView = inflater.inflate(R.layout.list_text_tab, null);

			rowViewHolder = new ViewHolder();

			ViewHolder.setText1(rowViewHolder, (ITextView) rowView.findViewById(R.id.textV1));

			ViewHolder.setText2(rowViewHolder, (ImageView) rowView.findViewById(R.id.textV2));
			
			ViewHolder.setImage(rowViewHolder, ((ImageView) rowView.findViewById(R.id.image)));

			// The holder is stored on the row so that recycled rows skip the findViewById lookups.
			rowView.setTag(rowViewHolder);
		}
		else
		{
			rowViewHolder = (ViewHolder) rowView.getTag();
		}

		if (data.size() <= 0)
		{
			ViewHolder.getText1(rowViewHolder).setText(R.string.noDataFound);
		}
		else
		{
			final com.bratavik.ws.datatransfer.branch.BranchDT rowData = (com.bratavik.ws.datatransfer.branch.BranchDT) data.get(position);

			ViewHolder.getText1(rowViewHolder).setText(rowData.getBranchName());
		}

		return rowView;
	}
}
