/*
 * Hosts the cheque book screens as three tabs (new request, follow-up and cancellation), paged by
 * a ViewPager through TabsAdapter. onCreate inflates one tab_item indicator per tab with its own
 * icon, title and selector background. It then registers each fragment class under the tags "one",
 * "two" and "three" and chooses the starting tab. Back navigation opens the account screen rather
 * than the previous activity.
 */
package com.solririx.mobile.home.services.chequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.design.TemplateMngFragment;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.ui.ITextView;

public class ChequeBookRequestTabActivity extends TemplateMngFragment {

    /**
     * Tab tags given to newTabSpec; setCurrentTabByTag uses the same strings to restore a saved
     * tab.
     */
    public static final String TAB_ONE = "one";
    public static final String TAB_TWO = "two";
    public static final String TAB_THREE = "three";


    public ChequeBookRequestTabActivity() {
        super(R.layout.internal_tab_currency, R.string.Page_title_chq_book_req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
        // setup() has to run before tabs are added, because this TabHost is obtained with
        // findViewById rather than from a TabActivity.
        tabHost.setup();

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter tabsAdapter = new TabsAdapter(this, tabHost, viewPager);

        View chequeBookRequestTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        View tabIcon1 = chequeBookRequestTab.findViewById(R.id.tabIcon);
        tabIcon1.setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_req));
        ITextView tabTitle1 = chequeBookRequestTab.findViewById(R.id.tabText);
        tabTitle1.setText(getResources().getString(R.string.tabChequeBookReq));
        chequeBookRequestTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View chequeBookFollowUpTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        View tabIcon2 = chequeBookFollowUpTab.findViewById(R.id.tabIcon);
        tabIcon2.setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_followup));
        ITextView tabTitle2 = chequeBookFollowUpTab.findViewById(R.id.tabText);
        tabTitle2.setText(getResources().getString(R.string.tabChequeBookFollowUp));
        chequeBookFollowUpTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        View chequeBookCancelTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        View tabIcon3 = chequeBookCancelTab.findViewById(R.id.tabIcon);
        tabIcon3.setBackground(ContextCompat.getDrawable(this, R.drawable.cheque_book_cancel));
        ITextView tabTitle3 = chequeBookCancelTab.findViewById(R.id.tabText);
        tabTitle3.setText(getResources().getString(R.string.tabChequeBookCancel));
        chequeBookCancelTab.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The order of these addTab calls fixes the tab indices: 0 is ChequeBookRequest, 1 is
        // ChequeBookRequestView and 2 is ChequeBookRequestCancel, which the setCurrentTab calls
        // below rely on.
        tabsAdapter.addTab(tabHost.newTabSpec(TAB_ONE).setIndicator(chequeBookRequestTab), ChequeBookRequest.class, null);
        tabsAdapter.addTab(tabHost.newTabSpec(TAB_TWO).setIndicator(chequeBookFollowUpTab), ChequeBookRequestView.class, null);
        tabsAdapter.addTab(tabHost.newTabSpec(TAB_THREE).setIndicator(chequeBookCancelTab), ChequeBookRequestCancel.class, null);

        // Start on the first tab, then switch to the tag stored under "tab" in the saved state if
        // there is one, and finally to the cancel tab if requested, so the "selectCancelTap" extra
        // takes precedence over the saved tab.
        tabHost.setCurrentTab(0);
        if (savedInstanceState != null)
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); //set the tab as per the saved state

        // check if the cancel tab was requested
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("selectCancelTap")){
            // Index 2 is the cancel tab as added above; getBoolean returns false when the extra is
            // absent, so the cancel tab is selected only when the flag is set to true.
            tabHost.setCurrentTab(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the account screen with activities above it cleared, passing request code 10001,
        // then finishes this one.
        Intent intent = new Intent(this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 10001);
        finish();
    }
}
