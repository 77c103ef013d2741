/*
 * Shows and edits the employment part of a KYC record as one stepper step. onCreateView pulls the
 * record and the lookup lists from the arguments, checks the radio button that matches the stored
 * employment type, fills five text fields and wires two spinners whose listeners keep the picked
 * profession and country codes in fields. nextIf maps the checked radio button to a code from "1"
 * to "5", copies the text and the spinner codes into the record, and commits a replacement of the
 * kycEmpty container with the next step built from a fresh Bundle holding both objects. The
 * id-to-code mapping in nextIf and its reverse in onCreateView must stay in step.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.ListFilterAdapter;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Objects;

/**
 * Employment step of the KYC stepper. It fills the work fields of the shared KycRespDT and passes
 * it on to _5_FinancialInfo.
 */
public class _4_EmpInfo extends AbstractStep {
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";
    /**
     * Decides the return value of nextIf and is saved in onSaveInstanceState under CLICK.
     */
    private int clickCount = 1;

    private BetterSpinner professionSpinner , countryOfWorkSpinner ;
    private RadioGroup radioGroupTypeOfEmployment;
    private Button button;
    private ListFilterAdapter adapter;
    private TextInputEditText otherTypeOfEmploymentTxt , employerTxt , employerPhoneTxt , jobAddressTxt ,postalCodeEmployeeTxt ;
    private KycRespDT kycInfoDt ;
    private KycListsRespDT kycListsRespDT ;

    /**
     * Set only by the spinner click listeners and null until a pick is made, which nextIf treats
     * as leaving the stored value unchanged.
     */
    private String professionDesc , countryOfWorkDesc;
    private String professionCode , countryOfWorkCode ;

