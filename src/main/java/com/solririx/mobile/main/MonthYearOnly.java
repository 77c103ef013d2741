/*
 * Shows a date picker dialog with its day column hidden, so that only month and year can be
 * chosen; tapping a text view opens it. The dialog's inner picker and its day spinner are reached
 * by reflection on their private fields. If any step of that lookup fails, the exception is
 * printed and the dialog is returned with the day column still visible.
 */
package com.solririx.mobile.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.lang.reflect.Field;

public class MonthYearOnly extends AppCompatActivity {
    /**
     * Static entry point that builds the dialog, using the given activity as its context.
     */
    public static DatePickerDialog createDialog(MonthYearOnly DateOnly){
       return DateOnly.createDialogWithoutDateField();
    }

    private DatePickerDialog createDialogWithoutDateField() {
        // With a null listener, the chosen date is not reported anywhere when the dialog is
        // confirmed.
        android.app.DatePickerDialog pInstance = new android.app.DatePickerDialog(this,  null, 2014,1,24);
        try {
            // getDeclaredFields lists only the fields declared on the runtime class itself, so an
            // mDatePicker field declared on a superclass is not found and nothing is hidden.
            Field[] datePickerDialogFields = pInstance.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(pInstance);
                    // The picker's fields are read from the field's declared type, not from the
                    // runtime class of the picker object.
                    Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        if ("mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return pInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_year_only);
        ITextView txt = findViewById(R.id.txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDialog(MonthYearOnly.this).show();
            }
        });
    }
}
