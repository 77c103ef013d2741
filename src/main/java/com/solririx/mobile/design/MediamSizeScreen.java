/*
 * Medium-screen Draw implementation that builds views directly into the hosting activity's window:
 * a header row with a centred title and optional side buttons, one bold error message at a time,
 * touch listeners on text fields, and an action bar shown or hidden according to its UI. The UI it
 * delegates to is always MediamUI, whatever size string chose this class. The activity layout must
 * already contain headerLayout and errorMessagesTxt before the header or error methods run,
 * because both are looked up and used without null checks.
 */
package com.solririx.mobile.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

public class MediamSizeScreen extends DrawImpl {

    /**
     * Set once in the constructor; supplies the title view and the action-bar decision.
     */
    private final UI ui;
    private long lastActivity;

    /**
     * Becomes true on the first touch of a text field passed to drawTextFieldBackgroung(ITextView,
     * int); only setFlag, or a direct write, turns it back to false.
     */
    public boolean flag = false;

    public MediamSizeScreen(Activity activity) {
        super(activity);
        ui = UIFactory.getUI("M");
    }


    /**
     * Empties errorMessagesTxt and adds one bold, two-line text view, so repeated calls show only
     * the latest message. A String is shown as it is, and an Integer is used as a string resource
     * id through setText(int). Any other type, or null, still adds the view but leaves its text
     * empty.
     */
    private void retutnMsg(Object msgID) {
        LinearLayout toDo_message_text = (LinearLayout) activity.getWindow().findViewById(android.R.id.content).findViewById(R.id.errorMessagesTxt);
        ITextView msgTxt = new ITextView(activity);
        toDo_message_text.removeAllViews();
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lparams.setMargins(5, 20, 5, 20);
        lparams.gravity = Gravity.CENTER;
        msgTxt.setLayoutParams(lparams);
        msgTxt.setLines(2);
        msgTxt.setPadding(20, 1, 20, 1);
        msgTxt.setTypeface(null, Typeface.BOLD);
        if (msgID instanceof String) {
            msgTxt.setText(msgID.toString());
        }
        if (msgID instanceof Integer) {
            msgTxt.setText(Integer.valueOf(msgID.toString()));
        }
        msgTxt.setTextColor(Color.parseColor("#FF2448"));

        ((LinearLayout) toDo_message_text).addView(msgTxt);

    }

    /**
     * Appends a 135 px tall row to headerLayout with the title centred in it. Nothing is removed
     * first, so a second call adds a second row. When showButtons is true, the row also gets 120
     * by 90 px buttons at its right and left edges, and a full-width LinearLayout is added to
     * headerBar after the row.
     */
    @Override
    public void drawHeader(int titile, boolean showButtons) {
        LinearLayout headerBar = (LinearLayout) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).findViewById(R.id.headerLayout);

        RelativeLayout relativeTabsLayout = new RelativeLayout(activity);

        LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 135);

        relativeTabsLayout.setPadding(13, 0, 13, 0);
        relativeTabsLayout.setLayoutParams(lpView);
        headerBar.addView(relativeTabsLayout);

        RelativeLayout.LayoutParams layoutTitleP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutTitleP.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The title is centred in the whole row on its own, while the buttons align to the edges
        // and centre vertically.
        relativeTabsLayout.addView(ui.pageTilteTxt(activity, titile), layoutTitleP);
        if (showButtons) {
            RelativeLayout.LayoutParams layoutParamsR = new RelativeLayout.LayoutParams(120, 90);

            layoutParamsR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsR.addRule(RelativeLayout.CENTER_VERTICAL);
            IButton rightButton = new IButton(activity);

            relativeTabsLayout.addView(rightButton, layoutParamsR);
            rightButton.requestLayout();

            // The right button ends the session through a SessionManager built from the
            // application context.
            rightButton.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
                    sessionManager.logoutUser(activity);
                }
            });
            RelativeLayout.LayoutParams layoutParamsL = new RelativeLayout.LayoutParams(120, 90);

            layoutParamsL.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParamsL.addRule(RelativeLayout.CENTER_VERTICAL);
            IButton leftButton = new IButton(activity);

            relativeTabsLayout.addView(leftButton, layoutParamsL);
            leftButton.requestLayout();

            LinearLayout contentTxt = new LinearLayout(activity);
            contentTxt.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams lpViewTxt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            lpView.gravity = Gravity.CENTER;
            contentTxt.setLayoutParams(lpViewTxt);

            headerBar.addView(contentTxt);
        }
    }

    @Override
    public void drawLogo() {
    }

	/**
	 * Installs a touch listener that makes the view focusable, including in touch mode, and sets
	 * flag. Returning false lets the view's own touch handling continue. Returns 0 in every case.
	 */
	@Override
	@SuppressLint("NewApi")
	public int drawTextFieldBackgroung(ITextView textView, int handler) {

        textView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                flag = true;
                return false;
            }
        });

        return 0;
    }


    /**
     * A null view is skipped. Otherwise each touch clears the background of a view that is not
     * currently shown, and returning false leaves the event to the view.
     */
    @Override
    public void drawTextFieldBackgroung(View e) {
        if (e != null) {
            e.setOnTouchListener(new View.OnTouchListener() {

                @SuppressLint("NewApi")
                public boolean onTouch(View v, MotionEvent event) {

                    if (v.isShown() == false) {
                        v.setBackground(null);
                    }

                    return false;
                }
            });
        }

    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Gives e the bottom_border drawable unless it is pressed at the moment of the call; e must
     * not be null.
     */
    @Override
    public void drawTextFieldBackgroung(View e, int handler) {
        if (!e.isPressed()) {
            e.setBackgroundResource(R.drawable.bottom_border);
        }
        if (handler == 1) {
            if (!e.isPressed()) {
                e.setBackgroundResource(R.drawable.bottom_border);
            }
        }
    }

    /**
     * Both overloads route to retutnMsg, which chooses resource or literal text by the runtime
     * type.
     */
    @Override
    public void errorMsgs(Integer msgId) {
        retutnMsg(msgId);
    }

    @Override
    public void errorMsgs(String msgId) {
        retutnMsg(msgId);
    }

    /**
     * Does nothing when the activity has no framework action bar. Otherwise it shows or hides the
     * bar according to ui.showActionBar(); MediamUI answers false, so the bar is hidden.
     */
    @Override
	public void hideActionBar() {
	    if (activity.getActionBar() == null) {
	        return;
	    }

	    if(ui.showActionBar()){ 
	    	activity.getActionBar().show();
	    }else 
	    {
	    	activity.getActionBar().hide();
	    }

	}

    /**
     * Posting defers fullScroll(FOCUS_UP) until after the current UI-thread work, so the jump to
     * the top happens once the content has been placed.
     */
    @Override
    public void scrollingAction(final Activity activity, final ScrollView scrollView) {

        scrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
}
