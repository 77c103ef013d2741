/*
 * Lists currencies with a description, code, flag image and a radio button, and lets the user pick
 * exactly one. The adapter holds the selection as a position, seeded from the constructor's index,
 * plus the RadioButton last known to be checked. Each bind recomputes a button's checked state
 * from the stored position, because rows are recycled and a button may now belong to a different
 * currency. A click unchecks the previously stored button and records the new position and button,
 * and the static accessors expose both values.
 */
package com.solririx.mobile.home.services;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;

import java.util.List;

public class MyListAdapterCurrencyAccRate extends BaseAdapter
{
	/**
	 * Held by reference; a null or empty list yields one no-data row.
	 */
	private List data;
	private Activity activity;
	private LayoutInflater inflater;

	/**
	 * Position whose radio button is checked. A value matching no row, such as -1, leaves every
	 * button unchecked.
	 */
	private int mSelectedPosition;
	/**
	 * Button currently checked on screen, kept so that a click on another row can uncheck it
	 * directly. It stays null until a click, or a bind of the selected row, sets it.
	 */
	private RadioButton mSelectedRB;

	public MyListAdapterCurrencyAccRate(Activity activity, List data, int index)
	{
		this.activity = activity;
		this.data = data;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mSelectedPosition = index;
	}

	public static class ViewHolder
	{
		private ITextView currencyDescTV;
		private ITextView currencyCodeTV;
		private RadioButton radioBtn;
		private ImageView imageFlag;
		
		
		public static ITextView getCurrencyDesc(ViewHolder viewHolder)
		{
			return viewHolder.currencyDescTV;
		}
		public static ITextView setCurrencyDesc(ViewHolder viewHolder, ITextView currencyDescTV)
		{
			viewHolder.currencyDescTV = currencyDescTV;
			return currencyDescTV;
		}
		public static ITextView getCurrencyCode(ViewHolder viewHolder)
		{
			return viewHolder.currencyCodeTV;
		}
		public static ITextView setCurrencyCode(ViewHolder viewHolder, ITextView currencyCodeTV)
		{
			viewHolder.currencyCodeTV = currencyCodeTV;
			return currencyCodeTV;
		}
		public static RadioButton getRadioBtn(ViewHolder viewHolder)
		{
			return viewHolder.radioBtn;
		}
		public static RadioButton setRadioBtn(ViewHolder viewHolder, RadioButton radioBtn)
		{
			viewHolder.radioBtn = radioBtn;
			return radioBtn;
		}
		public static ImageView getImageFlag(ViewHolder viewHolder)
		{
			return viewHolder.imageFlag;
		}
		public static ImageView setImageFlag(ViewHolder viewHolder, ImageView imageFlag)
		{
			viewHolder.imageFlag = imageFlag;
			return imageFlag;
		}
		
	}
	/**
	 * Static accessors that take the adapter as an argument; they read and write the same fields
	 * used by the click listener and getView.
	 */
	public static int getSelectedPosition(MyListAdapterCurrencyAccRate myListAdapterCurrencyAccRate)
	{
		return myListAdapterCurrencyAccRate.mSelectedPosition;
	}
	public static int setSelectedPosition(MyListAdapterCurrencyAccRate myListAdapterCurrencyAccRate, int mSelectedPosition)
	{
		myListAdapterCurrencyAccRate.mSelectedPosition = mSelectedPosition;
		return mSelectedPosition;
	}
	public static RadioButton getSelectedRB(MyListAdapterCurrencyAccRate myListAdapterCurrencyAccRate)
	{
		return myListAdapterCurrencyAccRate.mSelectedRB;
	}
	public static RadioButton setSelectedRB(MyListAdapterCurrencyAccRate myListAdapterCurrencyAccRate, RadioButton mSelectedRB)
	{
		myListAdapterCurrencyAccRate.mSelectedRB = mSelectedRB;
		return mSelectedRB;
	}
	  
	
	@Override
	public int getCount()
	{
		if (data != null && data.size() > 0)
		{
			return data.size();
		}
		else
		{
			return 1;
		}
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		ViewHolder rowViewHolder;

		View rowView = convertView;

		if (rowView == null)
		{

			rowView = inflater.inflate(R.layout.list_exchange_calculator, null);

			rowViewHolder = new ViewHolder();

			ViewHolder.setCurrencyDesc(rowViewHolder, (ITextView) rowView.findViewById(R.id.currencyDescTV));

			ViewHolder.setCurrencyCode(rowViewHolder, (ITextView) rowView.findViewById(R.id.currencyCodeTV));

			ViewHolder.setRadioBtn(rowViewHolder, (RadioButton) rowView.findViewById(R.id.CurrencyRadioButton));
			
			ViewHolder.setImageFlag(rowViewHolder, (ImageView) rowView.findViewById(R.id.imageFlag));

			rowView.setTag(rowViewHolder);
		}
		else
		{
			rowViewHolder = (ViewHolder) rowView.getTag();
		}
		rowView.setFocusable(false);
		if (data != null && data.size() > 0)
		{
			final CurrencyDT rowData = (CurrencyDT) data.get(position);

			ViewHolder.getCurrencyDesc(rowViewHolder).setText(rowData.getDescription());

			ViewHolder.getCurrencyCode(rowViewHolder).setText(rowData.getAltCurrencyCode());
			
			if (rowData.getAltCurrencyCode() != null)
			{
				// The flag drawable is found by the lowercased code, so the code "USD" needs a
				// drawable named usd; getIdentifier returns 0 when no such drawable exists.
				ViewHolder.getImageFlag(rowViewHolder).setImageResource(rowView.getResources().getIdentifier(rowData.getAltCurrencyCode().toLowerCase(), "drawable", this.activity.getPackageName()));
			}
			else
			{
				// Clears the flag so a recycled row does not keep the previous currency's image.
				ViewHolder.getImageFlag(rowViewHolder).setImageDrawable(null);
			}

			// A new listener is attached on every bind, so it captures this row's current position
			// rather than the position the recycled view first held.
			ViewHolder.getRadioBtn(rowViewHolder).setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					
					// Skips the uncheck when the same row is clicked again or when no button has
					// been recorded yet.
					if(position != getSelectedPosition(MyListAdapterCurrencyAccRate.this) && getSelectedRB(MyListAdapterCurrencyAccRate.this) != null){
						getSelectedRB(MyListAdapterCurrencyAccRate.this).setChecked(false);
					}
					
					setSelectedPosition(MyListAdapterCurrencyAccRate.this, position);
					setSelectedRB(MyListAdapterCurrencyAccRate.this, (RadioButton) v);
			     
				}
		      });

			// With position 5 selected, binding position 4 unchecks its button and binding
			// position 5 checks its button, whatever state the recycled button carried.
			if (mSelectedPosition != position)
			{
				ViewHolder.getRadioBtn(rowViewHolder).setChecked(false);
			}
			else
			{
				ViewHolder.getRadioBtn(rowViewHolder).setChecked(true);
				// After recycling, the selected row may be drawn by a different RadioButton, so
				// the stored reference moves to it. Without this, a later click would uncheck a
				// button that now shows another currency.
				if (!ViewHolder.getRadioBtn(rowViewHolder).equals(mSelectedRB))
				{
					mSelectedRB = ViewHolder.getRadioBtn(rowViewHolder);
				}
			}

		}
		else
		{
			// Only the description is set on the no-data row; the count stays at 1.
			ViewHolder.getCurrencyDesc(rowViewHolder).setText(R.string.noDataFound);
		}
		return rowView;
	}

}
