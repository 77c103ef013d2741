/*
 * Fetches application info for a given data mode from the web service, saves the response to the
 * local database, and opens the matching screen depending on which lists come back. The caller's
 * Activity supplies the context for the dialog, the Retrofit client, the database controller and
 * the navigation. getDataHome shows a cancelable loading dialog and enqueues the request. The
 * callback then checks currency rates first, then ATMs together with branches, then bank info, and
 * stores and navigates for the first non-empty case only.
 */
package com.solririx.mobile.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.database.WriteToDB;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GetHomePageData fetch data according dataMode
 */
public class GetHomePageData {
    /**
     * This Activity owns the loading dialog and starts the next screen.
     */
    private final Activity activity;

    public GetHomePageData(Activity activity) {
        this.activity = activity;
    }

    /**
     * This static accessor lets the anonymous callback reach the outer instance's activity.
     */
    private static Activity getActivity(GetHomePageData activity) {
        return activity.activity;
    }

    /**
     * Get data using WebServices
     * @param dataMode dataMode
     */
    public void getDataHome(String dataMode) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.show();

        AppInfoReq infoReq = new AppInfoReq();
        // dataMode goes to the service unchanged. The language code is "2" under a right-to-left
        // default locale and "1" otherwise.
        infoReq.setDataMode(dataMode);
        infoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");

        Log.e("Request>>>>>>", "Response:" + infoReq.toString());
        Call<ApplicationInfoRespDT> loginReq = MyRetrofit.getInstance().create2(activity).getAppInfo(infoReq);

        loginReq.enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onFailure(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Response<ApplicationInfoRespDT> response) {
                try {
                    // A null body closes the dialog and returns, so the list getters below never
                    // run on a null body.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        return;
                    }
                    Log.e("Request>>>>>>", "Response:" + response.body().toString());
                    ArrayList<AtmsDT> atmList = (ArrayList<AtmsDT>) Objects.requireNonNull(response.body()).getAtmList();
                    ArrayList<BranchDT> branchList = (ArrayList<BranchDT>) response.body().getBranchList();
                    ArrayList<BankInfoDT> bankInfoList = (ArrayList<BankInfoDT>) response.body().getBankInfoList();
                    ArrayList<CurrencyDT> currencyDTList = (ArrayList<CurrencyDT>) response.body().getCurrencyDTList();

                    if (response.body() != null) {
                        // The database controller is obtained with the activity before any
                        // WriteToDB call.
                        MyDBController.getInstance(getActivity(GetHomePageData.this));

                        // Branch order decides the target screen. For example, a response with no
                        // currency list, 3 ATMs and 2 branches fails this check, passes the next
                        // one and opens LocatorTabActivity. An ATM list with an empty branch list
                        // falls through to the bank-info check.
                        if (currencyDTList != null && currencyDTList.size() > 0) {
                            WriteToDB.applicationInfoListNew(response.body());
                            // The response is written to the database whatever the HTTP status;
                            // only the navigation waits for isSuccessful.
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(getActivity(GetHomePageData.this), CurrencyTabActivity.class);
                                getActivity(GetHomePageData.this).startActivity(intent);
                                getActivity(GetHomePageData.this).overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        } else if (atmList != null && atmList.size() > 0 && branchList != null && branchList.size() > 0) {
                            WriteToDB.applicationInfoListNew(response.body());
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(getActivity(GetHomePageData.this), LocatorTabActivity.class);
                                getActivity(GetHomePageData.this).startActivity(intent);
                                getActivity(GetHomePageData.this).overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        } else if (bankInfoList != null && bankInfoList.size() > 0) {
                            Log.e("OnResponse>>>>>>", "response.body() to String::" + response.body().toString());
                            WriteToDB.applicationInfoListNew(response.body());
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(getActivity(GetHomePageData.this), BankInfo.class);
                                getActivity(GetHomePageData.this).startActivity(intent);
                                getActivity(GetHomePageData.this).overridePendingTransition(R.anim.right, R.anim.left);
                            }
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                    // Reached on every path that does not throw, so the dialog closes whether or
                    // not a screen was opened.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
