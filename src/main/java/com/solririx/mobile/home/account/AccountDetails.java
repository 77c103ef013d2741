/*
 * Loads an account's recent transactions from the server on a background thread and shows the
 * account description, number and IBAN in the header. It then adds an AccountDetailFragment that
 * renders the rest. onCreate binds the header views and starts BackgroundAsyncTask. doInBackground
 * stores the account from the launching intent and fetches the list, and onPostExecute fills the
 * header and passes the response and account to the fragment as arguments. The fragment is created
 * only after the fetch, so it always receives that response.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMngFragment;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;

import java.util.HashMap;

public class AccountDetails extends TemplateMngFragment {

    private ITextView accountTypeTxt, accNumtxt;
    private ITextView IBANBBANTxt;
    /**
     * Account passed in the launching intent's "DT" extra. It is set in doInBackground and read
     * again in onPostExecute for the fragment arguments.
     */
    private AccountDT accountDT = null;

    public AccountDetails() {
        super(R.layout.account_deails_activity,R.string.Page_title_account_details);
    }

    /**
     * Static accessors the inner task uses to read and write accountDT. The setter returns the
     * value it stores.
     */
    public static AccountDT getAccountDT(AccountDetails buildTo){
        return buildTo.accountDT;
    }
    public static AccountDT setAccountDT(AccountDetails buildTo ,AccountDT data ){
        buildTo.accountDT = data;
        return data ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Header views are bound before the task starts, since onPostExecute writes to them
        // through setListData.
        accountTypeTxt = (ITextView) findViewById(R.id.accountTypeTxt);
        accNumtxt = (ITextView) findViewById(R.id.accountNumberTxt);
        IBANBBANTxt = (ITextView) findViewById(R.id.IBANBBANTxt);
        new BackgroundAsyncTask().execute();
    }

    public void setListData(TransactionAccountRespDT response) {
        accountTypeTxt.setText(response.getAccountDesc());
        accNumtxt.setText(response.getAccountNumber());
        // A missing IBAN shows as empty text.
        IBANBBANTxt.setText(response.getIbanBban() == null ? "" : response.getIbanBban());

    }

    /**
     * Runs the transaction fetch off the main thread while a non-cancelable progress dialog is
     * shown, then builds the detail fragment when it finishes.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, TransactionAccountRespDT> {
        private ProgressDialog progressDialog;

        public BackgroundAsyncTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AccountDetails.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public TransactionAccountRespDT doInBackground(Void... params) {

            // Starts with an empty response, so a failure below still hands a non-null object to
            // onPostExecute.
            TransactionAccountRespDT response = new TransactionAccountRespDT();
            // The account must be stored before the request is built, because the debit account
            // number comes from it.
            setAccountDT(AccountDetails.this,(AccountDT) getIntent().getSerializableExtra("DT"));

            try {

                SessionManager session = new SessionManager(
                        getApplicationContext());
                HashMap<String, String> userD = session.getSessionDetails();
                TransactionReqDT request = new TransactionReqDT();
                request.setLang(userD.get("language"));
                request.setClientId(userD.get("clientID"));
                request.setCustomerNo(userD.get("customerNumber"));
                request.setDebitAccount(getAccountDT(AccountDetails.this).getAccountNumber());
                request.setTraFilter("1");
                request.setNumOfTransaction("5");

                SoapConnections soap = new SoapConnections(AccountDetails.this);
                response = soap.getTransactionList(request, "accounts/getTransactionList");
                // Passes the server's error code and message to LogoutService.kickedOut after
                // every call that returns.
                LogoutService.kickedOut(AccountDetails.this
                        , response.getErrorCode(), response.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the block, including a null account from a missing extra, is
                // passed to kickedOut, and the empty response is returned.
                LogoutService.kickedOut(AccountDetails.this);
            }
            return response;
        }

        @Override
        public void onPostExecute(TransactionAccountRespDT response) {
            super.onPostExecute(response);
            if (response != null) {
                setListData(response);
            }

            Bundle arguments = new Bundle();
            arguments.putString(AccountDetailFragment.ACC_NUM_ID, getIntent()
                    .getStringExtra(AccountDetailFragment.ACC_NUM_ID));
            // POSITION defaults to -1 when the launching intent did not carry one.
            arguments.putInt(AccountDetailFragment.POSITION, getIntent().getIntExtra(AccountDetailFragment.POSITION, -1));
            arguments.putSerializable("DT", response);
            arguments.putSerializable("accountDT", getAccountDT(AccountDetails.this));

            Fragment fragment = new AccountDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.itemy_detail_container, fragment).commit();
            // The progress dialog is dismissed only after the fragment transaction is committed.
            progressDialog.dismiss();

        }

    }
}
