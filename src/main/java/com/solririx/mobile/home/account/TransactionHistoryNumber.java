/*
 * Shows a fragment that lists an account's recent transactions, fetched from a back-end service
 * and filtered by count, debit/credit type and amount. The filter button opens a dialog whose
 * spinners write the shared fields amountValueFilter and transactionTypeFilter. The dialog's OK
 * button checks the inputs, updates the summary labels and calls loadTransactionHistory. That
 * method builds a request from session data and fragment arguments and sends it asynchronously
 * with Retrofit. On success it stores the rows in transactionDTS through filterListData3 and binds
 * a MyListTransactionHistory adapter, which the search box filters and whose rows open
 * TransactionDetails.
 */
package com.solririx.mobile.home.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionAccountStatement;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IAlertDialog;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*Using this class it is possible to filter the transactions based on the number of transactions, Credit type
 * and The amount*/


public class TransactionHistoryNumber extends Fragment {

    /**
     * Search box; on every change its text, lowercased with the default locale, is passed to
     * adapter.filter.
     */
    private IEditText searchITextView;
    /**
     * Inputs of the filter dialog; filterDialog reassigns them to each newly inflated dialog view,
     * so they refer to the most recent dialog.
     */
    private EditText numberOfTransactionsEditText,
            firstAmountEditText, secondAmountEditText;
    /**
     * The first two labels belong to the dialog; the others belong to the fragment layout and are
     * bound in onCreateView.
     */
    private ITextView firsAmountLabel, secondAmountLabel,
            amountFilterTV, balanceLabelTV, totalTransChargesTV, transactionTypeTV;
    private LinearLayout amountFilterLay, toAmountLay;
    private IButton filterBtn;
    private Spinner filterAmountSpinner, transTypeSpinner;
    /**
     * Rebuilt after each successful response and null before the first one, so typing in the
     * search box does nothing until data has loaded.
     */
    private MyListTransactionHistory adapter;
    /**
     * Text for transactionTypeTV; only the type spinner listener sets it, so it stays null until
     * that spinner has reported a selection.
     */
    private String transTypeStr = null;
    /**
     * Session details, overwritten by whichever session (SessionManager or
     * SessionAccountStatement) was read most recently.
     */
    private HashMap<String, String> user;
    /**
     * transactionTypeFilter holds the code "0", "1" or "2" from the type spinner.
     * amountValueFilter starts as "0" and becomes ALL, BETWEEN, LESS, GREATER or EQUAL once the
     * amount spinner reports a selection; loadTransactionHistory sends "0" as ALL.
     */
    private String transactionTypeFilter, amountValueFilter = "0";
    /**
     * Only feeds the count summary label; the request uses the dialog's text directly.
     */
    private int numOfTrans = 10;
    private ListView list;
    /**
     * Rows of the last successful response; item clicks look up the tapped row by its position in
     * this list.
     */
    private ArrayList<TransactionDT> transactionDTS;

    // Filter dialog

    private void filterDialog() {
        // Each call builds a new dialog: it inflates a fresh layout, rebinds the dialog fields and
        // attaches new spinner listeners.
        final AlertDialog.Builder alertDialogBuilder = new IAlertDialog(getActivity());
        LayoutInflater layoutInflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.filter_no_dialog, null);

        numberOfTransactionsEditText = (EditText) view.findViewById(R.id.numberOfTransactionsEditText);
        firstAmountEditText = (EditText) view.findViewById(R.id.amountEditText);
        secondAmountEditText = (EditText) view.findViewById(R.id.toAmountEditText);
        amountFilterLay = (LinearLayout) view.findViewById(R.id.amountFilterLay);
        toAmountLay = (LinearLayout) view.findViewById(R.id.toAmountLay);
        firsAmountLabel = (ITextView) view.findViewById(R.id.firsAmountLable);
        secondAmountLabel = (ITextView) view.findViewById(R.id.secondAmountLable);


        alertDialogBuilder.setTitle(R.string.transactionsFilter);
        alertDialogBuilder.setCancelable(false);

        // One-element array so the spinner listener can store the chosen amount label and the OK
        // handler can read it later; a local captured by an anonymous class must be effectively
        // final.
        final String[] selectedAmountLabel = new String[1];

