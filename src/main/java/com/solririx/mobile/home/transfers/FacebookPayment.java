package com.solririx.mobile.home.transfers;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;

/**
 * Shows a login page in a WebView, then swaps it for the form once a finished page URL contains
 * "home".
 */
public class FacebookPayment extends TemplateMng {
    private LinearLayout loginBtnContainers;
    private LinearLayout webContainer;
    private LinearLayout formContainer;
    private WebView webView;

    public FacebookPayment() {
        super(R.layout.facebook_payment, R.string.Page_title_facebook_payment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginBtnContainers = findViewById(R.id.loginBtnContainers);
        formContainer = findViewById(R.id.formContainer);
        webContainer = findViewById(R.id.webContainer);
        webView = findViewById(R.id.webView);

        ImageView qrIcon = findViewById(R.id.imageView9);

        qrIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginBtnContainers.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);

                // A new client is set on every tap, replacing the previous one.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false keeps every navigation inside this WebView instead of
                        // handing it to another app.
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // This is a plain substring match on the whole finished URL, so "home"
                        // anywhere in it counts.
                        if (url.contains("home")) {
                            webContainer.setVisibility(View.GONE);
                            formContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                webView.loadUrl("https://m.facebook.com/login/");
            }
        });


    }
}
