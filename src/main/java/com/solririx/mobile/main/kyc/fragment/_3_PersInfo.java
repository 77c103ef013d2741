/*
 * Shows and edits the personal part of a KYC record as one step of a stepper. onCreateView reads a
 * KycRespDT and a KycListsRespDT from the fragment arguments, fills three text fields from the
 * record and builds two filterable spinners whose click listeners keep the picked code and
 * description in fields. nextIf later copies the text and the picked codes back into that same
 * KycRespDT and replaces the kycEmpty container with _4_EmpInfo, handing both objects on in a new
 * Bundle. clickCount survives fragment recreation through the saved instance state.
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

public class _3_PersInfo extends AbstractStep {
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";
    /**
     * Decides the return value of nextIf; onCreateView restores it from saved state, where a
     * missing key yields 0.
     */
    private int clickCount = 1;

    private BetterSpinner socialStatusSpinner , educationStatusSpinner;
    private Button button;
    private ListFilterAdapter adapter;
    private TextInputEditText motherNameTxt , spouseNameTxt , numberDependentsChildrenTxt ;
    private KycRespDT kycInfoDt ;
    private KycListsRespDT kycListsRespDT ;

    /**
     * Set only by the spinner click listeners and null until the user picks an item, which lets
     * nextIf tell a fresh pick from an untouched spinner.
     */
    private String socialStatusDesc , educationStatusDesc;
    private String socialStatusCode , educationStatusCode ;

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

        // Text fields always overwrite the record, and an empty field is stored as "" rather than
        // null.
        kycInfoDt.setMotherName(motherNameTxt.getText() == null ? "" : motherNameTxt.getText().toString());
        kycInfoDt.setSpouseName(spouseNameTxt.getText() == null ? "" : spouseNameTxt.getText().toString());
        kycInfoDt.setNumOfDepChildren(numberDependentsChildrenTxt.getText() == null ? "" :numberDependentsChildrenTxt.getText().toString());
        // An untouched spinner leaves its code null, so the value already in the record is kept: a
        // stored "A" with no pick stays "A", while a pick with code "B" replaces it.
        kycInfoDt.setSocialStatus((socialStatusCode == null && kycInfoDt.getSocialStatus() != null) ? kycInfoDt.getSocialStatus() : socialStatusCode);
        kycInfoDt.setEducationStatus((educationStatusCode == null && kycInfoDt.getEducationStatus() != null) ? kycInfoDt.getEducationStatus() : educationStatusCode);

        // The next step gets the same objects under the same keys this step read, so its
        // onCreateView can find them.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        Fragment fragment = new _4_EmpInfo();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The replacement is committed on every call, whatever value is returned below.
        transaction.replace(R.id.kycEmpty, fragment).commit();

        // True only when clickCount is above 1, so the initial 1 or a restored 0 both give false.
        return clickCount > 1;
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.kyc_3_pers_info, container, false);

        motherNameTxt = v.findViewById(R.id.motherNameTxt);
        spouseNameTxt = v.findViewById(R.id.spouseNameTxt);
        numberDependentsChildrenTxt = v.findViewById(R.id.numberDependentsChildrenTxt);


        // Restores the counter written by onSaveInstanceState, falling back to 0 when the key is
        // absent.
        if(savedInstanceState != null)
            clickCount = savedInstanceState.getInt(CLICK, 0);


        // requireNonNull throws NullPointerException when the fragment has no arguments, and each
        // key must hold an object of the cast type.
        kycInfoDt = (KycRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCInfo");
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        motherNameTxt.setText(kycInfoDt.getMotherName() == null ? "" : kycInfoDt.getMotherName());
        spouseNameTxt.setText(kycInfoDt.getSpouseName() == null ? "" : kycInfoDt.getSpouseName());
        numberDependentsChildrenTxt.setText(kycInfoDt.getNumOfDepChildren() == null ? "" : kycInfoDt.getNumOfDepChildren());


        socialStatusSpinner = v.findViewById(R.id.socialStatusSpinner);
        // The adapter field is reassigned for the second spinner, and each spinner keeps its own
        // adapter through setAdapter.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getMartStatuseList());
        socialStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        socialStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the full list from kycListsRespDT directly, so the
                // adapter's row order must match that list.
                TextTabDT textTab = kycListsRespDT.getMartStatuseList().get(position);
                socialStatusDesc = textTab.getDescription();
                socialStatusCode = textTab.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW socialStatusDesc:" +socialStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW socialStatusCode:" +socialStatusCode);
            }
        });
        // Shows the description already stored in the record as the hint, or the generic label
        // when there is none.
        socialStatusSpinner.setHint(kycInfoDt.getSocialStatusDesc() ==  null ?
                (getActivity()).getString(R.string.socialStatusLabel) : kycInfoDt.getSocialStatusDesc());
        // Context.getColor exists only from API 23, so older devices keep the default hint colour.
        if(Build.VERSION.SDK_INT >= 23)
            socialStatusSpinner.setHintTextColor(getActivity().getColor(R.color.myPrimaryColor));

        educationStatusSpinner = v.findViewById(R.id.educationStatusSpinner);
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getEdulevels());
        educationStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        educationStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextTabDT textTab = kycListsRespDT.getEdulevels().get(position);
                educationStatusDesc = textTab.getDescription();
                educationStatusCode = textTab.getTabEng();
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" +educationStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" +educationStatusCode);
            }
        });
        educationStatusSpinner.setHint(kycInfoDt.getEducationStatusDesc() ==  null ?
                (getActivity()).getString(R.string.educationStatusLabel) : kycInfoDt.getEducationStatusDesc());
        if(Build.VERSION.SDK_INT >= 23)
            educationStatusSpinner.setHintTextColor(getActivity().getColor(R.color.myPrimaryColor));


        /** Return the completed view to render on screen */
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the counter under CLICK so onCreateView can restore it after recreation.
        super.onSaveInstanceState(outState);
        // Here we save the values
        outState.putInt(CLICK, clickCount);
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
    }
}
