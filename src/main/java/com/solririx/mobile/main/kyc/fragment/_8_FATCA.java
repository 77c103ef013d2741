/*
 * A single step of a KYC stepper that records whether the customer is a US person, with three text
 * fields for the US social security number, tax number and passport name. onCreateView inflates
 * the layout, caches the views and reads the KycRespDT passed in the arguments; it pre-fills the
 * radio and fields from the first FATCA entry. The stepper calls isOptional to validate the fields
 * and nextIf to try to advance. nextIf requires the confirm checkbox and then asks for
 * confirmation, after which editKYC copies every stored field of kycInfoDt plus the three US
 * fields into a KycReqDT. It then posts that request through Retrofit. Because views and kycInfoDt
 * are only assigned in onCreateView, the view must exist before nextIf or editKYC run.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class _8_FATCA extends AbstractStep {

    private static final String NEXT_DATA = "next";
    /**
     * Bundle key under which clickCount is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String CLICK = "click";
    public CheckBox confirmCheckBox;
    /**
     * Set to true when the stored data carries no US flag of "1"; while it is true, choosing Yes
     * pops the define-message dialog.
     */
    public boolean defineMsgPending = false;

    private int clickCount = 1;
    private RadioGroup radioBenGroup;
    private TextInputEditText socialSecurityNumberTxt, TAXNumberTxt, nameUSAPassportTxt;
    private KycRespDT kycInfoDt;

    @Override
    public String name() {
        // String concatenation turns a missing title into the text "null" rather than a null
        // reference.
        return "" + getArguments().getString("title");
    }

    @Override
    public String error() {
        return "";
    }

    @Override
    public boolean isOptional() {
        Log.e("08_Karim", "CCCCCCCCCCCCCCCCCCCC ... isOptional");
        // Only the Yes answer needs the extra fields; with No, or before the view exists, the step
        // always passes.
        if (radioBenGroup != null && radioBenGroup.getCheckedRadioButtonId() == R.id.radio_yes) {
            Log.e("08_Karim", "CCCCCCCCCCCCCCCCCCCC ... Yes");
            // Fields are checked in order SSN, tax number, passport name, and only the first empty
            // one gets an error. For example, an empty SSN and an empty tax number mark just the
            // SSN field.
            if (socialSecurityNumberTxt.getText().toString().isEmpty()) {
                socialSecurityNumberTxt.setFocusable(true);
                socialSecurityNumberTxt.setError(getString(R.string.enterSocialSecurityNumber));
                return false;
            } else if (TAXNumberTxt.getText().toString().isEmpty()) {
                TAXNumberTxt.setFocusable(true);
                TAXNumberTxt.setError(getString(R.string.enterTAXNumber));
                return false;
            } else if (nameUSAPassportTxt.getText().toString().isEmpty()) {
                nameUSAPassportTxt.setFocusable(true);
                nameUSAPassportTxt.setError(getString(R.string.enterNameUSAPassport));
                return false;
            } else {
                return true;
            }
        } else {
            Log.e("08_Karim", "CCCCCCCCCCCCCCCCCCCC ... No");
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.kyc_8_fatca, container, false);
        radioBenGroup = (RadioGroup) v.findViewById(R.id.radioGroupFATCA);
        confirmCheckBox = v.findViewById(R.id.confirmCheckBox);
        socialSecurityNumberTxt = v.findViewById(R.id.socialSecurityNumberTxt);
        TAXNumberTxt = v.findViewById(R.id.TAXNumberTxt);
        nameUSAPassportTxt = v.findViewById(R.id.nameUSAPassportTxt);

        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");

        // The server note, when present and non-empty, replaces the checkbox label so the user
        // confirms that exact text.
        if (kycInfoDt != null && kycInfoDt.getNoteMsg() != null && !kycInfoDt.getNoteMsg().equals(""))
            confirmCheckBox.setText(kycInfoDt.getNoteMsg());

        // Pre-filling happens only when the list has a first entry whose American flag is exactly
        // "1". Null field values become empty text so setText never shows "null".
        if (kycInfoDt != null && kycInfoDt.getFatcaDate() != null && kycInfoDt.getFatcaDate().size() > 0
                && kycInfoDt.getFatcaDate().get(0).getAmericanFlag() != null && kycInfoDt.getFatcaDate().get(0).getAmericanFlag().equals("1")) {
            radioBenGroup.check(R.id.radio_yes);
            socialSecurityNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getSocSecNum() == null ? "" : kycInfoDt.getFatcaDate().get(0).getSocSecNum());
            TAXNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getTaxNum() == null ? "" : kycInfoDt.getFatcaDate().get(0).getTaxNum());
            nameUSAPassportTxt.setText(kycInfoDt.getFatcaDate().get(0).getNameUSPas() != null ? kycInfoDt.getFatcaDate().get(0).getNameUSPas() : "");
        } else {
            // check() runs before the listener is attached at 112, so this initial selection does
            // not trigger the enable/disable logic or the define-message dialog.
            radioBenGroup.check(R.id.radio_no);
            defineMsgPending = true;
        }

        radioBenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_yes:
                        socialSecurityNumberTxt.setEnabled(true);
                        socialSecurityNumberTxt.setFocusable(true);
                        // From API 26 the focusability is switched to FOCUSABLE_AUTO, replacing
                        // the plain true set just above.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            socialSecurityNumberTxt.setFocusable(View.FOCUSABLE_AUTO);
                        TAXNumberTxt.setEnabled(true);
                        nameUSAPassportTxt.setEnabled(true);
                        // Shown on every switch to Yes while the flag stays true; nothing in this
                        // class clears it.
                        if (defineMsgPending) {
                            CustomDialog.showDialogError(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.FATCHADefineMsg));
                        }
                        break;
                    // Disabling keeps any typed text in the fields; editKYC ignores that text when
                    // No is selected.
                    case R.id.radio_no:
                        socialSecurityNumberTxt.setEnabled(false);
                        TAXNumberTxt.setEnabled(false);
                        nameUSAPassportTxt.setEnabled(false);
                        nameUSAPassportTxt.setEnabled(false);
                        break;
                }
            }
        });

        if (savedInstanceState != null) {
            // Defaults to 0 if the key is absent; otherwise it restores the value saved before
            // recreation.
            clickCount = savedInstanceState.getInt(CLICK, 0);
        }

        return v;
    }

    @Override
    public void onStepVisible() {
        Log.e("08_onStepVisible", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
        Log.e("08_onNext", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
        Log.e("08_onPrevious", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public boolean nextIf() {
        Log.e("08_nextIf", "CCCCCCCCCCCCCCCCCCCC ..." + clickCount);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        if (confirmCheckBox != null && confirmCheckBox.isChecked()) {
            alertDialogBuilder.setTitle(getResources().getString(R.string.infoCorrectLabel));
                // Not cancelable, so the user must pick OK (which submits) or Cancel (which only
                // closes the dialog).
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    public void onClick(DialogInterface dialog, int id) {
                                        editKYC();
                                    }
                                });
                alertDialogBuilder
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
        } else {
            // Without the confirmation checkbox ticked, no request is built and only an error
            // dialog appears.
            CustomDialog.showDialogError(getActivity(),getString(R.string.confirmAuthData));
        }
        return clickCount > 1;
    }

    @Override
    public String optional() {
        Log.e("08_optional", "CCCCCCCCCCCCCCCCCCCC ...");
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists clickCount so that nextIf's result survives a configuration change.
        outState.putInt(CLICK, clickCount);
    }

    private void editKYC() {
        // Shown before the request and dismissed in both onResponse and onFailure.
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setCancelable(true);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionDetails();
        KycReqDT kycReqDt = new KycReqDT();
        kycReqDt.setBraCode(user.get("branchCode"));
        // The language code comes from the session locale. For example, "ar_SA" contains "ar" and
        // gives "2", while "en" gives "1".
        kycReqDt.setLang(user.get("languageLocal").contains("ar") ? "2" : "1");
        kycReqDt.setClientId(user.get("clientID"));
        kycReqDt.setCustomerNo(user.get("customerNumber"));
        // Edit flag "1" is sent together with a full copy of every KYC field, so unchanged values
        // from kycInfoDt are posted back as they were received.
        kycReqDt.setEditFlag("1");
        kycReqDt.setPrefix(kycInfoDt.getPrefix());
        kycReqDt.setSecondNationality(kycInfoDt.getSecondNationality());
        kycReqDt.setIdType(kycInfoDt.getIdType());
        kycReqDt.setIdNumber(kycInfoDt.getIdNumber());
        kycReqDt.setIdIssueDate(kycInfoDt.getIdIssueDate());
        kycReqDt.setMainDocExpDate(kycInfoDt.getMainDocExpDate());
        kycReqDt.setIdIssueCountry(kycInfoDt.getIdIssueCountry());
Log.e("SSSSSSSSSSSSSS","FFFFFFFFFFFFFFFFFF getIdType:"+kycInfoDt.getIdType());
        Log.e("SSSSSSSSSSSSSS","FFFFFFFFFFFFFFFFFF getIdTypeDesc:"+kycInfoDt.getIdTypeDesc());
        Log.e("SSSSSSSSSSSSSS","FFFFFFFFFFFFFFFFFF getIdIssueCountry:"+kycInfoDt.getIdIssueCountry());
        Log.e("SSSSSSSSSSSSSS","FFFFFFFFFFFFFFFFFF getIdIssueCountryDesc:"+kycInfoDt.getIdIssueCountryDesc());

        kycReqDt.setBirthPlace(kycInfoDt.getBirthPlace());
        kycReqDt.setMobileNumber(kycInfoDt.getMobileNumber());
        kycReqDt.setTelephoneNumber(kycInfoDt.getTelephoneNumber());
        kycReqDt.setEmail(kycInfoDt.getEmail());
        kycReqDt.setGroup(kycInfoDt.getGroup());
        kycReqDt.setDateOfBirth(kycInfoDt.getDateOfBirth());
        kycReqDt.setResident(kycInfoDt.getResident());
        kycReqDt.setAccommodationType(kycInfoDt.getAccommodationType());
        kycReqDt.setBuildingNumber(kycInfoDt.getBuildingNumber());
        kycReqDt.setFlatNumber(kycInfoDt.getFlatNumber());
        kycReqDt.setStreet(kycInfoDt.getStreet());
        kycReqDt.setCity(kycInfoDt.getCity());
        kycReqDt.setCountryOfResidency(kycInfoDt.getCountry());
        kycReqDt.setPoBox(kycInfoDt.getPoBox());
        kycReqDt.setPostalCode(kycInfoDt.getPostalCode());
        kycReqDt.setMotherName(kycInfoDt.getMotherName());
        kycReqDt.setSpouseName(kycInfoDt.getSpouseName());
        kycReqDt.setNumOfDepChildren(kycInfoDt.getNumOfDepChildren());
        kycReqDt.setSocialStatus(kycInfoDt.getSocialStatus());
        kycReqDt.setEducationStatus(kycInfoDt.getEducationStatus());
        kycReqDt.setTypeOfEmployment(kycInfoDt.getTypeOfEmployment());
        kycReqDt.setOtherTypeOfEmployment(kycInfoDt.getOtherTypeOfEmployment());
        kycReqDt.setProfession(kycInfoDt.getProfession());
        kycReqDt.setCompanyName(kycInfoDt.getCompanyName());
        kycReqDt.setBusinessNumber(kycInfoDt.getBusinessNumber());
        kycReqDt.setCompanyAddress(kycInfoDt.getCompanyAddress());
        kycReqDt.setPostalCodeWork(kycInfoDt.getPostalCodeWork());
        kycReqDt.setCountryOfWork(kycInfoDt.getCountryOfWork());
        kycReqDt.setAnnualSalary(kycInfoDt.getAnnualSalary());
        kycReqDt.setMonthlySalary(kycInfoDt.getMonthlySalary());
        // Takes the first beneficiary and political entries, so both lists must be non-null and
        // non-empty when this runs.
        kycReqDt.setBenefFullName(kycInfoDt.getBenefData().get(0).getBenefFullName());
        kycReqDt.setPoliFullName(kycInfoDt.getPoliticalData().get(0).getPoliFullName());
        kycReqDt.setPoliIncome(kycInfoDt.getPoliticalData().get(0).getPoliIncome());
        kycReqDt.setPoliJobDesc(kycInfoDt.getPoliticalData().get(0).getPoliJobDesc());

        // The US fields are sent only for a Yes answer. With No, all three go out as empty strings
        // even if the disabled fields still hold text, e.g. an SSN typed before switching to No is
        // dropped.
        boolean usPerson = radioBenGroup.getCheckedRadioButtonId() == R.id.radio_yes;
        kycReqDt.setSocSecNum(!usPerson || socialSecurityNumberTxt.getText() == null ? "" : socialSecurityNumberTxt.getText().toString());
        kycReqDt.setTaxNum(!usPerson || TAXNumberTxt.getText() == null ? "" : TAXNumberTxt.getText().toString());
        kycReqDt.setNameUSPas(usPerson && nameUSAPassportTxt.getText() != null ? nameUSAPassportTxt.getText().toString() : "");

        // The service is built with the current activity, so this must run while the fragment is
        // attached.
        RestApi kycService = MyRetrofit.getInstance().create(getActivity());
        Call<ResponseCommonDT> call = kycService.editCustomerInfo(kycReqDt);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    Log.e("011.Lists>>", String.valueOf(response.body()));
                    if (response.body() != null) {
                        // An error code of "0" sends the user to Login and finishes the hosting
                        // activity. Any other code shows the server's error message and keeps the
                        // user on this step.
                        if (response.body().getErrorCode().equals("0")) {
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                            Objects.requireNonNull(getActivity()).finish();

                        } else
                            CustomDialog.showDialogError(getActivity(),response.body().getErrorMessage());
                    }
                    // Reached for both outcomes and for a null body; a null body shows no dialog
                    // and only closes the progress.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Karim,,","catch ...............");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                // A transport failure only closes the progress and logs the message, leaving the
                // user on this step with no dialog.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }
}
