/*
 * Searches post-dated cheques and opens the details of a chosen one. The user picks a from date
 * and a to date through ResourceUtility.calender, and a cheque status from a spinner filled from
 * text table "153". Search checks these inputs and then runs BackgroundAsyncTask, which sends the
 * session language, customer number and channel with the filter. It stores the returned rows in
 * chequeBookCustomListView and binds them to MyListAdaptertPostDateCheque. Tapping a row runs
 * BackgroundAsyncTaskPostDate with that row's account number and cheque sequence. When the error
 * code is "0", it opens PostDateBookRequestData with the response under "DT". The anonymous
 * listeners reach the activity's state through the static accessors, which take the instance as a
 * parameter.
 */
package com.solririx.mobile.home.services.chequebook;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PostDateChequeBook extends TemplateMng {

    /**
     * errorMessagesTxt shows only the search validation messages and is cleared just before a
     * search request starts.
     */
    private ITextView fromDateTV, toDateTV, errorMessagesTxt;

    private ListView postDateListView;

    /**
     * Each static accessor takes the activity explicitly, and each setter returns the value it has
     * just stored.
     */
    public static ListView getPostDateListView(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.postDateListView;
    }

    /**
     * These strings are only checked for null, to tell whether a date has been picked; the text of
     * the two date views is what gets parsed and sent.
     */
    private String fromDate, toDate;

    public static String getFromDate(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.fromDate;
    }

    public static String setFromDate(PostDateChequeBook postDateChequeBook, String fromDate) {
        postDateChequeBook.fromDate = fromDate;
        return fromDate;
    }

    public static ITextView getFromDateTV(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.fromDateTV;
    }

    public static String getToDate(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.toDate;
    }

    public static String setToDate(PostDateChequeBook postDateChequeBook, String toDate) {
        postDateChequeBook.toDate = toDate;
        return toDate;
    }

    public static ITextView getToDateTV(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.toDateTV;
    }

    /**
     * Rows from the latest search; null before the first search. Row clicks index into it by
     * position, which lines up because the adapter is built over this same list.
     */
    private ArrayList<PostDateChequeDT> chequeBookCustomListView;
    /**
     * Holds the tab entry of the status chosen in the spinner; null until a selection is reported.
     */
    private String chequeStatusCode;

    public static String getChequeStatusCode(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.chequeStatusCode;
    }

    public static String setChequeStatusCode(PostDateChequeBook postDateChequeBook, String chequeStatusCode) {
        postDateChequeBook.chequeStatusCode = chequeStatusCode;
        return chequeStatusCode;
    }

    public static ITextView getErrorMessagesTxt(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.errorMessagesTxt;
    }

    public static ArrayList getChequeBookCustomListView(PostDateChequeBook postDateChequeBook) {
        return postDateChequeBook.chequeBookCustomListView;
    }

    public PostDateChequeBook() {
        super(R.layout.post_date_cheque_book, R.string.Page_title_post_date_chq_book);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        fromDateTV = findViewById(R.id.fromDateTV);
        fromDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string returned by the picker call is stored as fromDate, and the search
                // button checks it for null.
                String returnDate = ResourceUtility.calender(PostDateChequeBook.this, getFromDateTV(PostDateChequeBook.this));
                setFromDate(PostDateChequeBook.this, returnDate);

            }
        });
        // On a new activity fromDate has not been assigned at this point, so this passes null.
        fromDateTV.setText(fromDate);
        toDateTV = findViewById(R.id.toDateTV);
        toDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String returnDate = ResourceUtility.calender(PostDateChequeBook.this, getToDateTV(PostDateChequeBook.this));
                setToDate(PostDateChequeBook.this, returnDate);

            }
        });
        toDateTV.setText(toDate);

        // The spinner position is used directly as an index into this list, so the adapter must
        // show the items in the same order as they are stored here.
        final ArrayList chequeStatusList = ReadFromDB.getTextTabList("153", getResources().getString(R.string.hintChequeStatus));
        Spinner chequeStatusSpinner = (Spinner) findViewById(R.id.chequeStatusList);
        MyTextTabListAdapter chequeStatusAdapter = new MyTextTabListAdapter(this, chequeStatusList);
        chequeStatusSpinner.setAdapter(chequeStatusAdapter);
        chequeStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                TextTabAllParamsDT textTabAllParamsDT = (TextTabAllParamsDT) chequeStatusList.get(pos);
                setChequeStatusCode(PostDateChequeBook.this, textTabAllParamsDT.getTabEnt());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        IButton searchBtn = (IButton) findViewById(R.id.searchPstDatBtn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: from date, to date, date range, then status. The first
                // one to fail writes its message and ends the click without a request.
                if (getFromDate(PostDateChequeBook.this) == null) {
                    getErrorMessagesTxt(PostDateChequeBook.this).setText(R.string.duration_date_mandatory);
                    return;
                }
                if (getToDate(PostDateChequeBook.this) == null) {
                    getErrorMessagesTxt(PostDateChequeBook.this).setText(R.string.duration_date_mandatory);
                    return;
                }
                try {
                    // Both views are parsed as dd/MM/yyyy. Because after is strict, equal dates
                    // pass, while a from date one day later than the to date shows
                    // invalidDateRange.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    Date fromDate = dateFormat.parse(getFromDateTV(PostDateChequeBook.this).getText().toString());
                    Date toDate = dateFormat.parse(getToDateTV(PostDateChequeBook.this).getText().toString());
                    if (fromDate.after(toDate)) {
                        getErrorMessagesTxt(PostDateChequeBook.this).setText(R.string.invalidDateRange);
                        return;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (getChequeStatusCode(PostDateChequeBook.this) == null) {
                    getErrorMessagesTxt(PostDateChequeBook.this).setText(R.string.msgChequeStatus);
                    return;
                }
                // Clears any earlier message before the request starts.
                getErrorMessagesTxt(PostDateChequeBook.this).setText("");
                // The parameters go in the order status, from text, to text, and doInBackground
                // reads them by index 0, 1 and 2.
                new BackgroundAsyncTask().execute(getChequeStatusCode(PostDateChequeBook.this), getFromDateTV(PostDateChequeBook.this).getText().toString(), getToDateTV(PostDateChequeBook.this).getText().toString());
            }
        });

        IButton clearBtn = (IButton) findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Restarts the screen with the same intent, which resets the dates, the status and
                // the result list.
                finish();
                startActivity(getIntent());
            }
        });

        postDateListView = (ListView) findViewById(R.id.postDateListView);
        postDateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no rows the adapter still shows a single no-data row, and this guard makes
                // a tap on it do nothing.
                if (getChequeBookCustomListView(PostDateChequeBook.this) != null
                        && getChequeBookCustomListView(PostDateChequeBook.this).size() > 0) {
                    PostDateChequeDT postDateChequeDT = (PostDateChequeDT) getChequeBookCustomListView(PostDateChequeBook.this).get(position);
                    // The parameters go in the order account number, then cheque sequence,
                    // matching indexes 0 and 1 in the detail task.
                    new BackgroundAsyncTaskPostDate().execute(postDateChequeDT.getAccountNo(), postDateChequeDT.getChequeSeq());

                }
            }
        });
    }

    /**
     * Builds a new list on each call, so rows from an earlier search never mix with the new ones.
     */
    public void setListData(PostDateChequeRespDT postDateChequeRespDT) {
        chequeBookCustomListView = new ArrayList<PostDateChequeDT>();
        chequeBookCustomListView.addAll(postDateChequeRespDT.getPostDatrChequeDt());
    }

    /**
     * Runs one search. onPreExecute shows a non-cancelable progress dialog on the UI thread.
     * doInBackground builds the request and calls the SOAP service. onPostExecute binds the rows
     * and dismisses the dialog.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Integer, PostDateChequeRespDT> {
        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public PostDateChequeRespDT doInBackground(String... chequeTypes) {
            // This empty response is what gets returned if an exception is thrown before the
            // service result is assigned.
            PostDateChequeRespDT postDateChequeRespDT = new PostDateChequeRespDT();
            try {

                HashMap<String, String> session = new SessionManager(PostDateChequeBook.this).getSessionDetails();

                PostDateChequeReqDT reqDT = new PostDateChequeReqDT();
                reqDT.setLang(session.get("language"));
                reqDT.setCustomerNo(session.get("customerNumber"));
                reqDT.setChannelId(session.get("clientID"));
                reqDT.setChequeStatus(chequeTypes[0]);
                reqDT.setFromDate(chequeTypes[1]);
                reqDT.setToDate(chequeTypes[2]);
                postDateChequeRespDT = new SoapConnections(PostDateChequeBook.this).getPostDataCheque(reqDT, "postDataChequeBook/getPostDataCheque");
                // Runs on the background thread and gets the response's error code and message
                // before the result is handed back.
                LogoutService.kickedOut(PostDateChequeBook.this, postDateChequeRespDT.getErrorCode(), postDateChequeRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception, the one-argument kickedOut is called instead and the default
                // response is returned.
                LogoutService.kickedOut(PostDateChequeBook.this);
            }
            return postDateChequeRespDT;
        }

        @Override
        public void onPostExecute(PostDateChequeRespDT postDateChequeRespDT) {
            super.onPostExecute(postDateChequeRespDT);
            if (postDateChequeRespDT != null) {
                // Each search replaces the rows. The list view is made visible only once a search
                // returns at least one row.
                setListData(postDateChequeRespDT);
                if (postDateChequeRespDT.getPostDatrChequeDt().size() > 0) {
                    getPostDateListView(PostDateChequeBook.this).setVisibility(View.VISIBLE);
                }
                // A new adapter is built for each search around the freshly replaced list.
                MyListAdaptertPostDateCheque myListAdapter = new MyListAdaptertPostDateCheque(PostDateChequeBook.this, getChequeBookCustomListView(PostDateChequeBook.this));
                getPostDateListView(PostDateChequeBook.this).setAdapter(myListAdapter);
                // Called after setAdapter so that it works with the adapter holding the new rows.
                ResourceUtility.fixListHeight(PostDateChequeBook.this, getPostDateListView(PostDateChequeBook.this));
            } else {
                CustomDialog.showDialogError(PostDateChequeBook.this, getString(R.string.generalError));
            }
            // Runs in both branches, so the dialog opened in onPreExecute is always closed once a
            // result arrives.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(PostDateChequeBook.this);
            this.progressDialog.setMessage(PostDateChequeBook.this.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    /**
     * Loads the full record of one tapped cheque, with the same dialog handling as the search
     * task.
     */
    public class BackgroundAsyncTaskPostDate extends AsyncTask<String, Integer, PostDateChequeSuccRespDT> {
        private ProgressDialog progressDialog;

        private BackgroundAsyncTaskPostDate() {
        }

        @Override
        public PostDateChequeSuccRespDT doInBackground(String... viewData) {
            PostDateChequeSuccRespDT postDateChequeSuccRespDT = new PostDateChequeSuccRespDT();
            try {

                HashMap<String, String> session = new SessionManager(PostDateChequeBook.this).getSessionDetails();

                PostDateChequeReqDT requestDT = new PostDateChequeReqDT();
                requestDT.setLang(session.get("language"));
                requestDT.setCustomerNo(session.get("customerNumber"));
                requestDT.setChannelId(session.get("clientID"));
                requestDT.setAccountNo(viewData[0]);
                requestDT.setChequeSeq(viewData[1]);

                // Uses the same request type as the search, filled with account number and cheque
                // sequence in place of status and dates.
                postDateChequeSuccRespDT = new SoapConnections(PostDateChequeBook.this).getSepChequeData(requestDT, "postDataChequeBook/getSepChequeData");
                LogoutService.kickedOut(PostDateChequeBook.this, postDateChequeSuccRespDT.getErrorCode(), postDateChequeSuccRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(PostDateChequeBook.this);
            }
            return postDateChequeSuccRespDT;
        }

        @Override
        public void onPostExecute(PostDateChequeSuccRespDT respDT) {
            super.onPostExecute(respDT);
            if (respDT != null) {
                // Only the error code "0" opens the detail screen; any other code shows the
                // server's message in an error dialog.
                if (respDT.getErrorCode().equalsIgnoreCase("0")) {
                    Intent postDateDataIntent = new Intent(PostDateChequeBook.this, PostDateBookRequestData.class);
                    Bundle b = new Bundle();
                    // PostDateBookRequestData reads this extra under the same key "DT".
                    b.putSerializable("DT", respDT);
                    postDateDataIntent.putExtras(b);
                    startActivity(postDateDataIntent);
                } else {
                    CustomDialog.showDialogError(PostDateChequeBook.this, respDT.getErrorMessage());
                }
            } else {
                CustomDialog.showDialogError(PostDateChequeBook.this, getString(R.string.generalError));
            }
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(PostDateChequeBook.this);
            this.progressDialog.setMessage(PostDateChequeBook.this.getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}
