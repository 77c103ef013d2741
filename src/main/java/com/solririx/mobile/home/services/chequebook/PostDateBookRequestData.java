/*
 * Shows the details of one post-dated cheque. The constructor hands the layout and title to
 * TemplateMng. onCreate looks up eleven text views and reads a PostDateChequeSuccRespDT from the
 * intent extra "DT", which PostDateChequeBook puts there before starting this screen. It copies
 * that object's fields into the text views one by one. The back button only calls onBackPressed.
 */
package com.solririx.mobile.home.services.chequebook;

import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;

public class PostDateBookRequestData extends TemplateMng {

    public PostDateBookRequestData() {
        super(R.layout.post_date_cheque_book_data, R.string.tabPostDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
        ITextView chequeDateTV = (ITextView) findViewById(R.id.chequeDateTV);
        ITextView currencyTV = (ITextView) findViewById(R.id.currencyTV);
        ITextView transactionAmtTV = (ITextView) findViewById(R.id.transactionAmtTV);
        ITextView chequeNumberTV = (ITextView) findViewById(R.id.chequeNumberTV);
        ITextView transactionDateTV = (ITextView) findViewById(R.id.transactionDateTV);
        ITextView drawnOnBankTV = (ITextView) findViewById(R.id.drawnOnBankTV);
        ITextView drawnOnBranchTV = (ITextView) findViewById(R.id.drawnOnBranchTV);
        ITextView drawnNameTV = (ITextView) findViewById(R.id.drawnNameTV);
        ITextView processStatusTV = (ITextView) findViewById(R.id.processStatusTV);
        ITextView processDateTV = (ITextView) findViewById(R.id.processDateTV);

        if (getIntent() != null) {

            // The key "DT" and the cast must match what the sender puts in the bundle; any other
            // type stored under that key fails here with a ClassCastException.
            PostDateChequeSuccRespDT postDateChequeSuccRespDT = (PostDateChequeSuccRespDT) getIntent().getSerializableExtra("DT");

            accountNumberTV.setText(postDateChequeSuccRespDT.getAccountNo());
            chequeDateTV.setText(postDateChequeSuccRespDT.getChequeDate());
            currencyTV.setText(postDateChequeSuccRespDT.getCurCode());
            // Trimmed the same way as the amount column in the result list.
            transactionAmtTV.setText(postDateChequeSuccRespDT.getTraAmt().trim());
            chequeNumberTV.setText(postDateChequeSuccRespDT.getDocNum());
            transactionDateTV.setText(postDateChequeSuccRespDT.getTraDate());
            drawnOnBankTV.setText(postDateChequeSuccRespDT.getBankName());
            // Shows the drawn-on branch code as it comes in the response, not a looked-up name.
            drawnOnBranchTV.setText(postDateChequeSuccRespDT.getDraOnBraCode());
            drawnNameTV.setText(postDateChequeSuccRespDT.getDraName());
            processStatusTV.setText(postDateChequeSuccRespDT.getProCode());
            processDateTV.setText(postDateChequeSuccRespDT.getProDate());

        }

        IButton backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Gives the button the same effect as the system back action.
                onBackPressed();
            }
        });
    }
}
