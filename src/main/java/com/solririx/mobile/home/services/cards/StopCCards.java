/*
 * Builds the form for stopping a card: the card number, the card type, the reason for the loss,
 * and the place and date of the loss. The two spinners fill the code and description fields
 * through their selection listeners. The submit handler checks the inputs in a fixed order and, if
 * all are present, opens StopCCardsConf with the values entered. BackgroundAsyncTask is an inner
 * AsyncTask that shares the fragment's fields: it builds a UserInformationDT from the session and
 * the form, then leaves the screen through ChangePasswordConf while a progress dialog is up.
 */
package com.solririx.mobile.home.services.cards;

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

public class StopCCards extends Fragment {

    public View rootView;
    public LayoutInflater inflater;
    public SoapConnections soapConnections;
    public IEditText cardNumberTxt, newPasswordTxt, lossPlaceTxt;
    public IButton clearBtn, submitBtn;
    /**
     * Holds the last date picked, in day/month/year form. showDatePicker clears it each time the
     * dialog opens.
     */
    private String date = "";
    public ITextView lossDateTxt, errorMessagesTxt;
    public SessionManager sessionManager;
    public HashMap<String, String> sessionDetails;

    /**
     * Stays null until a spinner's selection listener has run, and submit treats null as nothing
     * chosen. The same holds for cardTypeCode.
     */
    public String lossReasonCode, lossReasonDesc;
    public String cardTypeDesc;
    public String cardTypeCode;

    public void showDatePicker(final ITextView textView) {
        date = "";
        final Calendar c = Calendar.getInstance();
        // The dialog opens on the day after today, not on today.
        c.add(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    // Only the first onDateSet call on this listener writes the date, so any later
                    // call on the same dialog is ignored.
                    public boolean fired = false;

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (!fired) {
                            fired = true;
                            // monthOfYear is zero-based, so +1 gives the calendar month. For
                            // example, day 5 of the third month gives dayOfMonth 5 and monthOfYear
                            // 2, which produces "5/3/" followed by the year.
                            date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            textView.setText(date);
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.stop_cc_cards, container, false);
        this.inflater = inflater;
        errorMessagesTxt = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);

        soapConnections = new SoapConnections(getActivity());
        errorMessagesTxt = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);
        cardNumberTxt = (IEditText) rootView.findViewById(R.id.cardNumberTxt);

