/*
 * Displays one card transaction, passed as a CardHistoryDT in the "DT" extra, together with the
 * card number and name extras. The debit or credit label, the icon and the amount text all depend
 * on whether the transaction amount is null.
 */
package com.solririx.mobile.home.cards;

import android.os.Bundle;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardHistoryDT;

public class CardsTransactionDetails extends TemplateMng {

    public CardsTransactionDetails() {
        super(R.layout.card_transaction_details_activity, R.string.Page_title_transDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "DT" extra is required; if it is missing, the next line throws a
        // NullPointerException.
        CardHistoryDT transDT = (CardHistoryDT)(getIntent().getSerializableExtra("DT"));
        ITextView remarkTxt = (ITextView) findViewById(R.id.transRemarkTxt);
        // A null description is shown as empty text.
        remarkTxt.setText(transDT.getDesc() == null ? "" : transDT.getDesc());

        ITextView transCurrTxt = (ITextView) findViewById(R.id.cardNumTxt);
        transCurrTxt.setText(getIntent().getStringExtra("cardNum"));

        ITextView transCurrNum = (ITextView) findViewById(R.id.cardNameTxt);
        transCurrNum.setText(getIntent().getStringExtra("cardName"));

        ITextView currencyDescTV = (ITextView) findViewById(R.id.currencyDescTV);
        // The currency description is always cleared, not taken from the transaction.
        currencyDescTV.setText("");

        ITextView transAmountTxt = (ITextView) findViewById(R.id.transAmtTxt);
        ITextView transType = (ITextView) findViewById(R.id.transTypeTxt);
        ImageView transImg = (ImageView) findViewById(R.id.imagelight);
        // A null transaction amount is treated as a credit, with an empty amount and the incoming
        // icon; any other value is a debit, shown trimmed with the outgoing icon.
        if (transDT.getTransAmount() == null) {
            transType.setText(R.string.credit);
            transAmountTxt.setText("");
            transImg.setBackgroundResource(R.drawable.tra_in);
        }else {
            transType.setText(R.string.debit);
            transAmountTxt.setText(transDT.getTransAmount().trim());
            transImg.setBackgroundResource(R.drawable.tra_out);
        }

        ITextView equivalentAmountTxt = findViewById(R.id.equivalentAmountTxt);
        // Unlike the transaction amount, the equivalent amount is trimmed without a null check.
        equivalentAmountTxt.setText(transDT.getEquivalentAmount().trim());

        ITextView transDateTxt = (ITextView) findViewById(R.id.transDateTxt);
        transDateTxt.setText(transDT.getTransDate());

        ITextView processDateTxt = (ITextView) findViewById(R.id.processDateTxt);
        processDateTxt.setText(transDT.getProcessDate());

        ITextView merchantNameTxt = (ITextView) findViewById(R.id.merchantNameTxt);
        merchantNameTxt.setText(transDT.getMerchantName());
    }

}
