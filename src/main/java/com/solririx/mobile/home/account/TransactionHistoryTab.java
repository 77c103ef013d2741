/*
 * Shows an account's transaction history as two swipeable tabs that share one account number. The
 * number and description come from the launching intent, or from saved state after recreation.
 * When the screen is launched without an account, tapping the info row opens AccountsList for a
 * result. onActivityResult then updates the header and the stored account. onStart and
 * onActivityResult both write the current account number into SessionAccountStatement.
 */
package com.solririx.mobile.home.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionAccountStatement;
import com.solririx.mobile.common.TabsAdapter;
import com.solririx.mobile.design.TemplateMngFragment;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

public class TransactionHistoryTab extends TemplateMngFragment {

    private AccountPickerDT accountDT = null;
    private ITextView accountNumberTV, accountDescTV;
    private String accountNo;

    public TransactionHistoryTab() {
        super(R.layout.internal_tab_activity, R.string.Page_title_transHistory);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 100 (the account picker started below) is
        // handled, and the picked account arrives as the serializable extra "DT". Only the header,
        // the field and the session store change here; the tab argument bundle built in onCreate
        // keeps the number it had then.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
                accountNumberTV.setText(accountDT.getAccountNumber());
                accountDescTV.setText(accountDT.getDesEng());
                accountNo = accountDT.getAccountNumber();

                SessionAccountStatement sessionManager = new SessionAccountStatement(getApplicationContext());
                sessionManager.createSession(accountNo);

            }
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, so this screen is explicitly closed.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        accountDescTV = (ITextView) findViewById(R.id.accountDescTV);
        accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
        ImageView accountNumImgView = (ImageView) findViewById(R.id.accountNumImgView);
        accountNumImgView.setBackground((Build.VERSION.SDK_INT < 21) ? ContextCompat.getDrawable(this, R.drawable.arrow_down_white) : ContextCompat.getDrawable(this, R.drawable.ic_arrow_down_white));
        TabHost tabHost = (TabHost) findViewById(R.id.tab_host);

        // TabHost must be set up before any tab is added when it is found by id rather than hosted
        // by a TabActivity.
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabsAdapter mTabsAdapter = new TabsAdapter(this, tabHost, viewPager);


        accountNo = getIntent().getStringExtra("AccountNum");
        String accountDesc = getIntent().getStringExtra("DesEng");
        // Saved state overrides the intent extras. onSaveInstanceState always writes the
        // "AccountNum" key, even with a null value, so after any recreation the saved pair is
        // used.
        if (savedInstanceState != null && savedInstanceState.containsKey("AccountNum")) {
            accountNo = savedInstanceState.getString("AccountNum");
            accountDesc = savedInstanceState.getString("DesEng");
        }

        LinearLayout transactionInfoLay = (LinearLayout) findViewById(R.id.transactionInfoLay);
        transactionInfoLay.setVisibility(View.VISIBLE);

        // The check reads the intent, not accountNo, so a screen opened without an account keeps
        // its picker even after a picked account is restored.
        if (getIntent().getStringExtra("AccountNum") == null) {
            accountNumImgView.setVisibility(View.VISIBLE);
            transactionInfoLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    accountDT = new AccountPickerDT();
                    Intent intent = new Intent(TransactionHistoryTab.this, AccountsList.class);
                    intent.putExtra("Link", "accounts/getAccountsList");
                    intent.putExtra("Method", "accountsList");
                    intent.putExtra("isCurrentBalance", true);
                    // Request code 100 is the one matched in onActivityResult.
                    startActivityForResult(intent, 100);

                }
            });
        }


        // Both tabs share this one bundle, so they get the same account number, which is null when
        // none was passed or restored.
        Bundle args = new Bundle();
        args.putString("AccountNum", accountNo);
        accountNumberTV.setText(accountNo);
        accountDescTV.setText(accountDesc);

        // Each tab gets its own inflated indicator because a view can belong to only one parent.
        final View tabIndicator = getLayoutInflater().inflate(R.layout.tab_item, null);
        final View tabIcon = tabIndicator.findViewById(R.id.tabIcon);
        tabIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.img_white_trans));
        final ITextView tabText = (ITextView) tabIndicator.findViewById(R.id.tabText);
        tabText.setText(getResources().getString(R.string.transactions));
        tabIndicator.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        final View tab2Indicator = getLayoutInflater().inflate(R.layout.tab_item, null);
        final View tab2Icon = tab2Indicator.findViewById(R.id.tabIcon);
        tab2Icon.setBackground(ContextCompat.getDrawable(this, R.drawable.img_white_calender));
        final ITextView tab2Text = (ITextView) tab2Indicator.findViewById(R.id.tabText);
        tab2Text.setText(getResources().getString(R.string.period));
        tab2Indicator.setBackground(ContextCompat.getDrawable(this, R.drawable.tab1_selector));

        // The tags "one" and "two" are the values setCurrentTabByTag can match when state is
        // restored.
        mTabsAdapter.addTab(tabHost.newTabSpec("one").setIndicator(tabIndicator), TransactionHistoryNumber.class, args);
        mTabsAdapter.addTab(tabHost.newTabSpec("two").setIndicator(tab2Indicator), TransactionHistoryPeriod.class, args);

        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("AccountNum", accountNo);
        // The description is read back from the text view, so a description set by the picker
        // survives recreation; a null text is saved as null.
        outState.putString("DesEng", accountDescTV.getText() == null ? null : accountDescTV.getText().toString());
    }


    @Override
    public void onStart() {
        super.onStart();
        SessionAccountStatement sessionManager = new SessionAccountStatement(getApplicationContext());
        // This runs each time the screen becomes visible and records the current number, which may
        // be null when no account was passed, picked or restored.
        sessionManager.createSession(accountNo);

    }


}
