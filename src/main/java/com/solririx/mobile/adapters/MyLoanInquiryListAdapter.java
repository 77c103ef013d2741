/*
 * Binds a list of LoanDT records to rows of the loan_inquiry_list layout, showing ledger
 * description, amount, reference key and description. When the list is empty it reports one row
 * that shows the no-data string. Each getView call stores the row it bound and its loan in the
 * public fields currentView and currentLoan. doTheUpAnimation later reads those fields: it raises
 * a clip drawable's level step by step through a Handler, then writes settled and total
 * installment counts into that row.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.bratavik.ws.datatransfer.loan.LoanDT;

import java.util.List;

public class MyLoanInquiryListAdapter extends BaseAdapter {
	/**
	 * Elements are cast to LoanDT in getView; the list is kept as passed in.
	 */
	private final List data; 
	private LayoutInflater inflater = null;

	private final Activity activity;
	public View currentView;
	private ClipDrawable mImageDrawable;
	public LoanDT currentLoan = null;
	private Context ctx;
	public static final int MAX_LEVEL = 10000;
	/**
	 * Each animation step adds 100 to the level and waits 100 ms, so going from 0 to 10000 takes
	 * about 100 steps, roughly ten seconds.
	 */
	private static final int LEVEL_DIFF = 100;
	private static final int DELAY = 100;
	/**
	 * mLevel keeps its value across calls, so a new animation continues from where the last one
	 * stopped.
	 */
	private int mLevel = 0;
	private int toLevel = 1;
	
	private Handler mUpHandler = new Handler();

	/**
	 * Each posted step re-enters doTheUpAnimation with the field toLevel, not with the value
	 * passed to the first call.
	 */
	private Runnable animateUpImage = new Runnable() {
		public void run() {
			doTheUpAnimation(toLevel);
		}
	};

	public static class ViewHolder {
		public TextView ledgerDescTxt;
		public TextView amountTxt;
		public TextView refKeyTxt;
		public TextView descriptionTxt;
	}

	public MyLoanInquiryListAdapter(Activity a, List d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * One placeholder row is reported when the list is empty, and getView checks the same
	 * condition to show the no-data text.
	 */
	public int getCount() {
		if(data.size() <=0) {
			return 1; // if data is empty return 1 and R.string.noDataFound
		} else {
			return data.size();
		}
	}

	/**
	 * Returns the position itself, not the LoanDT at that position.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		ViewHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.loan_inquiry_list, null);
			holder = new ViewHolder();
			holder.ledgerDescTxt = (TextView) vi.findViewById(R.id.textV1);
			holder.amountTxt = (TextView) vi.findViewById(R.id.textV2);
			holder.refKeyTxt = (TextView) vi.findViewById(R.id.textV3);
			holder.descriptionTxt = (TextView) vi.findViewById(R.id.textV4);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		
		// Overwritten on every bind, so it points at the most recently bound row.
		currentView = vi;
		
		if(data.size() <=0) {
			holder.ledgerDescTxt.setText(activity.getResources().getString(R.string.noDataFound));
		} else {
			currentLoan = null;
			currentLoan = (LoanDT) data.get(position);

			// Setting all values into listview
			holder.ledgerDescTxt.setText(currentLoan.getLoanLedgerDesc());
			// The amount is trimmed, and a null value becomes an empty string.
			holder.amountTxt.setText(currentLoan.getAmount() != null ? currentLoan.getAmount().trim() : "");
			holder.refKeyTxt.setText(currentLoan.getRefKey() != null ? currentLoan.getRefKey(): "");
			holder.descriptionTxt.setText(currentLoan.getLoanDescription() != null ? currentLoan.getLoanDescription() : "");

		}
		return vi;
	}
	
	/**
	 * Reposts itself while the level is at or below the target. With a target of 500, the steps
	 * run at 100, 200, 300, 400 and 500, and the one reaching 600 stops.
	 */
	public void doTheUpAnimation(int toLevelParam) {
		mLevel += LEVEL_DIFF;
		mImageDrawable.setLevel(mLevel);
		if (mLevel <= toLevelParam) {
			mUpHandler.postDelayed(animateUpImage, DELAY);
		} else {
			mUpHandler.removeCallbacks(animateUpImage);
			// This reuses the textV3 view that getView fills with the reference key and writes
			// text such as "3 / 12".
			TextView settlementInstallmentsTxt = (TextView) currentView.findViewById(R.id.textV3);
			settlementInstallmentsTxt.setText(currentLoan.getNumberOfSettledIns() + " / " + currentLoan.getNumberOfInstallment());
		}
	}
}
