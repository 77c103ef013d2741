/*
 * Binds a list of cardless transaction inquiry items to rows of the card_less_inq_list layout.
 * Each getView call inflates a new row and fills in the beneficiary name, mobile number, a
 * "status-description" text and an initial letter. It shows the shortcut menu only when the pay
 * status is "1". With a null or empty list the adapter reports one row that reads no data found.
 * refresh swaps in a new list and notifies the attached list.
 */
package com.solririx.mobile.home.cards.cardless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardLessInqListDT;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for cardless transaction inquiry results
 */
public class CardLessInquiryListAdapter extends BaseAdapter {
	/*
	 * Input data as array
	 */
	private List<CardLessInqListDT> data;

	/*
	 * Caller context
	 */
	private final Context activity;

	/*
	 * Shortcut menu of the last bound row
	 */
	public static LinearLayout icMenu;

	/*
	 * Inflator object to work on views
	 */
	private LayoutInflater inflater = null;

	/*
	 * Item currently being bound
	 */
	public CardLessInqListDT currentItem = null;

	/*
	 * Constructor
	 * @param context caller context
	 * @param data list of items
	 */

	public CardLessInquiryListAdapter(Context context, List<CardLessInqListDT> data) {
		activity = context;
		this.data = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// A null or empty list still counts as one row, so the list shows the no-data message
		// rather than nothing.
		if (data != null && data.size() > 0)
			return data.size();
		else
			return 1;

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

		// A new row is inflated on every call and convertView is not used; the holder set as the
		// tag is not read back in this method.
		View v = inflater.inflate(R.layout.card_less_inq_list, null);
		final ViewHolder holder = new ViewHolder();
		holder.text1 = (TextView) v.findViewById(R.id.textV1);
		holder.text2 = (TextView) v.findViewById(R.id.textV2);
		holder.text3 = (TextView) v.findViewById(R.id.textV3);
		holder.prefix = (TextView) v.findViewById(R.id.beneficiary_prefix_name);
		holder.nameCircle = (RelativeLayout) v.findViewById(R.id.name_circle);
		ResourceUtility.circleColor(holder.nameCircle);
		// icMenu is a static field overwritten on each bind, so it refers to the menu of whichever
		// row was bound last.
		icMenu = (LinearLayout)v.findViewById(R.id.shortcutMenu);
		v.setTag(holder);
		// Fill the view
		if (data != null && data.size() > 0) {
			currentItem = new CardLessInqListDT();
			currentItem = data.get(position);
			holder.text1.setText(currentItem.getBenefName());
			holder.text2.setText(currentItem.getBenefMobNum());
			// The menu is made visible only when the pay status equals "1"; otherwise it keeps the
			// visibility the layout gives it.
			if(currentItem.getPayStatus()!=null && currentItem.getPayStatus().equals("1")){
				icMenu.setVisibility(View.VISIBLE);
			}
			// Status and description are joined with a dash; for example, status "1" with
			// description "Paid" reads "1-Paid".
			holder.text3.setText(currentItem.getPayStatus()+"" + "-" +currentItem.getStatusDesc());
			String letter = "I";
			// The initial is the first character of the name, upper-cased. With a null or empty
			// name the prefix view keeps its layout text.
			if (currentItem.getBenefName() != null && !currentItem.getBenefName().isEmpty()) {
				letter = currentItem.getBenefName().substring(0, 1);
				holder.prefix.setText(currentItem.getBenefName() == null ? "I" : letter.toUpperCase());
			}
		} else {
			holder.text1.setText(R.string.noDataFound);
		}
		return v;
	}
	public void refresh(ArrayList data, String language) {
		this.data = data;
		notifyDataSetChanged();
	}
	public static class ViewHolder {
		public TextView text1;
		public TextView text2;
		public TextView text3;
		public TextView prefix;
		public RelativeLayout nameCircle;
	}

}
