/*
 * Shows the outcome of a rename, filling its text views from the extras RenameAccount put on the
 * intent and coloring the message when the error code is "0". Leaving, by the system back action
 * or the back button, returns to a fresh RenameAccount.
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

public class RenameAccountConf extends TemplateMng {

    public ITextView newNikText;
    public ITextView currentNikText;
    public ITextView accountNumberText;
    public ITextView accountNameText;
    public ITextView errorMessageText;


    public RenameAccountConf() {
        super(R.layout.rename_account_conf, R.string.Page_title_rename_account);
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first; the new RenameAccount started with CLEAR_TOP then lets
        // the user begin another rename.
        super.onBackPressed();
        Intent intent = new Intent(this, RenameAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessageText = findViewById(R.id.errorMessagesTxt);
        // The errorCode extra must be present; RenameAccount sets it on the only path that opens
        // this screen, and only "0", in any letter case, gets the fixed success color.
        if (getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")) {
            errorMessageText.setTextColor(Color.parseColor("#127331"));
        }
        errorMessageText.setText(getIntent().getStringExtra("errorMessage"));

        accountNameText = findViewById(R.id.accountNameTView);
        accountNameText.setText(getIntent().getStringExtra("accountName"));

        accountNumberText = findViewById(R.id.accountNumberTView);
        accountNumberText.setText(getIntent().getStringExtra("AccountNumber"));

        currentNikText = findViewById(R.id.currentNikAccount);
        currentNikText.setText(getIntent().getStringExtra("currentNik"));

        newNikText = findViewById(R.id.newNikAccount);
        newNikText.setText(getIntent().getStringExtra("newNik"));


        IButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so both exits share the same return to RenameAccount.
                onBackPressed();
            }
        });
    }
}
