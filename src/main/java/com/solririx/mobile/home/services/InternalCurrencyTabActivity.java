/*
 * Refreshes application information from the server and writes it to the local database, then
 * builds a two-tab screen: exchange rates and a currency converter. TabsAdapter links the TabHost
 * to the ViewPager, and each tab gets an indicator view with an icon and a label. A saved tab tag
 * restores the previous selection, and a final pass restyles any tab that has a standard title
 * view.
 */
package com.solririx.mobile.home.services;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.database.WriteToDB;
import com.solririx.mobile.design.TemplateMngFragment;
import com.solririx.mobile.main.ExchangeCalculator;
import com.solririx.mobile.main.ExchangeRate;
import com.solririx.mobile.ui.ITextView;

public class InternalCurrencyTabActivity extends TemplateMngFragment {

    public InternalCurrencyTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_currencies);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            SoapConnections soapConnections = new SoapConnections(InternalCurrencyTabActivity.this);
            // The server call is made directly in onCreate, not in a background task. Its result
            // goes straight to WriteToDB.applicationInfoList.
            WriteToDB.applicationInfoList(soapConnections.generalMethod("generalInfo/getApplicationInfo", "1","4"));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the user is logged out, but the tab setup below still runs.
            LogoutService.kickedOut(InternalCurrencyTabActivity.this);
        }

        TabHost tabHost = findViewById(R.id.tab_host);
        // A TabHost found by id must have setup() called before tabs are added to it.
        tabHost.setup();

        ViewPager viewPager = findViewById(R.id.pager);
        TabsAdapter tabsAdapter = new TabsAdapter(this, tabHost, viewPager);


        View tabView1 = getLayoutInflater().inflate(R.layout.tab_item, null);
        View iconView1 = tabView1.findViewById(R.id.tabIcon);
        iconView1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_currency));
        ITextView tabText = (ITextView) tabView1.findViewById(R.id.tabText);
        tabText.setText(getResources().getString(R.string.Page_title_exc_rate));
        tabView1.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View tabView2 = getLayoutInflater().inflate(R.layout.tab_item, null);
        View iconView2 = tabView2.findViewById(R.id.tabIcon);
        iconView2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_calc));
        ITextView tabText2 = (ITextView) tabView2.findViewById(R.id.tabText);
        tabText2.setText(getResources().getString(R.string.converterCurrency));
        tabView2.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The tags "one" and "two" are what setCurrentTabByTag matches. The order of the addTab
        // calls fixes the tab indices, 0 and 1.
        tabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(tabView1), ExchangeRate.class, null);
        tabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(tabView2), ExchangeCalculator.class, null);

        // The previous tag is expected under "tab". With no saved state, the first tab (index 0)
        // stays selected.
        if (savedInstanceState != null) {
            // get previously selected tab
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }


        TabWidget widget = tabHost.getTabWidget();
        for (int i = 0; i < widget.getChildCount(); i++) {

            View v = widget.getChildAt(i);

            TextView tv = (TextView) v.findViewById(android.R.id.title);

            // Tab children that have no view with id android.R.id.title are skipped, so they keep
            // the styling set above.
            if (tv == null) continue;

            tv.setTextColor(ContextCompat.getColor(this, R.color.myTextLightColor));

            v.setBackgroundResource(R.drawable.tab1_selector);


        }
    }

}
