/*
 * Collects a card-stop request in a fragment: the card number, a stop reason from a spinner filled
 * by ReadFromDB, the place of loss and a date picked in a dialog. Submit checks the fields in a
 * fixed order and, once all are filled, opens StopATMCardsConf with the values as intent extras.
 * Clear restarts the host activity to reset the form. The form state lives in public fields shared
 * by the click listeners, the date picker and the inner BackgroundAsyncTask. BackgroundAsyncTask
 * reads those fields on a worker thread and then opens ChangePasswordConf with the result's code
 * and message.
 */
package com.solririx.mobile.home.services.cards;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.home.clientprofile.ChangePasswordConf;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class StopATMCards extends Fragment {


    public ITextView errorMessagesTxt, lossDateTxt;
    public IButton clearBtn, submitBtn;
    public HashMap<String, String> sessionDetails;
    public SessionManager sessionManager;
    public SoapConnections soapConnections;
    public IEditText cardNumberTxt, newPasswordTxt, lossPlaceTxt;
    /**
     * Both stay null until the spinner reports a selection; submit treats a null stopReasonCode as
     * no reason chosen.
     */
    public String lossReasonDesc, stopReasonCode;
    public LayoutInflater layoutInflater;

    public StopATMCards() {
    }

    public View rootView;

    /**
     * Last date picked, formatted as day/month/year; it is reset to empty each time a picker
     * opens.
     */
    private String date = "";

    /**
     * Opens a date dialog preset to tomorrow and writes the chosen date into both dateTxt and the
     * date field.
     */
    public void showDatePicker(final ITextView dateTxt) {
        date = "";
        // The picker starts at the day after the current date
        Calendar mcurrentDate = Calendar.getInstance();
        // Adding one day rolls the month and year over as needed, so on the last day of a year the
        // picker opens on the first day of the next.
        mcurrentDate.add(Calendar.DAY_OF_YEAR, 1);
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    // Each listener instance accepts only its first onDateSet call and ignores any
                    // repeat, so one picker writes the date at most once.
                    public boolean fired = false;

                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        if (fired)
                            return;
                        fired = true;

                        // The picker's month is zero-based, hence the +1, and no zero padding is
                        // added: day 7 of month index 2 in year Y gives "7/3/Y".
                        date = selectedday + "/" + (selectedmonth + 1) + "/"
                                + selectedyear;
                        dateTxt.setText(date);

                    }

                }, mYear, mMonth, mDay);

        mDatePicker.show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.stop_atm_cards, container, false);
        layoutInflater = inflater;

        errorMessagesTxt = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);
        soapConnections = new SoapConnections(getActivity());

        errorMessagesTxt = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);
        cardNumberTxt = (IEditText) rootView.findViewById(R.id.cardNumberTxt);

        lossDateTxt = (ITextView) rootView.findViewById(R.id.lossDateTxt);
        lossDateTxt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                showDatePicker(lossDateTxt);
            }
        });
        lossPlaceTxt = (IEditText) rootView.findViewById(R.id.lossPlaceTxt);

        // Reason entries come from ReadFromDB for code "9206", with a prompt label as the second
        // argument. Spinner rows and textTabList share positions, so arg2 indexes straight into
        // the list.
        final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("9206", getResources().getString(R.string.selectStopReason));
        Spinner lossReasonList = (Spinner) rootView.findViewById(R.id.lossReasonList);
        // Objects.requireNonNull throws if the fragment is not attached to an activity at this
        // point.
        lossReasonList.setAdapter(new MyTextTabListAdapter((Activity) Objects.requireNonNull(getActivity()), textTabList));
        lossReasonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // A selection copies the shown description, which the confirmation screen
                // displays, and the tab entry code, which only the null check on submit uses.
                TextTabAllParamsDT textTabDT = textTabList.get(arg2);
                lossReasonDesc = textTabDT.getDescription();
                stopReasonCode = textTabDT.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        submitBtn = (IButton) rootView.findViewById(R.id.submitBtn);

        submitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button gets the pressed background on every tap, before validation runs.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in order (card number, stop reason, place, date), and only the first
                // missing field sets its message; focus moves only for the two editable text
                // fields.
                if (cardNumberTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.password_msg);
                    cardNumberTxt.requestFocus();
                }
                else if (stopReasonCode == null) {
                    errorMessagesTxt.setText(R.string.stop_reason_inq_msg);
                }
                else if (lossPlaceTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.loss_place_inq_msg);
                    lossPlaceTxt.requestFocus();
                }
                else if (lossDateTxt.getText().toString().length() <= 0) {
                    errorMessagesTxt.setText(R.string.loss_date_inq_msg);
                }
                else {
                    try {
                        // These extra keys must match the ones read in StopATMCardsConf.onCreate;
                        // stopReasonCode is not passed on.
                        Intent applyForCheckBook = new Intent(getActivity(), StopATMCardsConf.class);
                        applyForCheckBook.putExtra("cardNumber", cardNumberTxt.getText().toString());
                        applyForCheckBook.putExtra("lossReasonDesc", lossReasonDesc);
                        applyForCheckBook.putExtra("lossDate", lossDateTxt.getText().toString());
                        applyForCheckBook.putExtra("lossPlace", lossPlaceTxt.getText().toString());
                        startActivity(applyForCheckBook);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        clearBtn = (IButton) rootView.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Relaunching the activity's own intent and finishing this instance rebuilds the
                // fragment with an empty form.
                startActivity(getActivity().getIntent());
                getActivity().finish();
            }
        });
        return rootView;
    }

    /**
     * onPreExecute shows a progress dialog on the main thread, doInBackground builds the request
     * from the form fields on a worker thread, and onPostExecute reports the result and clears the
     * fields.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, JSONMessageDT> {

        /**
         * Created in onPreExecute, so onPostExecute and onCancelled depend on onPreExecute having
         * run first.
         */
        private ProgressDialog progressDialog;

        @Override
        public JSONMessageDT doInBackground(Void... params) {

            // The same object is returned on both paths, so onPostExecute always receives a
            // non-null JSONMessageDT, even after an exception.
            JSONMessageDT jsonMsg = new JSONMessageDT();
            try {
                // The session is read here on the worker thread and stored in the shared fragment
                // fields.
                sessionManager = new SessionManager((getActivity()));
                sessionDetails = sessionManager.getSessionDetails();

                UserInformationDT selectedDT = new UserInformationDT();
                selectedDT.setLang(sessionDetails.get("language"));
                selectedDT.setClientId(sessionDetails.get("clientID"));
                selectedDT.setFunctionName("");
                selectedDT.setPasswordType("1");
                selectedDT.setPassword(cardNumberTxt.getText().toString());
                selectedDT.setNewPassword(newPasswordTxt.getText().toString());
                selectedDT.setVerifyNewPassword(lossPlaceTxt.getText().toString());

                // The returned message's code and message go to LogoutService.kickedOut before the
                // result is handed back.
                LogoutService.kickedOut(getActivity(), jsonMsg.getErrorCode(), jsonMsg.getErrorMessage());
                return jsonMsg;
            } catch (Exception e) {
                e.printStackTrace();

            }
            return jsonMsg;
        }

        @Override
        public void onPostExecute(JSONMessageDT result) {
            super.onPostExecute(result);
            // The confirmation page opens only while the dialog is still showing; the dismiss
            // below runs on both paths.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

                // Sending the information to the confirmation page
                Intent iChangePassConf = new Intent(getActivity(), ChangePasswordConf.class);

                // ChangePasswordConf receives the result's code and message under the extras
                // "errorCode" and "errorMsg".
                iChangePassConf.putExtra("errorCode", result.getErrorCode());
                iChangePassConf.putExtra("errorMsg", result.getErrorMessage());
                startActivity(iChangePassConf);

            }
            progressDialog.dismiss();
            // The text fields are cleared whether or not the confirmation page was opened.
            cardNumberTxt.setText("");
            newPasswordTxt.setText("");
            lossPlaceTxt.setText("");

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Cancelling closes the dialog without clearing the form or opening any page.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
