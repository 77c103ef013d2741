/*
 * Shows the cardless-transfer screen as three swipeable tabs: the transfer form, the beneficiary
 * list and an inquiry page, under a toolbar with a navigation drawer. onCreate sets the locale
 * from the saved session, then connects the pager adapter, the tab strip and the drawer. When the
 * activity is started with a true "traCardLess" extra, the first tab's fragment receives the
 * beneficiary name, mobile number and id from that intent. Every touch restarts the shared
 * inactivity timer. Back goes to Account, and the logout menu entry ends the session and opens
 * Login.
 */
package com.solririx.mobile.home.cards.cardless;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.PropertyInfo;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.drawer.NavigationDrawerFragment;
import com.solririx.mobile.home.account.Account;

import java.util.HashMap;

public class CardLessTabActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    private NavigationDrawerFragment mNavigationDrawerFragment;

    private PropertyInfo propInfo;

    /**
     * Returns the pager of the given activity; the page-change listener below reaches the pager
     * through this. The value is null until onCreate assigns it.
     */
    public static ViewPager getViewPager(CardLessTabActivity tabAccountActivity) {
        return tabAccountActivity.mViewPager;
    }

    /**
     * Clears the session through SessionManager, then starts Login from the application context;
     * this method does not finish this activity.
     */
    private void logout() {
        SessionManager session = new SessionManager(getApplicationContext());
        session.logoutUser(this);
        Intent i = new Intent(getApplicationContext(), Login.class);
        startActivity(i);
    }

    /**
     * The normal dispatch runs first, then the inactivity timer restarts on every touch event of
     * any kind; the result from super is discarded and false is returned.
     */
    public boolean dispatchTouchEvent(MotionEvent me) {
        super.dispatchTouchEvent(me);
        TimeoutThread.getInstance(this).resetTimer();
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, opens Account with NEW_TASK and CLEAR_TOP (request code
        // 10001), so an existing Account instance is brought forward with the activities above it
        // cleared, then finishes this one.
        Intent intent = new Intent(this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 10001);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_topdrawer2);
        SessionManager session = new SessionManager(this);

        HashMap<String, String> user = session.getSessionDetails();
        // Arabic is chosen only when "languageLocal" contains "ar". A null session, a missing
        // value or a blank value falls back to English: "ar_SA" gives Arabic, "en" gives English.
        if (user == null || user.get("languageLocal") == null || user.get("languageLocal").trim().equals("")
                || !user.get("languageLocal").contains("ar"))
            MyLocale.setLocaleEn(this);
        else
            MyLocale.setLocaleAr(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.Page_title_card_less);
        setSupportActionBar(toolbar);

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        // The drawer fragment is looked up through the framework getFragmentManager rather than
        // the support one, so it must be declared in the layout as a framework fragment; setup
        // needs the DrawerLayout and the toolbar.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.fragment_drawer);

        mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), toolbar);
        mViewPager.setCurrentItem(0);

        // Stops the parent from intercepting touches that start on the pager, so horizontal swipes
        // reach the pager instead of the drawer. Returning false lets the pager still handle the
        // event itself.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The request is repeated on every scroll step, because a parent's disallow-intercept flag
        // lasts only for the current gesture.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CardLessTabActivity.getViewPager(CardLessTabActivity.this).getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the logout entry acts; every item returns true, so all selections count as handled.
        if (id == R.id.action_logout) {
            logout();
        }
        return true;
    }

    /**
     * FragmentPagerAdapter asks getItem only for a position whose fragment is not yet in the
     * fragment manager, so each tab is normally built once.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FragmentCardLess();
                    // The beneficiary details are passed only when the extra exists and is true;
                    // otherwise FragmentCardLess starts without arguments.
                    // FragmentBeneficiaries.menuSelector starts this activity with these extras.
                    if (getIntent().hasExtra("traCardLess") && getIntent().getExtras().getBoolean("traCardLess")) {
                        Bundle data1 = new Bundle();
                        data1.putBoolean("traCardLess", true);
                        data1.putString("benName", getIntent().getStringExtra("benName"));
                        data1.putString("mobNum", getIntent().getStringExtra("mobNum"));
                        data1.putString("benId", getIntent().getStringExtra("benId"));
                        fragment.setArguments(data1);
                    }
                    break;
                case 1:
                    fragment = new FragmentBeneficiaries();
                    break;
                case 2:
                    fragment = new FragmentInquiry();
                    break;

            }
            // Positions outside 0–2 would yield null, but getCount limits the pager to three.
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem.
            switch (position) {
                case 0:
                    return getResources().getString(R.string.Page_title_card_less);
                case 1:
                    return getResources().getString(R.string.Page_title_card_less_beneficiary);

                case 2:
                    return getResources().getString(R.string.Page_title_card_less_Inquiry);
            }
            return null;
        }
    }
}