        // Amount Filter Spinner
        filterAmountSpinner = (Spinner) view.findViewById(R.id.filterAmountSpinner);
        // Each option is {code, label}: the code at index 0 selects the branch in the listener,
        // and the label at index 1 is shown by MyListAdapter and reused in the summary text.
        ArrayList<String[]> amountOptions = new ArrayList<String[]>();
        amountOptions.add(new String[]{"0", this.getResources().getString(R.string.all)});
        amountOptions.add(new String[]{"1", this.getResources().getString(R.string.between)});
        amountOptions.add(new String[]{"2", this.getResources().getString(R.string.lessThan)});
        amountOptions.add(new String[]{"3", this.getResources().getString(R.string.greaterThan)});
        amountOptions.add(new String[]{"4", this.getResources().getString(R.string.equal)});
        MyListAdapter amountOptionsAdapter = new MyListAdapter(getActivity(), amountOptions);
        filterAmountSpinner.setAdapter(amountOptionsAdapter);
        // Android usually reports the initial selection once the adapter is set, so position 0
        // sets amountValueFilter to ALL and hides the amount fields when the dialog opens.
        filterAmountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // reset data
                firstAmountEditText.setText("");
                // Both amounts are cleared on every selection, so a value typed for one mode is
                // not carried over into another.
                firstAmountEditText.requestFocus();

                secondAmountEditText.setText("");

                String[] selectedItem = amountOptions.get(position);

                // The codes are distinct, so at most one of these branches runs per selection.
                if (selectedItem[0].equalsIgnoreCase("0")) {
                    amountValueFilter = "ALL";
                    amountFilterLay.setVisibility(View.GONE);
                }
                // BETWEEN is the only mode that shows the second field, with the labels changed to
                // from and to.
                if (selectedItem[0].equalsIgnoreCase("1")) {
                    amountValueFilter = "BETWEEN";
                    amountFilterLay.setVisibility(View.VISIBLE);
                    toAmountLay.setVisibility(View.VISIBLE);
                    firsAmountLabel.setText(R.string.from);
                    secondAmountLabel.setText(R.string.to);
                }
                // Single-bound modes hide the second field and reuse the option's own label as the
                // label of the first field.
                if (selectedItem[0].equalsIgnoreCase("2")) {
                    amountValueFilter = "LESS";
                    amountFilterLay.setVisibility(View.VISIBLE);
                    toAmountLay.setVisibility(View.GONE);
                    firsAmountLabel.setText(selectedItem[1]);
                }
                if (selectedItem[0].equalsIgnoreCase("3")) {
                    amountValueFilter = "GREATER";
                    amountFilterLay.setVisibility(View.VISIBLE);
                    toAmountLay.setVisibility(View.GONE);
                    firsAmountLabel.setText(selectedItem[1]);
                }
                if (selectedItem[0].equalsIgnoreCase("4")) {
                    amountValueFilter = "EQUAL";
                    amountFilterLay.setVisibility(View.VISIBLE);
                    toAmountLay.setVisibility(View.GONE);
                    firsAmountLabel.setText(selectedItem[1]);
                }

                // Kept for the amount summary built in the OK handler.
                selectedAmountLabel[0] = selectedItem[1];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Transaction Type Spinner
        transTypeSpinner = (Spinner) view.findViewById(R.id.transTypeSpinner);
        // Type codes 0, 1 and 2 are sent as traType; the labels are only displayed.
        final ArrayList<String[]> list1 = new ArrayList<String[]>();
        list1.add(new String[]{"0", this.getResources().getString(R.string.all)});
        String text = "<font color='#E7492E'>" + getString(R.string.debit) + "</font>";
        String text2 = "<font color='#32AC71'>" + getString(R.string.credit) + "</font>";
        // Concatenating with "" turns the Spanned from Html.fromHtml into a plain String, so the
        // list entry holds the localized word as text.
        String debit = "" + Html.fromHtml(text);
        String credit = "" + Html.fromHtml(text2);
        list1.add(new String[]{"1", debit});
        list1.add(new String[]{"2", credit});
        MyListAdapter mlistAdapter = new MyListAdapter(getActivity(), list1);
        transTypeSpinner.setAdapter(mlistAdapter);
        transTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String[] selectedItem = list1.get(position);

                // The code goes into the request and the label into the summary label.
                transactionTypeFilter = selectedItem[0];
                transTypeStr = selectedItem[1];

