/*
 * Fragment that shows card transactions for the shadow account stored by SessionCard. onStart
 * requests the last "4" entries through loadCardHistory. The filter button opens a dialog that
 * takes a count, updates the "last N" label and reloads with that count. loadCardHistory passes
 * the request through SoapConnections.authMethod and sends it asynchronously with Retrofit. On
 * success it replaces cardHistoryDtList and builds a new adapter, which the search box filters and
 * the list's click handler reads from. numOfTrans, cardHistoryDtList and adapter are shared across
 * the dialog, the callback and the listeners.
 */
package com.solririx.mobile.home.cards;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionCard;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IAlertDialog;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsTransactionHistoryNumber extends Fragment {
	private IEditText searchITextView;
	/**
	 * Replaced with a new instance on each successful load; the new adapter is built without
	 * calling filter, so earlier search text is not applied to it.
	 */
	private MyCardsListTransactionHistory adapter;
	private ITextView totalTransChargesTV;
	private ITextView balanchLableTV;
	private IButton filterBtn;
	private EditText numberOfTransactionsEditText;
	private ListView list;
	private List<CardHistoryDT> cardHistoryDtList;
	/**
	 * Read only to build the label in the filter dialog; it keeps its previous value when the
	 * count field is left empty.
	 */
	private int numOfTrans = 10;

	public void filterDialog() {
		AlertDialog.Builder alertDialog = new IAlertDialog(getActivity());
		LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
		final View dialogView = inflater.inflate(R.layout.filter_no_dialog_card, null);

		// Reassigned each time the dialog is built, so the OK handler reads the field of the
		// dialog currently shown.
		numberOfTransactionsEditText = dialogView.findViewById(R.id.numberOfTransactionsEditText);

		alertDialog.setTitle(R.string.transactionsFilter);
		alertDialog.setCancelable(false);

		alertDialog.setView(dialogView).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int id) {

				// Empty input leaves numOfTrans unchanged; text that parseInt cannot read throws
				// NumberFormatException inside this click handler.
				if (getNumberOfTransactionsEditText().getText().length() > 0) {
					numOfTrans = Integer.parseInt(getNumberOfTransactionsEditText().getText().toString());
				}

				// The label swap happens only when entries are already loaded, but the text is set
				// either way; for input "15" the label is built from theLastVal with "15".
				if (getCardHistoryDtList().size() > 0) {
					balanchLableTV.setVisibility(View.GONE);
					totalTransChargesTV.setVisibility(View.VISIBLE);
				}
				totalTransChargesTV.setText(getString(R.string.theLastVal, numOfTrans + ""));
				// Reloads only when the field has text; with it empty the dialog closes and no new
				// request is sent.
				if (getNumberOfTransactionsEditText().getText().length() > 0) {
					numOfTrans = Integer.parseInt(getNumberOfTransactionsEditText().getText().toString());
					loadCardHistory(getNumberOfTransactionsEditText().getText().toString());
				}

			}
		}).setNegativeButton(R.string.cancel, null);

		alertDialog.create();
		alertDialog.show();
	}

	public void loadCardHistory(String transNumber) {
		// Every path through the callback below dismisses this dialog.
		ProgressDialog progressDialog = new ProgressDialog(getActivity());

		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		// The shadow account comes from SessionCard, while the branch code comes from
		// SessionManager.
		HashMap<String, String> cardUserDetails = new SessionCard(getActivity()).getSessionDetails();
		String sdAccNo = cardUserDetails.get("shadowAccount");

		HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();
		SoapConnections soapConnections = new SoapConnections(getActivity());

		CardHistoryReqDT cardHistoryReq = new CardHistoryReqDT();
		cardHistoryReq.setBranchCode(userDetails.get("branchCode"));
		cardHistoryReq.setSdAccNo(sdAccNo);
		cardHistoryReq.setStatFlag("1");
		cardHistoryReq.setTranNum(transNumber);


		// authMethod returns the request object that Retrofit actually sends; it is cast back to
		// CardHistoryReqDT.
		cardHistoryReq = (CardHistoryReqDT) soapConnections.authMethod(cardHistoryReq,
				"cards/cardTransHistList", "");


		// enqueue returns at once; Retrofit on Android delivers these callbacks on the main
		// thread, so they can touch views directly.
		MyRetrofit.getInstance().create(getActivity()).cardTransHistList(cardHistoryReq).enqueue(new Callback<CardHistoryRespDT>() {

			@Override
			public void onFailure(@NonNull Call<CardHistoryRespDT> call, @NonNull Throwable t) {
				if (progressDialog.isShowing())
					progressDialog.dismiss();
				LogoutService.kickedOut(getActivity());
			}

			@Override
			public void onResponse(@NonNull Call<CardHistoryRespDT> call, @NonNull Response<CardHistoryRespDT> response) {
				try {
					// Only errorCode "0" (compared case-insensitively) counts as success. A null
					// body or any other code keeps the previous list and adapter. A null error
					// code throws here and is handled by the catch.
					if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

						// Swaps the list reference, so the click listener and the filter dialog
						// read the new entries.
						setCardHistoryDtList(response.body().getCardHistoryDt());

						setAdapter(new MyCardsListTransactionHistory(Objects.requireNonNull(getActivity()),
								getCardHistoryDtList()));
						getList().setAdapter(getAdapter());


                    }else {
						progressDialog.dismiss();
					}

					// The isShowing check avoids a second dismiss after the else branch has
					// already closed the dialog.
					if (progressDialog.isShowing())
						progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = inflater.inflate(R.layout.card_transaction_history_number, container, false);
		// Starting with an empty list lets the size checks in the dialog and click handler run
		// before the first load completes.
		cardHistoryDtList = new ArrayList<>();

		searchITextView = view.findViewById(R.id.searchTextView);
		// The search icon is added only on API 21 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			searchITextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
		}
		searchITextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// when user fires text change
				String text = getSearchITextView().getText().toString().toLowerCase(Locale.getDefault());
				// the adapter exists only after a successful load
				if (getAdapter() != null) {
					getAdapter().filter(text);
				}
			}
		});
		totalTransChargesTV = view.findViewById(R.id.peroidTransTV);
		// Initial label text; the filter dialog replaces it with the "last N" text.
		totalTransChargesTV.setText(R.string.Last5Transaction);
		balanchLableTV = view.findViewById(R.id.balanchLableTV);
		filterBtn = view.findViewById(R.id.filterBtn);
		filterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changes the button background on press; nothing here sets it back.
				getFilterBtn().setBackgroundResource(R.drawable.pressed_porder_button);
				filterDialog();
			}
		});
		list = view.findViewById(R.id.listTransHistory);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// Guards get(i) against an empty list before any load has succeeded.
				if (getCardHistoryDtList() != null && getCardHistoryDtList().size() > 0) {
					CardHistoryDT transactionDT = (CardHistoryDT) getCardHistoryDtList().get(i);

					Intent intent = new Intent(getActivity(), CardsTransactionDetails.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("DT", transactionDT);
					// requireNonNull throws if the fragment has no arguments; missing keys fall
					// back to "".
					intent.putExtra("cardNum", Objects.requireNonNull(getArguments()).getString("cardNum", ""));
					intent.putExtra("cardName", getArguments().getString("cardName", ""));
					intent.putExtras(bundle);
					startActivity(intent);

				}
			}
		});


		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every onStart, so returning to the fragment reloads with "4" and drops any count
		// chosen in the filter dialog.
		loadCardHistory("4");
	}

	private IEditText getSearchITextView() {
		return searchITextView;
	}

	private MyCardsListTransactionHistory getAdapter() {
		return adapter;
	}

	private IButton getFilterBtn() {
		return filterBtn;
	}

	private List getCardHistoryDtList() {
		return cardHistoryDtList;
	}

	/**
	 * Stores the argument as the new list reference and returns it unchanged.
	 */
	private List setCardHistoryDtList(List cardHistoryDtList) {
		this.cardHistoryDtList = cardHistoryDtList;
		return cardHistoryDtList;
	}

	private EditText getNumberOfTransactionsEditText() {
		return numberOfTransactionsEditText;
	}

	private ListView getList() {
		return list;
	}

	private MyCardsListTransactionHistory setAdapter(MyCardsListTransactionHistory adapter) {
		this.adapter = adapter;
		return adapter;
	}
}
