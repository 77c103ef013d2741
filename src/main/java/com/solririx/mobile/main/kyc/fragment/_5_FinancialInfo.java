/*
 * Financial-information step of the KYC stepper. onCreateView fills the annual and monthly salary
 * fields from the KycRespDT received under "KYCInfo". On Next, nextIf writes the fields back into
 * that object and puts _6_Beneficiary into kycEmpty, handing it the record and the KycListsRespDT
 * under the keys they arrived with. The record is passed on from step to step this way, and each
 * step adds its own fields.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.Objects;

/**
 * <h1>_5_FinancialInfo</h1>
 * <p>
 *     Financial info fragment screen.
 * </p>
 * @see AbstractStep
 */
public class _5_FinancialInfo extends AbstractStep {
    /**
     * Key under which clickCount is written to the saved state.
     */
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";

    private int clickCount = 1;
    private Button button;

    private TextInputEditText annualSalaryTxt;
    private TextInputEditText monthlySalaryTxt;

    /**
     * The KYC record being edited. It is set from the arguments in onCreateView and updated by
     * nextIf, so nextIf must run only after the view exists.
     */
    private KycRespDT kycInfoDt;
    private KycListsRespDT kycListsRespDT;

    @Override
    public String name() {
        // If "title" is missing, the concatenation returns the text "null" rather than a null
        // reference.
        return "" + getArguments().getString("title");
    }

    /**
     * Returning true lets TabSample's Next button go on to onNext and nextIf on every press.
     */
    @Override
    public boolean isOptional() {
        return true;
    }

    /**
     * Runs on every Next press, so each press builds and commits a fresh _6_Beneficiary.
     */
    @Override
    public boolean nextIf() {
        // Null text is stored as "", so the DTO never gets a null salary from these fields.
        kycInfoDt.setAnnualSalary(annualSalaryTxt.getText()==null ? "" : annualSalaryTxt.getText().toString() );
        kycInfoDt.setMonthlySalary(monthlySalaryTxt.getText()==null ? "" : monthlySalaryTxt.getText().toString() );
        // The next step reads both objects back under these exact keys in its onCreateView.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        _6_Beneficiary _6_beneficiary = new _6_Beneficiary();
        _6_beneficiary.setArguments(bundle);
        // The beneficiary step replaces this one in R.id.kycEmpty before the result is returned,
        // so the swap happens whatever value follows.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.kycEmpty, _6_beneficiary)
                .commit();
        // Moving on is allowed only once clickCount exceeds its starting value of 1.
        return clickCount > 1;
    }

    /**
     * The text carries b and small HTML tags for bold and smaller type.
     */
    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain annualSalaryTxt and monthlySalaryTxt, and both are kept for
        // nextIf.
        View view = inflater.inflate(R.layout.kyc_5_financial_info, container, false);
        annualSalaryTxt = view.findViewById(R.id.annualSalaryTxt);
        monthlySalaryTxt = view.findViewById(R.id.monthlySalaryTxt);

        // The previous step must have put both keys. A missing "KYCInfo" fails at the prefill
        // below.
        kycInfoDt =(KycRespDT) getArguments().getSerializable("KYCInfo");
        kycListsRespDT =(KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");

        // Null salaries in the DTO show as empty fields.
        annualSalaryTxt.setText(kycInfoDt.getAnnualSalary()==null ? "" : kycInfoDt.getAnnualSalary());
        monthlySalaryTxt.setText(kycInfoDt.getMonthlySalary()==null ? "" : kycInfoDt.getMonthlySalary());

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps clickCount across recreation under the "click" key.
        super.onSaveInstanceState(outState);
        outState.putInt(CLICK, clickCount);
    }

    /**
     * Nothing is refreshed here because the fields are filled once, in onCreateView.
     */
    @Override
    public void onStepVisible() {
    }

    /**
     * TabSample calls this just before nextIf on each Next press.
     */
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
