/*
 * Shows terms and conditions, passed in by the caller as HTML, under a toolbar titled with the
 * terms string. onCreate sets the background colour, renders the text and wires up back
 * navigation. onResume applies the session's language again each time the activity returns to the
 * foreground.
 */
package com.solririx.mobile.main;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;

import java.util.HashMap;
import java.util.Objects;

public class TermsAndConditions extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_activity);
        Window window = getWindow();
        final View decorView = window.getDecorView();
        final int myColor = ContextCompat.getColor(this, R.color.myPrimaryColor);
        decorView.setBackgroundColor(myColor);

        TextView termsTv = findViewById(R.id.termsTv);

        // The caller must supply this extra as HTML markup; fromHtml turns tags such as <b> into
        // styled text.
        String termsAndConditionsDescription = getIntent().getStringExtra("TermsAndConditions");
        termsTv.setText(Html.fromHtml(termsAndConditionsDescription));

        Toolbar toolbar = this.findViewById(R.id.toolbar_actionbar);
        if (toolbar != null){
            TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(R.string.teams_and_conditions);
            // Toolbar navigation goes through the normal back handling.
            toolbar.setNavigationOnClickListener(view -> TermsAndConditions.this.onBackPressed());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getSessionDetails();
        String language = user.get("languageLocal");
        // Throws if the session has no languageLocal entry; any value without "ar" selects
        // English.
        Objects.requireNonNull(language);
        if(!language.contains("ar")){
            // default is english
            MyLocale.setLocaleEn(this);
        }
        else{
            MyLocale.setLocaleAr(this);
        }
    }
}
