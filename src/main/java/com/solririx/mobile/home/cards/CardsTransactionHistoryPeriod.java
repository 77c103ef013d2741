/*
 * Lets the user pick a from/to date range in a dialog, fetches the card transactions for that
 * range, lists them, and opens a details screen when a row is tapped. The filter button opens
 * filterDialog, whose date fields are filled through showDatePicker; its OK button checks the
 * range and calls loadTransactions, whose asynchronous callback replaces CustomListViewValuesArr
 * and the adapter, then resizes the list with adjustListViewHeight. The search box narrows the
 * current adapter, and row clicks read CustomListViewValuesArr, so all three paths depend on the
 * state the last successful load left behind.
 */
package com.solririx.mobile.home.cards;

import android.annotation.SuppressLint;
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
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionCard;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;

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

public class CardsTransactionHistoryPeriod extends Fragment {
    private ListView list;
    /**
     * Starts empty so the size checks made before any load see zero; each successful response
     * replaces the whole list rather than appending to it.
     */
    private List<CardHistoryDT> CustomListViewValuesArr = new ArrayList<>();
    /**
     * Stays null until the first successful load, which is why the search watcher checks it before
     * filtering.
     */
    private MyCardsListTransactionHistory adapter;
    private IEditText searchITextView;
    private ITextView fromDateET, toDateET, balanceLabelTV, periodTransTV;
    private IButton filterBtn;
    /**
     * peroidTrans holds the "from … to …" label shown in periodTransTV; date is overwritten by
     * every date-picker selection.
     */
    private String peroidTrans, date;

    @Override
    public void onStart() {
        super.onStart();

    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.card_transaction_history_number, container, false);

        searchITextView = rootView.findViewById(R.id.searchTextView);

