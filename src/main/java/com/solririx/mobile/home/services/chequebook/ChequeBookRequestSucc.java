/*
 * Shows the result of a successful cheque book request, opened by the confirmation screen. The
 * server message from the "errorMessage" extra is shown both inline and in a success dialog. The
 * summary rows come from intent extras plus the request DTO stored under "DT". Both the on-screen
 * back button and the system back key open the tab screen with CLEAR_TOP and NEW_TASK instead of
 * returning to the confirmation screen.
 */
package com.solririx.mobile.home.services.chequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

public class ChequeBookRequestSucc extends TemplateMng {

    private IButton backBtn;

    public ChequeBookRequestSucc() {
        super(R.layout.cheque_book_requst_succ, R.string.Page_title_chq_book_req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        String errorMessage = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText(errorMessage);
        CustomDialog.showDialogSuccess(this, errorMessage);


        TextView accountNameTV = (ITextView) findViewById(R.id.accountNameTV);
        TextView accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
        TextView chequeBookTV = (ITextView) findViewById(R.id.chequeBookTV);
        TextView noOfChequeBookTV = (ITextView) findViewById(R.id.NoOfChequeBookTV);
        TextView collectionBranchTV = (ITextView) findViewById(R.id.collectionBranchTV);
        TextView receiverNameTV = (ITextView) findViewById(R.id.receiverNameTV);

        // Not null-checked: the count and receiver name below are read from this object, so the
        // "DT" extra is required.
        ChequeBookSuccReqDT chequeBookSuccReqDT = (ChequeBookSuccReqDT) getIntent().getSerializableExtra("DT");

        accountNameTV.setText(getIntent().getStringExtra("AccountDesc"));
        // The account number comes from the "AccountNumber" extra here, not from the DTO.
        accountNumberTV.setText(getIntent().getStringExtra("AccountNumber"));
        chequeBookTV.setText(getIntent().getStringExtra("chequeBookDesc"));
        noOfChequeBookTV.setText(chequeBookSuccReqDT.getNumOfChequeBookTxt());
        collectionBranchTV.setText(getIntent().getStringExtra("branchName"));
        receiverNameTV.setText(chequeBookSuccReqDT.getReceiverName());

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed background is applied before navigating to the tab screen.
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent intent = new Intent(ChequeBookRequestSucc.this, ChequeBookRequestTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * super is not called, so the back key does not simply finish this screen; it goes to the tab
     * screen the same way as the back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ChequeBookRequestTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
