/*
 * Implements the first step of a KYC stepper, which shows and edits a customer record's basic
 * identity and contact data. name() reads the record (kycInfoDt) and the lookup lists (kycLists)
 * from the fragment arguments, and onCreateView dereferences both, so name() must run before the
 * view is built. onCreateView pre-fills the text fields and sets up five spinners; each spinner's
 * click listener stores the picked code in a field. nextIf() merges those codes and the edited
 * texts back into the same record object, then passes the record and lists to the
 * residential-address step.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.ListFilterAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.HashMap;
import java.util.Objects;

public class _1_BasicInfo extends AbstractStep  {
    /**
     * Key under which the tap count is stored in the stepper extras, and read back from a restored
     * instance state.
     */
    private static final String CLICK = "click";
    /**
     * Key for the value that the tap listener writes into the step data for the current count.
     */
    private static final String NEXT_DATA = "next";
    private static final String[] COUNTRIES = new String[] {
            "Belgium", "France", "Italy", "Germany", "Spain"
    };
    private BetterSpinner titleCodeSpinner, secNationaleSpinner, idTypeSpinner, idIssueCountrySpinner, groupSpinner;
    private TextInputEditText nameLine1Txt, nameLine2Txt, nameLine1OtherTxt, nameLine2OtherTxt,customerTxt,
                           branchTxt, cusFullNameArTxt, cusFullNameEnTxt, nationalityTxt, idNumberTxt, idIssueDateTxt,
                           idExpiryDateTxt, birthPlaceTxt,mobilePhoneTxt,telephoneTxt,emailTxt,dateOfBirthTxt;

    /**
     * Lookup lists for the spinners, set by name(); each listener indexes the same list its
     * adapter was built from.
     */
    public KycListsRespDT kycLists;
    /**
     * Starts at 1, so the button first reads "Tap 1" and nextIf() returns false until it has been
     * tapped at least once.
     */
    private int clickCount = 1;
    /**
     * Reassigned for each spinner in onCreateView, so after setup it holds the group spinner's
     * adapter.
     */
    public ListFilterAdapter adapter;

    /**
     * Record being edited; loaded in name(), filled into the view in onCreateView, updated in
     * nextIf() and forwarded in the next step's arguments.
     */
    private KycRespDT kycInfoDt;
    private String titleDesc;
    /**
     * Each selection code below stays null until the user picks an item in the matching spinner;
     * nextIf() reads null as "keep the record's existing value".
     */
    private String titleCode;
    private String secNationalDesc;
    private String secNationalCode;
    private String idTypeDesc;
    private String idTypeCode;
    private String idIssueCountryDesc;
    private String idIssueCountryCode;
    private String groupDesc;
    private String groupCode;
    private String birthPlaceDesc;
    private String birthPlaceCode;



    @Override
    public String name() {
        kycLists = (KycListsRespDT) getArguments().getSerializable("KYCList");
        Log.e("Karim HADDAD,," , kycLists.toString());
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");
        Log.e("3.Karim,,,," , "INFO:"+kycInfoDt.toString());
        String title = getArguments().getString("title");
        return title + "";
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public boolean nextIf() {

        // Keeps the stored prefix when no title was picked this time. For example, titleCode null
        // with prefix "MR" keeps "MR", while titleCode "MRS" writes "MRS". If both are null, null
        // is written back. The same rule applies to second nationality, ID type, issue country,
        // birth place and group.
        kycInfoDt.setPrefix(titleCode == null && kycInfoDt.getPrefix() != null ?
                                                    kycInfoDt.getPrefix() : titleCode);
        kycInfoDt.setSecondNationality(secNationalCode == null && kycInfoDt.getSecondNationality() != null ?
                                                kycInfoDt.getSecondNationality() : secNationalCode);
        kycInfoDt.setIdType(idTypeCode == null && kycInfoDt.getIdType() != null ?
                                                            kycInfoDt.getIdType() : idTypeCode);
        // Text fields are copied as plain strings, and a null Editable becomes "", so cleared
        // fields overwrite earlier values with empty text.
        kycInfoDt.setIdNumber(idNumberTxt.getText() == null ? "" :
                                                idNumberTxt.getText().toString());
        kycInfoDt.setIdIssueDate(idIssueDateTxt.getText()  == null ? "" :
                                                 idIssueDateTxt.getText().toString());
        kycInfoDt.setMainDocExpDate(idExpiryDateTxt.getText() == null ? "" :
                                                 idExpiryDateTxt.getText().toString());
        kycInfoDt.setIdIssueCountry(idIssueCountryCode == null && kycInfoDt.getIdIssueCountry() != null ?
                                                                kycInfoDt.getIdIssueCountry() : idIssueCountryCode);
        // birthPlaceCode has no setter in this class, so this line only ever keeps the record's
        // existing birth place; the text typed into birthPlaceTxt is not read here.
        kycInfoDt.setBirthPlace(birthPlaceCode == null && kycInfoDt.getBirthPlace() != null ?
                                                                kycInfoDt.getBirthPlace() : birthPlaceCode);

        kycInfoDt.setMobileNumber(mobilePhoneTxt.getText() == null ? "" :
                                                    mobilePhoneTxt.getText().toString());
        kycInfoDt.setTelephoneNumber(telephoneTxt.getText() == null ? "" :
                                                    telephoneTxt.getText().toString());
        kycInfoDt.setEmail(emailTxt.getText() == null ? "" :
                                                    emailTxt.getText().toString());

        kycInfoDt.setGroup(groupCode == null && kycInfoDt.getGroup() != null ?
                                                     kycInfoDt.getGroup() : groupCode);
        kycInfoDt.setDateOfBirth(dateOfBirthTxt.getText() != null ?
                                        dateOfBirthTxt.getText().toString() : "");
        // The same record instance, now modified, is handed to the next step together with the
        // unchanged lookup lists.
        Bundle bundleSend = new Bundle();
        bundleSend.putSerializable("KYCInfo", kycInfoDt);
        bundleSend.putSerializable("KYCList", kycLists);


        // disallowAddToBackStack means the Back button does not restore this fragment after the
        // replacement.
        Fragment resF = new _2_ResidAddress();
        resF.setArguments(bundleSend);
        getFragmentManager().beginTransaction().replace(R.id.kycEmpty, resF).
                disallowAddToBackStack().commit();
        // With clickCount starting at 1, one tap raises it to 2 and makes this return true.
        return clickCount > 1;
    }

    @Override
    public String optional() {
        return "";
    }

    @Override
    public boolean isOptional() {
        if (emailTxt != null && emailTxt.getText() != null && !emailTxt.getText().toString().isEmpty() &&
                !ResourceUtility.isValidEmailAddress(emailTxt.getText().toString())) {
            emailTxt.setFocusable(true);
            emailTxt.setError(getString(R.string.msgValidEmail));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.kyc_1_basic_info, viewGroup, false);
        SessionManager session;
        session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionDetails();
        Button buttonFinish = (Button) root.findViewById(R.id.button);
        // When restoring, a missing CLICK entry gives 0, not the field's initial 1.
        if (savedInstanceState != null) {
            clickCount = savedInstanceState.getInt(CLICK, 0);
        }

        // The count is rendered bold through Html.fromHtml.
        buttonFinish.setText(Html.fromHtml("Tap <b>" + clickCount + "</b>"));
        buttonFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button = (Button) v;
                // The count is incremented before it is displayed, so the first tap shows "Tap 2".
                button.setText(Html.fromHtml("Tap <b>" + ++clickCount + "</b>"));

                // store the current count in the stepper extras
                stepper.getExtras().putInt(CLICK, clickCount);

                // store data for the step at the current count
                getStepData(clickCount).putInt(NEXT_DATA, clickCount * 2);
            }
        });

        customerTxt = (TextInputEditText) root.findViewById(R.id.customerTxt);
        branchTxt = (TextInputEditText) root.findViewById(R.id.branchTxt);
        nameLine1Txt = (TextInputEditText) root.findViewById(R.id.nameLine1Txt);
        nameLine2Txt = (TextInputEditText) root.findViewById(R.id.nameLine2Txt);
        nameLine1OtherTxt = (TextInputEditText) root.findViewById(R.id.nameLine1OtherTxt);
        nameLine2OtherTxt = (TextInputEditText) root.findViewById(R.id.nameLine2OtherTxt);
        cusFullNameArTxt = (TextInputEditText) root.findViewById(R.id.cusFullNameArTxt);
        cusFullNameEnTxt = (TextInputEditText) root.findViewById(R.id.cusFullNameEnTxt);
        nationalityTxt = (TextInputEditText) root.findViewById(R.id.nationalityTxt);
        idNumberTxt = (TextInputEditText) root.findViewById(R.id.idNumberTxt);
        idIssueDateTxt = (TextInputEditText) root.findViewById(R.id.idIssueDateTxt);
        idExpiryDateTxt = (TextInputEditText) root.findViewById(R.id.idExpiryDateTxt);
        birthPlaceTxt = (TextInputEditText) root.findViewById(R.id.birthPlaceTxt);
        mobilePhoneTxt = (TextInputEditText) root.findViewById(R.id.mobilePhoneTxt);
        telephoneTxt = (TextInputEditText) root.findViewById(R.id.telephoneTxt);
        emailTxt = (TextInputEditText) root.findViewById(R.id.emailTxt);
        dateOfBirthTxt = (TextInputEditText) root.findViewById(R.id.dateOfBirthTxt);

        // Remarks on the record are shown in an error dialog as soon as the view is built; null or
        // empty remarks show nothing.
        if (kycInfoDt.getRemarks() != null && !kycInfoDt.getRemarks().equals("")) {
            CustomDialog.showDialogError(getActivity(), kycInfoDt.getRemarks());
        }

        // The customer number comes from the stored session map rather than from the record.
        customerTxt.setText(user.get("customerNumber") == null ? "" :
                    user.get("customerNumber"));
        branchTxt.setText(kycInfoDt.getBranchDesc() == null ? "" :
                    kycInfoDt.getBranchDesc());
        nameLine1Txt.setText(kycInfoDt.getNameLine1() == null ? "" :
                    kycInfoDt.getNameLine1());
        nameLine2Txt.setText(kycInfoDt.getNameLine2() == null ? "" :
                    kycInfoDt.getNameLine2());
        nameLine1OtherTxt.setText(kycInfoDt.getNameLine1Oth() == null ? "" :
                    kycInfoDt.getNameLine1Oth());
        nameLine2OtherTxt.setText(kycInfoDt.getNameLine2Oth() == null ? "" :
                    kycInfoDt.getNameLine2Oth());
        cusFullNameArTxt.setText(kycInfoDt.getCustomerNameAr() == null ? "" :
                                                        kycInfoDt.getCustomerNameAr());
        cusFullNameEnTxt.setText(kycInfoDt.getCustomerNameEn() == null ? "" :
                                                        kycInfoDt.getCustomerNameEn());
        nationalityTxt.setText(kycInfoDt.getNationalityDesc() == null ? "" :
                    kycInfoDt.getNationalityDesc());

        // The ID number field is enabled only when a nationality is present and differs from
        // "400". Otherwise it keeps the enabled state set by the layout.
        if (kycInfoDt.getNationality() != null && !kycInfoDt.getNationality().equals("400"))
            idNumberTxt.setEnabled(true);

        idNumberTxt.setText(kycInfoDt.getIdNumber() == null ? "" :
                    kycInfoDt.getIdNumber());
        idIssueDateTxt.setText(kycInfoDt.getIdIssueDate() == null ? "" :
                    kycInfoDt.getIdIssueDate());
        idExpiryDateTxt.setText(kycInfoDt.getMainDocExpDate() == null ? "" :
                    kycInfoDt.getMainDocExpDate());
        birthPlaceTxt.setText(kycInfoDt.getBirthPlace() == null ? "" :
                    kycInfoDt.getBirthPlace());
        mobilePhoneTxt.setText(kycInfoDt.getMobileNumber() == null ? "" :
                    kycInfoDt.getMobileNumber());
        telephoneTxt.setText(kycInfoDt.getTelephoneNumber() == null ? "" :
                    kycInfoDt.getTelephoneNumber());
        emailTxt.setText(kycInfoDt.getEmail() == null ? "" :
                    kycInfoDt.getEmail());
        dateOfBirthTxt.setText(kycInfoDt.getDateOfBirth() != null ?
                kycInfoDt.getDateOfBirth() : "");

        titleCodeSpinner = (BetterSpinner) root.findViewById(R.id.titleCodeSpinner);
        // Only the title adapter also receives the record's current prefix description.
        adapter = new ListFilterAdapter(getActivity(),
                kycLists.getTitles(),kycInfoDt.getPrefixDesc());
        titleCodeSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        titleCodeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used as a direct index into getTitles(), so this relies on
                // the adapter presenting items in list order. getTabEng() becomes the code that
                // nextIf() writes to the record.
                TextTabDT textTabDT = kycLists.getTitles().get(position);
                titleDesc = textTabDT.getDescription();
                titleCode = textTabDT.getTabEng();
                Log.e("GGGG" , "WWWWWWWWWWWWW titleDesc:" + titleDesc);
                Log.e("GGGG" , "WWWWWWWWWWWWW titleCode:" + titleCode);
                Toast.makeText(getActivity(), titleDesc, Toast.LENGTH_SHORT).show();
            }
        });
        // Shows the saved description as the hint when one exists, otherwise the localized label.
        // Until the user picks an item, the hint is the only display of the existing value.
        titleCodeSpinner.setHint(kycInfoDt.getPrefixDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.titleCodeLabel) :
                                        kycInfoDt.getPrefixDesc());

        // Context.getColor(int) exists only from API 23 (M), so on older devices the default hint
        // color stays.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            titleCodeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        secNationaleSpinner = (BetterSpinner) root.findViewById(R.id.secNationaleSpinner);
        // Second nationality and ID issue country each get their own adapter over the same
        // countries list.
        adapter = new ListFilterAdapter(getActivity(), kycLists.getCountries());
        secNationaleSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        secNationaleSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT textTabDT = kycLists.getCountries().get(position);
                secNationalDesc = textTabDT.getDescription();
                secNationalCode = textTabDT.getTabEng();
            }
        });
        secNationaleSpinner.setHint(kycInfoDt.getSecondNationalityDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.secNationaleLabel) :
                kycInfoDt.getSecondNationalityDesc());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            secNationaleSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        idTypeSpinner = (BetterSpinner) root.findViewById(R.id.idTypeSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycLists.getIdTypes());
        idTypeSpinner.setAdapter(adapter);

        // Diagnostic logging only; the null checks just guard the log calls.
        if (kycLists.getIdTypes() != null) {
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + kycLists.getIdTypes().size());
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + kycLists.getIdTypes());
        }
        if (kycInfoDt != null) {
            Log.e("NNNNNNN", "WWWWWWWWWWWWW getIdTypes:" + (kycInfoDt.getIdTypeDesc() == null ? "@null.." :
                        kycInfoDt.getIdTypeDesc()));
        }
        idTypeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT textTabDT = kycLists.getIdTypes().get(position);
                idTypeDesc = textTabDT.getDescription();
                idTypeCode = textTabDT.getTabEng();

                Log.e("GGGG" , "WWWWWWWWWWWWW idTypeCode:" + idTypeCode);
                Log.e("GGGG" , "WWWWWWWWWWWWW idTypeDesc:" + idTypeDesc);
            }
        });
        // When the record has no ID type description, this spinner uses the ID number label as its
        // hint.
        idTypeSpinner.setHint(kycInfoDt.getIdTypeDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.idNumberLabel) :
                kycInfoDt.getIdTypeDesc());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            idTypeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        idIssueCountrySpinner = (BetterSpinner) root.findViewById(R.id.idIssueCountrySpinner);
        adapter = new ListFilterAdapter(getActivity(), kycLists.getCountries());
        idIssueCountrySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        idIssueCountrySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextTabDT textTabDT = kycLists.getCountries().get(position);
                idIssueCountryDesc = textTabDT.getDescription();
                idIssueCountryCode = textTabDT.getTabEng();
            }
        });
        idIssueCountrySpinner.setHint(kycInfoDt.getIdIssueCountryDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.idIssueCountryLabel) :
                kycInfoDt.getIdIssueCountryDesc());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            idIssueCountrySpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        groupSpinner = (BetterSpinner) root.findViewById(R.id.groupSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycLists.getGroups());
        groupSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        groupSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // As with the other spinners, the position indexes getGroups() directly, and the
                // chosen code is applied only when nextIf() runs.
                TextTabDT textTabDT = kycLists.getGroups().get(position);
                groupDesc = textTabDT.getDescription();
                groupCode = textTabDT.getTabEng();
            }
        });
        groupSpinner.setHint(kycInfoDt.getGroupDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.groupLabel) :
                kycInfoDt.getGroupDesc());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            groupSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        return root;
    }

    @Override
    public void onStepVisible() {
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
