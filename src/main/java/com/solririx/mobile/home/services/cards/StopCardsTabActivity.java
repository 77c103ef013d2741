/*
 * Hosts the stop-card screens as two tabs backed by a ViewPager through TabsAdapter: ATM cards
 * first, then StopCCards. It restores the previously chosen tab when saved state exists, then
 * applies the same text colour and background selector to each tab indicator that has a title
 * view.
 */
package com.solririx.mobile.home.services.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.design.TemplateMngFragment;

public class StopCardsTabActivity extends TemplateMngFragment {


    public StopCardsTabActivity() {
        // Passes the tab layout and the page title to TemplateMngFragment. onCreate expects this
        // layout to hold tab_host and pager.
        super(R.layout.internal_tab_currency, R.string.Page_title_stop);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Tab bar Data
        final TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        // setup() must run before any tabs are added when the TabHost is found by id instead of
        // being supplied by a TabActivity.
        tabHost.setup();
        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, tabHost, mViewPager);
        // The order of the addTab calls sets the tab indexes: "one" is index 0 and "two" is index
        // 1.
        mTabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(this.getResources().getString(R.string.Page_title_stopATM)),
                StopATMCards.class, null);
        mTabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(this.getResources().getString(R.string.Page_title_stopCC)),
                StopCCards.class, null);

        // The saved string is used as a tab tag, so it must be "one" or "two" to pick a tab.
        if (savedInstanceState != null)
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));

        TabWidget tabWidget = tabHost.getTabWidget();
        // Indicators without an android.R.id.title view are skipped and keep their default look.
        for (int i = 0; i < tabWidget.getChildCount(); ++i) {
            View v = tabWidget.getChildAt(i);
            TextView tv = (TextView) v.findViewById(android.R.id.title);

            if (tv != null) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.myTextLightColor));
                v.setBackgroundResource(R.drawable.tab1_selector);

            }
        }
    }
}
