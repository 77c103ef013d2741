/*
 * Shows the result of adding a cardless beneficiary, using the "RESP" reply and the "mobileNum"
 * extras put there by NewBeneficiaryCardLess. The server message appears both on the page and in a
 * success dialog. The done button returns the user to CardLessTabActivity.
 */
package com.solririx.mobile.home.cards.cardless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;

import java.util.HashMap;

public class NewBeneficiaryCardLessSucc extends TemplateMng{

    public ITextView verifyMobileNumTV,benNameTV,mobileNumTV;
    public ITextView errorMessagesTxt;

    public IButton doneBtn;

    public NewBeneficiaryCardLessSucc() {
        super(R.layout.add_ben_card_less_succ, R.string.Page_title_add_cardless);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager session = new SessionManager(NewBeneficiaryCardLessSucc.this);
        HashMap<String, String> userMap = session.getSessionDetails();

        //set language
        String phrase = userMap.get("languageLocal");
        // This switches to English only when languageLocal lacks "ar"; otherwise the current
        // locale is kept. The session must hold a languageLocal value for this call to work.
        if (!phrase.contains("ar")) {
            MyLocale.setLocaleEn(NewBeneficiaryCardLessSucc.this);
        }

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        benNameTV = findViewById(R.id.benNameTV);

        mobileNumTV = findViewById(R.id.mobileNumTV);
        verifyMobileNumTV = findViewById(R.id.verifyMobileNumTV);

        // Expects the reply extra set by the previous screen. The beneficiary name shown comes
        // from the server reply, while the number comes from what the user typed.
        CardLessAddSuccReapDT addSuccResp = (CardLessAddSuccReapDT) getIntent().getSerializableExtra("RESP");

        errorMessagesTxt.setText(addSuccResp.getErrorMessage());
        CustomDialog.showDialogSuccess(NewBeneficiaryCardLessSucc.this, addSuccResp.getErrorMessage());

        benNameTV.setText(addSuccResp.getBenName());

        mobileNumTV.setText(getIntent().getStringExtra("mobileNum"));
        // Both number views show the same extra, matching the entry and verify fields of the form.
        verifyMobileNumTV.setText(getIntent().getStringExtra("mobileNum"));

        doneBtn = findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewBeneficiaryCardLessSucc.this, CardLessTabActivity.class);
                // CLEAR_TOP clears the stack down to CardLessTabActivity, dropping the add screens
                // above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
