/*
 * Base activity for pages opened for a result. It shows activity_main_for_result, sets the toolbar
 * title and a back icon that matches the session language, then inflates the page layout given to
 * the constructor into the container view. Every touch restarts the shared inactivity timer, and
 * back closes the activity.
 */
package com.solririx.mobile.design;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.TimeoutThread;
import com.solririx.mobile.ui.ITextView;

import java.util.Objects;

public class TemplateActivityForResult extends Activity {

  private int pageLayout;
  private int titleId;

  public TemplateActivityForResult(int pageLayout, int titleId) {
    this.pageLayout = pageLayout;
    this.titleId = titleId;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    super.dispatchTouchEvent( ev );
    TimeoutThread.getInstance( this ).resetTimer();
    return false;
  }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_for_result);

      Toolbar toolbar = findViewById(R.id.toolbar_actionbar);

      if (toolbar != null) {
          ITextView toolBarTitle =  toolbar.findViewById(R.id.toolbar_title);
          toolBarTitle.setText(titleId);
      }

      SessionManager sessionManager = new SessionManager(this);
      // A missing languageLocal entry makes requireNonNull throw NullPointerException. Any value
      // containing "ar" selects the Arabic locale and the back_ar icon; every other value selects
      // English.
      String language = (String) sessionManager.getSessionDetails().get("languageLocal");
      int resourceId = R.drawable.back;
      if(Objects.requireNonNull(language).contains("ar"))
      {
          MyLocale.setLocaleAr(this);
          resourceId = R.drawable.back_ar;
      }else
      {
          MyLocale.setLocaleEn(this);
      }


      toolbar.setNavigationIcon(resourceId);
      toolbar.setNavigationOnClickListener(new View.OnClickListener()
      {
          @Override
          public void onClick(View v)
          {
              onBackPressed();
          }
      });
    // Runs last so the page is inflated into the container of the layout set above.
    View.inflate(this, pageLayout, (ViewGroup) findViewById(R.id.container));
  }
}
