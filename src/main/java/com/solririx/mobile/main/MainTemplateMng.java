/*
 * Base activity that puts a page layout inside a shared shell layout with a toolbar. Subclasses
 * supply the page layout and the title string resource through the constructor. onCreate sets the
 * shell, fills in the toolbar title, back icon and locale, and then inflates the page into the
 * container view. The back icon and the locale both follow the language stored in the session, and
 * toolbar navigation goes through onBackPressed, which also finishes the activity.
 */
package com.solririx.mobile.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.ui.ITextView;

import java.util.HashMap;
import java.util.Objects;

@SuppressLint("Registered")
public class MainTemplateMng extends AppCompatActivity {



    /**
     * Layout resource that is inflated into the shell's container at the end of onCreate.
     */
    private int pageLayout;
    /**
     * String resource id that is shown as the toolbar title.
     */
    private int titleId;

    public MainTemplateMng(int pageLayout, int titleId) {
        this.pageLayout = pageLayout;
        this.titleId = titleId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_drawer_main);

        Toolbar toolbar = this.findViewById(R.id.toolbar_actionbar);
        // The toolbar is optional in the shell layout; without it no title, icon or locale is set,
        // and only the page content is inflated.
        if (toolbar != null){
            ITextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(titleId);
            String language;
            SessionManager sessionManager = new SessionManager(this);
            HashMap<String, String> user = sessionManager.getSessionDetails();
            language = user.get("languageLocal");
            // Throws if the session has no languageLocal entry; any value that does not contain
            // "ar" counts as English, so "en" or "fr" both get the English icon and locale.
            Objects.requireNonNull(language);
            if(!language.contains("ar")){
                // default is english
                toolbar.setNavigationIcon(R.drawable.back);
                MyLocale.setLocaleEn(this);
            }
            else{
                toolbar.setNavigationIcon(R.drawable.back_ar);
                MyLocale.setLocaleAr(this);
            }
            toolbar.setNavigationOnClickListener(view -> MainTemplateMng.this.onBackPressed());
        }
        // Passing the container as the root attaches the inflated page as a child of that view.
        View.inflate(this, pageLayout, (ViewGroup) findViewById(R.id.container));
    }

}
