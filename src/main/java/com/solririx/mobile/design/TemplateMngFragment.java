/*
 * FragmentActivity base for drawer pages with the same shell as TemplateMng. It sets the locale
 * from the session's language code, shows activity_drawer_home, wires the toolbar title, menu and
 * navigation drawer, and inflates the constructor's page layout into the container. Back closes an
 * open drawer before leaving, touches restart the inactivity timer, and logout ends the session
 * and opens Login.
 */
package com.solririx.mobile.design;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.drawer.NavigationDrawerFragment;
import com.solririx.mobile.ui.ITextView;

public class TemplateMngFragment extends FragmentActivity {

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private DrawerLayout mDrawerLayout;
    private Toolbar mToolbar;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private int pageLayout;
    private int titleId;


    public TemplateMngFragment(int pageLayout, int titleId) {
        this.pageLayout = pageLayout;
        this.titleId = titleId;
    }

    /**
     * Ends the session, then starts Login; this activity is not finished here.
     */
    private void logout() {

        SessionManager sessionManager = new SessionManager(this);
        sessionManager.logoutUser(this);
        Intent i = new Intent(this, Login.class);
        startActivity(i);

    }

    /**
     * The +0.5 before truncation rounds non-negative results to the nearest pixel; for example, 11
     * at scale 1.5 gives 17.
     */
    public int GetDipsFromPixel(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent( ev );
        TimeoutThread.getInstance( this ).resetTimer();
        return false;
    }

    /**
     * Measures each row instead of assuming a height. getView with a null convert view builds a
     * fresh row, and measure(0, 0) passes UNSPECIFIED specs so the row reports its natural size.
     * Dividers are counted once per row; for example, 3 rows of 100 px with 2 px dividers give 300
     * + 6 = 306 px. Returns false without changes when there is no adapter.
     */
    public boolean fixListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;

        } else {
            return false;
        }

    }



    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back leaves the activity only when the drawer is
        // already shut.
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(this);
        // Uses the "language" key: "1" in any case selects English, any other value selects
        // Arabic, and a missing value throws NullPointerException at equalsIgnoreCase.
        String language = (String) sessionManager.getSessionDetails().get("language");

        if(language.equalsIgnoreCase("1"))
        {
            MyLocale.setLocaleEn( this );
        }else
        {
            MyLocale.setLocaleAr( this );
        }

        setContentView(R.layout.activity_drawer_home);

        mToolbar = findViewById(R.id.toolbar_actionbar);


        ITextView toolBarTitle =  mToolbar.findViewById(R.id.toolbar_title);
        toolBarTitle.setText(titleId);
        mToolbar.inflateMenu(R.menu.menu_main);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        // Setup must have run before onBackPressed, which queries this fragment's drawer state.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.fragment_drawer);
        mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), mToolbar);


        MyDBController mDcontroller = MyDBController.getInstance(this);

        // Inflated last so the page content sits inside the container of the drawer layout.
        View.inflate(this, pageLayout, (ViewGroup) findViewById(R.id.container));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item is reported as handled, and only action_logout triggers logout.
        if(item.getItemId() == R.id.action_logout){
            logout();
        }
        return true;
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {

        // Keeps the title in mTitle and also sets the window title through the superclass.
        mTitle = title;
        super.setTitle(mTitle);
    }


}
