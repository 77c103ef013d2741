/*
 * Shows a help page chosen by the launching screen, fetched from a SOAP service and rendered in a
 * WebView. onCreate reads the "helpId" extra from the Intent into a field before starting
 * BackgroundAsyncTask, and the task sends that id through SoapConnections on a worker thread. The
 * task also passes the response's error fields to LogoutService and returns the page HTML.
 * onPostExecute then renders that HTML through renderPage and drawPage on the UI thread and closes
 * the progress dialog.
 */
package com.solririx.mobile.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.WebAppInterface;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.help.HelpReqDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;

public class Help extends TemplateMng {

    /**
     * Set in onCreate from the Intent extra and read by the background task; it is null when the
     * launcher supplied no "helpId" extra.
     */
    private String helpId;

    /**
     * Static accessor that the inner task uses to read the outer activity's id.
     */
    public static String getHelpId(Help instance) {
        return instance.helpId;
    }

    public Help() {
        super(R.layout.help, R.string.Page_title_help);
    }
    private void drawPage(String helpPage){
        WebView webView = (WebView) findViewById(R.id.webviewer);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.requestFocusFromTouch();
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        webView.setWebChromeClient(new WebChromeClient());
        // Wraps the raw HTML in a fixed page with a viewport tag and inline CSS; the HTML is
        // inserted into the body unescaped.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">" +
                 "<style type=\"text/css\">.container { padding: 10px; display: -webkit-box; display: flex; -webkit-box-orient: vertical; flex-direction: column;" +
                 "box-sizing: border-box; }body {width:95%; background-color: #FFFFFF; margin: 0px; font-family: \"Lato\", Arial; font-size: 14px; line-height: 16px;} " +
                 ".items{margin: 0px; padding: 0px; list-style:outside none none;} .item{float: left; display: block; border: 1px solid #1d1d1d; padding: 5px; height: 125px; " +
                 "margin-bottom: 5px; width: 100%} .item-img{display: inline; width: 35%; height: 125px; float: left;} .item-desc{padding: 0 0 0 2%; width: 63%; display: inline; width: 63%; float: right;}</style></head><body>" +
                 "" + helpPage + "</body></html>", "text/html", "UTF-8", null);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the right and left animations to the closing transition in place of the default.
        overridePendingTransition(R.anim.right, R.anim.left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This must be assigned before the task starts, because doInBackground reads it on another
        // thread.
        helpId = intent.getStringExtra("helpId");
        new BackgroundAsyncTask().execute();

    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, String> {

        private ProgressDialog progressDialog;
        private HelpReqDT help;
        private HelpRespDT helpRespDT;

        private BackgroundAsyncTask() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The progress dialog is created on the UI thread, cannot be cancelled, and stays up
            // until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(Help.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Void... params) {

            try {
                helpRespDT = new HelpRespDT();

                help = new HelpReqDT();

                // Sends whatever id the Intent carried, passing null through unchanged when the
                // extra was absent.
                help.setHelpId(getHelpId(Help.this));

                SoapConnections connection = new SoapConnections(Help.this);

                helpRespDT = connection.getHelp(help, "help/help");

                // After every call that does not throw, the response's error code and message go
                // to LogoutService before the page is returned.
                LogoutService.kickedOut(Help.this,helpRespDT.getErrorCode(),helpRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the request or in handling its result leads to the one-argument
                // kickedOut, and the method still returns the help page of whatever helpRespDT
                // holds.
                LogoutService.kickedOut(Help.this);
            }
            return helpRespDT.getHelpPage();

        }

        @Override
        public void onPostExecute(String helpPage) {
            super.onPostExecute(helpPage);
            // Runs on the UI thread with the string returned by doInBackground, and renders it
            // before dismissing the dialog.
            renderPage(Help.this, helpPage);
            progressDialog.dismiss();

        }
    }
    /**
     * Forwards to the instance's private drawPage, so callers must be on the UI thread.
     */
    public static void renderPage(Help instance, String helpPage) {
        instance.drawPage(helpPage);
    }
}
