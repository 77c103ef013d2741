/*
 * Runs a transfer between the user's own accounts. The debit account is picked through
 * AccountsList (request 100) or prefilled from quick-action extras, the credit account is picked
 * the same way (request 101), and the amount and remark are typed in. The confirm button validates
 * debit account, credit account and amount, fixes an amount that starts with a dot, and passes
 * amount, both account numbers and remark to BackgroundAsyncTask as a four-element array. The task
 * sends a TransBetAccountConfReqDT through SoapConnections; on error code "0" it opens
 * TransferBetweenMyAccountConf with the response and the entered values, otherwise it shows the
 * server message. positionFrom and fromCurrencyCode are shared by the picker results, the list
 * requests and the task.
 */
package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;

import java.util.HashMap;

public class TransferBetweenMyAccount extends TemplateMng {

    private ITextView errorMessagesTxt;
    /**
     * Position of the chosen debit account as reported by AccountsList, or -1 when none has been
     * chosen; it is sent back to the list on both picker requests.
     */
    private int positionFrom = -1;
    /**
     * amount holds the typed amount after the leading-dot fix; fromCurrencyCode comes from the
     * debit account and becomes the transfer currency and the currency shown on the confirmation
     * screen.
     */
    private String amount,fromCurrencyCode ;
    private IEditText amountTView,remarkTxt;
    private AccountBox fromAccountLay,toAccountLay;

    public TransferBetweenMyAccount() {
        super(R.layout.tra_bet_acc_activity, R.string.Page_title_trans_my_account);
    }


    /**
     * Static accessors taking the activity instance; the listeners and the background task reach
     * the private state through them, and setAmount returns the value it stored.
     */
    public static int getPositionFrom(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.positionFrom;
    }

    public static AccountBox getFromAccountLay(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.fromAccountLay;
    }


    public static ITextView getErrorMessagesTxt(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.errorMessagesTxt;
    }
    public static AccountBox getToAccountLay(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.toAccountLay;
    }

    public static IEditText getAmountTView(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.amountTView;
    }

    public static String getAmount(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.amount;
    }

    public static String setAmount(TransferBetweenMyAccount transferBetweenMyAccount, String amount) {
        return transferBetweenMyAccount.amount = amount;

    }

    public static IEditText getRemarkTxt(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.remarkTxt;
    }

