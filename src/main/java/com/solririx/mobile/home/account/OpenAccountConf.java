/*
 * Shows the four descriptions chosen on OpenAccount (branch, account type, currency and language),
 * read from the launching intent's extras, and offers a button back to the form.
 */
package com.solririx.mobile.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

public class OpenAccountConf extends TemplateMng {
    private IButton backBtn;


    public OpenAccountConf(){
        super(R.layout.open_account_conf , R.string.Page_title_openAccount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ITextView cardNameTxt= findViewById(R.id.cardNumberTxt);
        ITextView cardNumberList= findViewById(R.id.lossReasonList);
        ITextView lossDateTxt= findViewById(R.id.lossDateTxt);
        ITextView lossPlaceTxt= findViewById(R.id.lossPlaceTxt);

        // branchDesc fills cardNumberTxt, accountTypeDesc fills lossReasonList, currencyDesc fills
        // lossDateTxt and languageDesc fills lossPlaceTxt; a missing extra gives null, which
        // setText shows as empty.
        cardNameTxt.setText(getIntent().getStringExtra("branchDesc"));
        cardNumberList.setText(getIntent().getStringExtra("accountTypeDesc"));
        lossDateTxt.setText(getIntent().getStringExtra("currencyDesc"));
        lossPlaceTxt.setText(getIntent().getStringExtra("languageDesc"));



        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent i = new Intent(getApplicationContext(), OpenAccount.class);
                // CLEAR_TOP closes this screen and any others above an OpenAccount already in the
                // task. Without SINGLE_TOP that instance is recreated, so the form starts over.
                // NEW_TASK is needed because the start goes through the application context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });



    }
}
