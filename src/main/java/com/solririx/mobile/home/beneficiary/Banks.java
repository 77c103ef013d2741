/*
 * Lets the user choose a bank from a searchable list and returns that bank with its SWIFT branch
 * list to the caller. onCreate reads bankType, beneficiaryType and countryCode from the intent and
 * starts loadBanks. loadBanks fetches the list through Retrofit, with the request first passed
 * through SoapConnections.authMethod, and fills the adapter. Typing in the search box filters the
 * adapter. Tapping a bank calls fetchSwiftBranches, which on a non-empty branch list sets
 * RESULT_OK with the bank details and branches and then finishes. Both calls show a non-cancelable
 * progress dialog that every callback path dismisses.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.bank.BankDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Banks extends TemplateMng {

    private static final String TAG = "Banks";
    private ListView            bankList;
    private IEditText           bankSearchView;
    /**
     * Compared against "4" and "2" to pick the country code sent and the result returned; onCreate
     * replaces the default with the intent extra.
     */
    private String              bankType = "0";
    private String              beneficiaryType = "0";
    private String              countryCode = "";
    private MyBankListAdapter   adapter;

    /**
     * Holds the banks from each successful load, in the order they were added; the item click
     * handler reads it by list position.
     */
    private ArrayList<BankDT>   bankArrayList;

    public Banks() {
        super(R.layout.banks_activity, R.string.Page_title_banks);
    }

    /**
     * The language and customer number are read from the session. The request is then sent
     * asynchronously and the dialog stays up until the callback runs.
     */
    public void loadBanks() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        HashMap<String, String> user = session.getSessionDetails();
        SoapConnections soap = new SoapConnections(this);
        BankReqDT requestDT = new BankReqDT();
        requestDT.setLang(user.get("language"));
        // When bankType is "4", a fixed code "588" replaces the country code passed in.
        requestDT.setCountryCode(bankType.equalsIgnoreCase("4") ? "588" : countryCode);
        requestDT.setCustomerNo(user.get("customerNumber"));
        requestDT.setBenfType(beneficiaryType);
        Call<BankRespDT> call;
        RestApi retroService = MyRetrofit.getInstance().create(this);
        // With beneficiaryType "4" the local-bank endpoint is called, otherwise the international
        // one. In each branch the path given to authMethod names the endpoint being called.
        if (beneficiaryType.equalsIgnoreCase("4"))
            call = retroService.retLocBanks((BankReqDT) soap.authMethod(requestDT, "ben/retLocBanks", ""));
        else
            call = retroService.retIntBanks((BankReqDT) soap.authMethod(requestDT, "ben/retIntBanks", ""));

        call.enqueue(new Callback<BankRespDT>() {
                         @Override
                         public void onResponse(Call<BankRespDT> call, Response<BankRespDT> response) {
                             try {
                                 // Error code "0" means success. setListData appends to
                                 // bankArrayList rather than replacing it, and a new adapter is
                                 // then built over the whole list.
                                 if ((response.body() != null) &&
                                         response.body().getErrorCode().equals("0")) {
                                     setListData(response.body());
                                     adapter = new MyBankListAdapter(Banks.this, bankArrayList);
                                     bankList.setAdapter(adapter);
                                     progressDialog.dismiss();
                                 } else {
                                     progressDialog.dismiss();
                                     String error = "";
                                     if (response.body() == null)
                                         error = getResources().getString(R.string.connectionError);
                                     else
                                         error = response.body().getErrorMessage();
                                     CustomDialog.showDialogError(Banks.this, error);
                                 }
                                 // This final guard closes the dialog on any path that left it
                                 // open, and does nothing when it is already closed.
                                 if (progressDialog.isShowing())
                                     progressDialog.dismiss();
                             } catch (Exception e) {
                                 // Any exception here, for example a null error code making equals
                                 // throw, ends with the generic error dialog.
                                 e.printStackTrace();
                                 if (progressDialog.isShowing())
                                     progressDialog.dismiss();
                                 CustomDialog.showDialogError(Banks.this, getString(R.string.generalError));
                             }
                         }

                         @Override
                         public void onFailure(Call<BankRespDT> call, Throwable t) {
                                 if (progressDialog.isShowing())
                                     progressDialog.dismiss();
                                 CustomDialog.showDialogError(Banks.this, getString(R.string.generalError));
                                 // Transport failures are logged with the throwable's message
                                 // only.
                                 Log.e("onFailure... ", "getMessage:" + t.getMessage());
                             }
                         }
        );
    }

    /**
     * The request takes the branch code from the session and the bank code from the tapped row,
     * and it is routed through authMethod under the SWIFT branch path.
     */
    public void fetchSwiftBranches(final BankDT bankDT) {
             final ProgressDialog progressDialog = new ProgressDialog(this);
             progressDialog.setCancelable(false);
             progressDialog.setMessage(getResources().getString(R.string.loading));
             progressDialog.show();

             SessionManager session = new SessionManager(this);
             HashMap<String, String> user = session.getSessionDetails();
             SoapConnections soap = new SoapConnections(this);
             BankReqDT requestDT = new BankReqDT();
             requestDT.setBraCode(user.get("branchCode"));
             requestDT.setBankCode(bankDT.getBankCode());
             requestDT.setBenfType(beneficiaryType);

             BankReqDT secuReqDT = (BankReqDT) soap.authMethod(requestDT, "banks/swiftBranchs", "");
             Call<SwiftBraRespDT> call;
             RestApi retroService = MyRetrofit.getInstance().create(this);
             call = retroService.swiftBranch(secuReqDT);

             call.enqueue(new Callback<SwiftBraRespDT>() {
                              @Override
                              public void onResponse(Call<SwiftBraRespDT> call, Response<SwiftBraRespDT> response) {
                                  try {
                                     if (response.body() != null) {
                                         if (response.body().getErrorCode().equals("0")) {
                                                 // A null or empty branch list shows noSwiftFound and
                                                 // leaves the activity open, so the user can tap
                                                 // another bank.
                                                 if ((response.body().getSwiftBraListDt() != null) &&
                                                         (response.body().getSwiftBraListDt().size() > 0)) {
                                                     // Only bankType "4" or "2" returns a result, and "4"
                                                     // also adds "DT2", the list's string form. For any
                                                     // other bankType nothing is returned and the
                                                     // activity stays open, and the check after this
                                                     // block closes the dialog.
                                                     if (bankType.equalsIgnoreCase("4")) {
                                                         Intent intent = new Intent();
                                                         intent.putExtra("bankNumber", bankDT.getBankCode());
                                                         intent.putExtra("bankName", bankDT.getBankName());
                                                         intent.putExtra("bankAddress", bankDT.getAddress());
                                                         intent.putExtra("beneficiaryType", beneficiaryType);
                                                         Bundle bundle = new Bundle();
                                                         // putSerializable needs a Serializable, so the list
                                                         // is cast. If the runtime list type is not
                                                         // Serializable, the cast throws and the catch block
                                                         // shows an error.
                                                         bundle.putSerializable("DT", (Serializable) response.body().getSwiftBraListDt());
                                                         intent.putExtras(bundle);
                                                         intent.putExtra("DT2", String.valueOf(response.body().getSwiftBraListDt()));
                                                         setResult(Activity.RESULT_OK, intent);
                                                         // The result is set before finish(), so the caller
                                                         // receives the bank data in its onActivityResult.
                                                         finish();
                                                     }
                                                     if (bankType.equalsIgnoreCase("2")) {
                                                         Intent intent = new Intent();
                                                         intent.putExtra("bankNumber", bankDT.getBankCode());
                                                         intent.putExtra("bankName", bankDT.getBankName());
                                                         intent.putExtra("bankAddress", bankDT.getAddress());
                                                         intent.putExtra("beneficiaryType", beneficiaryType);
                                                         Bundle bundle = new Bundle();
                                                         bundle.putSerializable("DT", (Serializable) response.body().getSwiftBraListDt());
                                                         intent.putExtras(bundle);
                                                         setResult(Activity.RESULT_OK, intent);
                                                         finish();
                                                     }
                                                 } else {
                                                     progressDialog.dismiss();
                                                     CustomDialog.showDialogError(Banks.this, getString(R.string.noSwiftFound));
                                                 }
                                         } else {
                                             progressDialog.dismiss();
                                             CustomDialog.showDialogError(Banks.this, response.body().getErrorMessage());
                                         }
                                     }else {
                                         progressDialog.dismiss();
                                         CustomDialog.showDialogError(Banks.this, getString(R.string.connectionError));
                                     }

                                     if (progressDialog.isShowing())
                                         progressDialog.dismiss();
                                 } catch (Exception e) {
                                     // In the catch block, a non-null body shows the server's
                                     // message, for example when an exception occurs after a
                                     // success code; otherwise the generic error is shown.
                                     e.printStackTrace();
                                     String error = "";
                                     if (response.body() == null)
                                         error = getResources().getString(R.string.generalError);
                                     else
                                         error = response.body().getErrorMessage();
                                     CustomDialog.showDialogError(Banks.this, error);
                                     progressDialog.dismiss();
                                 }
                             }

                             @Override
                             public void onFailure(Call<SwiftBraRespDT> call, Throwable t) {
                                 if (progressDialog.isShowing())
                                     progressDialog.dismiss();
                                 CustomDialog.showDialogError(Banks.this, getString(R.string.generalError));

                             }
                         }

        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bankArrayList = new ArrayList<>();
        // The intent extras replace the field defaults. countryCode falls back to an empty string
        // when its extra is absent.
        bankType      = getIntent().getStringExtra("bankType");
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        countryCode   = (getIntent().getStringExtra("countryCode") == null ? ""
                : getIntent().getStringExtra("countryCode"));

        //-------------UI settings-----------
        bankList      = (ListView) findViewById(R.id.listView);
        // The load starts before the search box is wired. Its callback runs later, so the adapter
        // stays null until the banks arrive, which is why filtering checks for null.
        loadBanks();
        bankSearchView = (IEditText) findViewById(R.id.searchView);
        if (Build.VERSION.SDK_INT >= 21)
            bankSearchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);

        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is forced open so the user can start searching right away.
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        bankList.setTextFilterEnabled(true);
        bankSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The query is lowercased with the default locale before it is handed to the
                // adapter's filter.
                String text = Objects.requireNonNull(bankSearchView.getText()).toString()
                        .toLowerCase(Locale.getDefault());
                // The adapter only exists once the bank list has loaded
                if (adapter != null)
                    adapter.filter(text);
            }
        });

        //--------Control------------
        bankList.setOnItemClickListener((parent, view, position, id) -> {
            // Taps are ignored while the list is empty. Branches are fetched only when
            // beneficiaryType is "4" or bankType is "2"; otherwise a tap does nothing.
            if (bankArrayList != null && bankArrayList.size() > 0) {
                BankDT bankDT = bankArrayList.get(position);
                if (beneficiaryType.equals("4") || bankType.equalsIgnoreCase("2"))
                    fetchSwiftBranches(bankDT);
            }
        });

    }

    /**
     * Appends the response's banks to bankArrayList; the local name bankList hides the ListView
     * field inside this method. If getBankDt returns null, addAll throws, and loadBanks' catch
     * shows the generic error.
     */
    public void setListData(BankRespDT bankRespDT){
        List<BankDT> bankList = bankRespDT.getBankDt();
        bankArrayList.addAll(bankList);
        Log.e(TAG, "setListData: list"+bankRespDT.toString() );
    }
}