    public static String getFromCurrencyCode(TransferBetweenMyAccount transferBetweenMyAccount) {
        return transferBetweenMyAccount.fromCurrencyCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // account picker results
            if (requestCode == 100) {
                if ((AccountPickerDT) data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    this.fromAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
                    this.fromAccountLay.setAccountNameTView(accountDT.getDesEng());
                    this.fromCurrencyCode = accountDT.getCurrencyCode();
                    // Falls back to -1 when the picker sent no position.
                    this.positionFrom=data.getIntExtra("positionFrom", -1);
                    // Choosing a debit account reveals the credit box and blanks any earlier
                    // credit choice, so a credit account picked against a previous debit account
                    // is not submitted with the new one.
                    toAccountLay.setVisibility(View.VISIBLE);
                    toAccountLay.setAccountNumberTView("");
                    toAccountLay.setAccountNameTView("");
                    this.errorMessagesTxt.setText("");
                }
            }
            if (requestCode == 101) {
                if ((AccountPickerDT) data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    this.toAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
                    this.toAccountLay.setAccountNameTView(accountDT.getDesEng());
                    // A credit choice only fills the credit box and clears the error text;
                    // positionFrom and the currency stay as the debit choice left them.
                    this.errorMessagesTxt.setText("");
                }
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        fromAccountLay = (AccountBox) findViewById(R.id.fromAccountLay);
        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));
        toAccountLay = (AccountBox) findViewById(R.id.toAccountLay);
        toAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        toAccountLay.setHint(getString(R.string.selectAccountNumber));
        fromAccountLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
                i.putExtra("Link", "accountsToBeDebited/getAccounts");
                i.putExtra("Method", "accountsToBeDebited");
                i.putExtra("FromAccountSelected", true);
                i.putExtra("positionFrom", getPositionFrom(TransferBetweenMyAccount.this));
                startActivityForResult(i, 100);
            }
        });

        // When opened from a quick action with addAccountFromQuickAction true, the debit account,
        // currency and position come from the intent extras instead of the picker, and the credit
        // box is shown at once; a missing positionFrom extra yields -1.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {

            fromAccountLay.setAccountNameTView(getIntent().getStringExtra("AccountDesc"));
            fromAccountLay.setAccountNumberTView(getIntent().getStringExtra("AccountNumber"));
            this.fromCurrencyCode = getIntent().getStringExtra("currencyCode");
            this.positionFrom = getIntent().getIntExtra("positionFrom", -1);
            toAccountLay.setVisibility(View.VISIBLE);
        }

        toAccountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferBetweenMyAccount.this, AccountsList.class);
                i.putExtra("Link", "accountsToBeCredited/getAccounts");
                i.putExtra("Method", "accountsToBeCredited");
                i.putExtra("ToAccountSelected", true);
                // The credit list gets the same positionFrom as the debit list, along with
                // ToAccountSelected instead of FromAccountSelected.
                i.putExtra("positionFrom", getPositionFrom(TransferBetweenMyAccount.this));
                startActivityForResult(i, 101);
            }
        });

        amountTView = (IEditText) findViewById(R.id.amountTView);
        remarkTxt = (IEditText) findViewById(R.id.remarkTxt);

        ((IButton) findViewById(R.id.clearBtn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccount.class);
                // Starts this screen again; with CLEAR_TOP and no SINGLE_TOP the current instance
                // is finished and recreated, so every field is reset and no quick-action extras
                // are carried over.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        ((IButton) findViewById(R.id.traBetMyAccountConf)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both account checks test the account number text and show the same
                // accountNumberMandatory message inline and in a dialog; only a missing amount
                // also moves focus to the amount field.
                if (getFromAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().length() > 0) {
                    if (getToAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().length() > 0) {
                        if (getAmountTView(TransferBetweenMyAccount.this).getText().length() > 0) {
                            setAmount(TransferBetweenMyAccount.this, getAmountTView(TransferBetweenMyAccount.this).getText().toString());
                            // replaceFirst takes a regular expression in which "." matches any
                            // character; because the string starts with a dot, that first match is
                            // the dot itself, so ".5" becomes "0.5". Both the field and the stored
                            // amount are updated.
                            if (getAmount(TransferBetweenMyAccount.this).startsWith(".")) {
                                getAmountTView(TransferBetweenMyAccount.this).setText(getAmount(TransferBetweenMyAccount.this).replaceFirst(".", "0."));
                                setAmount(TransferBetweenMyAccount.this, getAmount(TransferBetweenMyAccount.this).replaceFirst(".", "0."));

                            }
                            String fromAccountNo = getFromAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().toString();
                            String toAccountNo = getToAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().toString();
                            String remNotes = getRemarkTxt(TransferBetweenMyAccount.this).getText().toString();

                            // Order matters: doInBackground reads paras[0] as amount, [1] as debit
                            // account, [2] as credit account and [3] as remark.
                            new BackgroundAsyncTask().execute(new String[]{getAmount(TransferBetweenMyAccount.this), fromAccountNo, toAccountNo, remNotes});
                        } else {
                            getErrorMessagesTxt(TransferBetweenMyAccount.this).setText(R.string.transferAmountMandatory);
                            getAmountTView(TransferBetweenMyAccount.this).setFocusable(true);
                            getAmountTView(TransferBetweenMyAccount.this).requestFocus();
                            CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.transferAmountMandatory);
                        }
                    } else {
                        getErrorMessagesTxt(TransferBetweenMyAccount.this).setText(R.string.accountNumberMandatory);
                        CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.accountNumberMandatory);
                    }
                } else {
                    getErrorMessagesTxt(TransferBetweenMyAccount.this).setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(TransferBetweenMyAccount.this, R.string.accountNumberMandatory);
                }
            }
        });

    }

    public class BackgroundAsyncTask extends AsyncTask<String, Integer, TransBetAccountConfRespDT> {
        private ProgressDialog progressDialog;
        private TransBetAccountConfRespDT lists;

        private BackgroundAsyncTask() {
        }

        @Override
        public TransBetAccountConfRespDT doInBackground(String... paras) {
            // If anything throws, lists is set to null and
            // onPostExecute shows responseIsNull. Any exception also calls
            // LogoutService.kickedOut.
            try {
                SessionManager sessionManager = new SessionManager(TransferBetweenMyAccount.this);
                HashMap<String, String> user = sessionManager.getSessionDetails();
                TransBetAccountConfReqDT reqTransBetweenMyAccountDT = new TransBetAccountConfReqDT();
                reqTransBetweenMyAccountDT.setLang(user.get("language"));
                reqTransBetweenMyAccountDT.setClientId(user.get("clientID"));
                reqTransBetweenMyAccountDT.setCustomerNo(user.get("customerNumber"));
                // Amount and both account numbers go through MyBase.encode; language, client ID,
                // customer number, currency and remark are sent as they are.
                reqTransBetweenMyAccountDT.setTransferAmount(MyBase.encode(paras[0]));
                reqTransBetweenMyAccountDT.setDebitAccount(MyBase.encode(paras[1]));
                reqTransBetweenMyAccountDT.setCreditAccount(MyBase.encode(paras[2]));
                reqTransBetweenMyAccountDT.setTransferCurrency(getFromCurrencyCode(TransferBetweenMyAccount.this));
                reqTransBetweenMyAccountDT.setRemarks(paras[3]);

                SoapConnections soapConnection = new SoapConnections(TransferBetweenMyAccount.this);
                lists = new TransBetAccountConfRespDT();
                lists = soapConnection.transferBetweenMyAccConf(reqTransBetweenMyAccountDT, "transfers/transferBetweenMyAccountConf");
            } catch (Exception ex) {
                lists = null;
                ex.printStackTrace();
                LogoutService.kickedOut(TransferBetweenMyAccount.this);
            }
            return lists;
        }

        @Override
        public void onPostExecute(TransBetAccountConfRespDT result) {
            super.onPostExecute(result);
            // The dialog is dismissed here because the early return skips the dismiss at the end
            // of the method.
            if (result == null) {
                this.progressDialog.dismiss();
                CustomDialog.showDialogError(TransferBetweenMyAccount.this, getString(R.string.responseIsNull));
                return;
            } else if (result.getErrorCode().equalsIgnoreCase("0")) {
                Intent intent = new Intent(TransferBetweenMyAccount.this, TransferBetweenMyAccountConf.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TraDT", result);
                intent.putExtras(bundle);
                intent.putExtra("fromAccountName", getFromAccountLay(TransferBetweenMyAccount.this).getAccountNameTView().toString());
                intent.putExtra("fromAccountNumber", getFromAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().toString());
                intent.putExtra("toAccountName", getToAccountLay(TransferBetweenMyAccount.this).getAccountNameTView().toString());
                intent.putExtra("toAccountNumber", getToAccountLay(TransferBetweenMyAccount.this).getAccountNumberTView().toString());
                intent.putExtra("currencyCode", getFromCurrencyCode(TransferBetweenMyAccount.this));
                // Read from the field, which already carries the leading-dot fix, so it matches
                // the amount that was sent.
                intent.putExtra("transferAmount", getAmountTView(TransferBetweenMyAccount.this).getText().toString());
                startActivity(intent);
            } else {
                // Any other code shows the server's message both inline and in an error dialog,
                // and the user stays on this screen to correct the input.
                getErrorMessagesTxt(TransferBetweenMyAccount.this).setText(result.getErrorMessage());
                CustomDialog.showDialogError(TransferBetweenMyAccount.this, result.getErrorMessage());
            }
            this.progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user cannot close it; each of the three result paths in
            // onPostExecute dismisses it.
            this.progressDialog = new ProgressDialog(TransferBetweenMyAccount.this);
            this.progressDialog.setMessage(getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

}
