/*
 * Collects the beneficiary's full name as one step of the KYC stepper and passes the shared KYC
 * data on to the _7_Politicals step. onCreateView reads the KycRespDT and KycListsRespDT objects
 * from the fragment arguments and prefills the name field. nextIf writes the typed name back into
 * the KycRespDT as a one-entry beneficiary list. It then bundles both objects and puts a new
 * _7_Politicals in the R.id.kycEmpty container. onCreateView must run before nextIf, because
 * nextIf uses the field and the data object that onCreateView sets.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.BenefDataRespDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <h1>_6_Beneficiary</h1>
 * <p>
 *     Beneficiary section fragment screen.
 * </p>
 * @see AbstractStep
 */
public class _6_Beneficiary extends AbstractStep {


    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";

    /**
     * Compared in nextIf, where only a value above 1 makes it return true, and written to the
     * saved instance state under CLICK.
     */
    private int clickCount = 1;
    private Button button;

    private TextInputEditText fullNameBelTxt;

    private KycRespDT kycInfoDt;
    private KycListsRespDT kycListsRespDT;

    @Override
    public String name() {
        // Concatenating with "" means a missing "title" argument yields the text "null" rather
        // than a null name.
        return "" + getArguments().getString("title");
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public boolean nextIf() {
        Log.e("06_nextIf", "CCCCCCCCCCCCCCCCCCCC ..."+clickCount);

        BenefDataRespDT benefDataRespDT =  new BenefDataRespDT();
        // A null Editable is stored as an empty name, so the beneficiary entry never holds null.
        benefDataRespDT.setBenefFullName(fullNameBelTxt.getText() == null ? "" : fullNameBelTxt.getText().toString());

        List<BenefDataRespDT> benefDataRespDTList = new ArrayList<>();
        // Replaces any earlier beneficiary list with a new single-entry list, so only index 0 is
        // kept, the same entry onCreateView prefills from.
        benefDataRespDTList.add(0, benefDataRespDT);
        kycInfoDt.setBenefData(benefDataRespDTList);

        // The updated kycInfoDt travels on with the lists, so each later step reads and extends
        // the same data.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        _7_Politicals _7_politicals = new _7_Politicals();
        _7_politicals.setArguments(bundle);
        // The transaction is committed before the return value is worked out, so the next screen
        // replaces this one whatever nextIf returns.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.kycEmpty, _7_politicals)
                .commit();
        return clickCount > 1;
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kyc_6_beneficiary, container, false);
        fullNameBelTxt = view.findViewById(R.id.fullNameBelTxt);
        // The previous step must supply "KYCInfo" and "KYCList". The name field is prefilled with
        // the stored beneficiary, so going on keeps it.
        kycInfoDt =(KycRespDT) getArguments().getSerializable("KYCInfo");
        kycListsRespDT =(KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");
        // A null or empty beneficiary list leaves the field blank.
        if (kycInfoDt.getBenefData() != null && kycInfoDt.getBenefData().size() > 0)
            fullNameBelTxt.setText(kycInfoDt.getBenefData().get(0).getBenefFullName());

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps clickCount across recreation under the CLICK key.
        outState.putInt(CLICK, clickCount);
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
    public String optional() {
        return "";
    }
}