    @Override
    public String name() {
        // Concatenating with an empty string turns a missing title into the text "null" instead of
        // returning null.
        return "" + getArguments().getString("title");

    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public void onStepVisible() {

    }

    @Override
    public String optional() {
        return "";
    }

    @Override
    public boolean nextIf() {


        if (kycInfoDt != null){
            // getCheckedRadioButtonId gives -1 when no button is checked, so no case matches and
            // the stored type stays as it was; with rd_retired checked the record gets "4".
            switch (radioGroupTypeOfEmployment.getCheckedRadioButtonId()){

                case R.id.rd_employee:
                    kycInfoDt.setTypeOfEmployment("1");
                    break;

                case R.id.rd_selfEmployee:
                    kycInfoDt.setTypeOfEmployment("2");
                    break;

                case R.id.rd_employer:
                    kycInfoDt.setTypeOfEmployment("3");
                    break;

                case R.id.rd_retired:
                    kycInfoDt.setTypeOfEmployment("4");
                    break;

                case R.id.rd_others:
                    kycInfoDt.setTypeOfEmployment("5");
                    break;

            }
        }

        // Text fields always overwrite the record, with an empty field stored as "", unlike the
        // spinner codes below, which keep an old value.
        kycInfoDt.setOtherTypeOfEmployment(otherTypeOfEmploymentTxt.getText() == null ? "" : otherTypeOfEmploymentTxt.getText().toString());
        // With no profession picked and a stored one present the stored code is kept; otherwise
        // the picked code is written, which is null only when neither exists.
        kycInfoDt.setProfession((professionCode == null && kycInfoDt.getProfession() != null) ? kycInfoDt.getProfession() : professionCode);
        kycInfoDt.setCompanyName(employerTxt.getText() == null ? "" : employerTxt.getText().toString());
        kycInfoDt.setBusinessNumber(employerPhoneTxt.getText() == null ? "" : employerPhoneTxt.getText().toString());
        kycInfoDt.setCompanyAddress(jobAddressTxt.getText() == null ? "" : jobAddressTxt.getText().toString());
        kycInfoDt.setPostalCodeWork(postalCodeEmployeeTxt.getText() == null ? "" :postalCodeEmployeeTxt.getText().toString());
        // Same rule for the country: an untouched spinner keeps a stored "A", and a pick with code
        // "B" replaces it.
        kycInfoDt.setCountryOfWork((countryOfWorkCode == null && kycInfoDt.getCountryOfWork() != null) ? kycInfoDt.getCountryOfWork() : countryOfWorkCode);


        // The next step reads the same keys in its own arguments, so the names must match what it
        // expects.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        Fragment fragment = new _5_FinancialInfo();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The replacement is committed on every call, before and regardless of the value returned
        // below.
        transaction.replace(R.id.kycEmpty, fragment).commit();

        // True only when clickCount is above 1; the initial value 1 gives false.
        return clickCount > 1;
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.kyc_4_imp_info, container, false);

        radioGroupTypeOfEmployment = v.findViewById(R.id.radioGroupTypeOfEmployment) ;
        otherTypeOfEmploymentTxt = v.findViewById(R.id.otherTypeOfEmploymentTxt);
        employerTxt = v.findViewById(R.id.employerTxt);
        employerPhoneTxt = v.findViewById(R.id.employerPhoneTxt);
        jobAddressTxt = v.findViewById(R.id.jobAddressTxt);
        postalCodeEmployeeTxt = v.findViewById(R.id.postalCodeEmployeeTxt);


        // requireNonNull throws NullPointerException when the fragment was created without
        // arguments, and each key must hold an object of the cast type.
        kycInfoDt = (KycRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCInfo");
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");


        radioGroupTypeOfEmployment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.getCheckedRadioButtonId();
            }
        });


        // Reverse of the mapping in nextIf; a stored code outside "1" to "5" matches no case, so
        // no button is checked here.
        if (kycInfoDt != null && kycInfoDt.getTypeOfEmployment() != null){
            switch (kycInfoDt.getTypeOfEmployment()){

                case "1":
                    radioGroupTypeOfEmployment.check(R.id.rd_employee);
                    break;

                case "2":
                    radioGroupTypeOfEmployment.check(R.id.rd_selfEmployee);
                    break;

                case "3":
                    radioGroupTypeOfEmployment.check(R.id.rd_employer);
                    break;

                case "4":
                    radioGroupTypeOfEmployment.check(R.id.rd_retired);
                    break;

                case "5":
                    radioGroupTypeOfEmployment.check(R.id.rd_others);
                    break;

            }
        }
        // Restores the text fields from the record, showing an empty field for each null value.
        otherTypeOfEmploymentTxt.setText(kycInfoDt.getOtherTypeOfEmployment() == null ? "" : kycInfoDt.getOtherTypeOfEmployment());
        employerTxt.setText(kycInfoDt.getCompanyName() == null ? "" : kycInfoDt.getCompanyName());
        employerPhoneTxt.setText(kycInfoDt.getBusinessNumber() == null ? "" : kycInfoDt.getBusinessNumber());
        jobAddressTxt.setText(kycInfoDt.getCompanyAddress() == null ? "" : kycInfoDt.getCompanyAddress());
        postalCodeEmployeeTxt.setText(kycInfoDt.getPostalCodeWork() == null ? "" : kycInfoDt.getPostalCodeWork());


        professionSpinner = v.findViewById(R.id.professionSpinner);
        // The adapter field is reassigned for the country spinner below, and each spinner keeps
        // its own adapter through setAdapter.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getProfs());
        professionSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        professionSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the full professions list from kycListsRespDT
                // directly, so the adapter's row order must match that list.
                TextTabDT textTab = kycListsRespDT.getProfs().get(position);
                professionDesc = textTab.getDescription();
                professionCode = textTab.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" +professionDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" +professionCode);
            }
        });
        // Shows the profession description already stored in the record as the hint, or the
        // generic label when there is none.
        professionSpinner.setHint(kycInfoDt.getProfessionDesc() ==  null ?
                (getActivity()).getString(R.string.professionLabel) : kycInfoDt.getProfessionDesc());
        // Context.getColor exists only from API 23, so older devices keep the default hint colour.
        if(Build.VERSION.SDK_INT >= 23)
            professionSpinner.setHintTextColor(getActivity().getColor(R.color.myPrimaryColor));

        countryOfWorkSpinner = v.findViewById(R.id.countryOfWorkSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getCountries());
        countryOfWorkSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        countryOfWorkSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same index rule as the profession list, here for the countries list.
                TextTabDT textTab = kycListsRespDT.getCountries().get(position);
                countryOfWorkDesc = textTab.getDescription();
                countryOfWorkCode = textTab.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfWorkDesc:" +countryOfWorkDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfWorkCode:" +countryOfWorkCode);
            }
        });
        // Shows the stored country description as the hint when present, otherwise the generic
        // label.
        countryOfWorkSpinner.setHint(kycInfoDt.getCountryOfWorkDesc() ==  null ?
                (getActivity()).getString(R.string.countryOfWorkLabel) : kycInfoDt.getCountryOfWorkDesc());
        if(Build.VERSION.SDK_INT >= 23)
            countryOfWorkSpinner.setHintTextColor(getActivity().getColor(R.color.myPrimaryColor));

        /** Return the completed view to render on screen */
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the counter under CLICK so it survives recreation of the fragment.
        super.onSaveInstanceState(outState);
        // Here we save the values
        outState.putInt(CLICK, clickCount);
    }

    @Override
    public void onNext() {
        // Only prints to standard output, leaving navigation to nextIf.
        System.out.println("onNext");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
    }
}
