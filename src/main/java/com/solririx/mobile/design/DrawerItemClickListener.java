/*
 * Item click listener for adapter views; the onItemClick body makes no changes, so clicks have no
 * effect.
 */
package com.solririx.mobile.design;

import android.view.View;
import android.widget.AdapterView;

public class DrawerItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