                // For the all option, the summary shows the longer all-debit-credit string instead
                // of the spinner label.
                if (selectedItem[0].equalsIgnoreCase("0")) {
                    transTypeStr = getResources().getString(R.string.allDebitCredit);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        alertDialogBuilder.setView(view).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes when the mode is not LESS, GREATER or EQUAL, or when the first amount is
                // filled. For example, LESS with an empty first amount falls to the last else
                // branch, which focuses that field and shows amountMandatory.
                if (!(amountValueFilter.equalsIgnoreCase("LESS")
                        || amountValueFilter.equalsIgnoreCase("GREATER")
                        || amountValueFilter.equalsIgnoreCase("EQUAL"))
                        || firstAmountEditText.getText().length() > 0) {
                    // Only BETWEEN requires the second amount here; every other mode skips this
                    // check.
                    if (!amountValueFilter.equalsIgnoreCase("BETWEEN") || secondAmountEditText.getText().length() > 0) {
                        // if no error display the filtered options

                        transactionTypeTV.setText(transTypeStr);

                        // Text starting with "D" or with the character "م" gets the error colour.
                        if (transTypeStr.startsWith("D") || transTypeStr.startsWith("م")) {
                            transactionTypeTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.error_color));
                        } else {
                            // The remaining text is coloured green when it is at most 8 characters
                            // long and in the primary colour when it is longer.
                            if (transactionTypeTV != null && transactionTypeTV.getText().length() <= 8) {
                                transactionTypeTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreenBg));
                            } else {
                                transactionTypeTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.myPrimaryColor));
                            }
                        }

                        // Once a load has returned rows, the balance label is replaced by the
                        // count summary.
                        if (transactionDTS != null && transactionDTS.size() > 0) {
                            balanceLabelTV.setVisibility(View.GONE);
                            totalTransChargesTV.setVisibility(View.VISIBLE);
                        }


                        // Fills the amountFilterVal format with the chosen label and both amount
                        // texts, whether or not the mode uses them.
                        String strAmountFilterVal = String.format(getString(R.string.amountFilterVal),
                                selectedAmountLabel[0],
                                firstAmountEditText.getText().toString(),
                                secondAmountEditText.getText().toString());


                        // Looks at the next-to-last character (index length-2). If it is a comma,
                        // the last two characters are dropped; for example, text ending in ", "
                        // loses both.
                        if (strAmountFilterVal.trim().substring(strAmountFilterVal.length() - 2, strAmountFilterVal.length() - 1).contains(",")) {
                            strAmountFilterVal = strAmountFilterVal.substring(0, strAmountFilterVal.length() - 2);
                        }


                        amountFilterTV.setText(strAmountFilterVal);


                        // The count is mandatory. Integer.parseInt throws NumberFormatException
                        // for text that is not an int, such as a value beyond 2147483647.
                        if (numberOfTransactionsEditText.getText().length() > 0) {
                            numOfTrans = Integer.parseInt(numberOfTransactionsEditText.getText().toString());
                            totalTransChargesTV.setText(getString(R.string.theLastTraVal, "" + numOfTrans));

                            // Both amount texts are always passed; loadTransactionHistory copies
                            // only those the current mode uses.
                            loadTransactionHistory(numberOfTransactionsEditText.getText().toString(),
                                    firstAmountEditText.getText().toString(),
                                    secondAmountEditText.getText().toString());


                            // reset default value
                            filterAmountSpinner.setSelection(0);
                            // If a selection changes, its listener puts the shared filters back to
                            // ALL and type 0. The request has already been built synchronously by
                            // this point, so it is not affected.
                            transTypeSpinner.setSelection(0);

                        } else {
                            // An empty count blocks the load, and the error dialog appears after
                            // the filter dialog has closed.
                            numberOfTransactionsEditText.requestFocus();
                            CustomDialog.showDialogError(getActivity(), getString(R.string.numberOfTransMandetory));
                        }
                    } else {
                        // BETWEEN with an empty second amount.
                        secondAmountEditText.requestFocus();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.amountMandatory));
                    }
                } else {
                    // A single-bound mode with an empty first amount.
                    firstAmountEditText.requestFocus();
                    CustomDialog.showDialogError(getActivity(), getString(R.string.amountMandatory));
                }
            }
        }).setNegativeButton(R.string.cancel, null);

        alertDialogBuilder.create();

        // show() returns at once; the OK handler runs later, when the button is pressed.
        alertDialogBuilder.show();
    }

    ///End filter dialog /////


    /// Stores the transactions returned by the web service ///

    public void filterListData3(TransactionHistoryRespDT response) {
        // Replaces the previous rows with a new list holding the response's rows;
        // response.getTransactionDt() must be non-null or addAll throws.
        transactionDTS = new ArrayList<>();
        transactionDTS.addAll(response.getTransactionDt());
        // An empty result clears the count summary label.
        if (transactionDTS == null || transactionDTS.size() <= 0) {
            totalTransChargesTV.setText("");
        }
    }

    ///In onCreateView we can connect to different components and assign action listener///////

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle arg2) {

        super.onCreate(arg2);
        //Init the layout //
        View view = inflater.inflate(R.layout.transaction_history_number, container, false);


        ///Connecting searchITextView to a variable and asign action listener to the search bar.////////

        searchITextView = (IEditText) view.findViewById(R.id.searchTextView);

        // The search icon is only added on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchITextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        }
        searchITextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the text from the field rather than from the Editable and lowercases it
                // with the default locale before filtering.
                String text = searchITextView.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });


        //// conennect with the peroid Transaction label
        totalTransChargesTV = (ITextView) view.findViewById(R.id.peroidTransTV);
        //// conennect with the all transaction filter label
        amountFilterTV = (ITextView) view.findViewById(R.id.amountFilterTV);
        // Defaults shown before any filter is applied.
        amountFilterTV.setText(R.string.all);
        //// conennect with the debit and credit transaction filter label
        transactionTypeTV = (ITextView) view.findViewById(R.id.transactionTypeTV);
        transactionTypeTV.setText(getString(R.string.allDebitCredit));
        balanceLabelTV = (ITextView) view.findViewById(R.id.balanchLableTV);
        filterBtn = (IButton) view.findViewById(R.id.filterBtn);
        // Switches to the pressed background and opens the dialog; nothing here restores the
        // original background.
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                filterDialog();
            }
        });


        list = (ListView) view.findViewById(R.id.listTransHistory);
        /////// item click opens the transaction details ///////
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Clicks before any data has loaded are ignored.
                if (transactionDTS != null && transactionDTS.size() > 0) {
                    TransactionDT dt = (TransactionDT) transactionDTS.get(position);
                    Intent mainIntent = new Intent(getActivity().getApplicationContext(), TransactionDetails.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", dt);

                    String accountNumber;

                    // requireNonNull throws if the fragment has no arguments. getString with a
                    // default returns "" when AccountNum is absent, and then customerNumber from
                    // SessionAccountStatement is used as the account.
                    if (Objects.requireNonNull(getArguments()).getString("AccountNum", "").equalsIgnoreCase("")) {
                        SessionAccountStatement session = new SessionAccountStatement(getActivity());
                        user = session.getSessionDetails();
                        accountNumber = user.get("customerNumber");

                    } else if (getArguments().getString("AccountNum", "") == null) {
                        SessionAccountStatement session = new SessionAccountStatement(getActivity());
                        user = session.getSessionDetails();
                        accountNumber = user.get("customerNumber");
                    } else {
                        accountNumber = getArguments().getString("AccountNum", "");
                    }

                    // The detail screen receives the account number and the tapped TransactionDT,
                    // serialized under the key "DT".
                    mainIntent.putExtra("AccountNum", accountNumber);
                    mainIntent.putExtras(bundle);
                    startActivity(mainIntent);
                }
            }
        });

        return view;
    }

    /////Auxulary method for nested scrolling ////

    public void setListViewHeightToContent(ListView myListView) {
        // Sizes a ListView to show every row inside a scrolling parent without scrolling of its
        // own. It does this by summing the measured height of each row plus the dividers between
        // them.
        ListAdapter listAdapter = myListView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int size = listAdapter.getCount();
        for (int index = 0; index < size; index++) {
            View listItem = listAdapter.getView(index, null, myListView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight = totalHeight + listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // A list of size rows has size-1 dividers. For example, 3 rows of 100px with 2px dividers
        // give 300 + 2*2 = 304.
        params.height = totalHeight + (myListView.getDividerHeight() * (size - 1));
        myListView.setLayoutParams(params);
    }


    ///////Service call to the back end/////

    public void loadTransactionHistory(String numOfTran, String amount1, String amount2) {
        // Modal, non-cancelable progress dialog; every exit path below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(getActivity());
        user = session.getSessionDetails();

        session = new SessionManager(getActivity());
        user = session.getSessionDetails();


        final SoapConnections soapConnections = new SoapConnections(getActivity());

        // Language, client and customer come from the SessionManager details.
        TransactionHistoryReqDT dt = new TransactionHistoryReqDT();
        dt.setLang(user.get("language"));
        dt.setClientId(user.get("clientID"));
        dt.setCustomerNo(user.get("customerNumber"));
        // Uses the AccountNum argument when it is present and non-empty; otherwise it uses
        // customerNumber from SessionAccountStatement. If that is also missing, an error is shown
        // and no request is sent.
        if (getArguments() != null && !getArguments().isEmpty() && !getArguments().getString("AccountNum", "").equalsIgnoreCase("") && getArguments().getString("AccountNum", "") != null) {
            dt.setAccountNumber(getArguments().getString("AccountNum", ""));
        } else {
            SessionAccountStatement accountStatementSession = new SessionAccountStatement(getActivity());
            user = accountStatementSession.getSessionDetails();

            dt.setAccountNumber(user.get("customerNumber"));
            if (dt.getAccountNumber() == null || dt.getAccountNumber().equals("")) {
                CustomDialog.showDialogError(getActivity(), getString(R.string.selectAccountNumberFirstPage));
                progressDialog.dismiss();
                return;
            }
        }
        // Defaults to 10 transactions; the dialog path only calls this method with a non-empty
        // count.
        if (numOfTran == null || numOfTran.length() <= 0) {
            numOfTran = "10";
        }
        dt.setNumOfTra(numOfTran);
        // traFilter is always sent as "1".
        dt.setTraFilter("1");
        if (amountValueFilter != null) {
            // The initial "0" is sent as ALL. Only the fields for the current mode are set:
            // BETWEEN with "100" and "500" sets from and to, while LESS with "50" sets only
            // amountLess.
            dt.setAmountFilter(amountValueFilter.equals("0") ? "ALL" : amountValueFilter);
            if (amountValueFilter.equalsIgnoreCase("BETWEEN")) {
                dt.setFromAmount(amount1);
                dt.setToAmount(amount2);
            }
            if (amountValueFilter.equalsIgnoreCase("LESS")) {
                dt.setAmountLess(amount1);
            }
            if (amountValueFilter.equalsIgnoreCase("GREATER")) {
                dt.setAmountGreater(amount1);
            }
            if (amountValueFilter.equalsIgnoreCase("EQUAL")) {
                dt.setAmountEqual(amount1);
            }
        }
        // Defaults to type "0" when the type spinner never reported a selection.
        if (transactionTypeFilter != null) {
            dt.setTraType(transactionTypeFilter);
        } else {
            dt.setTraType("0");
        }

        String uri = "accounts/retrieveTransHistory2";

        // authMethod returns the request object to send, which is cast back to
        // TransactionHistoryReqDT.
        TransactionHistoryReqDT req = (TransactionHistoryReqDT) soapConnections.authMethod(dt, uri, "");

        // Runs asynchronously; on Android, Retrofit delivers both callbacks on the main thread.
        MyRetrofit.getInstance().create(getActivity())
                .retrieveTransHistory(req)
                .enqueue(new Callback<TransactionHistoryRespDT>() {
                    @Override
                    public void onFailure(Call<TransactionHistoryRespDT> call, Throwable t) {
                        // Network or conversion failures close the progress dialog and show the
                        // general error.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogError(getActivity(), getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(Call<TransactionHistoryRespDT> call, Response<TransactionHistoryRespDT> response) {
                        // Exceptions thrown while handling the response are printed and the progress
                        // dialog is closed, so they do not crash the callback.
                        try {
                            // Error code "0" marks success; any other code or a missing body shows
                            // the server's message or the general error.
                            if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                                filterListData3(response.body());
                                if (transactionDTS != null) {
                                    // A new adapter replaces the previous one, and the list is
                                    // then resized to fit all rows.
                                    adapter = new MyListTransactionHistory(Objects.requireNonNull(getActivity()), transactionDTS);
                                    list.setAdapter(adapter);
                                    setListViewHeightToContent(list);
                                }
                            } else {
                                progressDialog.dismiss();
                                CustomDialog.showDialogError(getActivity(), response.body() == null ? getResources().getString(R.string.generalError) : response.body().getErrorMessage());
                            }
                            // Closes the progress dialog on the success path; the error path has
                            // already closed it.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
