/*
 * Static helpers that show messages in three ways: toasts through Toaster, a plain AlertDialog,
 * and several variants of the custom_dialog layout. Each custom variant builds a new untitled,
 * non-cancelable Dialog and hides its title view. The variants differ in message text, colour,
 * button label and what the OK button does. Toaster keeps its Activity in a static field that each
 * new instance overwrites before showing.
 */
package com.solririx.mobile.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

public class CustomDialog {

    /**
     * duration is unboxed when passed on, so a null Long throws NullPointerException.
     */
    public static void showToastRes(Activity activity, int message, Long duration) {
        Toaster toaster = new Toaster(activity);
        toaster.showMessageRes(message,duration);
    }

    public static void showToastText(Activity activity, String message, Long duration) {
        Toaster toaster = new Toaster(activity);
        toaster.showMessageText(message,duration);
    }


    public static void showCommonDialog(Activity activity, String message) {

        // The button's listener does nothing; the AlertDialog closes itself after any button
        // click.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {public void onClick(DialogInterface dialog, int which) {}})
                .setIcon(R.drawable.ic_launch_small)
                .show();
    }


    /**
     * Click handler that forwards a back press to activity, but only while dialog is showing. Both
     * public fields must be set before a click; it does not dismiss the dialog itself.
     */
    public static class BackClass implements View.OnClickListener {
        public Dialog dialog;
        public Activity activity;

        @Override
        public void onClick(View v) {
            if (dialog != null && dialog.isShowing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Click handler that dismisses its dialog if it is still showing; a second click after
     * dismissal does nothing.
     */
    public static class DetailsClass implements View.OnClickListener {
        public final Dialog dialog;

        public DetailsClass(Dialog dialog) {
            this.dialog = dialog;

        }

        @Override
        public void onClick(View v) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shows the general error text with an OK button that dismisses the dialog. Because the dialog
     * is non-cancelable, that button is how the user closes it.
     */
    public static void showConnectionDialog(Activity activity)
    {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button okBtn = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView title = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        title.setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.dialogMessageTV);
        message.setText(activity.getResources().getString(R.string.generalError));

        dialog.setCancelable(false);
        okBtn.setText(activity.getResources().getString(R.string.ok));
        okBtn.setOnClickListener(new DetailsClass(dialog));

        dialog.show();
    }

    /**
     * Shows the access message with an exit button that ends the whole process through
     * System.exit(0) rather than dismissing the dialog.
     */
    public static void showRootDialog(Activity activity)
    {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button okBtn = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView title = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        title.setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.dialogMessageTV);
        message.setText(activity.getResources().getString(R.string.access_app_msg));

        dialog.setCancelable(false);
        okBtn.setText(activity.getResources().getString(R.string.exit));
        okBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                System.exit(0);
            }

        });
        dialog.show();
    }


    /**
     * Shows the caller's text in a fixed error colour. The second button in the layout is hidden,
     * so OK is the only button left.
     */
    public static void showDialogError(Activity activity, String error)
    {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button details = (Button) dialog.findViewById(R.id.dialogOKBtn);
        Button btnCancel = (Button) dialog.findViewById(R.id.details);
        btnCancel.setVisibility(View.GONE);
        TextView title = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        title.setText(activity.getResources().getString(R.string.error));
        title.setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.dialogMessageTV);
        message.setText(error);
        message.setTextColor(Color.parseColor("#E7492E"));
        details.setOnClickListener(new DetailsClass(dialog));

        dialog.show();
    }

    /**
     * Same as showDialogError except for the message colour; the text comes from the parameter
     * named error.
     */
    public static void showDialogSuccess(Activity activity, String error)
    {

        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button details = (Button) dialog.findViewById(R.id.dialogOKBtn);
        Button btnCancel = (Button) dialog.findViewById(R.id.details);
        btnCancel.setVisibility(View.GONE);
        TextView title = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        title.setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.dialogMessageTV);

        message.setText(error);
        message.setTextColor(Color.parseColor("#32AC71"));
        details.setOnClickListener(new DetailsClass(dialog));

        dialog.show();
    }

    /**
     * error is a string resource id. setText(int) resolves it, so a plain number that is not a
     * resource id throws.
     */
    public static void showDialogFields(Activity activity, int error)
    {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button details = (Button) dialog.findViewById(R.id.dialogOKBtn);
        TextView title = (TextView) dialog.findViewById(R.id.dailogTitleTV);
        title.setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.dialogMessageTV);
        message.setText(error);
        details.setOnClickListener(new DetailsClass(dialog));

        dialog.show();
    }

    /**
     * Only CustomDialog can create one, since the constructor is private. Each instance stores its
     * activity in the shared static field, and both show methods read it from there.
     */
    public static class Toaster {
        /**
         * Assumed on-screen time of one short toast, in milliseconds; it is subtracted from the
         * requested duration.
         */
        private static final int SHORT_TOAST_DURATION = 2000;
        public static Activity activity;

        private Toaster(Activity activity) {
            Toaster.activity = activity;
        }

        /**
         * Inflates the toast layout, sets the text from a string resource, and keeps a centred
         * short toast on screen for about durationMS.
         */
        public void showMessageRes(int messageResId, long durationMS) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.fingerprint_toast,
                    (ViewGroup) activity.findViewById(R.id.like_popup_layout));
            ITextView text = layout.findViewById(R.id.msg_popup_tv);
            text.setText(messageResId);

            final Toast toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);

            // Runs a timer for max(durationMS - 2000, 1000) ms and re-shows the toast on each
            // one-second tick and at the end. For 5000 ms it runs 3000 ms, and the last show adds
            // about 2000 more. Any request under 3000 still gets a 1000 ms timer.
            new CountDownTimer(Math.max(durationMS - SHORT_TOAST_DURATION, 1000), 1000) {
                public void onTick(long millisUntilFinished) {
                    toast.show();
                }

                public void onFinish() {
                    toast.show();
                }
            }.start();
        }

        /**
         * Same as showMessageRes but sets literal text instead of a resource id.
         */
        public void showMessageText(String messageText, long durationMS) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.fingerprint_toast,
                    (ViewGroup) activity.findViewById(R.id.like_popup_layout));
            ITextView text = layout.findViewById(R.id.msg_popup_tv);
            text.setText(messageText);

            final Toast toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);

            new CountDownTimer(Math.max(durationMS - SHORT_TOAST_DURATION, 1000), 1000) {
                public void onTick(long millisUntilFinished) {
                    toast.show();
                }

                public void onFinish() {
                    toast.show();
                }
            }.start();
        }

    }


}
