/*
 * Shows the outcome of a password change from the "errorCode" and "errorMsg" extras set by
 * ChangePassword. When the code is "0", the message is drawn in a fixed colour. Both the back key
 * and the button lead back to ChangePassword.
 */
package com.solririx.mobile.home.clientprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;

public class ChangePasswordConf extends TemplateMng{

    public ChangePasswordConf() {
        super(R.layout.change_pass_conf_activity, R.string.Page_title_change_login_password);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then ChangePassword is started with CLEAR_TOP, so the stack
        // is cleared down to it.
        super.onBackPressed();
        Intent intent = new Intent(ChangePasswordConf.this, ChangePassword.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get data from intent and set MSG
        String errorMsg = getIntent().getStringExtra("errorMsg");
        TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        // The errorCode extra must be present. Any code other than "0" keeps the layout's default
        // text colour.
        if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }
        errorMessagesTxt.setText(errorMsg);

        //Back Button
        IButton okBtn = findViewById(R.id.backBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button goes through onBackPressed, so both ways out follow the same path.
                onBackPressed();
            }
        });

    }
}
