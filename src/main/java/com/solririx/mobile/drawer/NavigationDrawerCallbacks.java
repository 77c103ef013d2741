package com.solririx.mobile.drawer;

/**
 * Implemented by whatever reacts to drawer selections; the position is the selected entry's index.
 */
public interface NavigationDrawerCallbacks {
    /**
     * Called when an item in the navigation drawer is selected.
     */
    void onNavigationDrawerItemSelected(int position);
}
