/*
 * Shows the outcome of a transfer-password change. The message comes from the "errorMsg" extra,
 * its colour changes when the "errorCode" extra is "0", and both back paths return to
 * ChangeTraPassword.
 */
package com.solririx.mobile.home.clientprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

public class ChangeTraPasswordSucc extends TemplateMng {

    public ChangeTraPasswordSucc() {
        super(R.layout.change_tra_pass_succ_activity,
                R.string.Page_title_change_transfer_password);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. The new intent with CLEAR_TOP then reuses an existing
        // ChangeTraPassword in the task and removes anything above it.
        super.onBackPressed();
        Intent intent = new Intent(this, ChangeTraPassword.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        ITextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        String errorCode = getIntent().getStringExtra("errorCode");
        // Only a code equal to "0", ignoring case, switches the text to the fixed colour. Any
        // other code keeps the layout's colour.
        if (errorCode.equalsIgnoreCase("0")) {
            errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
        }
        errorMessagesTxt.setText(errorMsg);
        IButton backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen button takes the same path as the system back key.
                onBackPressed();
            }
        });

    }
}
