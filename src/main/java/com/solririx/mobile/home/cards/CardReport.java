/*
 * Collects a lost-card report: the user picks a card, a loss date, a loss place and a stop reason,
 * and the entries are checked and handed to the stop confirmation screen. Card details come either
 * from the launch intent in onCreate or later from the card chooser in onActivityResult under
 * request code 400. Both paths fill the same two views and shadowAcc. The spinner listener and the
 * date picker store their picks in fields, and the submit handler reads those fields and the views
 * before starting StopCCardsConf.
 */
package com.solririx.mobile.home.cards;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.services.cards.StopCCardsConf;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Calendar;

public class CardReport extends TemplateMng {

	/**
	 * Set only from the quick-action extras or a chosen card, then forwarded as the
	 * "shadowAccount" extra; submit does not test it itself.
	 */
	private String shadowAcc;
	private ITextView cardNameTView, cardNumberTView, lossDateTxt, errorMessagesTxt;
	/**
	 * Reset to empty each time the picker opens, so it stays empty if the dialog closes without a
	 * choice.
	 */
	private String date;
	private IEditText lossPlaceTxt;
	/**
	 * lossReasonCode stays null until the spinner reports a selection, and submit reads that null
	 * as "no reason chosen".
	 */
	private String lossReasonDesc, lossReasonCode;
	private IButton submitBtn, clearBtn;


	public CardReport() {
		super(R.layout.card_report, R.string.Page_title_report_card);
	}


	/**
	 * Opens a picker set to tomorrow and writes the chosen day as day/month/year into both the
	 * given view and the date field.
	 */
	public void showDatePicker(final ITextView dateText) {
		date = "";

		Calendar calendar = Calendar.getInstance();
		// Calendar rolls over, so opening this on the last day of a month starts the picker on the
		// first of the next month.
		calendar.add(Calendar.DAY_OF_YEAR, 1);

		DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
			// A new listener is built on each call, so the flag limits each dialog to one date,
			// not the screen as a whole.
			boolean dateSelected = false;

			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

				// only the first callback sets the date
				if (dateSelected) {
					return;
				}

				dateSelected = true;

				// DatePicker months run from zero, hence the +1: dayOfMonth 5 with month 2 gives
				// "5/3/" followed by the year, with no zero padding.
				date = (dayOfMonth) + "/" + (month + 1) + "/" + year;
				dateText.setText(date);
			}
		};

		DatePickerDialog datePicker = new DatePickerDialog(this, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePicker.show();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// 400 matches the code used by the card row click; both RESULT_OK and a non-null "DT"
		// extra are needed before the cast.
		if ((resultCode == Activity.RESULT_OK) && (requestCode == 400) && (data.getSerializableExtra("DT") != null)) {
			CardsDT dt = (CardsDT) data.getSerializableExtra("DT");
			cardNameTView.setText(dt.getCardTypeName());
			cardNumberTView.setText(dt.getCardNoHashed());
			shadowAcc = dt.getShadowAccount();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

		cardNumberTView = findViewById(R.id.cardNumberTView);
		cardNameTView = findViewById(R.id.cardNameTView);

		LinearLayout cardLay = findViewById(R.id.cardLay);
		cardLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent account = new Intent(CardReport.this, com.solririx.mobile.home.cards.Cards.class);
				// The result of this launch returns to onActivityResult under request code 400.
				account.putExtra("ChoseCard", true);
				startActivityForResult(account, 400);
			}
		});
		if (getIntent() != null && getIntent().getExtras() != null) {
			// getBoolean returns false for an absent key, so only launches that set this flag to
			// true prefill the card.
			if (getIntent().getExtras().getBoolean("addCardFromQuickAction")) {
				cardNumberTView.setText(getIntent().getStringExtra("cardNum"));
				cardNameTView.setText(getIntent().getStringExtra("cardName"));
				shadowAcc = getIntent().getStringExtra("shadowAccount");
			}
		}

		lossDateTxt = (ITextView) findViewById(R.id.lossDateTxt);
		lossDateTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(lossDateTxt);

			}
		});

		lossPlaceTxt = (IEditText) findViewById(R.id.lossPlaceTxt);


        // The spinner adapter shows this same list, so a position from the listener indexes it
        // directly.
        ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("9206",getResources().getString(R.string.selectStopReason));

        Spinner reasonList = (Spinner) findViewById(R.id.lossReasonList);

        reasonList.setAdapter(new MyTextTabListAdapter(CardReport.this, textTabList));

        reasonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextTabAllParamsDT dt = textTabList.get(i);
                lossReasonDesc = dt.getDescription();
                lossReasonCode = dt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

		submitBtn = ((IButton) findViewById(R.id.submitBtn));

		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				submitBtn.setBackgroundResource(R.drawable.pressed_button);

				// The checks run in the order card, reason, place, date; the first empty one
				// writes its message and ends the click.
				if (cardNumberTView.getText().toString().length() <= 0) {
					errorMessagesTxt.setText(R.string.cardNumber_msg);
					cardNumberTView.requestFocus();
					return;
				}

				if (lossReasonCode == null) {
					errorMessagesTxt.setText(R.string.stop_reason_inq_msg);
					return;
				}

				if (lossPlaceTxt.getText().toString().length() <= 0) {
					errorMessagesTxt.setText(R.string.loss_place_inq_msg);
					lossPlaceTxt.requestFocus();
					return;
				}

				if (lossDateTxt.getText().toString().length() <= 0) {
					errorMessagesTxt.setText(R.string.loss_date_inq_msg);
					return;
				}


				try {

					Intent intent = new Intent(CardReport.this,
							StopCCardsConf.class);
					intent.putExtra("cardTypeDesc", cardNameTView.getText().toString());
					intent.putExtra("cardNumber", cardNumberTView.getText().toString());
					intent.putExtra("shadowAccount", shadowAcc);
					// Only the reason description is forwarded; the code serves here only as the
					// selection check.
					intent.putExtra("lossReasonDesc", lossReasonDesc);
					intent.putExtra("lossDate", lossDateTxt.getText().toString());
					intent.putExtra("lossPlace", lossPlaceTxt.getText().toString());
					startActivity(intent);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		clearBtn = ((IButton) findViewById(R.id.clearBtn));

		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				clearBtn.setBackgroundResource(R.drawable.pressed_button);

				// Relaunching with the same intent and finishing this instance returns every field
				// to its launch state, quick-action prefill included.
				startActivity(getIntent());
				finish();
			}
		});
	}


}
