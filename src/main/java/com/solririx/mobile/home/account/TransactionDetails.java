/*
 * Reads the transaction and header values from the starting Intent in onCreate and fills one text
 * view per field. Whether the debit amount is null decides the type label, the amount shown and
 * the in or out arrow image. Amounts are trimmed, and missing remark, credit amount or currency
 * description become empty text rather than null.
 */
package com.solririx.mobile.home.account;

import android.os.Bundle;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

/**
 * Shows one account transaction passed as serializable "DT", with the account number ("AccountNum")
 * and the currency description ("CurrDesc", when the caller has one) for the header.
 */
public class TransactionDetails extends TemplateMng {

    public TransactionDetails() {
        super(R.layout.transaction_details_activity, R.string.Page_title_transDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "DT" extra is required: every field below is read from it.
        TransactionDT transDT = (TransactionDT) getIntent().getSerializableExtra("DT");

        ITextView accountNumTxt = (ITextView) findViewById(R.id.transAccountNumTxt);
        accountNumTxt.setText(getIntent().getStringExtra("AccountNum"));

        ITextView currencyDescTV = (ITextView) findViewById(R.id.currencyDescTV);
        String currDesc = getIntent().getStringExtra("CurrDesc");
        // An empty string replaces a missing description so the view still gets text set.
        currencyDescTV.setText(currDesc == null ? "" : currDesc);

        ITextView remarkTxt = (ITextView) findViewById(R.id.transRemarkTxt);
        remarkTxt.setText(transDT.getRemarks() == null ? "" : transDT.getRemarks());

        ITextView transAmountTxt = (ITextView) findViewById(R.id.transAmtTxt);
        ITextView transType = (ITextView) findViewById(R.id.transTypeTxt);
        ImageView transImg = (ImageView) findViewById(R.id.imagelight);
        // As in the history list: a null debit amount marks a credit.
        if (transDT.getDebitAmount() == null) {
            transType.setText(R.string.credit);
            // A credit row with no credit amount shows an empty amount.
            transAmountTxt.setText(transDT.getCreditAmount() == null ? "" : transDT.getCreditAmount().trim());
            transImg.setBackgroundResource(R.drawable.tra_in);
        } else {
            transType.setText(R.string.debit);
            // trim removes any spaces around the debit amount before it is shown.
            transAmountTxt.setText(transDT.getDebitAmount().trim());
            transImg.setBackgroundResource(R.drawable.tra_out);
        }

        ITextView transDateTxt = (ITextView) findViewById(R.id.transDateTxt);
        // The date and balance are shown exactly as the server sent them.
        transDateTxt.setText(transDT.getTransactionDate());

        ITextView balanceTxt = (ITextView) findViewById(R.id.transBalanceTxt);
        balanceTxt.setText(transDT.getTransactionCrnBal());
    }

}
