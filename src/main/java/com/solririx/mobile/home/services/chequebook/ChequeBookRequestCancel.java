/*
 * Lists cheque book requests for cancellation. Creating the view runs an AsyncTask that shows a
 * progress dialog and builds a common request from session values with function name "M01CHQ30".
 * The task fetches through SoapConnections off the main thread, then copies the returned items and
 * binds them to the list with MyListAdapterChequeBooks. LogoutService.kickedOut receives the
 * response's code and message, or is called alone if the fetch throws.
 */
package com.solririx.mobile.home.services.chequebook;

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

public class ChequeBookRequestCancel extends Fragment {

    private ListView followUpListView;
    private ArrayList<ChequeBookFollowDT> chequeBookCustomListView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = inflater.inflate(R.layout.cheque_book_follow_up, container, false);
        followUpListView = (ListView) v.findViewById(R.id.chequeBookFollowUpListView);

        // A new task runs on every view creation, so returning to this fragment reloads the list.
        new BackgroundAsyncTask().execute();
        return v;
    }

    /**
     * The work is split so the network call runs in doInBackground, while the dialog and list
     * updates happen in the main-thread callbacks.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ChequeBookFollowRespDT> {
        private ProgressDialog progressDialog;

        private BackgroundAsyncTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public ChequeBookFollowRespDT doInBackground(Void... params) {
            // If the call throws, this default object is what gets returned to onPostExecute.
            ChequeBookFollowRespDT chequeBookFollowRespDT = new ChequeBookFollowRespDT();
            try {
                HashMap<String, String> sessionMap = new SessionManager(getActivity()).getSessionDetails();
                RequestCommonDT dt = new RequestCommonDT();
                dt.setLang(sessionMap.get("language"));
                dt.setCustomerNo(sessionMap.get("customerNumber"));
                dt.setChannelId(sessionMap.get("clientID"));
                dt.setFunctionName("M01CHQ30");

                chequeBookFollowRespDT = new SoapConnections(getActivity()).followUpAndCancelChequeBookRequest(dt,"chequeBooks/cancelChequeBookRequest");

                // Every completed response is handed over, whether it succeeded or not, together
                // with its code and message.
                LogoutService.kickedOut(getActivity(), chequeBookFollowRespDT.getErrorCode(), chequeBookFollowRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(getActivity());
            }
            return chequeBookFollowRespDT;
        }

        @Override
        public void onPostExecute(ChequeBookFollowRespDT chequeBookFollowRespDT) {
            super.onPostExecute(chequeBookFollowRespDT);

            // When the result is null, the list field keeps its previous value and the adapter is
            // built from that.
            if (chequeBookFollowRespDT != null) {
                setListData(chequeBookFollowRespDT);
            }

            MyListAdapterChequeBooks appListAdapter = new MyListAdapterChequeBooks(Objects.requireNonNull(getActivity()), chequeBookCustomListView, true);
            followUpListView.setAdapter(appListAdapter);
            progressDialog.dismiss();
        }
    }

    /**
     * Creates a new list each time, so a reload replaces the earlier items instead of appending to
     * them.
     */
    public void setListData(ChequeBookFollowRespDT chequeBookFollowRespDT) {
        chequeBookCustomListView = new ArrayList<ChequeBookFollowDT>();
        chequeBookCustomListView.addAll(chequeBookFollowRespDT.getChequeBookDt());
    }
}
