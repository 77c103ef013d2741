/*
 * Shows the values of a card-stop request in read-only text views, read from the intent extras
 * that StopATMCards sets. The back button returns to StopCardsTabActivity. A static
 * DateSetListener can store a picked date in this screen's private date field through the static
 * getDate and setDate accessors.
 */
package com.solririx.mobile.home.services.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class StopATMCardsConf extends TemplateMng {


    public ITextView errorMessagesTxt, cardNumberTxt, lossPlaceTxt, lossReasonTxt, lossDateTxt;
    public IButton backBtn;
    public StopATMCardsConf() {
        super(R.layout.stop_atm_cards_conf, R.string.Page_title_stopATM);
    }

    private String date = "";

    /**
     * Static accessors give DateSetListener access to the private date field.
     */
    public static String getDate(StopATMCardsConf conf) {
        return conf.date;
    }

    /**
     * Returns the stored value, so a caller can set it and use it in one expression.
     */
    public static String setDate(StopATMCardsConf conf, String date) {
        conf.date = date;
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        cardNumberTxt = (ITextView) findViewById(R.id.cardNumberTxt);
        // getStringExtra returns null for a missing extra, and that null is passed straight to the
        // view.
        cardNumberTxt.setText(getIntent().getStringExtra("cardNumber"));

        lossReasonTxt = (ITextView) findViewById(R.id.lossReasonList);
        lossReasonTxt.setText(getIntent().getStringExtra("lossReasonDesc"));


        lossDateTxt = (ITextView) findViewById(R.id.lossDateTxt);
        lossDateTxt.setText(getIntent().getStringExtra("lossDate"));

        lossPlaceTxt = (ITextView) findViewById(R.id.lossPlaceTxt);
        lossPlaceTxt.setText(getIntent().getStringExtra("lossPlace"));

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                Intent iLogin = new Intent(getApplicationContext(), StopCardsTabActivity.class);
                // CLEAR_TOP brings back an existing StopCardsTabActivity and finishes the
                // activities above it in the task.
                iLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iLogin);
            }
        });

    }

    // Date picker listener that stores the chosen date and shows it in the text view
    public static class DateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * conf and dateTxt must be assigned before the dialog fires, because onDateSet
         * dereferences both.
         */
        public ITextView dateTxt;
        public StopATMCardsConf conf;
        /**
         * Only the first onDateSet call is applied; later calls on the same instance return early.
         */
        public boolean fired;

        public void onDateSet(DatePicker datepicker, int selectedyear,
                              int selectedmonth, int selectedday) {
            if (fired)
                return;

            fired = true;


            // Same day/month/year format as StopATMCards, with the zero-based month raised by one.
            StopATMCardsConf.setDate(conf, selectedday + "/" + (selectedmonth + 1) + "/"
                    + selectedyear);
            dateTxt.setText(StopATMCardsConf.getDate(conf));
        }

    }
}
