/*
 * Shows the currency screen as two tabs, exchange rates and a converter, paged by a ViewPager.
 * onCreate prepares the TabHost, builds one indicator view per tab from tab_item, and registers
 * each with TabsAdapter together with the class of its page; the adapter gets both the tab host
 * and the pager. A back press closes the screen with the right and left slide animations.
 */
package com.solririx.mobile.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.ui.ITextView;

/**
 * Currencies before sign-in: an exchange rate tab and a converter tab over the rates that
 * GetHomePageData has just stored. (Signed in, the drawer opens home.services.InternalCurrencyTabActivity,
 * which fetches the rates itself.)
 */
public class CurrencyTabActivity extends MainTemplateMng {

    public CurrencyTabActivity() {
        super(R.layout.tab_activity, R.string.Page_title_currencies);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = findViewById(R.id.tab_host);
        // A TabHost found by id must have setup() called before any tab is added, or adding tabs
        // fails.
        tabHost.setup();
        ViewPager viewPager = findViewById(R.id.pager);
        TabsAdapter tabsAdapter = new TabsAdapter(this, tabHost, viewPager);

        // Inflated without a parent because the TabHost attaches the view itself as the tab's
        // indicator.
        View rateTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        rateTab.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_currency));
        ITextView rateTabText = rateTab.findViewById(R.id.tabText);
        rateTabText.setText(getString(R.string.Page_title_exc_rate));
        rateTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View calcTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        calcTab.findViewById(R.id.tabIcon).setBackground(ContextCompat.getDrawable(this, R.drawable.ic_calc));
        ITextView calcTabText = calcTab.findViewById(R.id.tabText);
        calcTabText.setText(getString(R.string.converterCurrency));
        calcTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The tags "one" and "two" are the values the restore step below can select.
        tabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(rateTab), ExchangeRate.class, null);
        tabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(calcTab), ExchangeCalculator.class, null);

        // On recreation, the tab whose tag is kept under "tab" in the saved state is selected
        // again.
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }
}
