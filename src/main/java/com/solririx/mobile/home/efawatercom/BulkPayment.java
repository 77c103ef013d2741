/*
 * Screen that offers a menu of actions and holds helpers for bill payment requests. showMenuDialog
 * lists the R.array.efawatercom_menu items and passes the chosen text and the caller's list
 * position to menuSelector. checkAuthority asks the server whether the session's client may use a
 * named function and returns its code and message as a two-string array. PaymentCallback, a static
 * Retrofit callback, shows a payment reply to the user and recreates the BulkPayment screen once
 * the reply is acknowledged.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyBillBeneficiaryListAdapter;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.beneficiary.MyBeneficiaryListAdapter;
import com.solririx.mobile.home.cards.cardless.CardLessBeneficiariesListAdapter;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;

import java.util.ArrayList;
import java.util.HashMap;
import android.app.ProgressDialog;
import android.text.Html;
import com.solririx.mobile.common.CustomDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkPayment extends TemplateMng {

    private ListView benefeciaryList;
    private FloatingActionButton addBenefITextView;
    private RelativeLayout updateBenLay;
    private ITextView editBenefITextView;
    private MyBeneficiaryListAdapter adapter;
    private MyBillBeneficiaryListAdapter billAdapter;
    private CardLessBeneficiariesListAdapter cardLessAdapter;
    private ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    private ArrayList<CardBenefListDT> cardLessBenList = new ArrayList<>();
    private ArrayList<BillBenDT> billCustomListView = new ArrayList<>();
    private SessionManager session;
    private HashMap<String, String> user;
    private boolean isVisible = false;

    public BulkPayment() {
        super(R.layout.e_fawater_reg_bills, R.string.Page_title_beneficiary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens a menu built from R.array.efawatercom_menu. The chosen item's text, together with the
     * list position given by the caller, goes to this screen's menuSelector.
     */
    public void showMenuDialog(int position) {

        Context contextThemeWrapper = new ContextThemeWrapper(this, R.style.CustomDialogTheme);

        // The dialog is built on this activity directly, and the custom header layout replaces the
        // default title.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View title = View.inflate(BulkPayment.this, R.layout.custom_header_dialog, null);
        dialogBuilder.setCustomTitle(title);


        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<String>(this, R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_menu));

        //appear in cancel button
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // which is the tapped row's index, so getItem returns the same text shown in that row.
        dialogBuilder.setAdapter(arrayAdapter, (dialog, which) -> {
            //Analog for onListItemClick()
            String strName = arrayAdapter.getItem(which);
            menuSelector(strName,position);
        });

        dialogBuilder.show();
    }

    /**
     * Reads language, client ID and customer number from the session and sends them with
     * functionName to clientAuthority/menuAuthority, taking the response as the call's return
     * value. It returns {errorCode, errorMessage}, with a missing code reported as "0": a reply
     * with a null code and message M gives {"0", M}.
     */
    private String[] checkAuthority(String functionName) {
        SessionManager session = new SessionManager(this);
        // get user data from session
        HashMap<String, String> user = session.getSessionDetails();
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        requestCommonDT.setFunctionName(functionName);

        SoapConnections c = new SoapConnections(this);
        // The response is used without a null check, so checkAuthority must return an object.
        ResponseCommonDT responseDt = c.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");

        String errorCode = responseDt.getErrorCode();
        if (errorCode == null) {
            errorCode = "0";
        }

        return new String[]{errorCode, responseDt.getErrorMessage()};
    }

    public void menuSelector(String menuSelector, int position) {}

    /**
     * Both public fields must be set before the call is enqueued, since the callback dereferences
     * them; bulkPayment is the context for the dialogs and the activity recreated on OK.
     */
    public static class PaymentCallback implements Callback<ResponseCommonDT> {
      public BulkPayment bulkPayment;

      public ProgressDialog progressDialog;
      @Override
      public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
        try {
          // Any reply with a non-null error code, success or not, gets the message dialog; only a
          // missing body or code takes the error branch.
          if (response.body() != null && response.body().getErrorCode() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(bulkPayment);
            builder.setIcon(R.drawable.ic_action_info_outline);
            // The message is underlined and colored through HTML, one color for code "0" in any
            // letter case and the other for any other code.
            builder.setMessage(
                Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ?
                    "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                    "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
                .setCancelable(false)
                .setPositiveButton(bulkPayment.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int id) {
                        // Recreating the activity reloads the screen after the user acknowledges
                        // the result.
                        bulkPayment.recreate();
                      }
                    });

            AlertDialog alert = builder.create();
            alert.show();
          } else {
            progressDialog.dismiss();
            CustomDialog.showDialogError(bulkPayment,response.body() == null ? bulkPayment.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
          }

          // The message-dialog branch does not close the progress dialog itself, so this check
          // closes it there.
          if (progressDialog.isShowing()) {
            progressDialog.dismiss();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
        // Network or conversion failures close the dialog and show the general error, without any
        // server message.
        if (progressDialog.isShowing()) {
          progressDialog.dismiss();
        }
        CustomDialog.showDialogError(bulkPayment,bulkPayment.getString(R.string.generalError));
      }
    }
}
