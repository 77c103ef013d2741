/*
 * Lets the user pick a card and a destination account, enter an amount, and ask the server to
 * validate a transfer from the card to that account before moving on to a confirmation screen.
 * Card and account are chosen in child activities started for result with request codes 400 and
 * 100. onActivityResult copies what they return into the views and into the shadowAcc and
 * accNumber fields, and a quick-action launch can prefill the card instead. The submit handler
 * checks card, then account, then amount, and only then calls validateCardInfo. That method sends
 * the values asynchronously and, on success, forwards them with the server response to
 * CardSettlementConf.
 */
package com.solririx.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferToAccount extends TemplateMng {

    private ITextView errorMessagesTxt, accountNameTView,accountNumberTView;
    private ITextView cardNumberTView,cardNameTView;
    private IEditText creditAmountET;
    /**
     * Request values shared by the pickers, the submit handler and validateCardInfo: accNumber
     * comes from the account picker, shadowAcc from the card picker or quick-action extras, and
     * amount is taken from the text field on each valid submit.
     */
    private String accNumber,shadowAcc,amount;
    private IButton submitCreditCardSettlement,clear_btn;

    public TransferToAccount() {
        super(R.layout.transfer_to_account, R.string.Page_title_transfer_to_account);
    }

    /**
     * Builds the request from the session branch code and the three fields, passes it through
     * authMethod with the service path, and sends the result with Retrofit. The progress dialog
     * cannot be cancelled, so the user cannot submit again while the call is pending.
     */
    public void validateCardInfo() {
        ProgressDialog mpProgress = new ProgressDialog(this);
        mpProgress.setCancelable(false);
        mpProgress.setMessage(getResources().getString(R.string.loading));
        mpProgress.show();

        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        CardsConfReqDT confReqDt = new CardsConfReqDT();
        SoapConnections soapConnections = new SoapConnections(this);
        confReqDt.setBranchCode(user.get("branchCode"));
        confReqDt.setSdAccNo(shadowAcc);
        confReqDt.setAccountNo(accNumber);
        confReqDt.setAmount(amount);
        CardsConfReqDT cardsConfReqDT = (CardsConfReqDT) soapConnections.authMethod(confReqDt, "cards/validateCardsInfo", "");

        Call<CardsConfRespDT> call = MyRetrofit.getInstance().create(this).validateCardsInfo(cardsConfReqDT);
        call.enqueue(new Callback<CardsConfRespDT>() { 

            public void onResponse(@NonNull Call<CardsConfRespDT> call, @NonNull Response<CardsConfRespDT> response) {
                try {
                    // Success means an errorCode of "0", compared ignoring case; any other code,
                    // or a null body, takes the error branch. The confirmation screen gets the
                    // shown names and numbers as plain extras and the whole response under "DT",
                    // so the response type must stay Serializable.
                    if (response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())) {
                        Intent intent = new Intent(getApplicationContext(), CardSettlementConf.class);
                        intent.putExtra("accountName", accountNameTView.getText().toString());
                        intent.putExtra("accountNum", accNumber);
                        intent.putExtra("cardName", cardNameTView.getText().toString());
                        intent.putExtra("cardNum", cardNumberTView.getText().toString());
                        intent.putExtra("shadowAccount", shadowAcc);
                        intent.putExtra("amount", amount);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DT", response.body());
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else {
                        mpProgress.dismiss();
                        CustomDialog.showDialogError(TransferToAccount.this, response.body() != null ? response.body().getErrorMessage() : getString(R.string.connectionError)); 
                    }

                    // After a successful startActivity the dialog is still showing and is closed
                    // here; in the error branch it was already dismissed, so the check skips it.
                    if (mpProgress.isShowing()) {
                        mpProgress.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            public void onFailure(@NonNull Call<CardsConfRespDT> call, @NonNull Throwable t) {
                // handle failure because of errors
                if (mpProgress.isShowing()) {
                    mpProgress.dismiss();
                }
                // A transport failure shows no error dialog and goes straight to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(TransferToAccount.this);
            }
        });
    }

    /**
     * Both pickers return their choice as a Serializable under "DT", and a missing extra leaves
     * the current selection unchanged. Results other than RESULT_OK, for example when the user
     * backs out, are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (intent.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountDT = (AccountDT) intent.getSerializableExtra("DT");
                    accountNameTView.setText(accountDT.getDesEng());
                    accNumber = accountDT.getAccountNumber();
                    accountNumberTView.setText(accountDT.getAccountNumber());
                }
            }
            // For a card result the hashed number is only shown on screen, while the stored shadow
            // account is what validateCardInfo sends as SdAccNo.
            if (requestCode == 400) {
                if (intent.getSerializableExtra("DT") != null) {
                    CardsDT cardDT = (CardsDT) intent.getSerializableExtra("DT");
                    cardNameTView.setText(cardDT.getCardTypeName());
                    cardNumberTView.setText(cardDT.getCardNoHashed());
                    shadowAcc = cardDT.getShadowAccount();
                }
            }
        }
    }
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        cardNumberTView = findViewById(R.id.cardNumberTView);
        cardNameTView = findViewById(R.id.cardNameTView);
        LinearLayout cardView = (LinearLayout) findViewById(R.id.cardLay);
        cardView.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                Intent intent = new Intent(TransferToAccount.this, Cards.class);
                intent.putExtra("ChoseCard", true);
                // Request code 400 sends the chosen card back to the card branch of
                // onActivityResult.
                startActivityForResult(intent, 400);
            }
        });

        // When opened from a quick action with a card already chosen, the card fields are
        // prefilled, so submit passes its first check without the picker.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addCardFromQuickAction")){
            cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
            cardNameTView.setText(getIntent().getStringExtra("cardName"));
            shadowAcc =getIntent().getStringExtra("shadowAccount");
        }

        accountNameTView = findViewById(R.id.accountNameTView);
        accountNumberTView=findViewById(R.id.accountNumberTView);
        LinearLayout accountView = (LinearLayout) findViewById(R.id.accountLay);
        accountView.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                Intent corporateCardAccListIntent = new Intent(getApplicationContext(), CardsList.class);
                corporateCardAccListIntent.putExtra("Link", "cards/accountList");
                // Request code 100 sends the selected account back to the account branch of
                // onActivityResult.
                startActivityForResult(corporateCardAccListIntent, 100);
            }
        });


        creditAmountET = findViewById(R.id.creditAmount);

        submitCreditCardSettlement = (IButton) findViewById(R.id.submitTransToAccount);
        submitCreditCardSettlement.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
               submitCreditCardSettlement.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in the order card, account, amount, and only the first missing value
                // is reported; with no card and no account, only the card message appears.
                if (shadowAcc != null && shadowAcc.length() > 0) {

                    if (accNumber != null && accNumber.length() > 0) {
                       
                        if (creditAmountET != null &&  creditAmountET.getText().length() > 0) {
                            
                            // The amount is sent as the raw typed text, for example "250.50", with
                            // no parsing here.
                            amount =  creditAmountET.getText().toString();
                            validateCardInfo();

                        } else {
                            errorMessagesTxt.setText(R.string.amountMandatory);
                            CustomDialog.showDialogFields(TransferToAccount.this, R.string.amountMandatory);
                            creditAmountET.setFocusable(true);
                            creditAmountET.requestFocus();
                        }
                    } else {
                        errorMessagesTxt.setText(R.string.accountNumberMandatory);
                        CustomDialog.showDialogFields(TransferToAccount.this, R.string.accountNumberMandatory);

                    }
                }else {
                    errorMessagesTxt.setText(R.string.creditCardMandatory);
                  
                    CustomDialog.showDialogFields(TransferToAccount.this, R.string.cardNoMandatory);
                }
            }
        });

        clear_btn = (IButton) findViewById(R.id.clear_btn);
        clear_btn.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                clear_btn.setBackgroundResource(R.drawable.pressed_button);
                // Clearing relaunches this activity with its own intent and finishes the current
                // one, so all fields reset. A quick-action launch prefills the same card again
                // from its extras.
                startActivity(getIntent());
                finish();
            }
        });
    }
}
