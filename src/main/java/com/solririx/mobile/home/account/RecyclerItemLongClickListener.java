/*
 * Pairs a long-click listener with a GestureDetector so that a RecyclerView touch can be tested
 * against the child view under it.
 */
package com.solririx.mobile.home.account;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public  class RecyclerItemLongClickListener implements View.OnLongClickListener {
    private View.OnLongClickListener mListener;
    public GestureDetector gestureDetector;
    public RecyclerItemLongClickListener(Context context, View.OnLongClickListener listener) {
        mListener = listener;
        // Only onSingleTapUp is overridden, returning true, so the detector reports the lift that
        // ends a tap as handled.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * Returns true only when a child lies under the touch point, a listener was given, and the
     * detector handles the event, such as that tap lift.
     */
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && mListener != null && gestureDetector.onTouchEvent(e)) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed, so the framework treats it as not
        // handled.
        return false;
    }

    /**
     * Nested callback for a long press at an adapter position; this class does not implement it.
     */
    public interface OnItemClickListener {
        void onLongItemClick(View view, int position);
    }

}
