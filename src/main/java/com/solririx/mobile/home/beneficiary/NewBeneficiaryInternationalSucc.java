/*
 * Confirms a newly added international beneficiary by copying request fields and intent extras
 * into text views. The request arrives as a BeneficiaryReqDT under "DT", while country, type
 * description and clearing details come as separate string extras. The view references are public
 * fields assigned in onCreate, so they are null before onCreate runs. The back key and the
 * on-screen button both open the beneficiaries list and close this screen, but they pass the
 * beneficiary type differently.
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

public class NewBeneficiaryInternationalSucc extends TemplateMng {

    public IButton backButton;
    public ITextView beneficiaryNicknameView;
    public ITextView beneficiaryNameView;
    public ITextView beneficiaryTypeView;
    public ITextView beneficiaryCountryView;
    public ITextView accountNumberIbanView;
    public ITextView beneficiaryBankView;
    public ITextView creditAccountView;
    public ITextView swiftCodeView;
    public ITextView clearingCodeView;
    public ITextView clearingSlashView;
    public ITextView clearingNumView;
    public ITextView errorMessagesView;

    public NewBeneficiaryInternationalSucc(){
        super(R.layout.new_benef_external_succ, R.string.Page_title_external_transfer_beneficiary);
    }

    @Override
    public void onBackPressed() {
        // The back key always reopens the list with type "2", whatever the intent's extras say.
        // The new screen starts and this one finishes before the default back handling runs.
        Intent intent = new Intent(NewBeneficiaryInternationalSucc.this, Beneficiaries.class);

        intent.putExtra("beneficiaryType", "2");
        startActivity(intent);
        finish();

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be a non-null BeneficiaryReqDT, since the code below reads its fields directly.
        BeneficiaryReqDT dt = (BeneficiaryReqDT) getIntent().getSerializableExtra("DT");

        errorMessagesView = (ITextView) findViewById(R.id.errorMessagesTxt);
        errorMessagesView.setText(getIntent().getStringExtra("errorMessage"));

        beneficiaryNicknameView = (ITextView) findViewById(R.id.beneficiaryNickname);
        beneficiaryNicknameView.setText(dt.getBeneficiaryNick());

        beneficiaryNameView = (ITextView) findViewById(R.id.beneficiaryName);
        beneficiaryNameView.setText(dt.getBeneficiaryName());

        beneficiaryTypeView = (ITextView) findViewById(R.id.beneficiaryType);
        beneficiaryTypeView.setText(getIntent().getStringExtra("benCutDesc"));

        beneficiaryCountryView = (ITextView )findViewById(R.id.beneficiaryCountry);
        beneficiaryCountryView.setText(getIntent().getStringExtra("countryName"));

        accountNumberIbanView = (ITextView) findViewById(R.id.accountNumberIBAN);
        accountNumberIbanView.setText(dt.getBeneficiaryAccount());

        beneficiaryBankView = (ITextView) findViewById(R.id.beneficiaryBank);
        beneficiaryBankView.setText(dt.getBankName());

        creditAccountView = (ITextView) findViewById(R.id.creditAccountTxt);
        // This view takes the beneficiary's first address line from the request.
        creditAccountView.setText(dt.getBeneficiaryAddress1());

        swiftCodeView = (ITextView) findViewById(R.id.swiftCodeTxt);
        swiftCodeView.setText(dt.getBankBIC());

        // Either clearing value may be absent, and setText then shows nothing for it.
        String clearingCode = getIntent().getStringExtra("clearingCode");
        String clearingNum = getIntent().getStringExtra("clearingNum");

        clearingSlashView = (ITextView) findViewById(R.id.clearingSlach);
        // The separator becomes visible only for a non-empty clearing number. For null or "", it
        // keeps the layout's visibility. For example, clearingCode "ABC" with clearingNum "123456"
        // shows both parts with the slash between them.
        if(clearingNum != null  && !clearingNum.equalsIgnoreCase(""))
            clearingSlashView.setVisibility(View.VISIBLE);


        clearingCodeView = (ITextView) findViewById(R.id.clearingCodeTxt);
        clearingCodeView.setText(clearingCode);

        clearingNumView = (ITextView) findViewById(R.id.clearingNumTxt);
        clearingNumView.setText(clearingNum);

        backButton = (IButton) findViewById(R.id.backInternationalBenef);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the button as pressed. Unlike onBackPressed, which always sends type "2"
                // and then calls the default back handling, this path finishes without the default
                // handling.
                backButton.setBackgroundResource(R.drawable.pressed_button);
                // Starts Beneficiaries with the intent's beneficiaryType, then finishes this
                // screen.
                Intent intent = new Intent(NewBeneficiaryInternationalSucc.this, Beneficiaries.class);
                intent.putExtra("beneficiaryType", getIntent().getStringExtra("beneficiaryType"));
                startActivity(intent);

                finish();
            }
        });

    }
}
