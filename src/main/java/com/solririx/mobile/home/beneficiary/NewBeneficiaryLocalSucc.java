/*
 * Confirmation screen for a newly added local beneficiary. It shows the request sent ("DT", a
 * BeneficiaryReqDT), the server's message and the category description taken from the intent
 * extras. Both the back key and the back button open the beneficiaries list with type "4" and
 * close this screen.
 */
package com.solririx.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;

public class NewBeneficiaryLocalSucc extends TemplateMng {
    public ITextView errorMessageView, nicknameView, nameView, typeView, bankView, accountView;
    public IButton backButton;

    public NewBeneficiaryLocalSucc() {
        super(R.layout.new_benef_local_succ, R.string.Page_title_local_beneficiary);
    }

    @Override
    public void onBackPressed() {
        // Opens the list and finishes this screen before the default back handling runs, so going
        // back does not return to the entry form.
        Intent intent = new Intent(NewBeneficiaryLocalSucc.this, Beneficiaries.class);
        intent.putExtra("beneficiaryType", "4");
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "DT" extra must be present; the setters below read it without a null check.
        BeneficiaryReqDT beneficiaryDT = (BeneficiaryReqDT) getIntent().getSerializableExtra("DT");

        errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
        // On this screen the error message view holds the server's message from the successful
        // response.
        errorMessageView.setText(getIntent().getStringExtra("errorMessage"));
        nicknameView = (ITextView) findViewById(R.id.beneficiaryNickname);
        nicknameView.setText(beneficiaryDT.getBeneficiaryNick());
        nameView = (ITextView) findViewById(R.id.beneficiaryName);
        nameView.setText(beneficiaryDT.getBeneficiaryName());
        typeView = (ITextView) findViewById(R.id.beneficiaryType);
        typeView.setText(getIntent().getStringExtra("benCutDesc"));
        bankView = (ITextView) findViewById(R.id.beneficiaryBank);
        bankView.setText(beneficiaryDT.getBankName());
        accountView = (ITextView) findViewById(R.id.accountNumberTxt);
        accountView.setText(beneficiaryDT.getBeneficiaryAccount());

        backButton = (IButton) findViewById(R.id.backLocalBenef);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // set button background color - pressed effect
                backButton.setBackgroundResource(R.drawable.pressed_button);
                // The button goes through onBackPressed so that both ways of leaving navigate the
                // same way.
                onBackPressed();
            }
        });
    }
}
