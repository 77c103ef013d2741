/*
 * Shows a read-only summary of the stop-card request, filling each text view from the intent
 * extras that StopCCards set under the same keys. The back button returns to the stop-cards tab
 * screen.
 */
package com.solririx.mobile.home.services.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

public class StopCCardsConf extends TemplateMng {

    public ITextView cardNumberTxt, cardTypeTxt, lossPlaceTxt, lossReasonTxt, lossDateTxt;
    public ITextView errorMessagesTxt;

    public IButton backBtn;

    /**
     * The layout and page title ids go to TemplateMng. The views looked up in onCreate must exist
     * in this layout.
     */
    public StopCCardsConf() {
        super(R.layout.stop_cc_cards_conf, R.string.Page_title_stopCC);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        cardNumberTxt = (ITextView) findViewById(R.id.cardNumberTxt);
        // Each extra is read by the key that StopCCards used when it put the value into the
        // intent.
        cardNumberTxt.setText(getIntent().getStringExtra("cardNumber"));

        cardTypeTxt = (ITextView) findViewById(R.id.cardTypeTxt);
        cardTypeTxt.setText(getIntent().getStringExtra("cardTypeDesc"));

        // The reason is shown in the view whose id is lossReasonList, the same id name the form
        // gives its spinner.
        lossReasonTxt = (ITextView) findViewById(R.id.lossReasonList);
        lossReasonTxt.setText(getIntent().getStringExtra("lossReasonDesc"));

        lossDateTxt = (ITextView) findViewById(R.id.lossDateTxt);
        lossDateTxt.setText(getIntent().getStringExtra("lossDate"));

        lossPlaceTxt = (ITextView) findViewById(R.id.lossPlaceTxt);
        lossPlaceTxt.setText(getIntent().getStringExtra("lossPlace"));

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backBtn.setBackgroundResource(R.drawable.pressed_button);

                // CLEAR_TOP finishes the activities above an existing StopCardsTabActivity in the
                // task and brings that one forward, instead of stacking another copy.
                Intent intent = new Intent(getApplicationContext(), StopCardsTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
