/*
 * Shows savings account rates for one currency the user picks. onCreate requests the currency
 * list, takes the first entry as the default, fills the flag and description views, and then calls
 * loadAccountRate. loadAccountRate requests the rates for the code held in fromCurrencyCode and
 * binds them to the list view. Tapping the currency row opens showDialogs, whose selection updates
 * the same shared fields (fromPosition, fromCurrencyCode and the header views) and reloads the
 * rates. Both requests pass through SoapConnections.authMethod and are then sent asynchronously
 * with Retrofit, and each callback closes its own progress dialog.
 */
package com.solririx.mobile.home.services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavingAccountRate extends TemplateMng {

    /**
     * Currency code sent with each rate request. It is set only from the first currency on load or
     * from a dialog selection, so loadAccountRate must not run before one of those has happened.
     */
    private String fromCurrencyCode;
    private ImageView fromImageFlag;
    private ITextView fromCurrencyAltCode, errorMessagesTxt;
    /**
     * Currencies returned by the currency request, in server order; positions in this list match
     * the dialog rows and fromPosition.
     */
    private List<CurrencyDT> arrayListFromExhangeRate;
    /**
     * Index of the chosen currency in arrayListFromExhangeRate, handed to the dialog adapter; the
     * initial 0 matches the first currency that onCreate picks.
     */
    private int fromPosition = 0;
    private MyListAdapterSavingAccount adapterSavingAcc;
    private ListView listView;

    public SavingAccountRate() {
        // The layout and page title go to TemplateMng; the views that onCreate looks up by id must
        // exist in this layout.
        super(R.layout.saving_account_rate, R.string.Page_title_saving_accounts_rate);
    }

    // Currency selection pop up box
    private void showDialogs(int checkedItem) {

        // checkedItem is the row the dialog shows as chosen; the only caller, in onCreate, always
        // passes 0, whatever fromPosition holds.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View convertView = (View) getLayoutInflater().inflate(R.layout.list, null);
        builder.setTitle(getResources().getString(R.string._currencies));
        builder.setNegativeButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        ListView lv = (ListView) convertView.findViewById(R.id.listV);
        MyListAdapterCurrencyAccRate adapter = new MyListAdapterCurrencyAccRate(this, arrayListFromExhangeRate, fromPosition);
        lv.setAdapter(adapter);

        // Picking a row stores its index, copies its flag, description and code into the header
        // and shared fields, reloads the rates and closes the dialog. The flag drawable is looked
        // up by the lower-cased alternate code, so code "ABC" needs a drawable named "abc"; a null
        // alternate code leaves the previous flag in place.
        builder.setSingleChoiceItems(adapter, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fromPosition = which;
                CurrencyDT selectedCurrency = arrayListFromExhangeRate.get(which);
                if (selectedCurrency.getAltCurrencyCode() != null)
                    fromImageFlag.setImageResource(getResources().getIdentifier(selectedCurrency.getAltCurrencyCode().toLowerCase(), "drawable", getPackageName()));
                fromCurrencyAltCode.setText(selectedCurrency.getDescription());
                fromCurrencyCode = selectedCurrency.getCurrencyCode();
                // loadAccountRate reads fromCurrencyCode, so that field has to be assigned first,
                // as the line above does.
                loadAccountRate();
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Sends one rate request for fromCurrencyCode and replaces the list view's adapter with the
     * returned rates. A non-cancelable progress dialog blocks the screen until a callback closes
     * it, and every callback path closes it.
     */
    public void loadAccountRate() {

        final ProgressDialog loading = new ProgressDialog(this);
        loading.setIndeterminate(true);
        loading.setCancelable(false);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> user = session.getSessionDetails();

        CurrencyReqDT currentDt = new CurrencyReqDT();
        currentDt.setLang(user.get("language"));
        currentDt.setClientId(user.get("clientID"));
        currentDt.setCurrencyCode(fromCurrencyCode);


        // authMethod receives the request and the service path; its result is cast back to
        // CurrencyReqDT, so any other return type throws ClassCastException here.
        CurrencyReqDT currenReq = (CurrencyReqDT) new SoapConnections(this).authMethod(currentDt, "inquiry/savingAccountRate", "");
        Call<AccountRateRespDT> myCall = MyRetrofit.getInstance().create(this).savingAccountRate(currenReq);

        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // or onFailure on the main thread, so the view updates inside them are allowed.
        myCall.enqueue(new Callback<AccountRateRespDT>() {

            @Override
            public void onResponse(Call<AccountRateRespDT> call, Response<AccountRateRespDT> response) {
                try {
                    // Success needs a body and an error code equal to "0", compared ignoring case;
                    // anything else, including a missing body, goes to the error branch.
                    if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {
                        adapterSavingAcc = new MyListAdapterSavingAccount(SavingAccountRate.this, response.body().getAccountRateDT());
                        listView.setAdapter(adapterSavingAcc);

                    } else {
                        loading.dismiss();
                        // A missing body gives a generic error string, otherwise the server's
                        // message is used; it is shown both inline and in a dialog.
                        String errorStr = response.body() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage();
                        errorMessagesTxt.setText(errorStr);
                        CustomDialog.showDialogError(SavingAccountRate.this, errorStr);
                    }
                    // This runs after either branch so the success path also closes the dialog;
                    // the error branch has already dismissed it, so the check skips it there.
                    if (loading.isShowing())
                        loading.dismiss();
                } catch (Exception e) {
                    // An exception while reading the response is only printed, and the dialog is
                    // still closed so the screen does not stay blocked.
                    e.printStackTrace();
                    if (loading.isShowing())
                        loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AccountRateRespDT> call, Throwable t) {
                // A network or conversion failure only closes the dialog and logs the message; the
                // user sees no error text, unlike the currency request in onCreate.
                if (loading.isShowing())
                    loading.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callbacks and showDialogs both use these views, so they are assigned before any
        // request is sent.
        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        fromImageFlag = (ImageView) findViewById(R.id.imageFlag);
        fromCurrencyAltCode = (ITextView) findViewById(R.id.fromCurrencyCode);
        listView = (ListView) findViewById(R.id.listSavingAccountRate);
        try {
            // This dialog covers only the currency request; loadAccountRate opens its own dialog
            // for the rate request.
            final ProgressDialog loading = new ProgressDialog(this);
            loading.setIndeterminate(true);
            loading.setCancelable(false);
            loading.setMessage(getResources().getString(R.string.loading));
            loading.show();

            SessionManager session = new SessionManager(this);
            HashMap<String, String> user = session.getSessionDetails();

            RequestCommonDT currentDt = new CurrencyReqDT();
            currentDt.setLang(user.get("language"));
            currentDt.setClientId(user.get("clientID"));


            // Same request pattern as loadAccountRate, but with no currency code and the
            // currency-list service path.
            CurrencyReqDT currenReq = (CurrencyReqDT) new SoapConnections(this).authMethod(currentDt, "inquiry/currencySavingAccount", "");
            Call<CurrencyRespDT> myCall = MyRetrofit.getInstance().create(this).currencySavingAccount(currenReq);

            myCall.enqueue(new Callback<CurrencyRespDT>() {

                @Override
                public void onResponse(Call<CurrencyRespDT> call, Response<CurrencyRespDT> response) {

                    try {
                        if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("0")) {

                            // An empty currency list leaves no currency chosen and loads no rates;
                            // the check after the branch still closes the dialog.
                            if (response.body().getCurrencyDT().size() > 0) {
                                // Copies the response list into a new ArrayList, which later
                                // selections index by position.
                                arrayListFromExhangeRate = new ArrayList<CurrencyDT>(response.body().getCurrencyDT());

                                if (arrayListFromExhangeRate.get(0).getAltCurrencyCode() != null)
                                    fromImageFlag.setImageResource(getResources().getIdentifier(arrayListFromExhangeRate.get(0).getAltCurrencyCode().toLowerCase(), "drawable", getPackageName()));

                                fromCurrencyAltCode.setText(arrayListFromExhangeRate.get(0).getDescription());
                                // The first currency becomes the default selection, matching
                                // fromPosition's initial 0, and its code drives the first rate
                                // request.
                                fromCurrencyCode = arrayListFromExhangeRate.get(0).getCurrencyCode();
                                loadAccountRate();
                                // Even on success, the error code and message are passed to
                                // LogoutService.kickedOut, after the rate request has already been
                                // started.
                                LogoutService.kickedOut(SavingAccountRate.this, response.body().getErrorCode(), response.body().getErrorMessage());
                            }
                        } else {
                            loading.dismiss();
                            String errorStr = response.body() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage();
                            errorMessagesTxt.setText(errorStr);
                            CustomDialog.showDialogError(SavingAccountRate.this, errorStr);
                        }
                        if (loading.isShowing())
                            loading.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (loading.isShowing())
                            loading.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<CurrencyRespDT> call, Throwable t) {
                    // Unlike loadAccountRate, a failure here is shown to the user, with the call
                    // object's string form in the message.
                    if (loading.isShowing())
                        loading.dismiss();
                    CustomDialog.showDialogError(SavingAccountRate.this, "Error....call:" + call);
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the currency request ends with
            // LogoutService.kickedOut.
            e.printStackTrace();
            LogoutService.kickedOut(SavingAccountRate.this);
        }

        // Calling the from currency pop up box
        RelativeLayout fromCurrencyLayout = (RelativeLayout) findViewById(R.id.fromCurrencyLay);
        // Each tap opens the currency dialog with the first row marked as checked.
        fromCurrencyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialogs(0);
            }
        });
    }
}
