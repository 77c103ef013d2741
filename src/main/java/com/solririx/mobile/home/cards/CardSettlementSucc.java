/*
 * Shows the result of a successful card settlement: the account and card details, the server
 * message passed in by CardSettlementConf, and the amount taken from the "DT" object. Leaving the
 * screen, by back or by the done button, opens CardSettlement rather than returning to the
 * confirmation screen.
 */
package com.solririx.mobile.home.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;

public class CardSettlementSucc extends TemplateMng {

    private IButton doneBtn;


    public CardSettlementSucc() {
        super(R.layout.card_settlement_succ, R.string.Page_title_credit_card_settlements);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView accountName = (ITextView) findViewById(R.id.accountNameTView);
        TextView accountNum = (ITextView) findViewById(R.id.accountNumberTView);
        TextView cardName = (ITextView) findViewById(R.id.cardName);
        TextView cardNum = (ITextView) findViewById(R.id.cardNumber);
        TextView amount = (ITextView) findViewById(R.id.amount);
        TextView errMsg = (ITextView) findViewById(R.id.errorMessagesTxt);

        // The "DT" extra must be present, because the amount line below reads from it without a
        // null check.
        CardsConfRespDT ccsReqDT = (CardsConfRespDT) getIntent().getSerializableExtra("DT");
        String errMsgTxt = getIntent().getStringExtra("errMsg");
        errMsg.setText(errMsgTxt);
        // The same server message is shown both in the inline text and in a success dialog.
        CustomDialog.showDialogSuccess(this, errMsgTxt);

        accountName.setText(getIntent().getStringExtra("accountName"));
        accountNum.setText(getIntent().getStringExtra("accountNum"));
        cardName.setText(getIntent().getStringExtra("cardName"));
        cardNum.setText(getIntent().getStringExtra("cardNum"));
        // The "amount" extra is not used here. The value shown is the formatted amount, trimmed,
        // followed by a space and the debit currency; for example, " 150.00" with currency "EUR"
        // gives "150.00 EUR".
        amount.setText(ccsReqDT.getAmountForamtted().trim()+" "+ccsReqDT.getDebitCur());

        doneBtn = (IButton) findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDoneBtn().setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing CardSettlement in the
        // task, so the finished settlement flow is not left on the back stack.
        Intent i = new Intent(getApplicationContext(), CardSettlement.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    public IButton getDoneBtn() {
        return doneBtn;
    }

}
