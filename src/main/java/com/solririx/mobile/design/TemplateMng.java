/*
 * Base activity for drawer pages. It applies the session locale, shows activity_drawer_home, wires
 * the toolbar title, menu and navigation drawer, and then inflates the constructor's page layout
 * into the container. Touches restart the shared inactivity timer, the logout menu item ends the
 * session and opens Login, and setTitle writes to the toolbar's title view. Helpers convert
 * density-independent units to pixels and size a ListView so that all its rows show.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.database.MyDBController;
import com.solririx.mobile.drawer.NavigationDrawerFragment;
import com.solririx.mobile.ui.ITextView;

import java.util.Objects;

public class TemplateMng extends Activity {

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private DrawerLayout mDrawerLayout;
    private Toolbar mToolbar;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private int pageLayout;
    private int titleId;

    public TemplateMng(int pageLayout, int titleId) {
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
     * Scales dipValue by the display density; for example, 80 dip on a density-2.0 screen gives
     * 160 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input; for
     * example, 11 at scale 1.5 gives 16.5 + 0.5 = 17.
     */
    public int GetDipsFromPixel(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        Log.e("RRRRRRRRRRRRR", "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM >reset time");
        TimeoutThread.getInstance(this).resetTimer();
        return false;
    }

    /**
     * Assumes every row is 80 dip tall and sets the list height to the rows plus the dividers
     * between them. For example, 5 rows at density 2.0 with 2 px dividers give 5 × 160 + 4 × 2 =
     * 808 px. Returns false and leaves the list unchanged when there is no adapter.
     */
    public boolean fixListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int noOfItems = listAdapter.getCount();
            float px = TemplateMng.dipToPixels(this, 80);
            int totalHeight = (int) (noOfItems * px);
            int totalDividerHeight = listView.getDividerHeight() * (noOfItems - 1);
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + totalDividerHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;

        } else {
            return false;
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
        String language = (String) sessionManager.getSessionDetails().get("languageLocal");

        // A missing languageLocal entry makes requireNonNull throw NullPointerException; values
        // containing "ar" switch to Arabic, and all others switch to English.
        if(Objects.requireNonNull(language).contains("ar"))
        {
            MyLocale.setLocaleAr(this);
        }else
        {
            MyLocale.setLocaleEn(this);
        }

        try{
            setContentView(R.layout.activity_drawer_home);
        }catch(Exception error)
        {
            error.printStackTrace();
        }

        mToolbar = findViewById(R.id.toolbar_actionbar);

        // The title, menu and drawer are wired only when the layout provides the toolbar, and the
        // drawer fragment must be present in the framework fragment manager.
        if (mToolbar != null) {
            ITextView toolBarTitle =  mToolbar.findViewById(R.id.toolbar_title);
            toolBarTitle.setText(titleId);
            mToolbar.inflateMenu(R.menu.menu_main);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Each menu click swaps that item's icon before passing the item to
                    // onOptionsItemSelected.
                    item.setIcon(ContextCompat.getDrawable(TemplateMng.this, R.drawable.ic_menu_white));
                    return onOptionsItemSelected(item);
                }
            });

            mNavigationDrawerFragment = (NavigationDrawerFragment)
                    getFragmentManager().findFragmentById(R.id.fragment_drawer);
            mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), mToolbar);
        }

        MyDBController mDcontroller = MyDBController.getInstance(this);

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
        if (mToolbar != null) {
            ITextView toolBarTitle =  mToolbar.findViewById(R.id.toolbar_title);
            toolBarTitle.setText(title);
        }
    }

    /**
     * Calls back on the activity field, which must be assigned before a click, or onClick throws
     * NullPointerException.
     */
    public static class BackClickListener implements View.OnClickListener {
        public TemplateMng activity;

        @Override
        public void onClick(View v) {
            this.activity.onBackPressed();
        }
    }
}
