/*
 * Shows one card's details fetched from the server, and links from there to transfers, the QR
 * code, account renaming and the card's transaction history. onCreate reads the shadow account
 * from the launching intent, binds the text views and starts the asynchronous loadCardDetails
 * request. The request's callback fills the views and overwrites cardNum, cardName and
 * shadowAccount, which the history button and the shortcut menu read later. The floating button
 * opens showMenuDialog, which passes the chosen option and those three fields to MenuSelector.
 * menuSelector in this class asks the server for an authority code per option, then either starts
 * the matching screen or shows the server's message.
 */
package com.solririx.mobile.home.cards;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.QRCode;
import com.solririx.mobile.home.clientprofile.RenameAccount;
import com.solririx.mobile.home.transfers.TransferBetweenMyAccount;
import com.solririx.mobile.home.transfers.TransferInsideTheBank;
import com.solririx.mobile.home.transfers.TransferInternational;
import com.solririx.mobile.home.transfers.TransferLocal;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardDetailsDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardsDetails extends TemplateMng {

    /**
     * Null until loadCardDetails succeeds, then holds the hashed card number from the response; it
     * is passed to the history screen and into the CardsDT built by the menu.
     */
    private String cardNum;
    /**
     * Null until loadCardDetails succeeds, then holds the card type name, which is also shown in
     * cardTypeTxt.
     */
    private String cardName;
    /**
     * First taken from the "shadowAccount" intent extra and then replaced by the value the server
     * returns; while it is null, menu selections in showMenuDialog are ignored.
     */
    private String shadowAccount;
    private ITextView cardNumTxt;
    private ITextView cardTypeTxt;
    private ITextView cardNameTxt;
    private ITextView expiryDateTxt;
    private ITextView startDateTxt;
    private ITextView cardLimitTxt;
    private ITextView userAmountTxt;
    private ITextView availableAmountTxt;
    private ITextView minDueAmountTxt;
    private ITextView totalDueAmountTxt;
    private ITextView currencyDescTxt;
    private IButton transHistBtn;

    /**
     * The layout and the page title resource are handed to the TemplateMng constructor rather than
     * set in onCreate.
     */
    public CardsDetails() {
        super(R.layout.card_deails_activity, R.string.Page_title_card_details);
    }

    // Asks the server whether the client may use the given function; returns {errorCode, errorMessage}
    private String[] checkAuthority(String functionName) {
        // The session's language, client ID and customer number identify the caller, and
        // functionName selects the menu function whose permission is checked.
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getSessionDetails();
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        requestCommonDT.setFunctionName(functionName);
        // The response is used as soon as this returns, so the check finishes before menuSelector
        // decides which screen to start.
        ResponseCommonDT responseCommonDT = new SoapConnections(CardsDetails.this).checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");
        // A null error code becomes "", so the callers' equals("0") does not throw and treats it
        // as refused; the message is passed on unchanged and may be null.
        return new String[]{responseCommonDT.getErrorCode() == null ? "" : responseCommonDT.getErrorCode(), responseCommonDT.getErrorMessage()};
    }

    /**
     * Matches the localized menu label against string resources to pick a function code and a
     * target screen. Each branch returns right after startActivity, but only when the code is "0";
     * every refused check falls through to the alert at the end. For example, the local transfer
     * label checks "M11REM50" and opens TransferLocal if the server answers "0".
     */
    public void menuSelector(String selectedOption) {
        Intent intent;
        String[] authority;
        if (selectedOption.equals(getResources().getString(R.string.QRCode))) {
            // The QR code option and the inside-the-bank transfer both check the same function
            // code "M01MON35".
            authority = checkAuthority("M01MON35");
            // The QR code intent gets no extras, only the flags.
            if (authority[0].equals("0")) {
                intent = new Intent(CardsDetails.this, QRCode.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }
        } else if (selectedOption.equals(getResources().getString(R.string.Page_title_trans_my_account))) {
            authority = checkAuthority("M01MON60");
            if (authority[0].equals("0")) {
                intent = new Intent(CardsDetails.this, TransferBetweenMyAccount.class);
                // "addCardFromQuickAction" plus an empty currency code are the same extras the
                // four options below receive.
                intent.putExtra("addCardFromQuickAction", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("currencyCode", "");
                startActivity(intent);
                return;
            }
        } else {
            // These four options share the same extras and flags, so each branch only picks the
            // function code and the target class.
            if (selectedOption.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {
                authority = checkAuthority("M01MON35");
                intent = new Intent(CardsDetails.this, TransferInsideTheBank.class);
            } else if (selectedOption.equals(getResources().getString(R.string.Page_title_local_trans))) {
                authority = checkAuthority("M11REM50");
                intent = new Intent(CardsDetails.this, TransferLocal.class);
            } else if (selectedOption.equals(getResources().getString(R.string.Page_title_international_trans))) {
                authority = checkAuthority("M11REM60");
                intent = new Intent(CardsDetails.this, TransferInternational.class);
            } else if (selectedOption.equals(getResources().getString(R.string.Page_title_rename_account))) {
                authority = checkAuthority("M01ANN10");
                intent = new Intent(CardsDetails.this, RenameAccount.class);
            } else {
                // A label that matches no option returns without a server check or a dialog.
                return;
            }
            if (authority[0].equals("0")) {
                intent.putExtra("addCardFromQuickAction", true);
                intent.putExtra("currencyCode", "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }
        }

        // Not authorized: show the server's message
        new AlertDialog.Builder(CardsDetails.this)
                .setTitle(R.string.app_name)
                .setMessage(authority[1])
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // The listener is empty, so OK only closes the dialog.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be read before loadCardDetails, because the request is built from it.
        shadowAccount = getIntent().getStringExtra("shadowAccount");
        cardNumTxt = findViewById(R.id.cardNumTxt);
        cardTypeTxt = findViewById(R.id.cardTypeTxt);
        cardNameTxt = findViewById(R.id.cardNameTxt);
        expiryDateTxt = findViewById(R.id.expiryDateTxt);
        startDateTxt = findViewById(R.id.startDateTxt);
        cardLimitTxt = findViewById(R.id.cardLimitTxt);
        availableAmountTxt = findViewById(R.id.availableAmountTxt);
        userAmountTxt = findViewById(R.id.userAmountTxt);
        minDueAmountTxt = findViewById(R.id.minDueAmountTxt);
        totalDueAmountTxt = findViewById(R.id.totalDueAmountTxt);
        currencyDescTxt = findViewById(R.id.currencyDescTxt);

        // The request runs asynchronously, so the listeners below are attached before any data
        // arrives. A click made before the response comes in sends null cardNum and cardName.
        loadCardDetails();

        FloatingActionButton fab = findViewById(R.id.shourtCutBtn);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuDialog();
            }
        });

        // The view is cast to IButton and kept in a field so the click listener can change its
        // background.
        transHistBtn = (IButton) findViewById(R.id.transHistoryBtn);

        transHistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed background is set before leaving the screen and is not reset here.
                transHistBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                Intent nextScreen = new Intent(CardsDetails.this, CardsTransactionHistoryTab.class);
                // These extras are read when the click happens, so they carry the values from the
                // latest successful response.
                nextScreen.putExtra("shadowAccount",shadowAccount);
                nextScreen.putExtra("cardNum",cardNum);
                nextScreen.putExtra("cardName",cardName);
                startActivity(nextScreen);
            }
        });
    }

    /**
     * Shows a blocking progress dialog, then builds the request from the session branch code and
     * the current shadowAccount. The request is passed through SoapConnections.authMethod for the
     * "cards/cardDetails" path and then sent with Retrofit. The callback fills the views and
     * shared fields on success, and dismisses the dialog on every path.
     */
    public void loadCardDetails() {

        final ProgressDialog progressDialog = new ProgressDialog(CardsDetails.this);
        // Because the dialog cannot be cancelled, the user waits until one of the callbacks
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager ss = new SessionManager(CardsDetails.this);
        HashMap<String, String> user = ss.getSessionDetails();

        CardsReqDT cardsReqDT = new CardsReqDT();

        SoapConnections soapConnections = new SoapConnections(CardsDetails.this);
        cardsReqDT.setBranchCode(user.get("branchCode"));
        cardsReqDT.setShadowAccount(shadowAccount);
        // authMethod returns the request object as a general type; the cast result is what gets
        // sent.
        cardsReqDT = (CardsReqDT) soapConnections.authMethod(cardsReqDT, "cards/cardDetails", "");

        Call<CardDetailsDT> cardDetailsRespDT = MyRetrofit.getInstance().create(CardsDetails.this).cardDetails(cardsReqDT);

        cardDetailsRespDT.enqueue(new Callback<CardDetailsDT>() {

            @Override
            public void onFailure(@NonNull Call<CardDetailsDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Every transport failure ends the session through LogoutService.kickedOut, not
                // with a retry or a message.
                LogoutService.kickedOut(CardsDetails.this);
            }

            @Override
            public void onResponse(@NonNull Call<CardDetailsDT> call, @NonNull Response<CardDetailsDT> response) {

                try {
                    // Success requires a body whose error code equals "0", ignoring case. A null
                    // error code or a null amount field throws, and the catch below handles it;
                    // any views already filled keep their new text.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        cardNum = response.body().getCardNoHashed();
                        cardNumTxt.setText(cardNum);
                        cardName = response.body().getCardTypeName();
                        cardTypeTxt.setText(cardName);
                        cardNameTxt.setText(response.body().getCardHolderName());
                        expiryDateTxt.setText(response.body().getExpiryDate());
                        startDateTxt.setText(response.body().getValueDate());
                        cardLimitTxt.setText(response.body().getLimitAmount().trim());
                        availableAmountTxt.setText(response.body().getAvailableAmount().trim());
                        userAmountTxt.setText(response.body().getUsedAmount().trim());
                        minDueAmountTxt.setText(response.body().getMinDueAmount().trim());
                        totalDueAmountTxt.setText(response.body().getTotalDueAmount().trim());
                        currencyDescTxt.setText(response.body().getCurDesc());
                        // Replaces the intent's shadow account with the server's value, which the
                        // history screen and the menu then use.
                        shadowAccount = response.body().getShadowAccount();
                    } else {
                        // A non-zero code only closes the dialog and shows no message, so the
                        // views keep their layout defaults.
                        progressDialog.dismiss();
                    }

                    // Closes the dialog on the success path; the isShowing check avoids a second
                    // dismiss after the else branch.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    // The exception is only printed, so the screen stays partly filled or empty.
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
    }

    public void showMenuDialog() {

        ContextThemeWrapper ctw = new ContextThemeWrapper(CardsDetails.this, R.style.CustomDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(CardsDetails.this);
        View title = View.inflate(CardsDetails.this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(title);
        // The menu entries come from the card_menu string array; the option chosen is sent by its
        // text, not its position.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(CardsDetails.this, R.layout.select_dialog_item, getResources().getStringArray(R.array.card_menu));

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                String selectedOption = adapter.getItem(position);

                // Selections are ignored when there is no shadow account, which happens when the
                // intent had none and no response has set one.
                if (shadowAccount != null) {
                    // Packs the card fields, as they are at the moment of the click, into a
                    // CardsDT for MenuSelector.
                    CardsDT cardsDT = new CardsDT();
                    cardsDT.setCardNoHashed(cardNum);
                    cardsDT.setCardTypeName(cardName);
                    cardsDT.setShadowAccount(shadowAccount);

                    MenuSelector menuSelector = new MenuSelector(CardsDetails.this);
                    menuSelector.menuSelector(cardsDT,selectedOption);
                }
            }
        });

        builder.show();
    }

}
