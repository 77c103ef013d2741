/*
 * Shows the client's profile and a switch for fingerprint login. onCreate decides whether the
 * switch is visible, sets its checked state from the session, and makes each toggle rewrite the
 * whole session. It then sets the row icons and starts BackgroundAsyncTask. The task looks up its
 * views in onPreExecute and fetches the profile in doInBackground using the session's branch code.
 * In onPostExecute it fills the rows, hides empty ones, and resolves nationality names and flags
 * from the local database. sessionManager and sessionDetails are shared: the task replaces them,
 * and the switch listener reads whatever they hold when it fires.
 */
package com.solririx.mobile.home.clientprofile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class PersonalDetails extends TemplateMng {
    /**
     * These fields are assigned in onCreate only on API 23 and up when a fingerprint service
     * exists. They are assigned again in the task's doInBackground, and the toggle listener relies
     * on them.
     */
    public SessionManager sessionManager;
    public HashMap<String, String> sessionDetails;

    public PersonalDetails() {
        super(R.layout.personal_details_activity, R.string.Page_title_personal_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check is touch id login supported
        SwitchCompat useTouchId = (SwitchCompat) findViewById(R.id.useTouchId);

        //touch id login
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Initializing Fingerprint Manager
            FingerprintManager fingerprintManager =
                    (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
            // getSystemService can return null where no fingerprint service exists, and then the
            // switch is hidden with no listener. On API levels below 23 this whole block is
            // skipped, so the switch keeps its layout visibility and checked state.
            if (fingerprintManager != null) {
                // The switch is offered only when all three conditions hold: the permission is
                // granted, hardware is present, and at least one fingerprint is enrolled. Failing
                // any one of them hides the switch.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) !=
                        PackageManager.PERMISSION_GRANTED || !fingerprintManager.isHardwareDetected()
                        || !fingerprintManager.hasEnrolledFingerprints()) {
                    useTouchId.setVisibility(View.GONE);

                } else {
                    useTouchId.setVisibility(View.VISIBLE);
                }

                // Get session details from session manager
                sessionManager = new SessionManager(this);
                sessionDetails = sessionManager.getSessionDetails();
                // The checked state comes from the session value stored under the key "false". The
                // value "true" in any letter case checks the switch, and any other value or a
                // missing one unchecks it.
                if (sessionDetails.get("false") != null) {
                    if (Objects.requireNonNull(sessionDetails.get("false")).equalsIgnoreCase("true")) {
                        useTouchId.setChecked(true);
                    } else {
                        useTouchId.setChecked(false);
                    }
                } else {
                    useTouchId.setChecked(false);
                }
                // The listener is attached after setChecked, so setting the initial state does not
                // fire it. Each toggle calls createSession with "true" or "false" first, copying
                // every other argument from sessionDetails as it stands at that moment. A key
                // missing from the map is passed as null.
                useTouchId.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        sessionManager.createSession("true", sessionDetails.get("language"),
                                sessionDetails.get("customerNumber"),
                                sessionDetails.get("clientID"),
                                sessionDetails.get("cliPass"),
                                sessionDetails.get("branchCode"),
                                sessionDetails.get("clientName"),
                                sessionDetails.get("SessionNum"),
                                sessionDetails.get("lastLoginDate"));


                    } else {
                        sessionManager.createSession("false", sessionDetails.get("language"),
                                sessionDetails.get("customerNumber"),
                                sessionDetails.get("clientID"),
                                sessionDetails.get("cliPass"),
                                sessionDetails.get("branchCode"),
                                sessionDetails.get("clientName"),
                                sessionDetails.get("SessionNum"),
                                sessionDetails.get("lastLoginDate"));

                    }
                });
            } else {
                useTouchId.setVisibility(View.GONE);
            }
        }

        ImageView benImage = (ImageView) findViewById(R.id.benImage);

        // Each icon is set only on API 21 and up. On older versions the image views keep whatever
        // background the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            benImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_beneficiary));
        }

        ImageView atImage = (ImageView) findViewById(R.id.atImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            atImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_at_sign));
        }

        ImageView smartPhoneImage = (ImageView) findViewById(R.id.smartPhoneImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smartPhoneImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_smartphone));
        }

        ImageView phoneImage = (ImageView) findViewById(R.id.phoneImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            phoneImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_phone));
        }

        ImageView mapLocationImage = (ImageView) findViewById(R.id.mapLocationImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapLocationImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_map_location));
        }

        // The task starts last, after the switch and icons are configured. The profile rows are
        // filled only when it finishes.
        new BackgroundAsyncTask().execute();
    }

    /**
     * Loads the profile off the UI thread. The view fields below are filled in onPreExecute, which
     * runs on the UI thread before doInBackground, so onPostExecute can use them directly.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ClientProfileRespDT> {
        private ClientProfileRespDT perList;
        private ProgressDialog progressDialog;

        // Profile Items
        private ITextView clientNameTxt;
        private ITextView nationalityTxt;
        private ITextView natNumTxt;
        private ITextView userEmailTxt;
        private ITextView mobileNumTxt;
        private ITextView TellNumberTxt;
        private ITextView fullAddressTxt;
        private ImageView nationalityImageFlag;
        private TableRow secondNatRow;
        private ITextView secondNationalityTxt;
        private ImageView secondNatImageFlag;
        // TableRows
        private TableRow userEmailRow;
        private TableRow mobileNumRow;
        private TableRow tellNumberRow;
        private TableRow addressRow;

        @Override
        public ClientProfileRespDT doInBackground(Void... voids) {
            try {
                // This reassigns the outer fields, so after this point the fingerprint toggle
                // copies values from the newly read session map.
                sessionManager = new SessionManager(PersonalDetails.this);
                sessionDetails = sessionManager
                        .getSessionDetails();
                // If the request throws, perList keeps this empty response and the no-argument
                // kickedOut is called. The empty response is then returned and onPostExecute still
                // fills the screen from it.
                perList = new ClientProfileRespDT();
                ClientProfileReqDT req = new ClientProfileReqDT();
                // Only the branch code is set on the request. The other values shown come from the
                // response or from the session.
                req.setBranchCode(sessionDetails.get("branchCode"));

                SoapConnections connection = new SoapConnections(PersonalDetails.this);
                perList = connection.getPersonalDetails(req, "profile/getPersonalDetails");
                LogoutService.kickedOut(PersonalDetails.this, perList.getErrorCode(), perList.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                LogoutService.kickedOut(PersonalDetails.this);
            }
            return perList;
        }

        @Override
        public void onPostExecute(ClientProfileRespDT result) {
            super.onPostExecute(result);
            // A null result skips all filling, but the dialog is still dismissed at the end.
            if (result != null) {
                Log.e("XXXXX", "DDWSDsDSDSDSD.................." + result.toString());

                // get data
                clientNameTxt.setText(sessionDetails.get("clientName"));


                // The displayed name comes from the session, not from the response. The two
                // nationality codes are kept raw for the database lookups below.
                String nationality = result.getNationality();
                String secondNationality = result.getSecondNationality();

                // Null becomes an empty string and other values are trimmed before display.
                String nationalityNum =
                        result.getNationalityNum() == null ? "" : result.getNationalityNum().trim();
                natNumTxt.setText(nationalityNum);


                // Each contact row is hidden only when its value is null or exactly "". The text
                // is still set, trimmed, or "" for null. For example, " x " keeps the row and
                // shows "x", while "   " keeps the row visible but shows empty text.
                if (result.getUserEmail() == null || result.getUserEmail().equals("")) {
                    userEmailRow.setVisibility(View.GONE);
                }
                String userEmail = result.getUserEmail() == null ? "" : result.getUserEmail().trim();
                userEmailTxt.setText(userEmail);

                if (result.getMobileNum() == null || result.getMobileNum().equals("")) {
                    mobileNumRow.setVisibility(View.GONE);
                }
                String mobileNum = result.getMobileNum() == null ? "" : result.getMobileNum().trim();
                mobileNumTxt.setText(mobileNum);

                if (result.getTelNum() == null || result.getTelNum().equals("")) {
                    tellNumberRow.setVisibility(View.GONE);
                }
                String telNum = result.getTelNum() == null ? "" : result.getTelNum().trim();
                TellNumberTxt.setText(telNum);

                if (result.getAddress() == null || result.getAddress().equals("")) {
                    addressRow.setVisibility(View.GONE);
                }
                // A null address sets a single space rather than "", but the row is already hidden
                // in that case.
                String address = result.getAddress() == null ? " " : result.getAddress().trim();
                fullAddressTxt.setText(address);


                // The try below covers every lookup and flag step. Any exception there skips the
                // remaining flag and nationality work but still reaches the dialog dismissal.
                ArrayList<TextTabAllParamsDT> listd = null;
                ResourceUtility resource = new ResourceUtility();

                try {
                    // Only the first returned row is used: its currency code picks a flag through
                    // ResourceUtility.getIcon, and its description becomes the nationality text.
                    // An empty list leaves both the flag and the nationality text as the layout
                    // set them.
                    listd = ReadFromDB.getTextTabList3("10", nationality);
                    if (listd.size() > 0) {
                        nationalityImageFlag
                                .setImageResource(resource.getIcon(listd.get(0).getCurrencyCode()));

                        // A fixed set of nationality codes then replaces the getIcon flag with a
                        // specific drawable, and any code not listed keeps the getIcon result. For
                        // example, "840" first gets getIcon's flag and then usd. The comparisons
                        // are exact string matches, so "48" does not match "048".
                        if (nationality != null && nationality.equals("400")) {
                            nationalityImageFlag.setImageResource(R.drawable.jod);
                        } else if (nationality != null && nationality.equals("840")) {
                            nationalityImageFlag.setImageResource(R.drawable.usd);
                        } else if (nationality != null && nationality.equals("826")) {
                            nationalityImageFlag.setImageResource(R.drawable.gbr);
                        } else if (nationality != null && nationality.equals("156")) {
                            nationalityImageFlag.setImageResource(R.drawable.cny);
                        } else if (nationality != null && nationality.equals("124")) {
                            nationalityImageFlag.setImageResource(R.drawable.cad);
                        } else if (nationality != null && nationality.equals("276")) {
                            nationalityImageFlag.setImageResource(R.drawable.grm);
                        } else if (nationality != null && nationality.equals("724")) {
                            nationalityImageFlag.setImageResource(R.drawable.es);
                        } else if (nationality != null && nationality.equals("756")) {
                            nationalityImageFlag.setImageResource(R.drawable.chf);
                        } else if (nationality != null && nationality.equals("702")) {
                            nationalityImageFlag.setImageResource(R.drawable.sgd);
                        } else if (nationality != null && nationality.equals("360")) {
                            nationalityImageFlag.setImageResource(R.drawable.idr);
                        } else if (nationality != null && nationality.equals("458")) {
                            nationalityImageFlag.setImageResource(R.drawable.myr);
                        } else if (nationality != null && nationality.equals("364")) {
                            nationalityImageFlag.setImageResource(R.drawable.irr);
                        } else if (nationality != null && nationality.equals("048")) {
                            nationalityImageFlag.setImageResource(R.drawable.bhd);
                        } else if (nationality != null && nationality.equals("682")) {
                            nationalityImageFlag.setImageResource(R.drawable.sar);
                        } else if (nationality != null && nationality.equals("784")) {
                            nationalityImageFlag.setImageResource(R.drawable.aed);
                        } else if (nationality != null && nationality.equals("414")) {
                            nationalityImageFlag.setImageResource(R.drawable.kwd);
                        } else if (nationality != null && nationality.equals("512")) {
                            nationalityImageFlag.setImageResource(R.drawable.omr);
                        } else if (nationality != null && nationality.equals("634")) {
                            nationalityImageFlag.setImageResource(R.drawable.qar);
                        } else if (nationality != null && nationality.equals("887")) {
                            nationalityImageFlag.setImageResource(R.drawable.yer);
                        } else if (nationality != null && nationality.equals("368")) {
                            nationalityImageFlag.setImageResource(R.drawable.iqd);
                        } else if (nationality != null && nationality.equals("275")) {
                            nationalityImageFlag.setImageResource(R.drawable.pal);
                        } else if (nationality != null && nationality.equals("760")) {
                            nationalityImageFlag.setImageResource(R.drawable.syp);
                        } else if (nationality != null && nationality.equals("422")) {
                            nationalityImageFlag.setImageResource(R.drawable.lbp);
                        } else if (nationality != null && nationality.equals("792")) {
                            nationalityImageFlag.setImageResource(R.drawable.try_);
                        } else if (nationality != null && nationality.equals("818")) {
                            nationalityImageFlag.setImageResource(R.drawable.egp);
                        } else if (nationality != null && nationality.equals("434")) {
                            nationalityImageFlag.setImageResource(R.drawable.lby);
                        } else if (nationality != null && nationality.equals("788")) {
                            nationalityImageFlag.setImageResource(R.drawable.tnd);
                        } else if (nationality != null && nationality.equals("504")) {
                            nationalityImageFlag.setImageResource(R.drawable.mad);
                        } else if (nationality != null && nationality.equals("012")) {
                            nationalityImageFlag.setImageResource(R.drawable.dza);
                        } else if (nationality != null && nationality.equals("729")) {
                            nationalityImageFlag.setImageResource(R.drawable.sdg);
                        } else if (nationality != null && nationality.equals("566")) {
                            nationalityImageFlag.setImageResource(R.drawable.ngn);
                        } else if (nationality != null && nationality.equals("288")) {
                            nationalityImageFlag.setImageResource(R.drawable.gh);
                        } else if (nationality != null && nationality.equals("324")) {
                            nationalityImageFlag.setImageResource(R.drawable.gn);
                        } else if (nationality != null && nationality.equals("710")) {
                            nationalityImageFlag.setImageResource(R.drawable.za);
                        }

                        // get nationality
                        nationalityTxt.setText(listd.get(0).getDescription());
                    }
                    // The second-nationality row is shown only for a non-null, non-empty code.
                    // Otherwise it keeps the layout's visibility.
                    if (secondNationality != null && !secondNationality.equals("")) {
                        secondNatRow.setVisibility(View.VISIBLE);
                        // This flag always comes from getIcon, and the fixed list above is not
                        // applied. There is no size check here, so an empty list makes get(0)
                        // throw. The catch then logs it and leaves the row visible with the
                        // layout's flag and text.
                        ArrayList<TextTabAllParamsDT> list =
                                ReadFromDB.getTextTabList3("10", secondNationality);
                        secondNatImageFlag
                                .setImageResource(resource.getIcon(list.get(0).getCurrencyCode()));
                        secondNationalityTxt.setText(list.get(0).getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The dialog is dismissed for every result, including null, so it does not stay up
            // after onPostExecute runs.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is non-cancelable, so the screen cannot be used until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(PersonalDetails.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The views are looked up here on the UI thread. doInBackground never touches them,
            // and onPostExecute depends on all of them being set.
            clientNameTxt = (ITextView) findViewById(R.id.userNameTxt);
            nationalityTxt = (ITextView) findViewById(R.id.nationalityTxt);
            natNumTxt = (ITextView) findViewById(R.id.natNumTxt);
            userEmailTxt = (ITextView) findViewById(R.id.userEmailTxt);
            mobileNumTxt = (ITextView) findViewById(R.id.mobileNumTxt);
            TellNumberTxt = (ITextView) findViewById(R.id.tellNumberTxt);
            fullAddressTxt = (ITextView) findViewById(R.id.addressTxt);
            nationalityImageFlag = (ImageView) findViewById(R.id.imageFlag);
            secondNatRow = (TableRow) findViewById(R.id.secondNatRow);
            secondNationalityTxt = (ITextView) findViewById(R.id.secondNationalityTxt);
            secondNatImageFlag = (ImageView) findViewById(R.id.secondNatImageFlag);

            // visibility
            userEmailRow = (TableRow) findViewById(R.id.userEmailRow);
            mobileNumRow = (TableRow) findViewById(R.id.mobileNumRow);
            tellNumberRow = (TableRow) findViewById(R.id.tellNumberRow);
            addressRow = (TableRow) findViewById(R.id.addressRow);

        }
    }
}
