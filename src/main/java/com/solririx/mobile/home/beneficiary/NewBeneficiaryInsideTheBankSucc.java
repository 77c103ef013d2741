/*
 * Confirms a beneficiary added inside the bank by showing the request carried in the launching
 * intent, along with a message line. onCreate reads the request object stored under "DT" plus
 * several display strings from the same intent. An optional type section is shown only when a flag
 * extra asks for it. The system back key and the on-screen button both return to the beneficiaries
 * list and keep the beneficiary type the screen was opened with.
 */
package com.solririx.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;

public class NewBeneficiaryInsideTheBankSucc extends TemplateMng {

    private IButton backBtn;

    private static final String TAG = "NewBeneficiaryInsideThe";

    public NewBeneficiaryInsideTheBankSucc() {
        super(R.layout.new_benef_inside_the_bank_succ, R.string.Page_title_inside_the_bank_beneficiary);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NewBeneficiaryInsideTheBankSucc.this, Beneficiaries.class);
        intent.putExtra("beneficiaryType", getIntent().getStringExtra("beneficiaryType"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a BenefInsideReqDT under "DT", because the field reads below
        // assume it is present.
        BenefInsideReqDT dt = (BenefInsideReqDT) getIntent().getSerializableExtra("DT");

        ITextView errorMessages = (ITextView) findViewById(R.id.errorMessagesTxt);
        errorMessages.setText(getIntent().getStringExtra("errorMessage"));

        ITextView beneficiaryNickname = (ITextView) findViewById(R.id.beneficiaryNickname);
        beneficiaryNickname.setText(dt.getBeneficiaryNick());

        ITextView beneficiaryName = (ITextView) findViewById(R.id.beneficiaryName);
        beneficiaryName.setText(dt.getBeneficiaryName());

        boolean benefTypeFlag = getIntent().getBooleanExtra("benefTypeFlag", false);
        LinearLayout benefTypeLay = (LinearLayout) findViewById(R.id.benefTypeLay);
        // Without the flag, the type section keeps whatever visibility the layout gives it.
        if (benefTypeFlag) {
            benefTypeLay.setVisibility(View.VISIBLE);

            final ITextView benCutDesc = (ITextView) findViewById(R.id.benCutTxt);
            final ITextView benefType = (ITextView) findViewById(R.id.benefTypeTV);

            benefType.setText(getIntent().getStringExtra("benefTypeLabel"));
            benCutDesc.setText(getIntent().getStringExtra("benCutDesc"));
        }

        String text;
        final ITextView labelAccount = (ITextView) findViewById(R.id.accountNumberLable);
        final ITextView accountNumber = (ITextView) findViewById(R.id.accountNumberTxt);
        // Flag "0" means the beneficiary was added by IBAN or BBAN, so that number comes from the
        // request. Any other value shows the account-number label with a pre-formatted string
        // taken from the intent instead of a request field. The flag must not be null.
        if (dt.getAddByAcctIbanFlag().equals("0")) {
            labelAccount.setText(R.string.IBANBBANLabel);
            text = dt.getIbanBbanNum();
        } else {
            labelAccount.setText(R.string.beneficiary_account_number);
            text = getIntent().getStringExtra("accountNumberFormat");
        }

        accountNumber.setText(text);

        backBtn = (IButton) findViewById(R.id.backToInteideBenef);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the button as pressed, then reuses onBackPressed so that the button and
                // the back key leave the screen the same way.
                getBackBtn(NewBeneficiaryInsideTheBankSucc.this).setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });
    }

    public static IButton getBackBtn(NewBeneficiaryInsideTheBankSucc succ) {
        return succ.backBtn;
    }
}