        lossDateTxt = (ITextView) rootView.findViewById(R.id.lossDateTxt);
        lossDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(lossDateTxt);

            }
        });

        lossPlaceTxt = (IEditText) rootView.findViewById(R.id.lossPlaceTxt);

        // Reads the reason list from the local database under table code "9206", with the
        // selectStopReason text passed along. The adapter shows this same list, so a spinner
        // position is also an index into it.
        final ArrayList<TextTabAllParamsDT> stopReasonList = ReadFromDB.getTextTabList("9206", getResources().getString(R.string.selectStopReason));
        final Spinner lossReasonLst = (Spinner) this.rootView.findViewById(R.id.lossReasonList);
        MyTextTabListAdapter dataAdapter = new MyTextTabListAdapter(getActivity(), stopReasonList);
        lossReasonLst.setAdapter(dataAdapter);
        lossReasonLst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the list directly, which relies on the adapter keeping the
                // list's order.
                TextTabAllParamsDT txttab = stopReasonList.get(position);
                lossReasonDesc = txttab.getDescription();
                lossReasonCode = txttab.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // This block follows the same pattern as the reason spinner, using table code "9207" and
        // filling cardTypeCode and cardTypeDesc.
        final ArrayList<TextTabAllParamsDT> cardTypeList = ReadFromDB.getTextTabList("9207", getResources().getString(R.string.selectCardType));
        final Spinner cardTypeLst = (Spinner) this.rootView.findViewById(R.id.cardTypeList);
        MyTextTabListAdapter dataAdapter2 = new MyTextTabListAdapter(getActivity(), cardTypeList);
        cardTypeLst.setAdapter(dataAdapter2);
        cardTypeLst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextTabAllParamsDT txttab = cardTypeList.get(position);
                cardTypeDesc = txttab.getDescription();
                cardTypeCode = txttab.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        submitBtn = (IButton) rootView.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed background is set before validation and is not reset in this
                // handler.
                submitBtn.setBackgroundResource(R.drawable.pressed_button);

                // The checks run in order: card number, card type, loss reason, loss place, loss
                // date. Only the first missing item sets its message in errorMessagesTxt. An
                // earlier message stays on screen when validation passes.
                if (cardNumberTxt.getText().toString().length() > 0)
                    if (cardTypeCode != null)
                        if (lossReasonCode != null)
                            if (lossPlaceTxt.getText().toString().length() > 0)
                                if (lossDateTxt.getText().toString().length() > 0)
                                    try {
                                        // Only the descriptions go to the confirmation screen,
                                        // while cardTypeCode and lossReasonCode stay in this
                                        // fragment.
                                        Intent intent = new Intent(getActivity().getApplicationContext(), StopCCardsConf.class);
                                        intent.putExtra("cardNumber", cardNumberTxt.getText().toString());
                                        intent.putExtra("cardTypeDesc", cardTypeDesc);
                                        intent.putExtra("lossReasonDesc", lossReasonDesc);
                                        intent.putExtra("lossDate", lossDateTxt.getText().toString());
                                        intent.putExtra("lossPlace", lossPlaceTxt.getText().toString());

                                        startActivity(intent);
                                    } catch (Exception e) {
                                        // A failure here is only printed to the log, so the user
                                        // sees no message.
                                        e.printStackTrace();
                                    }
                                else {
                                    errorMessagesTxt.setText(R.string.loss_date_inq_msg);

                                }
                            else {
                                errorMessagesTxt.setText(R.string.loss_place_inq_msg);
                                // Focus moves to the place field, but not to the date field, which
                                // opens a dialog when tapped.
                                lossPlaceTxt.requestFocus();
                            }
                        else
                            errorMessagesTxt.setText(R.string.stop_reason_inq_msg);
                    else
                        errorMessagesTxt.setText(R.string.card_type_inq_msg);
                else {
                    errorMessagesTxt.setText(R.string.password_msg);
                    cardNumberTxt.requestFocus();
                }

            }
        });
        clearBtn = (IButton) rootView.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarts the host activity with its own intent and then finishes the current
                // one, so all tabs and fields are built again.
                startActivity(getActivity().getIntent());
                getActivity().finish();
            }
        });
        return rootView;
    }

    /**
     * onPreExecute shows a progress dialog, doInBackground builds the request from the session and
     * the form fields, and onPostExecute leaves for ChangePasswordConf, passing the result's error
     * code and message, then empties the text fields.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, JSONMessageDT> {

        private ProgressDialog progressDialog;

        @Override
        public JSONMessageDT doInBackground(Void... params) {

            JSONMessageDT jsonMsgDT = new JSONMessageDT();
            try {

                // Session values are read under the keys "language" and "clientID".
                sessionManager = new SessionManager(getActivity().getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                sessionManager = new SessionManager(getActivity().getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                //Put Request
                UserInformationDT requestDT = new UserInformationDT();

                requestDT.setLang(sessionDetails.get("language"));
                requestDT.setClientId(sessionDetails.get("clientID"));
                requestDT.setFunctionName("");
                requestDT.setPasswordType("1");
                // The card number is sent in the password slot, newPasswordTxt's text as the new
                // password, and the loss place as the password to verify.
                requestDT.setPassword(cardNumberTxt.getText().toString());
                requestDT.setNewPassword(newPasswordTxt.getText().toString());
                requestDT.setVerifyNewPassword(lossPlaceTxt.getText().toString());

                SoapConnections soapConnections = new SoapConnections(getActivity());

                // The error code and message come from the JSONMessageDT made at the start of this
                // method, so any kickout is judged on that object's current values.
                LogoutService.kickedOut(getActivity(), jsonMsgDT.getErrorCode(), jsonMsgDT.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same object is returned whether or not an exception was caught above.
            return jsonMsgDT;
        }

        @Override
        public void onPostExecute(JSONMessageDT result) {
            super.onPostExecute(result);

            // Navigation happens only while the dialog is still showing. The dismiss and the field
            // clearing below run in either case.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Intent intent = new Intent(getActivity().getApplicationContext(), ChangePasswordConf.class);
                intent.putExtra("errorCode", result.getErrorCode());
                intent.putExtra("errorMsg", result.getErrorMessage());
                startActivity(intent);
            }
            progressDialog.dismiss();
            cardNumberTxt.setText("");
            newPasswordTxt.setText("");
            lossPlaceTxt.setText("");
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // A cancelled task skips onPostExecute, so the dialog has to be closed here.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            // With cancelable false, the back key cannot close the dialog while the work runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
