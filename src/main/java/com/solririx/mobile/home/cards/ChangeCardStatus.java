/*
 * Lets the user pick a card and a new status, then hands them to StopCCardsConf for confirmation.
 * A card arrives either through the launching intent's quick-action extras, or by tapping the card
 * area. That opens Cards in choose mode, and the CardsDT returned under "DT" fills the card name,
 * hashed number and shadow account. Selecting a spinner entry stores that entry's description and
 * code. Submit requires a non-empty card number and a non-null status code before it starts the
 * confirmation screen, while clear restarts the screen with its own intent.
 */
package com.solririx.mobile.home.cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.services.cards.StopCCardsConf;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class ChangeCardStatus extends TemplateMng {

    /**
     * Description of the chosen status row; sent to the confirmation screen as lossReasonDesc.
     */
    private String newStatusDesc;

    /**
     * Code of the chosen status row; it stays null until the spinner reports a selection, and
     * submit refuses to go on while it is null.
     */
    private String newStatusCode;

    private IButton submitBtn;

    private ITextView cardNumberTView;

    private ITextView errorMessagesTxt;

    private ITextView cardNameTView;

    /**
     * Shadow account of the selected card, set from the quick-action extras or from the chooser
     * result, and forwarded as shadowAccount.
     */
    private String shadowAcc;

    private IButton clearBtn;

    /**
     * Written only by DateSetListener, as day/month/year text.
     */
    private String date;

    public ChangeCardStatus() {
        super(R.layout.card_change_status, R.string.Page_title_change_card_status);
    }

    /**
     * These static accessors take the screen instance explicitly, so anonymous listeners and
     * DateSetListener can reach private fields. Each setter returns the value it stored.
     */
    public static String getNewStatusDesc(ChangeCardStatus v) {
        return v.newStatusDesc;
    }

    public static String setNewStatusDesc(ChangeCardStatus v, String newStatusDesc) {
        v.newStatusDesc = newStatusDesc;
        return newStatusDesc;
    }

    public static String getNewStatusCode(ChangeCardStatus v) {
        return v.newStatusCode;
    }

    public static String setNewStatusCode(ChangeCardStatus v, String newStatusCode) {
        v.newStatusCode = newStatusCode;
        return newStatusCode;
    }

    public static IButton getSubmitBtn(ChangeCardStatus v) {
        return v.submitBtn;
    }

    public static ITextView getCardNumberTView(ChangeCardStatus v) {
        return v.cardNumberTView;
    }

    public static ITextView getErrorMessagesTxt(ChangeCardStatus v) {
        return v.errorMessagesTxt;
    }

    public static ITextView getCardNameTView(ChangeCardStatus v) {
        return v.cardNameTView;
    }

    public static String getShadowAcc(ChangeCardStatus v) {
        return v.shadowAcc;
    }

    public static IButton getClearBtn(ChangeCardStatus v) {
        return v.clearBtn;
    }

    public static String getDate(ChangeCardStatus v) {
        return v.date;
    }

    public static String setDate(ChangeCardStatus v, String date) {
        v.date = date;
        return date;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 400 matches the request code the card area uses to open the chooser, so cancelled or
        // unrelated results leave the current card untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 400) {
            // Without a "DT" extra the card fields keep their previous values.
            if (data.getSerializableExtra("DT") != null) {
                CardsDT cardsDT = (CardsDT) data.getSerializableExtra("DT");
                cardNameTView.setText(cardsDT.getCardTypeName());
                cardNumberTView.setText(cardsDT.getCardNoHashed());
                shadowAcc = cardsDT.getShadowAccount();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        cardNumberTView = findViewById(R.id.cardNumberTView);
        cardNameTView = findViewById(R.id.cardNameTView);
        LinearLayout cardLay = findViewById(R.id.cardLay);

        cardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeCardStatus.this, Cards.class);
                intent.putExtra("ChoseCard", true);
                startActivityForResult(intent, 400);
            }
        });

        // The card is prefilled only for callers that set addCardFromQuickAction, as MenuSelector
        // does; otherwise the fields stay empty until the user picks a card.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
            cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
            cardNameTView.setText(getIntent().getStringExtra("cardName"));
            shadowAcc = getIntent().getStringExtra("shadowAccount");
        }

        // The spinner adapter and the selection listener share this one list, so a spinner
        // position indexes straight into it.
        final ArrayList<TextTabAllParamsDT> statusList = ReadFromDB.getTextTabList("9206", this.getResources().getString(R.string.selectNewStatus));

        Spinner newStatusList = (Spinner) findViewById(R.id.newStatusList);
        newStatusList.setAdapter(new MyTextTabListAdapter(this, statusList));
        newStatusList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both code and description come from the same entry, so the two always describe
                // the same status.
                TextTabAllParamsDT tabDT = statusList.get(position);
                setNewStatusDesc(ChangeCardStatus.this, tabDT.getDescription());
                setNewStatusCode(ChangeCardStatus.this, tabDT.getTabEnt());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pressed background is set before validation, so it stays even when a check
                // below fails.
                getSubmitBtn(ChangeCardStatus.this).setBackgroundResource(R.drawable.pressed_button);

                // An empty card number means no card was prefilled or chosen yet.
                if (getCardNumberTView(ChangeCardStatus.this).getText().toString().length() <= 0) {
                    getErrorMessagesTxt(ChangeCardStatus.this).setText(R.string.cardNumber_msg);
                    getCardNumberTView(ChangeCardStatus.this).requestFocus();
                    return;
                }

                // A null code means the spinner has never reported a selection.
                if (getNewStatusCode(ChangeCardStatus.this) == null) {
                    getErrorMessagesTxt(ChangeCardStatus.this).setText(R.string.selectNewStatus);
                    return;
                }

                try {

                    Intent intent = new Intent(ChangeCardStatus.this, StopCCardsConf.class);
                    // cardNumber carries the hashed number shown in the view. The account itself
                    // travels as shadowAccount.
                    intent.putExtra("cardTypeDesc", getCardNameTView(ChangeCardStatus.this).getText().toString());
                    intent.putExtra("cardNumber", getCardNumberTView(ChangeCardStatus.this).getText().toString());
                    intent.putExtra("shadowAccount", getShadowAcc(ChangeCardStatus.this));
                    // Only the status description goes into the intent; the code checked above is
                    // not sent.
                    intent.putExtra("lossReasonDesc", getNewStatusDesc(ChangeCardStatus.this));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClearBtn(ChangeCardStatus.this).setBackgroundResource(R.drawable.pressed_button);
                // Relaunching with the same intent and finishing this instance resets every field
                // and the spinner; quick-action extras in that intent prefill the card again.
                startActivity(getIntent());
                finish();
            }
        });
    }

    /**
     * Date picker callback tied to a ChangeCardStatus owner and a target text view, both public
     * fields assigned by whoever creates the listener.
     */
    public static class DateSetListener implements DatePickerDialog.OnDateSetListener{
        public boolean dateSet;

        public ITextView dateTextView;

        public ChangeCardStatus owner;

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // dateSet makes the listener act on the first callback only; any later pick is ignored
            // for the life of this instance.
            if (dateSet)
                return;
            dateSet = true;

            // DatePicker months are zero-based, hence the +1: day 5 and monthOfYear 2 give "5/3/"
            // followed by the year, with no zero padding.
            ChangeCardStatus.setDate(owner,dayOfMonth + "/" + (monthOfYear + 1) + "/" +year );
            dateTextView.setText(ChangeCardStatus.getDate(owner));
        }
    }
}
