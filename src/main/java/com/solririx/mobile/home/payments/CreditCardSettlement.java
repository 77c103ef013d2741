/*
 * Builds a screen for settling a credit card from a customer account, with three steps: load the
 * cards, let the user pick a card and an account and enter an amount, then send a confirmation
 * request. onCreate starts RetrieveCreditCardList, which loads the card list in the background and
 * fills the spinner, putting a hint entry at position 0. Picking a spinner item copies that card's
 * values into shared fields. The account comes back from a picker screen through onActivityResult
 * with request code 100. Submit checks the inputs and calls sendCardSettlementConfirmation, which
 * sends those same fields and then hands them to the confirmation screen.
 */
package com.solririx.mobile.home.payments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyCreditCardListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSettlementDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardSettlement extends TemplateMng {

    private ArrayList<CreditCardSettlementDT> creditCardList;
    private Spinner creditCardSpinner;
    private ITextView errorMessagesTxt ,accountNumberTView ,accountNameTView, cardLimitTV, cardNumTV;
    private IEditText creditAmount;
    private IButton submitCreditCardSettlement, clear_btn;
    /**
     * Values of the card currently selected in the spinner, copied in onItemSelected and read by
     * the account picker, the submit check and the request; they stay null until an item is
     * selected.
     */
    private String cardNum, cardNumHashed,cardName, companyCode ,cardLimit , currencyDesc;
    private LinearLayout cardDetailsLay;

    public CreditCardSettlement() {
        super(R.layout.credit_card_settlement, R.string.Page_title_credit_card_settlements);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 100 is the request code used when the account picker is started from the account
            // layout click handler.
            if (requestCode == 100) {


                if (data.getSerializableExtra("DT") != null) {

                    // The "DT" extra must actually be an AccountDT, or this cast throws
                    // ClassCastException.
                    AccountPickerDT accountSelected = (AccountDT) data
                            .getSerializableExtra("DT");
                    accountNameTView.setText(accountSelected.getDesEng());
                    // The account number text set here is what the submit check tests for
                    // emptiness and what the request sends.
                    accountNumberTView.setText(accountSelected.getAccountNumber());

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializing Fields
        creditCardList = new ArrayList<>();
        creditCardSpinner = findViewById(R.id.creditCardList);
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        cardDetailsLay = findViewById(R.id.cardDetailsLay);
        cardLimitTV = findViewById(R.id.cardLimitTV);
        cardNumTV = findViewById(R.id.cardNumTV);
        //Execute RetrieveCreditCardList
        new RetrieveCreditCardList().execute();
        creditCardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list is empty until the background task finishes, so selections before then
                // are ignored.
                if (creditCardList != null && creditCardList.size() > 0) {
                    cardNum = creditCardList.get(position).getCard();
                    cardNumHashed = creditCardList.get(position).getCardNoHashed();
                    cardName = creditCardList.get(position).getCardName();
                    companyCode = creditCardList.get(position).getCompCode();
                    cardLimit = creditCardList.get(position).getCardLimit();
                    currencyDesc = creditCardList.get(position).getCurrencyDesc();

                    // Position 0 is the hint entry inserted in onPostExecute, so its details stay
                    // hidden. For example, two loaded cards become three items, and selecting
                    // position 2 shows the second card. The fields above are still overwritten
                    // with the hint entry's values.
                    if (position > 0 && cardNum != null) {
                        // The hashed card number is shown to the user, while the plain card value
                        // is kept for requests.
                        cardNumTV.setText(cardNumHashed == null ? "" : cardNumHashed);

                        cardLimitTV.setText(cardLimit != null ? cardLimit : "");
                        cardDetailsLay.setVisibility(View.VISIBLE);
                    } else {
                        cardDetailsLay.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                cardDetailsLay.setVisibility(View.GONE);
            }
        });

        accountNameTView = findViewById(R.id.accountNameTView);
        accountNumberTView = findViewById(R.id.accountNumberTView);

        LinearLayout buttonView = findViewById(R.id.accountLay);

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker needs a real card's number and company code, so the hint at position
                // 0 counts as no selection.
                if (creditCardSpinner.getSelectedItem() != null && creditCardSpinner.getSelectedItemPosition() > 0) {
                    Intent intent = new Intent(getApplicationContext(), AccountsListCardSettlement.class);
                    intent.putExtra("cardNumber", cardNum);
                    intent.putExtra("companyCode", companyCode);
                    // Link and Method tell the picker screen which service path and method to call
                    // to list accounts for this card.
                    intent.putExtra("Link", "creditCartSettlement/getAccountCreditCard");
                    intent.putExtra("Method", "getAccountCreditCard");
                    startActivityForResult(intent, 100);
                } else {
                    errorMessagesTxt.setText(R.string.cardNumber_msg);
                }
            }
        });


        creditAmount = findViewById(R.id.creditAmount);

        submitCreditCardSettlement = findViewById(R.id.submitCreditCardSettlement);
        submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);
                // The checks run in order (card, account, amount), and only the first one that
                // fails is reported.
                if (cardNum == null) {
                    errorMessagesTxt.setText(R.string.creditCardMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.creditCardMandatory);
                } else if (accountNumberTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.accountNumberMandatory);
                } else if (creditAmount.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.amountMandatory);
                    CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.amountMandatory);
                    // Focus is moved to the amount field so the user can type the missing value at
                    // once.
                    creditAmount.setFocusable(true);
                    creditAmount.requestFocus();
                } else {
                    //send the settlement to the service for confirmation
                    sendCardSettlementConfirmation();
                }
            }
        });

        clear_btn = findViewById(R.id.clear_btn);
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear_btn.setBackgroundResource(R.drawable.pressed_button);
                // Clearing starts a fresh copy of this screen and finishes the current one, so
                // every field is reset and the card list is loaded again.
                Intent intent = new Intent(getApplicationContext(), CreditCardSettlement.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * Sends the settlement confirmation request and opens the confirmation screen
     */
    public void sendCardSettlementConfirmation() {
        //showing progress bar
        ProgressDialog dialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it blocks input until one of the callbacks below
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        //Making request object
        CreditCardSetReqDT creditCardSetReqDT = new CreditCardSetReqDT();
        // The request is built from the shared fields set by the spinner, the account picker and
        // the amount field.
        creditCardSetReqDT.setCard(cardNum);
        creditCardSetReqDT.setAccountNumber(accountNumberTView.getText().toString());
        creditCardSetReqDT.setAmount(creditAmount.getText().toString());
        //authenticate request
        creditCardSetReqDT = (CreditCardSetReqDT) new SoapConnections(CreditCardSettlement.this).authMethod(creditCardSetReqDT, "creditCartSettlement/confirmCreditCardSett", "");

        //connect
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(CreditCardSettlement.this)
                .confirmCreditCardSett(creditCardSetReqDT);

        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, so views can be updated here.
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    // Any non-null body opens the confirmation screen. The extras passed on come
                    // from this screen's fields, not from the response body.
                    if (response.body() != null) {


                        Intent intent = new Intent(CreditCardSettlement.this, CreditCardSettlementConf.class);

                        intent.putExtra("accountName", accountNameTView.getText().toString());
                        intent.putExtra("accountNum", accountNumberTView.getText().toString());
                        intent.putExtra("cardNum", cardNum);
                        intent.putExtra("cardName", cardName);
                        intent.putExtra("cardNumHashed", cardNumHashed);
                        intent.putExtra("amount", creditAmount.getText().toString());
                        intent.putExtra("companyCode", companyCode);
                        intent.putExtra("currencyDesc", currencyDesc);
                        startActivity(intent);
                    } else {
                        // The progress dialog is closed before the error dialog appears over it.
                        dialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.responseIsNull);
                    }
                    // This covers the success path, where the dialog is still showing after the
                    // next screen is started.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Network or conversion failures show a generic connection error, and the form
                // keeps its values for a retry.
                CustomDialog.showDialogFields(CreditCardSettlement.this, R.string.connectionError);
            }
        });
    }

    /**
     * This task loads the customer's cards off the main thread and fills the spinner when done. It
     * is started once from onCreate.
     */
    public class RetrieveCreditCardList extends
            AsyncTask<Void, Integer, CreditCardListSetRespDT> {

        private ProgressDialog progressDialog;

        /**
         * The constructor is private, so only this activity can create the task.
         */
        private RetrieveCreditCardList() {
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            //show loading progress bar
            progressDialog = new ProgressDialog(CreditCardSettlement.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        /**
         * Loads the credit card list in the background.
         */
        @Override
        public CreditCardListSetRespDT doInBackground(Void... arg0) {
            // This default object is returned if an exception is thrown before the service result
            // is assigned.
            CreditCardListSetRespDT creditCardListSetRespDT = new CreditCardListSetRespDT();
            try {

                SessionManager sessionManager = new SessionManager(getApplicationContext());
                // The session supplies language, customer number and client id, which identify the
                // caller to the list service.
                HashMap<String, String> user = sessionManager.getSessionDetails();

                RequestCommonDT requestCommonDT = new RequestCommonDT();
                requestCommonDT.setLang(user.get("language"));
                requestCommonDT.setCustomerNo(user.get("customerNumber"));
                requestCommonDT.setClientId(user.get("clientID"));


                SoapConnections soapConnections = new SoapConnections(CreditCardSettlement.this);
                // This blocking service call is allowed here because doInBackground runs on a
                // worker thread.
                creditCardListSetRespDT = soapConnections.getCreditCardSettlements(requestCommonDT, "creditCartSettlement/getCreditCardList");

                //region kicked out
                LogoutService.kickedOut(CreditCardSettlement.this,
                        creditCardListSetRespDT.getErrorCode(),
                        creditCardListSetRespDT.getErrorMessage());
                //endregion
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during loading goes through the logout handler, which takes only
                // the context here.
                LogoutService.kickedOut(CreditCardSettlement.this);
            }
            return (creditCardListSetRespDT);
        }

        @Override
        public void onPostExecute(CreditCardListSetRespDT response) {
            super.onPostExecute(response);
            //This method run after complete the networking operation
            //region creditCardList
            creditCardList = (ArrayList<CreditCardSettlementDT>) response.getCreditCardSettlementList();
            CreditCardSettlementDT creditCardSettlementDT = new CreditCardSettlementDT();
            // The hint text goes in the hashed-number slot because that is the text shown for the
            // card.
            creditCardSettlementDT.setCardNoHashed(getResources().getString(R.string.hintCardNum));
            creditCardSettlementDT.setCardName("");
            //placeholder entry shown as the first spinner item
            creditCardList.add(0, creditCardSettlementDT);

            //endregion
            creditCardSpinner.setAdapter(new MyCreditCardListAdapter(CreditCardSettlement.this, creditCardList));
            // The loading dialog closes only after the adapter is set, so the spinner is already
            // filled when the screen becomes usable.
            progressDialog.dismiss();
        }
    }
}
