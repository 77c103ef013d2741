/*
 * Loads an offers or products page into a WebView once a "mode" string has been sent to the
 * server. onCreate reads mode from saved state or the launching Intent, titles the toolbar from it
 * and starts BackgroundAsyncTask. That task shows a non-cancelable progress dialog, posts the
 * session language and mode through SoapConnections off the main thread, then closes the dialog
 * and calls renderPage with getOffersDT as the address. progressDialog is shared with onPause, and
 * mode is kept across recreation through onSaveInstanceState. Only same-origin links stay inside
 * the WebView.
 */
package com.solririx.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.WebAppInterface;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.offers.OffersReqDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;

import java.util.HashMap;

public class OffersAndProducts2 extends TemplateMng {

    /**
     * Built in onPreExecute and set to null in onPause; every dismissal checks it first.
     */
    public ProgressDialog progressDialog;
    /**
     * Assigned only in renderPage, so it stays null until the server response has arrived.
     */
    private WebView webView;
    /**
     * The value "1" means offers; any other non-null value gives the products title. The same
     * value goes into the request.
     */
    private String mode;

    public OffersAndProducts2() {
        super(R.layout.offers_and_products, R.string.Page_title_employee_products);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        // Saved state takes priority over the Intent so that recreation keeps the mode. A null
        // mode is not handled, since it is logged and compared immediately.
        mode = savedInstanceState != null ? savedInstanceState.getString("mode") : getIntent().getStringExtra("mode");
        Log.e(" hhhhhhhhhhh", mode);
        toolbar.setTitle(mode.equals("1") ? R.string.Page_title_employee_offers : R.string.Page_title_employee_products);
        // With the extra gone, a recreated activity depends on the saved "mode" entry.
        getIntent().removeExtra("mode");

        // Each onCreate, including one after recreation, sends a fresh request.
        new BackgroundAsyncTask().execute();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mode", mode);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A null reference tells onPostExecute that the dialog was already closed by a pause.
        progressDialog = null;
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, OffersRespDT> {

        @Override
        public OffersRespDT doInBackground(Void... params) {
            // An empty response is the fallback return value when the call fails.
            OffersRespDT offersRespDT = new OffersRespDT();
            try {
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                HashMap<String, String> userDetails = sessionManager.getSessionDetails();

                OffersReqDT offersReqDT = new OffersReqDT();
                offersReqDT.setLang(userDetails.get("language"));
                offersReqDT.setMode(mode);

                SoapConnections amtDT = new SoapConnections(OffersAndProducts2.this);
                offersRespDT = amtDT.getOffersAndProduct(offersReqDT, "offersAndProducts/getOffersAndProducts");

                // LogoutService receives the server's error code and message and decides whether
                // to end the session.
                LogoutService.kickedOut(OffersAndProducts2.this, offersRespDT.getErrorCode(), offersRespDT.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the request ends the session through the one-argument
                // kickedOut.
                LogoutService.kickedOut(OffersAndProducts2.this);
            }

            return offersRespDT;
        }


        @Override
        public void onPostExecute(OffersRespDT offersRespDT) {
            super.onPostExecute(offersRespDT);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The getOffersDT value is the address that the WebView loads, not page markup.
            renderPage(offersRespDT.getOffersDT());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(OffersAndProducts2.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void renderPage(String htmlCode) {
        webView = findViewById(R.id.webviewer);
        WebSettings settings = webView.getSettings();
        // Page scripts can run and can reach WebAppInterface through the global object "Android".
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        webView.requestFocusFromTouch();
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");

        webView.setWebChromeClient(new WebChromeClient());
        final OffersAndProducts2 page = this;
        // The address being loaded is the origin against which every later link is compared.
        final String pageUrl = htmlCode;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(page, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-origin links return false, so the WebView follows them itself. Others are
                // handed to an ACTION_VIEW Intent and return true so the WebView does not load
                // them. If no app can handle the link, the exception is printed and the tap does
                // nothing.
                if (isSameOrigin(pageUrl, url)) {
                    return false;
                }
                try {
                    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.loadUrl(htmlCode);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Matches when scheme and host agree ignoring case and the ports are equal. Because
     * Uri.getPort returns -1 for an unwritten port, writing :443 explicitly on one side makes the
     * two differ. A null input, or a base without a scheme or a host, gives false.
     */
    private static boolean isSameOrigin(String baseUrl, String url) {
        if (baseUrl == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }
}