        // The search icon is only attached on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchITextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        }
        searchITextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // The whole field is lowercased with the default locale and passed on after every
                // edit, so the adapter always receives the full query, never a delta.
                String text = searchITextView.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null) {
                    adapter.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
        periodTransTV = rootView.findViewById(R.id.peroidTransTV);
        balanceLabelTV = rootView.findViewById(R.id.balanchLableTV);
        // Hidden until a load returns at least one transaction.
        balanceLabelTV.setVisibility(View.GONE);

        filterBtn = rootView.findViewById(R.id.filterBtn);
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                filterDialog();
            }
        });

        list = rootView.findViewById(R.id.listTransHistory);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps while nothing is loaded; the tapped entry travels as a serializable
                // extra under the key "DT".
                if (CustomListViewValuesArr != null && CustomListViewValuesArr.size() > 0) {
                    CardHistoryDT cardHistTrans = CustomListViewValuesArr.get(position);
                    Intent intent = new Intent(getActivity(), CardsTransactionDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DT", cardHistTrans);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        });
        return rootView;
    }

    /**
     * A fresh layout is inflated on each call, so fromDateET and toDateET are rebound to new views
     * every time the dialog opens.
     */
    public void filterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View linearFilterLayout = inflater.inflate(R.layout.filter_period_dialog_card, null);
        builder.setTitle(R.string.transactionsFilter);
        builder.setCancelable(false);
        fromDateET = linearFilterLayout.findViewById(R.id.fromDateET);
        fromDateET.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker(fromDateET);
            }
        });

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        toDateET = linearFilterLayout.findViewById(R.id.toDateET);

        if (toDateET.getText().length() <= 0) {
            // Calendar.MONTH is zero-based, hence the +1; there is no zero padding, so day 5 of
            // month index 2 becomes "5/3/<year>".
            StringBuilder stringBuilder = new StringBuilder().append(day).append("/").append(month + 1).append("/").append(year);
            toDateET.setText(stringBuilder);
        }
        toDateET.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker(toDateET);

            }
        });

        // Set up the buttons
        builder.setView(linearFilterLayout).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Loading happens only when both dates are set; otherwise the label below falls
                // back to whatever peroidTrans held before.
                if (fromDateET.getText().length() > 0 && toDateET.getText().length() > 0) {
                    // For parsing, SimpleDateFormat ignores the letter counts of numeric fields,
                    // so the unpadded "5/3/<year>" text from the pickers still parses.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        Date firstDate = sdf.parse(fromDateET.getText().toString());
                        Date secondDate = sdf.parse(toDateET.getText().toString());
                        // check date range
                        if (firstDate.after(secondDate)) {
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.error).setMessage(R.string.invalidDateRange)
                                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                            return;
                        }
                    } catch (ParseException e) {
                        // A parse failure is only logged, and the raw strings are still used for
                        // the label and the request.
                        e.printStackTrace();
                    }
                    peroidTrans = getResources().getString(R.string.from) + " " + fromDateET.getText().toString() + "  " + getResources().getString(R.string.to) + " " + toDateET.getText().toString();
                    loadTransactions(fromDateET.getText().toString(), toDateET.getText().toString());
                }
                // loadTransactions has only enqueued its call at this point, so this check and the
                // resize below reflect the previous result; onResponse sets the visibility and
                // height again once data arrives.
                if (CustomListViewValuesArr.size() > 0)
                    balanceLabelTV.setVisibility(View.VISIBLE);

                periodTransTV.setText(peroidTrans);
                adjustListViewHeight(list);
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), null);

        // Create the AlertDialog
        builder.create();
        builder.show();
    }

    /**
     * The picker opens on tomorrow's date and writes an unpadded "d/M/yyyy" string into the given
     * field, matching the format the OK handler parses.
     */
    public void showDatePicker(final ITextView textView) {
        date = "";
        final Calendar c = Calendar.getInstance();
        // Calendar.add carries across boundaries, so the last day of a month or year rolls over
        // into the next one.
        c.add(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
            // Makes repeated onDateSet calls from the same dialog update the field only once.
            public boolean handled = false;

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (handled) return;
                handled = true;
                date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                textView.setText(date);
            }
        };

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(Objects.requireNonNull(getActivity()), pickerListener, year, month, day).show();
    }

    /**
     * Gives the list a fixed height equal to all rows plus the dividers between them, so every row
     * shows without the list scrolling itself. For example, three rows of 100 px with a 2 px
     * divider give 300 + 2 × 2 = 304.
     */
    public void adjustListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {

            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, (ViewGroup) listView);
            // Measuring with 0, 0 means UNSPECIFIED in both directions, so each row reports its
            // natural height.
            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

    }

    /**
     * Shows a blocking progress dialog and builds the request from the session branch code and the
     * shadow account in the card session. The request passes through authMethod before being sent
     * asynchronously over Retrofit.
     */
    public void loadTransactions(String fromDate, String toDate) {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // a session for the selected account
        String shadowAcc = (String) new SessionCard(getActivity()).getSessionDetails().get("shadowAccount");

        //get user details from session
        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> userDetails = session.getSessionDetails();

        SoapConnections soapConnection = new SoapConnections(getActivity());


        CardHistoryReqDT cardHistRequestDT = new CardHistoryReqDT();
        cardHistRequestDT.setBranchCode(userDetails.get("branchCode"));
        cardHistRequestDT.setSdAccNo(shadowAcc);
        cardHistRequestDT.setStatFlag("2");
        cardHistRequestDT.setFromDate(fromDate);
        cardHistRequestDT.setToDate(toDate);
        // The object returned by authMethod, cast back to the request type, is what gets sent, not
        // cardHistRequestDT itself.
        CardHistoryReqDT cardHistoryReqDT = (CardHistoryReqDT) soapConnection.authMethod(cardHistRequestDT, "cards/cardTransHistList", "");
        MyRetrofit.getInstance().create(getActivity()).cardTransHistList(cardHistoryReqDT).enqueue(new Callback<CardHistoryRespDT>() {
            @Override
            public void onResponse(@NonNull Call<CardHistoryRespDT> call, @NonNull Response<CardHistoryRespDT> response) {
                try {
                    // Only an error code of "0", compared case-insensitively, counts as success. A
                    // null body or any other code just closes the progress dialog and keeps the
                    // old list. A null error code throws inside equalsIgnoreCase and ends up in
                    // the catch below.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        CustomListViewValuesArr = response.body().getCardHistoryDt();
                        adapter = new MyCardsListTransactionHistory(Objects.requireNonNull(getActivity()), CustomListViewValuesArr);
                        list.setAdapter(adapter);
                        balanceLabelTV.setVisibility(CustomListViewValuesArr != null && CustomListViewValuesArr.size() > 0 ? View.VISIBLE : View.GONE);
                        adjustListViewHeight(list);

                    } else {
                        progressDialog.dismiss();
                    }
                    // The isShowing guard avoids a second dismiss after the else branch has
                    // already closed the dialog.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CardHistoryRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Any transport failure logs the user out, after the progress dialog is closed.
                LogoutService.kickedOut(getActivity());

            }
        });
    }
}
