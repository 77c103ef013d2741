/*
 * Binds a list of workflow activities to rows built from list_activites_details. The list is
 * untyped, and its elements are cast to WorkflowDT when a row is bound. getView reuses row views
 * through a ViewHolder kept in the view's tag, then fills the function name, its initial in a
 * colored circle, the beneficiary, the amount with currency and the request date. An empty or null
 * list shows one row with the noDataFound text. Inside the Workflow activity, each row's logo
 * opens that activity's menu dialog for the row's position.
 */
package com.solririx.mobile.workflow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;

import java.util.ArrayList;

public class MyActivityListAdapter extends BaseAdapter {

	private ArrayList data;
	private LayoutInflater inflater = null;
	private Activity activity;

	public MyActivityListAdapter(Activity act, ArrayList data) {

		this.activity = act;

		this.data = data;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		// An empty or null list still reports one row, so getView is called once and can show the
		// no-data message.
		if (data == null || data.size() <= 0) {

			return 1;
		}

		return data.size();
	}

	@Override
	public Object getItem(int arg0) {

		// Returns the position itself, not the WorkflowDT, so callers must look items up in their
		// own list.
		return arg0;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Caches a row's child views so that findViewById runs only when the row is first inflated.
	 */
	public static class ViewHolder {

		private ITextView text1;
		private ITextView text2;
		private ITextView text3;
		private ITextView text4;
		private ITextView text0;
		private RelativeLayout circleName;

		public static ITextView getText1(ViewHolder holder) {
			return holder.text1;
		}

		public static ITextView setText1(ViewHolder holder, ITextView text1) {
			holder.text1 = text1;
			return text1;
		}

		public static ITextView getText2(ViewHolder holder) {
			return holder.text2;
		}

		public static ITextView setText2(ViewHolder holder, ITextView text2) {
			holder.text2 = text2;
			return text2;
		}

		public static ITextView getText3(ViewHolder holder) {
			return holder.text3;
		}

		public static ITextView setText3(ViewHolder holder, ITextView text3) {
			holder.text3 = text3;
			return text3;
		}

		public static ITextView getText4(ViewHolder holder) {
			return holder.text4;
		}

		public static ITextView setText4(ViewHolder holder, ITextView text4) {
			holder.text4 = text4;
			return text4;
		}

		public static ITextView getText0(ViewHolder holder) {
			return holder.text0;
		}

		public static ITextView setText0(ViewHolder holder, ITextView text0) {
			holder.text0 = text0;
			return text0;
		}

		public static RelativeLayout getCircleName(ViewHolder holder) {
			return holder.circleName;
		}

		public static RelativeLayout setCircleName(ViewHolder holder, RelativeLayout circleName) {
			holder.circleName = circleName;
			return circleName;
		}
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder = null;

		// A null view means there is no recycled row to reuse. Otherwise the holder stored in the
		// tag is read back.
		if (view == null) {

			view = inflater.inflate(R.layout.list_activites_details, null);
			holder = new ViewHolder();
			ViewHolder.setText1(holder, (ITextView) view.findViewById(R.id.textV1));
			ViewHolder.setText2(holder, (ITextView) view.findViewById(R.id.textV2));
			ViewHolder.setText3(holder, (ITextView) view.findViewById(R.id.textV3));
			ViewHolder.setText4(holder, (ITextView) view.findViewById(R.id.textV4));
			ViewHolder.setText0(holder, (ITextView) view.findViewById(R.id.beneficiary_prefix_name));
			ViewHolder.setCircleName(holder, (RelativeLayout) view.findViewById(R.id.name_circle));
			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();
		}

		// This check must match getCount: with an empty list, position 0 is the placeholder row
		// and data.get is never called.
		if (data != null && data.size() > 0) {

			WorkflowDT activitiesDataDT = (WorkflowDT) data.get(position);
			ResourceUtility.circleColor(ViewHolder.getCircleName(holder));
			// The first character of the function name becomes the circle letter, so "payment"
			// shows "P". An empty name would make substring throw.
			String name = activitiesDataDT.getActFunctionName().substring(0, 1);

			ViewHolder.getText0(holder).setText(name.toUpperCase());
			ViewHolder.getText1(holder).setText(activitiesDataDT.getActFunctionName());
			ViewHolder.getText3(holder).setText(activitiesDataDT.getActZainBenefName());
			// A null amount clears the text so that a recycled row does not keep the previous
			// row's amount.
			if (activitiesDataDT.getActTransactionAmount() != null) {
				ViewHolder.getText2(holder).setText(activity.getString(R.string.firstAmtValVal, activitiesDataDT.getActTransactionAmount().trim(),
						activitiesDataDT.getActCurrDesc()
				));
			} else {
				ViewHolder.getText2(holder).setText("");
			}
			ViewHolder.getText4(holder).setText(activitiesDataDT.getActRequstDate());

			// The logo is looked up on every bind and its listener is replaced each time, so the
			// captured position always matches the row now shown.
			final ImageView logo = (ImageView) view.findViewById(R.id.actionbar_logo);
			// Only Workflow provides showMenuDialog, so the logo is hidden in any other activity.
			if (activity instanceof Workflow) {

				if (logo != null) {
					logo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							((Workflow) getActivity(MyActivityListAdapter.this)).showMenuDialog(position);
							logo.setBackgroundResource(R.drawable.pressed_button);
						}
					});
				}

			} else {
				logo.setVisibility(View.INVISIBLE);
			}
		} else {

			ViewHolder.getText1(holder).setText(R.string.noDataFound);
		}

		return view;
	}

	public static Activity getActivity(MyActivityListAdapter myActivityListAdapter) {
		return myActivityListAdapter.activity;
	}
}
