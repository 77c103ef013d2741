/*
 * Screen with two tabs over a ViewPager: one for the number-based transaction history and one for
 * the period-based history. onCreate reads the shadow account, card number and card name from the
 * launching intent, shows them in the header, and gives the same bundle to both tab fragments
 * through TabsAdapter. onStart, which runs after onCreate has set shadowAccount, writes that
 * account into SessionCard, where the period tab's loadTransactions reads it back.
 */
package com.solririx.mobile.home.cards;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionCard;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.design.TemplateMngFragment;
import com.solririx.mobile.ui.ITextView;

public class CardsTransactionHistoryTab extends TemplateMngFragment {
    /**
     * Set from the intent in onCreate and written to the card session on every onStart.
     */
    private String shadowAccount;
    public CardsTransactionHistoryTab(){
        // Hands the layout and the page title to the template base class.
        super(R.layout.internal_tab_activity, R.string.Page_title_cardTransHistory);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ITextView accountDescTV = findViewById(R.id.accountDescTV);
        ITextView accountNumber = findViewById(R.id.accountNumberTV);
        ImageView transferIV = findViewById(R.id.accountNumImgView);
        // Picks the arrow drawable variant by API level.
        transferIV.setBackground(ContextCompat.getDrawable(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_arrow_down_white : R.drawable.arrow_down_white));
        // to setup tab menu
        TabHost mTabHost = findViewById(R.id.tab_host);
        mTabHost.setup();
        ViewPager mViewPager = findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, mTabHost, mViewPager);
        // to retrieve data from intent
        shadowAccount = getIntent().getStringExtra("shadowAccount");
        String cardNo = getIntent().getStringExtra("cardNum");
        String cardName = getIntent().getStringExtra("cardName");
        findViewById(R.id.transactionInfoLay).setVisibility(View.VISIBLE);
        // to bind data to fragment
        Bundle bundle = new Bundle();
        bundle.putString("AccountNum", shadowAccount);
        bundle.putString("cardNum", cardNo);
        bundle.putString("cardName", cardName);
        // The card number goes to the description view and the card name to the account-number
        // view.
        accountDescTV.setText(cardNo);
        accountNumber.setText(cardName);
        // to load fragment
        String tabName1 = getResources().getString(R.string.card_transactions);
        String tabName2 = getResources().getString(R.string.period);
        // Add the two tabs
        View tabview1 = getLayoutInflater().inflate(R.layout.tab_item, null);
        View view = tabview1.findViewById(R.id.tabIcon);
        view.setBackgroundResource(R.drawable.img_white_trans);
        ITextView tabText = tabview1.findViewById(R.id.tabText);
        tabText.setText(tabName1);
        View tabview2 = getLayoutInflater().inflate(R.layout.tab_item, null);
        view = tabview2.findViewById(R.id.tabIcon);
        view.setBackgroundResource(R.drawable.img_white_calender);
        tabText = tabview2.findViewById(R.id.tabText);
        tabText.setText(tabName2);
        // The tags "one" and "two" are what a saved "tab" value must match for the restore below.
        mTabsAdapter.addTab(mTabHost.newTabSpec("one").setIndicator(tabview1), CardsTransactionHistoryNumber.class, bundle);
        mTabsAdapter.addTab(mTabHost.newTabSpec("two").setIndicator(tabview2), CardsTransactionHistoryPeriod.class, bundle);

        if (savedInstanceState != null) {
            // Reselects the tab whose tag was saved under "tab" when the screen is recreated.
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); // set the tab as per the saved state
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // to set current selected card session
        SessionCard sesionCard =new SessionCard(getApplicationContext());
        sesionCard.createSession(shadowAccount);
    }
}
