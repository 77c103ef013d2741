/*
 * Sets up a search field, a filter button and the list in onCreateView. The filter button opens
 * filterDialog, where two date fields are filled through showDatePicker. Confirming a valid range
 * calls loadTransactionHistory, which builds a TransactionHistoryReqDT from SessionManager values
 * and accountNumber(), passes it through SoapConnections.authMethod and sends it asynchronously
 * with Retrofit. A successful reply replaces transactionDTS and the adapter, which the search
 * field and the row click listener then use.
 */
package com.solririx.mobile.home.account;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionAccountStatement;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the "period" tab of TransactionHistoryTab: lists the account's transactions between
 * two dates picked in a filter dialog, and opens TransactionDetails for a tapped row.
 */
public class TransactionHistoryPeriod extends Fragment {
    private ListView list;
    /**
     * This list is replaced on each successful load, and the click listener reads the current one.
     */
    private List<TransactionDT> transactionDTS = new ArrayList<>();
    /**
     * The adapter stays null until the first successful load, so typing in the search field before
     * that filters nothing.
     */
    private MyListTransactionHistory adapter;
    private IEditText searchITextView;
    /**
     * The date fields are rebound to new views each time filterDialog inflates its layout.
     */
    private ITextView fromDateET, toDateET, balanceLabelTV, periodTransTV;
    private IButton filterBtn;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.transaction_history_number, container, false);

        searchITextView = (IEditText) rootView.findViewById(R.id.searchTextView);
        // The search icon is set only on API 21 and above.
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
                // The query is lowercased with the device locale before the adapter filters its
                // rows.
                String text = searchITextView.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });

        // This label is made visible once a date range is confirmed.
        periodTransTV = (ITextView) rootView.findViewById(R.id.peroidTransTV);
        balanceLabelTV = (ITextView) rootView.findViewById(R.id.balanchLableTV);
        // The balance label stays hidden until a load returns at least one row.
        balanceLabelTV.setVisibility(View.GONE);
        // The amount and type filters belong to the "by number" tab.
        rootView.findViewById(R.id.amountFilterTV).setVisibility(View.GONE);
        rootView.findViewById(R.id.transactionTypeTV).setVisibility(View.GONE);

        filterBtn = (IButton) rootView.findViewById(R.id.filterBtn);
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                filterDialog();
            }
        });

        list = (ListView) rootView.findViewById(R.id.listTransHistory);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard ignores taps made before any rows have loaded.
                if (transactionDTS != null && transactionDTS.size() > 0) {
                    Intent intent = new Intent(getActivity(), TransactionDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", transactionDTS.get(position));
                    // The account is looked up when the row is tapped, so a newer value written to
                    // SessionAccountStatement is used.
                    intent.putExtra("AccountNum", accountNumber());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

    /**
     * The account passed in the tab arguments, or the one stored in SessionAccountStatement when
     * the tab got none (the header picker writes it there).
     */
    private String accountNumber() {
        // An empty "AccountNum" argument counts as missing.
        if (getArguments() != null && getArguments().getString("AccountNum") != null
                && !getArguments().getString("AccountNum").equals("")) {
            return getArguments().getString("AccountNum");
        }
        HashMap<String, String> statement = new SessionAccountStatement(getActivity()).getSessionDetails();
        // The result is null when neither the argument nor the stored value exists.
        return statement.get("customerNumber");
    }

    public void filterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // requireNonNull throws if the fragment is no longer attached to an activity.
        View filterLayout = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.filter_period_dialog_card, null);
        builder.setTitle(R.string.transactionsFilter);
        // The dialog can be closed only with its buttons.
        builder.setCancelable(false);

        // The start date begins empty, so pressing OK before picking one shows the invalid-range
        // error.
        fromDateET = (ITextView) filterLayout.findViewById(R.id.fromDateET);
        fromDateET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(fromDateET);
            }
        });

        // The end date starts as today, as d/M/yyyy.
        Calendar c = Calendar.getInstance();
        toDateET = (ITextView) filterLayout.findViewById(R.id.toDateET);
        // Calendar months are zero-based, so 1 is added. The day and month are not zero-padded.
        toDateET.setText(c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
        toDateET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(toDateET);
            }
        });

        builder.setView(filterLayout).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (fromDateET.getText().length() <= 0 || toDateET.getText().length() <= 0) {
                    CustomDialog.showDialogError(getActivity(), getString(R.string.invalidDateRange));
                    return;
                }
                // Locale.ENGLISH parses the digits the same way whatever the device language is.
                // When parsing, SimpleDateFormat also accepts the unpadded day and month that the
                // pickers write.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                try {
                    Date firstDate = sdf.parse(fromDateET.getText().toString());
                    Date secondDate = sdf.parse(toDateET.getText().toString());
                    // after is strict, so equal start and end dates pass.
                    if (firstDate.after(secondDate)) {
                        CustomDialog.showDialogError(getActivity(), getString(R.string.invalidDateRange));
                        return;
                    }
                } catch (ParseException e) {
                    // If parsing fails, the order check is skipped and the load below still runs.
                    e.printStackTrace();
                }
                // The header reads "<from word> <start>  <to word> <end>", with two spaces between
                // the halves.
                periodTransTV.setText(getString(R.string.from) + " " + fromDateET.getText().toString() + "  "
                        + getString(R.string.to) + " " + toDateET.getText().toString());
                periodTransTV.setVisibility(View.VISIBLE);
                // Both dates are sent exactly as typed, in d/M/yyyy form.
                loadTransactionHistory(fromDateET.getText().toString(), toDateET.getText().toString());
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), null);

        builder.create();
        builder.show();
    }

    /**
     * Opens a date picker on today and writes the chosen date into the field as d/M/yyyy.
     */
    public void showDatePicker(final ITextView textView) {
        // The picker always opens on today, not on the date already in the field.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // For example, day 5 with monthOfYear 2 writes "5/3/" followed by the year.
                textView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        };
        new DatePickerDialog(Objects.requireNonNull(getActivity()), pickerListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Asks accounts/retrieveTransHistory2 (the call of the "by number" tab) for the transactions
     * between the two dates: transaction filter "2" with fromDate and toDate.
     */
    public void loadTransactionHistory(String fromDate, String toDate) {
        // The dialog cannot be cancelled and is dismissed on every exit path: a missing account, a
        // network failure or a response.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The language, client id and customer number come from the sign-in session; only the
        // account number comes from accountNumber().
        HashMap<String, String> user = new SessionManager(getActivity()).getSessionDetails();

        TransactionHistoryReqDT dt = new TransactionHistoryReqDT();
        dt.setLang(user.get("language"));
        dt.setClientId(user.get("clientID"));
        dt.setCustomerNo(user.get("customerNumber"));
        dt.setAccountNumber(accountNumber());
        // The dialog is already showing at this point, so it is dismissed before the error
        // appears.
        if (dt.getAccountNumber() == null || dt.getAccountNumber().equals("")) {
            progressDialog.dismiss();
            CustomDialog.showDialogError(getActivity(), getString(R.string.selectAccountNumberFirstPage));
            return;
        }
        // Filter "2" goes with the two dates. The amount and type values are fixed because this
        // tab has no controls for them.
        dt.setTraFilter("2");
        dt.setFromDate(fromDate);
        dt.setToDate(toDate);
        dt.setAmountFilter("ALL");
        dt.setTraType("0");

        String uri = "accounts/retrieveTransHistory2";
        SoapConnections soapConnections = new SoapConnections(getActivity());
        // The request sent is the one authMethod returns, cast back to TransactionHistoryReqDT,
        // not dt itself.
        TransactionHistoryReqDT req = (TransactionHistoryReqDT) soapConnections.authMethod(dt, uri, "");

        // enqueue returns at once. Retrofit delivers exactly one of onFailure or onResponse on the
        // Android main thread, so views can be touched there.
        MyRetrofit.getInstance().create(getActivity())
                .retrieveTransHistory(req)
                .enqueue(new Callback<TransactionHistoryRespDT>() {
                    @Override
                    public void onFailure(@NonNull Call<TransactionHistoryRespDT> call, @NonNull Throwable t) {
                        // The isShowing check avoids dismissing a dialog that is already gone.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogError(getActivity(), getString(R.string.generalError));
                    }

                    @Override
                    public void onResponse(@NonNull Call<TransactionHistoryRespDT> call, @NonNull Response<TransactionHistoryRespDT> response) {
                        try {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // Success requires a parsed body and the error code "0", compared
                            // ignoring case.
                            if (response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())) {
                                // A new list is built so the adapter and the click listener share
                                // the same instance.
                                transactionDTS = new ArrayList<>();
                                if (response.body().getTransactionDt() != null) {
                                    transactionDTS.addAll(response.body().getTransactionDt());
                                }
                                // A new adapter is created on each load, so any text already in
                                // the search field is not applied to the new rows until it is
                                // edited.
                                adapter = new MyListTransactionHistory(Objects.requireNonNull(getActivity()), transactionDTS);
                                list.setAdapter(adapter);
                                // An empty or missing transaction list leaves the list empty and
                                // the balance label hidden.
                                balanceLabelTV.setVisibility(transactionDTS.size() > 0 ? View.VISIBLE : View.GONE);
                            } else {
                                // A missing body shows the general error; otherwise the server's
                                // own message is shown.
                                CustomDialog.showDialogError(getActivity(), response.body() == null
                                        ? getResources().getString(R.string.generalError) : response.body().getErrorMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while handling the reply, such as requireNonNull
                            // failing after the fragment detaches, are only logged.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
