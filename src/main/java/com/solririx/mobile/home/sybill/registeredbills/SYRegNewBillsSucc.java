package com.solririx.mobile.home.sybill.registeredbills;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;

/**
 * After the process is done, you will be moved to this activity
 */
public class SYRegNewBillsSucc extends TemplateMng {
    private IButton backBtn;

    public SYRegNewBillsSucc() {
        super(R.layout.sy_reg_new_bills_succ, R.string.Page_title_syRegNewBill);
    }

    /**
     * Back always returns to SYRegNewBills, not to the previous screen. CLEAR_TOP removes the
     * activities above an existing SYRegNewBills, and "selectRegBills" is passed as true.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, SYRegNewBills.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectRegBills",true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

        // The "errorMessage" extra is shown twice: in the text view and in the success dialog. If
        // the extra is missing, the text is null.
        String errorMsg = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMsg);
        CustomDialog.showDialogSuccess(SYRegNewBillsSucc.this, errorMsg);

        TextView billerCodeTView = findViewById(R.id.billerCodeTView);
        TextView serviceTypeTView = findViewById(R.id.serviceTypeTView);
        TextView billingNoTView = findViewById(R.id.billingNoTView);

        billerCodeTView.setText(getIntent().getStringExtra("billerDesc"));
        serviceTypeTView.setText(getIntent().getStringExtra("serviceTypeDesc"));
        billingNoTView.setText(getIntent().getStringExtra("billingNo"));

        //Button
        backBtn = findViewById(R.id.backBtn);
        // The on-screen button takes the same route as the system back key.
        backBtn.setOnClickListener(view -> onBackPressed());
    }

}
