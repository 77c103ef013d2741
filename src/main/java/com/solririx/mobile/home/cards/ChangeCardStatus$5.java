package com.solririx.mobile.home.cards;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solririx.mobile.ui.ITextView;

/**
 * Date listener that writes the chosen date into its owner screen and a text view.
 */
public class ChangeCardStatus$5 implements DatePickerDialog.OnDateSetListener{
    public boolean dateSet;

    public ITextView dateTextView;

    public ChangeCardStatus owner;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Only the first callback is applied; later ones are ignored while dateSet stays true.
        if (dateSet)
            return;
        dateSet = true;

        // monthOfYear is zero-based and nothing is zero-padded: day 5, month 2, year Y is stored
        // as "5/3/Y".
        ChangeCardStatus.setDate(owner,dayOfMonth + "/" + (monthOfYear + 1) + "/" +year );
        dateTextView.setText(ChangeCardStatus.getDate(owner));
    }
}
