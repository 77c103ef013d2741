/*
 * Shows one account's details and its recent transactions, built from the response and account
 * objects passed in through the fragment arguments. onCreate reads those arguments. onCreateView
 * binds the views and calls setListData to fill the labels and the transaction list. Button and
 * row clicks then start other screens, passing the account number, description, IBAN and currency
 * as extras. The shortcut button opens a menu dialog whose chosen label goes to menuSelector,
 * which asks the server through checkAuthority whether that function is allowed before opening its
 * screen or showing the server's message. The fields the click handlers read are all set before
 * onCreateView returns the view.
 */
package com.solririx.mobile.home.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.home.clientprofile.RenameAccount;
import com.solririx.mobile.home.transfers.TransferBetweenMyAccount;
import com.solririx.mobile.home.transfers.TransferInsideTheBank;
import com.solririx.mobile.home.transfers.TransferInternational;
import com.solririx.mobile.home.transfers.TransferLocal;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountDetailFragment extends Fragment {
	/**
	 * Argument keys shared with the screen that builds this fragment's Bundle. The account number,
	 * response and account are read only when ACC_NUM_ID is present.
	 */
	public static final String ACC_NUM_ID = "accountNum";
	public static final String POSITION = "positionFrom";
	/**
	 * Server response holding balances, status, IBAN and the transaction list. It is read from the
	 * "DT" argument in onCreate and rendered by setListData.
	 */
	private TransactionAccountRespDT response;
	/**
	 * Transactions shown in the list, without the first entry that setListData drops, so a row
	 * position indexes straight into it.
	 */
	private List<TransactionDT> transactionDTList;
	/**
	 * Account passed under the "accountDT" argument. menuSelector, setListData and every click
	 * handler dereference it, so it must be present.
	 */
	private AccountDT accountDt = null;
	public static final String ACC_TYPE_ITEM_ID = "accountType";
	private ITextView accountStatusTV, accountNicknameTxt;
	private ITextView availableBalanceTxt, branchNameTxt;
	private ITextView currentBalanceTxt, openingDateTxt;
	private IButton transHistBtn;
	private ListView list;
	public static final String IBAN_ITEM_ID = "IBAN";
	/**
	 * Filled from the response in setListData and forwarded as the IBAN extra to the QR screen.
	 */
	private String ibanNumber = "";
	private String currDesc = "";

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public AccountDetailFragment() {
	}

	/**
	 * Asks the server whether the session's customer may use the function named by menuId, sending
	 * language, client ID and customer number from the saved session. Returns a two-element array:
	 * the error code, with null turned into an empty string so callers can call equals on it, and
	 * the error message. Callers treat code "0" as permission granted and show the message
	 * otherwise.
	 */
	private String[] checkAuthority(String menuId) {
		SessionManager session = new SessionManager(getActivity());
		HashMap<String, String> userD = session.getSessionDetails();
		RequestCommonDT request = new RequestCommonDT();
		request.setLang(userD.get("language"));
		request.setClientId(userD.get("clientID"));
		request.setCustomerNo(userD.get("customerNumber"));
		request.setFunctionName(menuId);

		ResponseCommonDT checkAuth;

		SoapConnections soap = new SoapConnections(getActivity());
		checkAuth = soap.checkAuthority(request, "clientAuthority/menuAuthority");

		return new String[]{checkAuth.getErrorCode() == null ? "" : checkAuth.getErrorCode(), checkAuth.getErrorMessage()};
	}

	/**
	 * Sets the list's height to the sum of all rows' measured heights plus one divider between
	 * each pair, so every row is laid out at once. For example, three rows of 120 px and a 2 px
	 * divider give 360 + 2 × 2 = 364 px. Returns without change when no adapter is set.
	 */
	public void justifyListViewHeightBasedOnChildren(ListView list) {

		ListAdapter adapter = list.getAdapter();

		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View listItem = adapter.getView(i, null, list);
			// measure(0, 0) passes UNSPECIFIED specs, letting each row report its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		android.view.ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
		layoutParams.height = totalHeight + (list.getDividerHeight() * (adapter.getCount() - 1));
		list.setLayoutParams(layoutParams);
		list.requestLayout();
	}

	/**
	 * Opens the screen matching a label chosen from the shortcut menu by comparing it against
	 * localized string resources, so the menu array's labels must equal those strings. Each branch
	 * first checks authority with its own function ID and, on denial, shows an alert with the
	 * server message and returns. The QR and between-my-accounts branches start their screens
	 * themselves and return. The other four only pick the target class and fall through to the
	 * shared extras at the end. An unmatched label does nothing.
	 */
	public void menuSelector(String selectedItem) {

		Intent nextIntent;
		String accountDesc = accountDt.getDesEng();
		String accountNumber = accountDt.getAccountNumber();

		if (selectedItem.equals(getResources().getString(R.string.QRCode))) {
			String[] authority = checkAuthority("M01MON35");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), QRCode.class);

				nextIntent.addFlags(335544320);
				nextIntent.putExtra("AccountNumber", accountNumber);
				nextIntent.putExtra("IBAN", ibanNumber);
				nextIntent.putExtra("AccountDesc", accountDesc);
				nextIntent.putExtra("currencyDesc", accountDt.getCurrencyDesc());
				nextIntent.putExtra("currencyCode", accountDt.getCurrencyCode());
				startActivity(nextIntent);
			} else {
				(new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
			}
			return;
		} else if (selectedItem.equals(getResources().getString(R.string.Page_title_trans_my_account))) {
			String[] authority = checkAuthority("M01MON60");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), TransferBetweenMyAccount.class);
				nextIntent.putExtra("addAccountFromQuickAction", true);
				nextIntent.putExtra("AccountDesc", accountDesc);
				nextIntent.putExtra("AccountNumber", accountNumber);
				// Forwards the list position received from the host screen, which is -1 when its
				// launching intent carried none.
				nextIntent.putExtra(POSITION, getArguments().getInt(POSITION));
				nextIntent.addFlags(335544320);
				// The currency code is sent empty here, unlike the QR branch, which sends the
				// account's own code.
				nextIntent.putExtra("currencyCode", "");
				startActivity(nextIntent);
			} else {
				(new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
			}
			return;
		} else if (selectedItem.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {
			String[] authority = checkAuthority("M01MON35");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), TransferInsideTheBank.class);
			} else {
				(new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
				return;
			}
		} else if (selectedItem.equals(getResources().getString(R.string.Page_title_local_trans))) {
			String[] authority = checkAuthority("M11REM50");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), TransferLocal.class);
			} else {
				(new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
				return;
			}
		} else if (selectedItem.equals(getResources().getString(R.string.Page_title_international_trans))) {
			String[] authority = checkAuthority("M11REM60");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), TransferInternational.class);
			} else {
				(new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
				return;
			}
		} else if (selectedItem.equals(getResources().getString(R.string.Page_title_rename_account))) {
			String[] authority = checkAuthority("M01ANN10");
			if (authority[0].equals("0")) {
				nextIntent = new Intent(getActivity(), RenameAccount.class);
			} else {
				( new AlertDialog.Builder(getActivity())).setTitle(R.string.app_name).setMessage(authority[1])
						.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
				return;
			}
		} else {
			return;
		}

		// Shared launch for the inside-bank, local, international and rename branches. nextIntent
		// is assigned on reaching this point because every other path has already returned.
		nextIntent.putExtra("addAccountFromQuickAction", true);
		nextIntent.putExtra("AccountDesc", accountDesc);
		nextIntent.putExtra("AccountNumber", accountNumber);
		nextIntent.putExtra("currencyCode", "");
		nextIntent.addFlags(335544320);
		startActivity(nextIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		transactionDTList = new ArrayList<>();
		// getArguments() must be non-null here, so arguments have to be set before the fragment is
		// added.
		if (getArguments().containsKey(ACC_NUM_ID)) {
			String accNum = getArguments().getString(ACC_NUM_ID);
			response = (TransactionAccountRespDT) getArguments().getSerializable("DT");
			accountDt = (AccountDT) getArguments().getSerializable("accountDT");

			// The title goes on the host activity's collapsing toolbar and is set only when that
			// activity's layout has one.
			Activity activity = this.getActivity();
			CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout);
			if (appBarLayout != null) {
				appBarLayout.setTitle(getString(R.string.accountNumVal, accNum));
			}
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.account_detail_fragment, container, false);
		accountStatusTV = (ITextView) rootView.findViewById(R.id.accountStatusTV);
		currentBalanceTxt = (ITextView) rootView.findViewById(R.id.transAmtTxt);
		availableBalanceTxt = (ITextView) rootView.findViewById(R.id.transDateTxt);
		branchNameTxt = (ITextView) rootView.findViewById(R.id.branchNameTxt);
		accountNicknameTxt = (ITextView) rootView.findViewById(R.id.accountNicknameTxtView);
		openingDateTxt = (ITextView) rootView.findViewById(R.id.openingDateTxtView);

		IButton shortCutBtn = (IButton) rootView.findViewById(R.id.shourtCutBtn);
		IButton qrcodeBtn = (IButton) rootView.findViewById(R.id.RQCodeBtn);
		transHistBtn = (IButton) rootView.findViewById(R.id.transHistoryBtn);
		IButton chartBtn = (IButton) rootView.findViewById(R.id.chars);
		list = (ListView) rootView.findViewById(R.id.accountDetailsListView);

		// Fills every label and the list before any listener is attached, so the click handlers
		// below see ibanNumber, currDesc and the trimmed transaction list already set.
		setListData(response);

		// Nested scrolling exists from API 21 on, so older devices skip it.
		if(Build.VERSION.SDK_INT >= 21) {
			list.setNestedScrollingEnabled(true);
		}
		// Returning false lets the list handle the touch itself, while clearing the disallow flag
		// keeps the parent free to intercept the gesture.
		list.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				v.getParent().requestDisallowInterceptTouchEvent(false);
				return false;
			}
		});

		shortCutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showMenuDialog();
			}
		});

		// Opens the QR screen directly, without the authority check that the menu's QR entry
		// performs.
		qrcodeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent nextIntent;
				nextIntent = new Intent(getActivity(), QRCode.class);
				nextIntent.addFlags(335544320);
				nextIntent.putExtra("AccountNumber", getAccountDt(AccountDetailFragment.this).getAccountNumber());
				nextIntent.putExtra("AccountDesc", getAccountDt(AccountDetailFragment.this).getDesEng());
				nextIntent.putExtra("IBAN", ibanNumber);
				nextIntent.putExtra("currencyDesc", getAccountDt(AccountDetailFragment.this).getCurrencyDesc());
				nextIntent.putExtra("currencyCode", getAccountDt(AccountDetailFragment.this).getCurrencyCode());
				startActivity(nextIntent);
			}
		});

		transHistBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transHistBtn.setBackgroundResource(R.drawable.pressed_porder_button);
				Intent nextIntent = new Intent(getActivity(), TransactionHistoryTab.class);
				nextIntent.putExtra("AccountNum", getAccountDt(AccountDetailFragment.this).getAccountNumber());
				nextIntent.putExtra("CurrDesc", getAccountDt(AccountDetailFragment.this).getCurrencyCode());
				nextIntent.putExtra("DesEng", getAccountDt(AccountDetailFragment.this).getDesEng());
				startActivity(nextIntent);
			}
		});

		chartBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent nextActivity = new Intent(getActivity(), Charts.class);
				nextActivity.putExtra("AccountNumber", getAccountDt(AccountDetailFragment.this).getAccountNumber());
				startActivity(nextActivity);
			}
		});

		// The adapter is built from transactionDTList, so a row position maps straight to its
		// entry. The size check ignores clicks when there are no transactions.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (getTransactionDTList(AccountDetailFragment.this) != null && getTransactionDTList(AccountDetailFragment.this).size() > 0) {
					TransactionDT obj = (TransactionDT) getTransactionDTList(AccountDetailFragment.this).get(position);
					Context context = getActivity();
					Intent intent = new Intent(context , TransactionDetails.class);
					Bundle extras = new Bundle();
					extras.putSerializable("DT", obj );
					intent.putExtra("AccountNum", getAccountDt(AccountDetailFragment.this).getAccountNumber() );
					intent.putExtra("CurrDesc", currDesc );
					intent.putExtras(extras);
					startActivity(intent);
				}
			}
		});

		return rootView;
	}

	/**
	 * Copies the response's transactions, dropping the first entry whenever the list view is bound
	 * and the copy is non-empty. It then fills the labels, builds the adapter and resizes the list
	 * to fit every row. The labels must already be bound, so this runs only after the findViewById
	 * calls in onCreateView.
	 */
	public void setListData(TransactionAccountRespDT response) {
		transactionDTList = new ArrayList<>(response.getAccountTransactionDt());
		if (list != null && transactionDTList.size() > 0) {
			transactionDTList.remove(0);
		}

		ibanNumber = response.getIbanBban();

		accountStatusTV.setText(response.getAccountStatus());
		// A null balance shows only a space and the currency. Otherwise the trimmed amount and the
		// currency are joined by a space, so " 150.00" and "EUR" give "150.00 EUR".
		currentBalanceTxt.setText((response.getCrentBal() != null ? response.getCrentBal().trim() : "") + " " + response.getCurrencyDesc());
		availableBalanceTxt.setText((response.getAvailableBalance() != null ? response.getAvailableBalance().trim() : "") + " " + response.getCurrencyDesc());
		accountNicknameTxt.setText(response.getAccountNickname());
		openingDateTxt.setText(response.getOpeningDate());
		branchNameTxt.setText(response.getBranchName());
		// Overwrites the nickname just set from the response, so the label ends up showing the
		// account's getDesEng value.
		accountNicknameTxt.setText(accountDt.getDesEng());
		// Kept for the row click handler, which passes it as the CurrDesc extra to the transaction
		// details screen.
		currDesc = response.getCurrencyDesc();

		MyListTransactionHistory myListTrans = new MyListTransactionHistory((Activity) getActivity(), transactionDTList);
		list.setAdapter(myListTrans);
		justifyListViewHeightBasedOnChildren(list);
	}

	/**
	 * Builds a dialog listing the shortcuts_menu labels under a custom header, with a cancel
	 * button. Tapping a label passes its text to menuSelector, which picks the action by matching
	 * that text.
	 */
	public void showMenuDialog() {
		new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);

		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

		View customTitle = View.inflate(getActivity(), R.layout.custom_header_dialog, null);

		dialog.setCustomTitle(customTitle);

		final Context context = getActivity();

		String[] menuArray = getResources().getStringArray(R.array.shortcuts_menu);

		final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.select_dialog_item,
				menuArray);

		dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String selectedItem = adapter.getItem(which);
				menuSelector(selectedItem);
			}
		});

		dialog.show();
	}

	/**
	 * Static accessors that the anonymous listeners use to read the fragment's current fields.
	 */
	public static AccountDT getAccountDt(AccountDetailFragment fragment) {
		return fragment.accountDt;
	}

	public static String getIbanNumber(AccountDetailFragment fragment) {
		return fragment.ibanNumber;
	}

	public static IButton getTransHistBtn(AccountDetailFragment fragment) {
		return fragment.transHistBtn;
	}

	public static List getTransactionDTList(AccountDetailFragment fragment) {
		return fragment.transactionDTList;
	}

	public static String getCurrDesc(AccountDetailFragment fragment) {
		return fragment.currDesc;
	}


}
