/*
 * Lists the customer's existing cheque book requests in the follow-up tab. onCreateView inflates
 * the layout and starts BackgroundAsyncTask, which shows a progress dialog and calls the follow-up
 * service off the UI thread with a request built from session data. onPostExecute copies the
 * returned items into chequeBookCustomListView through setListData and binds them to the list with
 * MyListAdapterChequeBooks. If the fragment no longer has an activity, it only dismisses the
 * dialog.
 */
package com.solririx.mobile.home.services.chequebook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ChequeBookRequestView extends Fragment {

    private ListView followUpListView;
    /**
     * Rows shown by the adapter; setListData replaces this list with a new one on each load.
     */
    private ArrayList<ChequeBookFollowDT> chequeBookCustomListView = new ArrayList<>();

    public ChequeBookRequestView() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.cheque_book_follow_up, container, false);

        followUpListView = (ListView) view.findViewById(R.id.chequeBookFollowUpListView);

        BackgroundAsyncTask backgroundAsyncTask = new BackgroundAsyncTask();
        backgroundAsyncTask.execute();

        return view;
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ChequeBookFollowRespDT> {

        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // getActivity() and getResources() need the fragment to be attached; the task is
            // started from onCreateView, where it is.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public ChequeBookFollowRespDT doInBackground(Void... voids) {

            // Starts as an empty response, but ends up null if the service returns null:
            // getErrorCode then throws, the catch runs, and null reaches onPostExecute.
            ChequeBookFollowRespDT followRespDT = new ChequeBookFollowRespDT();

            try {

                // get data from session
                SessionManager sessionManager = new SessionManager(getActivity());
                HashMap<String, String> sessionData = sessionManager.getSessionDetails();

                // The request carries the session's language, customer number and client ID (sent
                // as the channel ID), plus the fixed function name "M01CHQ20".
                RequestCommonDT requestCommonDT = new RequestCommonDT();
                requestCommonDT.setLang(sessionData.get("language"));
                requestCommonDT.setCustomerNo(sessionData.get("customerNumber"));
                requestCommonDT.setChannelId(sessionData.get("clientID"));
                requestCommonDT.setFunctionName("M01CHQ20");

                followRespDT = new SoapConnections(getActivity()).followUpAndCancelChequeBookRequest(requestCommonDT,
                        "chequeBooks/followUpChequeBookRequestSN");

                // kickedOut receives the service error code and message; on any exception the
                // one-argument form is called instead.
                LogoutService.kickedOut(getActivity(), followRespDT.getErrorCode(), followRespDT.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(getActivity());
            }

            return followRespDT;
        }

        @Override
        public void onPostExecute(ChequeBookFollowRespDT followRespDT) {
            super.onPostExecute(followRespDT);

            // The null check covers the case where the service returned null, so setListData is
            // never called with null.
            if (followRespDT != null) {
                setListData(followRespDT);
            }

            // If the fragment is no longer attached when the task finishes, only the dialog is dismissed.
            Activity activity = getActivity();
            if (activity == null) {
                progressDialog.dismiss();
                return;
            }
            MyListAdapterChequeBooks myListAdapterChequeBooks = new MyListAdapterChequeBooks(activity, chequeBookCustomListView, false);
            followUpListView.setAdapter(myListAdapterChequeBooks);

            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the list rather than appending to it, so repeated loads do not duplicate rows; a
     * null getChequeBookDt() would make addAll throw.
     */
    public void setListData(ChequeBookFollowRespDT followRespDT) {

        chequeBookCustomListView = new ArrayList<>();
        chequeBookCustomListView.addAll(followRespDT.getChequeBookDt());
    }
}
