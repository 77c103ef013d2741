/*
 * Keeps a TabHost and a ViewPager in step: each tab is only a header, and its real content is a
 * fragment shown by the pager. addTab records the fragment class and arguments in mTabs at the
 * same index the TabHost gives the tab, getItem builds fragments from that list, and the two
 * listeners turn a tab click into a page change and a page swipe into a tab change.
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * This is a class for TabsAdapter.
 */
public class TabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    private final Context mContext;
    private final TabHost mTabHost;
    private final ViewPager mViewPager;
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();

    /**
     * This is a constructor method to initialize class global attributes.
     *
     * @param activity FragmentActivity parameter.
     * @param tabHost  TabHost parameter.
     * @param pager    ViewPager parameter.
     */
    public TabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager pager) {
        super(activity.getSupportFragmentManager());
        mContext = activity;
        mTabHost = tabHost;
        mViewPager = pager;
        // Registering both here puts the tab listener and adapter in place before any tab is
        // added; page changes reach onPageSelected only if the caller also adds this object as the
        // pager's page-change listener.
        mTabHost.setOnTabChangedListener(this);
        mViewPager.setAdapter(this);
    }

    /**
     * This is a sub class for DummyTabFactory.
     */
    public static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        /**
         * This is a constructor method to initialize class global attribute.
         *
         * @param context Context parameter.
         */
        public DummyTabFactory(Context context) {
            mContext = context;
        }


        /**
         * This is a method to create tab content.
         *
         * @param tag String parameter.
         * @return tab content.
         */
        @Override
        public View createTabContent(String tag) {
            // The TabHost needs content for each tab, but the pager shows the real page, so each
            // tab gets an empty view with zero minimum size.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    /**
     * This method is used to add tab.
     *
     * @param tab   TabHost.TabSpec parameter.
     * @param clss  Class<?> parameter.
     * @param args1 Bundle parameter.
     */
    public void addTab(TabHost.TabSpec tab, Class<?> clss, Bundle args1) {
        tab.setContent(new DummyTabFactory(mContext));
        TabInfo info = new TabInfo(clss, args1);
        // The info is stored before mTabHost.addTab because adding the first tab selects it and
        // calls onTabChanged, which asks the pager for that position; notifyDataSetChanged then
        // lets the pager see the new count.
        mTabs.add(info);
        mTabHost.addTab(tab);
        notifyDataSetChanged();
    }

    /**
     * This method is used to get count of tabs.
     *
     * @return count of tabs.
     */
    @Override
    public int getCount() {
        return mTabs.size();
    }

    /**
     * This method is used to get Fragment.
     *
     * @param position int parameter.
     * @return Fragment at the position.
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page's fragment is built by class name with its stored Bundle only when needed.
        TabInfo info = mTabs.get(position);
        return Fragment.instantiate(mContext, TabInfo.getFragmentClass(info).getName(), TabInfo.getArgs(info));
    }

    /**
     * This method is for display current tab.
     *
     * @param tabId String parameter.
     */
    @Override
    public void onTabChanged(String tabId) {
        // Tab indices and pager positions match because addTab appends to both in the same order.
        int position = mTabHost.getCurrentTab();
        mViewPager.setCurrentItem(position);
    }

    /**
     * This method is called when page selected.
     */
    @Override
    public void onPageSelected(int position) {
        TabWidget widget = mTabHost.getTabWidget();
        int oldFocusability = widget.getDescendantFocusability();
        // Blocking descendant focus while switching stops the tab widget from taking focus from
        // the pager, and the old setting is restored afterwards. setCurrentTab calls back into
        // onTabChanged, whose setCurrentItem targets the page already shown.
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mTabHost.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
    }

    /**
     * This method is called when the page scroll state changes.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * This method is called when page scrolled.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * This is a sub class for TabInfo.
     */
    public static final class TabInfo {

        private final Bundle args;
        private final Class<?> fragmentClass;

        /**
         * This is a constructor method to initialize class global attributes.
         *
         * @param fragmentClass Class<?> parameter.
         * @param args1         Bundle parameter.
         */
        public TabInfo(Class<?> fragmentClass, Bundle args1) {
            this.fragmentClass = fragmentClass;
            args = args1;
        }

        /**
         * This method is used to get Fragments Class.
         *
         * @param info TabInfo parameter.
         * @return fragmentClass Class<?> parameter.
         */
        public static Class<?> getFragmentClass(TabInfo info) {
            return info.fragmentClass;
        }

        /**
         * @param info TabInfo parameter.
         * @return args Bundle.
         */
        public static Bundle getArgs(TabInfo info) {
            return info.args;
        }
    }
}
