package com.solririx.mobile.home.services.cards;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solririx.mobile.ui.ITextView;

// Date picker listener that stores the chosen date and shows it in the text view
public class StopATMCardsConf$2 implements DatePickerDialog.OnDateSetListener {
    public ITextView dateTxt;
    public StopATMCardsConf conf;
    /**
     * Set after the first onDateSet, so any later call for the same dialog is ignored.
     */
    public boolean fired;

    public void onDateSet(DatePicker datepicker, int selectedyear,
                          int selectedmonth, int selectedday) {
        if (fired)
            return;

        fired = true;


        // Month is 0-based, hence the +1. The result is day/month/year without zero padding.
        StopATMCardsConf.setDate(conf, selectedday + "/" + (selectedmonth + 1) + "/"
                + selectedyear);
        // Reads the value back from conf, so the text always matches the stored date.
        dateTxt.setText(StopATMCardsConf.getDate(conf));
    }

}
