/*
 * Builds the locator screen, with an ATM tab and a Branch tab in a TabHost backed by a ViewPager
 * through TabsAdapter. onCreate first calls getDataHome("2"), which runs the application-info
 * request synchronously and records the service's error code and message in authResult. It also
 * stores the response in the database when it has both ATMs and branches. The tabs are created
 * only when that call succeeds with error code "0".
 */
package com.solririx.mobile.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.GPSTracker;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * LocatorTabActivity
 * Shows an ATM tab and a Branch tab, each displaying its locations on a map
 */
public class LocatorTabActivity extends MainTemplateMng {

    public TabHost tabHost;
    /**
     * authResult[0] holds the service error code, or "0" when none was returned; authResult[1]
     * holds the error message.
     */
    private String[] authResult;
    public TabsAdapter tabsAdapter;

    public LocatorTabActivity() {
        super(R.layout.tab_activity, R.string._locator);
    }

    /**
     * To fetch data from server
     * @param dataMode String
     * @return boolean
     */

    public boolean getDataHome(String dataMode) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        AppInfoReq infoReq = new AppInfoReq();
        infoReq.setDataMode(dataMode);
        infoReq.setLang(MyLocale.isRTL(Locale.getDefault())? "2" : "1");
        Log.e("Request>>>>>>", "Response:" + infoReq.toString());
        Call<ApplicationInfoRespDT> loginReq = MyRetrofit.getInstance().create2(this).getAppInfo(infoReq);

        try {
            // execute() blocks the calling thread until the response arrives, so the result is
            // known when this method returns.
            Response<ApplicationInfoRespDT> response = loginReq.execute();
            // authResult is created right after the call returns and before the body check, so it
            // stays unset only when execute throws.
            this.authResult = new String[2];

            if (response.body() != null) {
                progressDialog.dismiss();
                this.authResult[0] = response.body().getErrorCode() == null ? "0" : response.body().getErrorCode();
                this.authResult[1] = response.body().getErrorMessage();

                ArrayList<AtmsDT> atmList = (ArrayList<AtmsDT>) Objects.requireNonNull(response.body()).getAtmList();
                ArrayList<BranchDT> branchList = (ArrayList<BranchDT>) response.body().getBranchList();
                // Only a response with at least one ATM and one branch is saved. For example, 4
                // ATMs and 0 branches returns true without writing.
                if(atmList != null && atmList.size() > 0 && branchList!=null && branchList.size()>0) {
                    WriteToDB.applicationInfoListNew(response.body());
                }

                // true means a body was received, not that the error code was "0"; onCreate checks
                // the code separately.
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these checks matters: authResult is read only after getDataHome returned
        // true, which means it has been assigned.
        if (getDataHome("2") && authResult[0].equals("0")) {
            tabHost = findViewById(R.id.tab_host);
            tabHost.setup();

            GPSTracker gpsTracker = new GPSTracker(this);

            // If location is unavailable, the user is pointed to the settings, but the tabs are
            // built either way.
            if (!gpsTracker.canGetLocation()) {
                gpsTracker.showSettingsAlert();
            }

            ViewPager viewPager = findViewById(R.id.pager);
            tabsAdapter = new TabsAdapter(this, tabHost, viewPager);

            getDataHome("2");
            // Set Image and text for Branches Tab and ATM Tab
            View branchTab = getLayoutInflater().inflate(R.layout.tab_item, null);
            View branchTabIcon = branchTab.findViewById(R.id.tabIcon);
            branchTabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_locator_branches));
            ITextView branchTabText = branchTab.findViewById(R.id.tabText);
            branchTabText.setText(getString(R.string.branchLabel));
            branchTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

            View atmTab = getLayoutInflater().inflate(R.layout.tab_item, null);
            View atmTabIcon = atmTab.findViewById(R.id.tabIcon);
            atmTabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_locator_atm));
            ITextView atmTabText = atmTab.findViewById(R.id.tabText);
            atmTabText.setText(getResources().getString(R.string.ATMsLabel));
            atmTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

            //Add Tab to TabContainer
            tabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(atmTab), ATMLocator.class, null);
            // The ATM tab is added first under tag "one" and the branch tab second under "two".
            tabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(branchTab), BranchLocator.class, null);
            if (savedInstanceState != null) {
                // Restores the tab whose tag was saved in the state bundle under "tab".
                tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
            }
        }
    }
}
