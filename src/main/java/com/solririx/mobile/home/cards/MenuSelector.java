/*
 * Routes a menu choice for one card to the matching card screen, after asking the server whether
 * the session's customer may use the function. menuSelector compares the chosen label with
 * localized string resources, and each recognised label calls checkAuthority. Only an error code
 * of "0" opens the target activity with the card's shadow account. For every target except the
 * details screen it also passes the name, the hashed number and the addCardFromQuickAction flag. A
 * non-zero code shows the server's message in a dialog, while an unrecognised label or a null card
 * does nothing.
 */
package com.solririx.mobile.home.cards;

import android.app.Activity;
import android.content.Intent;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.CardsDT;

import java.util.HashMap;

public class MenuSelector {
    /**
     * Supplies resources and session data, backs the SOAP connection, and is the context that
     * starts each screen.
     */
    private final Activity activity;

    public MenuSelector(Activity activity){
        this.activity = activity;
    }

    /**
     * Builds the request from the stored session's language, client ID and customer number plus
     * the function name, then waits for the menuAuthority response before returning.
     */
    private String[] checkAuthority(String functionName) {
        HashMap<String, String> sessionDetails = new SessionManager(activity).getSessionDetails();
        RequestCommonDT clientAuthorityRequest = new RequestCommonDT();
        clientAuthorityRequest.setLang(sessionDetails.get("language"));
        clientAuthorityRequest.setClientId(sessionDetails.get("clientID"));
        clientAuthorityRequest.setCustomerNo(sessionDetails.get("customerNumber"));
        clientAuthorityRequest.setFunctionName(functionName);
        ResponseCommonDT clientAuthorityResponse = new SoapConnections(activity).checkAuthority(clientAuthorityRequest, "clientAuthority/menuAuthority");
        // Two elements: index 0 holds the error code, and index 1 holds the message shown when
        // that code is not "0".
        return new String[]{clientAuthorityResponse.getErrorCode(),clientAuthorityResponse.getErrorMessage()};
    }

    public void menuSelector(CardsDT cardDT, String selectedValue) {
        // Stays null when the label matches no branch, which skips the dialog at the end.
        String[] result = null;
        if (cardDT != null) {
            // Labels are compared with the current locale's strings, so selectedValue must equal
            // the resource text exactly.
            if (selectedValue.equals(activity.getResources().getString(R.string.card_details))) {
                // Every branch checks the same function name, so a single authority answer governs
                // all of these actions.
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, CardsDetails.class);
                    // CLEAR_TOP reuses an existing instance of the target in the task by clearing
                    // the activities above it; every branch combines it with NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The details screen receives only the shadow account, not the quick-action
                    // extras.
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    activity.startActivity(intent);
                }
            } else if (selectedValue.equals(activity.getResources().getString(R.string.show_transaction))) {
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, CardsTransactionHistoryTab.class);
                    // These four extras are what a target screen reads to prefill the card, as
                    // ChangeCardStatus does in onCreate.
                    intent.putExtra("addCardFromQuickAction", true);
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    intent.putExtra("cardName", cardDT.getCardTypeName());
                    intent.putExtra("cardNum", cardDT.getCardNoHashed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            } else if (selectedValue.equals(activity.getResources().getString(R.string.card_settlement))) {
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, CardSettlement.class);
                    intent.putExtra("addCardFromQuickAction", true);
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    intent.putExtra("cardName", cardDT.getCardTypeName());
                    intent.putExtra("cardNum", cardDT.getCardNoHashed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            } else if (selectedValue.equals(activity.getResources().getString(R.string.Page_title_change_card_status))) {
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, ChangeCardStatus.class);
                    intent.putExtra("addCardFromQuickAction", true);
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    intent.putExtra("cardName", cardDT.getCardTypeName());
                    intent.putExtra("cardNum", cardDT.getCardNoHashed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            } else if (selectedValue.equals(activity.getResources().getString(R.string.Page_title_report_card))) {
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, CardReport.class);
                    intent.putExtra("addCardFromQuickAction", true);
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    intent.putExtra("cardName", cardDT.getCardTypeName());
                    intent.putExtra("cardNum", cardDT.getCardNoHashed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            } else if (selectedValue.equals(activity.getResources().getString(R.string.Page_title_transfer_to_account))) {
                result = checkAuthority("M01CHQ10");
                if (result[0].equals("0")) {
                    Intent intent = new Intent(activity, TransferToAccount.class);
                    intent.putExtra("addCardFromQuickAction", true);
                    intent.putExtra("shadowAccount", cardDT.getShadowAccount());
                    intent.putExtra("cardName", cardDT.getCardTypeName());
                    intent.putExtra("cardNum", cardDT.getCardNoHashed());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }
            // Reached only after a recognised label; a refusal from the server is reported here,
            // while a success has already started the screen.
            if (result != null && !result[0].equals("0")){
                CustomDialog.showCommonDialog(activity, result[1]);
            }
        }
    }
}
