/*
 * Confirms a credit card settlement: it shows the account, card and amount passed in by the
 * previous screen, asks for the transfer password and sends the settlement to the server. onCreate
 * copies the intent extras into public fields, and submitSettlement later reads those fields to
 * build the request and to pass them on to CardSettlementSucc. The object under the "DT" extra is
 * not read here; it is only kept so it can be handed to the success screen. A successful reply
 * replaces this screen with the success screen, while an error reply keeps it open and shows an
 * error dialog.
 */
package com.solririx.mobile.home.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSettlementConf extends TemplateMng {

    private IEditText transferPass;
    private ITextView errMsg;
    /**
     * Holds the object received under the "DT" extra, which is passed on unchanged to the success
     * screen; that screen reads the formatted amount and the debit currency from it.
     */
    private CardsConfRespDT ccsReqDT;
    private IButton back;
    private IButton submit;

    /**
     * These are filled from intent extras in onCreate and read again when the request and the
     * success intent are built, so they must stay set while the screen is alive.
     */
    public String accountName;
    public String accountNum;
    public String cardName;
    public String cardNum;
    /**
     * The shadow account is never shown on this screen, but it goes into the request as the shadow
     * account number and is forwarded to the success screen.
     */
    public String shadowAccount;
    public String amount;


    public CardSettlementConf() {
        super(R.layout.card_settlement_conf, R.string.Page_title_credit_card_settlements);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ccsReqDT = (CardsConfRespDT) getIntent().getSerializableExtra("DT");

        accountName = getIntent().getStringExtra("accountName");
        accountNum = getIntent().getStringExtra("accountNum");

        ITextView name = findViewById(R.id.accountNameTView);
        ITextView num = findViewById(R.id.accountNumberTView);

        name.setText(accountName);
        num.setText(accountNum);

        cardName = getIntent().getStringExtra("cardName");

        TextView cName = findViewById(R.id.cardName);
        cName.setText(cardName);

        cardNum = getIntent().getStringExtra("cardNum");

        TextView cNum = findViewById(R.id.cardNumber);
        cNum.setText(cardNum);

        shadowAccount = getIntent().getStringExtra("shadowAccount");

        amount = getIntent().getStringExtra("amount");

        TextView mount = findViewById(R.id.amount);
        mount.setText(amount);

        errMsg = findViewById(R.id.errorMessagesTxt);
        transferPass = findViewById(R.id.transferPass);
        back = findViewById(R.id.backBtn);
        submit = findViewById(R.id.submitCreditCardSettlement);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBackButton().setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubmitButton().setBackgroundResource(R.drawable.pressed_button);
                // Any non-empty text is sent, including text made only of spaces. An empty field
                // shows the message both in the inline error text and in a dialog, and no request
                // is made.
                if (getTransferPass().getText().length() > 0) {
                    submitSettlement(getTransferPass().getText().toString());
                } else {
                    getErrMsg().setText(R.string.transfer_password_msg);
                    CustomDialog.showDialogFields(CardSettlementConf.this, R.string.transfer_password_msg);
                }
            }
        });

    }

    public void submitSettlement(String pass) {

        // The dialog cannot be cancelled, so the user cannot tap submit again or leave while the
        // request is in flight; the response and failure handlers dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(CardSettlementConf.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardsConfReqDT ccsRQ = new CardsConfReqDT();
        SoapConnections soapConnections = new SoapConnections(this);

        // The branch code comes from the stored session, the shadow account, account number and
        // amount come from the values passed to this screen, and the password is the one the user
        // typed.
        ccsRQ.setBranchCode(user.get("branchCode"));
        ccsRQ.setSdAccNo(shadowAccount);
        ccsRQ.setAccountNo(accountNum);
        ccsRQ.setAmount(amount);
        ccsRQ.setTraPass(pass);

        // Before sending, the request is passed through authMethod with the service path, and the
        // returned object, cast back to CardsConfReqDT, is what Retrofit sends.
        ccsRQ = (CardsConfReqDT) soapConnections.authMethod(ccsRQ, "cards/submitCardsInfo","");
        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(this).submitCardsInfo(ccsRQ);


        // Retrofit's enqueue runs the call off the main thread and delivers the callbacks on the
        // Android main thread, so the handlers can change the UI directly.
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    // Success means a body whose error code is "0". equalsIgnoreCase returns false
                    // for a null argument, so a missing error code is treated as an error.
                    if (response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())) {

                        Intent intent = new Intent(getApplicationContext(), CardSettlementSucc.class);
                        intent.putExtra("accountName", accountName);
                        intent.putExtra("accountNum", accountNum);
                        intent.putExtra("cardName", cardName);
                        intent.putExtra("cardNum", cardNum);
                        intent.putExtra("shadowAccount", shadowAccount);
                        intent.putExtra("amount", amount);
                        // The server's message is passed under "errMsg" and shown as the success
                        // text on the next screen.
                        intent.putExtra("errMsg", response.body().getErrorMessage());
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("DT", getCcsReqDT());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                        // Calling finish removes this screen, so going back from the success
                        // screen does not return to the confirmation.
                        finish();
                    } else {
                        progressDialog.dismiss();
                        // When there is no body, a generic connection error string is shown
                        // instead of the server message.
                        CustomDialog.showDialogError(CardSettlementConf.this, response.body() != null
                                ? response.body().getErrorMessage()
                                : getString(R.string.connectionError));
                    }
                    // This check matters on the success branch, where the dialog is still showing
                    // after the next screen has started. On the error branch the dialog was
                    // already dismissed, so isShowing is false.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // A transport failure shows no error and does not retry; it hands control to
                // LogoutService.kickedOut for this activity.
                LogoutService.kickedOut(CardSettlementConf.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calling finish after the default back handling makes sure the activity is closed.
        super.onBackPressed();
        finish();
    }

    public IButton getBackButton() {
        return back;
    }

    public IButton getSubmitButton() {
        return submit;
    }

    public IEditText getTransferPass() {
        return transferPass;
    }

    public ITextView getErrMsg() {
        return errMsg;
    }

    public CardsConfRespDT getCcsReqDT() {
        return ccsReqDT;
    }

}
