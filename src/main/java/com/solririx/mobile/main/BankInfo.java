package com.solririx.mobile.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact us: shows the bank's phone, toll-free number, email, web site and information stored in
 * BANK_INFO (GetHomePageData writes it before opening this screen). When nothing is stored yet, as
 * when opened from the drawer, it asks generalInfo/getAppInfo for it first (data mode "3").
 */
public class BankInfo extends MainTemplateMng {

    private ITextView bankInfoTxt, phoneTxt, tollFreeTxt, emailTxt, urlTxt;

    public BankInfo() {
        super(R.layout.bank_info_activity, R.string.Page_title_Contact_Us);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bankInfoTxt = findViewById(R.id.bankInfoTxt);
        phoneTxt = findViewById(R.id.bankPhoneTxt);
        tollFreeTxt = findViewById(R.id.bankTollFreeTxt);
        emailTxt = findViewById(R.id.bankEmailTxt);
        urlTxt = findViewById(R.id.bankUrlTxt);

        MyDBController.getInstance(this);
        if (!showBankInfo()) {
            getDataHome("3");
        }
    }

    /**
     * Fills the fields from the first stored BANK_INFO row. Returns false when there is none.
     */
    private boolean showBankInfo() {
        ArrayList<BankInfoDT> bankInfoList = ReadFromDB.getBankInfo();
        if (bankInfoList == null || bankInfoList.isEmpty()) {
            return false;
        }
        BankInfoDT info = bankInfoList.get(0);
        bankInfoTxt.setText(info.getBankInfo());
        phoneTxt.setText(info.getPhoneNum());
        tollFreeTxt.setText(info.getTollFree());
        emailTxt.setText(info.getEmail());
        urlTxt.setText(info.getURL());
        return true;
    }

    /**
     * Same request as GetHomePageData: stores the answer and shows it.
     */
    public void getDataHome(String dataMode) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        AppInfoReq infoReq = new AppInfoReq();
        infoReq.setDataMode(dataMode);
        infoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");

        Call<ApplicationInfoRespDT> call = MyRetrofit.getInstance().create2(this).getAppInfo(infoReq);
        call.enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onFailure(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Response<ApplicationInfoRespDT> response) {
                try {
                    if (response.body() != null && response.body().getBankInfoList() != null
                            && response.body().getBankInfoList().size() > 0) {
                        WriteToDB.applicationInfoListNew(response.body());
                        showBankInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }
}
